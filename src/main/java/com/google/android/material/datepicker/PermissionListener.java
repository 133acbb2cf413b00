/*
 * Defines no methods and keeps owner as a plain Object, set once at construction.
 */
package com.google.android.material.datepicker;

/**
 * Permission listener. Holds the Result that shares once storage is granted.
 */
public final class PermissionListener {
    public final Object owner;

    public PermissionListener(Object owner) {
        this.owner = owner;
    }
}
