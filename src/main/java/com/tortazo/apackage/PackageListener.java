/*
 * Callback notified with a package string when one is added or removed.
 */
package com.tortazo.apackage;

public interface PackageListener {

    void onAdd(String packageStr);

    void onRemove(String packageStr);
}
