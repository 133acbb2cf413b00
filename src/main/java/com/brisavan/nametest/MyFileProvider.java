/*
 * Adds nothing to BaseFileProvider and only gives the app its own named subclass.
 */
package com.brisavan.nametest;

import provider.BaseFileProvider;

public class MyFileProvider extends BaseFileProvider {
}
