package com.google.android.material.datepicker;

/**
 * Permission listener. Holds the Result that shares once storage is granted.
 */
public final class j_2 {
    public final Object a;

    public j_2(Object owner) {
        this.a = owner;
    }
}
