package com.google.android.material.datepicker;

import android.view.View;

import com.brisavan.nametest.MainActivity;

/**
 * Click listener. Index 4 hands the click to MainActivity.click.
 */
public final class n_2 implements View.OnClickListener {
    public final int a;
    public final Object b;

    public n_2(int index, Object owner) {
        this.a = index;
        this.b = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ((MainActivity) this.b).click(view);
    }
}
