package com.galtanix.eliteclub.customViews.textViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the Nexa Light font, for layouts.
 */
public class NexaLightTextView extends TextView {

    // Loaded once and shared, as every row of a list makes these views.
    private static Typeface typeface;

    public NexaLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (typeface == null) typeface = Typeface.createFromAsset(context.getAssets(), "fonts/NexaLight.ttf");
        setTypeface(typeface);
    }
}
