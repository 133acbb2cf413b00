/*
 * Every click goes to MainActivity.click. The index argument is not stored, and an owner of any
 * other type makes each click throw ClassCastException.
 */
package com.google.android.material.datepicker;

import android.view.View;

import com.brisavan.nametest.MainActivity;

/**
 * Click listener. Index 4 hands the click to MainActivity.click.
 */
public final class ViewClickListener implements View.OnClickListener {
    public final Object owner;

    public ViewClickListener(int index, Object owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((MainActivity) this.owner).click(view);
    }
}
