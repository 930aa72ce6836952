package com.privevik.itrdc.cpexttools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A TextView drawn in fake bold, which also thickens fonts that have no bold face.
 */
public class FakeBoldTextView extends TextView {
    public FakeBoldTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
