package com.galtanix.eliteclub.customViews.textViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the Nexa Bold font, for layouts.
 */
public class NexaBoldTextView extends TextView {

    // Loaded once and shared, as every row of a list makes these views.
    private static Typeface typeface;

    public NexaBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) typeface = Typeface.createFromAsset(context.getAssets(), "fonts/NexaBold.ttf");
        setTypeface(typeface);
    }
}
