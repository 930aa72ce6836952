package com.privevik.itrdc.cpexttools.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's round icon: hdodenhof's CircleImageView under the app's own name.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
