/*
 * Its single abstract method lets a lambda or a method reference implement it.
 */
package com.google.android.gms.internal.ads;

/**
 * Provider of one value.
 */
public interface xe1 {
    Object g();
}
