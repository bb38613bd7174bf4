package com.zaldelix.clean.model;

/**
 * One home entry; its name is the text the entry shows.
 */
public class MainModel {
    /**
     * The only field; the entry's text comes from here.
     */
    public String name;
}
