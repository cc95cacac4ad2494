package com.galtanix.eliteclub.customViews.textViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the Nexa Bold font, for layouts.
 */
public class NexaBoldTextView extends TextView {

    public NexaBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/NexaBold.ttf"));
    }
}
