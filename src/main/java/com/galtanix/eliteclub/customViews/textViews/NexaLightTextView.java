package com.galtanix.eliteclub.customViews.textViews;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView in the Nexa Light font, for layouts.
 */
public class NexaLightTextView extends TextView {

    public NexaLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/NexaLight.ttf"));
    }
}
