// Stand-in for the ads SDK's banner view: a loaded banner is a plain placeholder.
package com.google.android.gms.ads;

import adrequest.LoadRequest;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

public final class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public final void loadAd(LoadRequest request) {
        setBackgroundColor(Color.LTGRAY);
        setTextColor(Color.BLACK);
        setText("Ad");
    }

    /** Destroys the banner. */
    public final void destroy() {
        setBackground(null);
        setText(null);
    }
}
