/*
 * Plain holder pairing a name string with a res string.
 */
package com.zaldelix.clean.model;

public class SubscribeModel {
    public String name;
    public String res;
}
