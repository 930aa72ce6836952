package com.privevik.itrdc.cpexttools.widgets;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's switch: kyleduo's SwitchButton under the app's own name.
 */
public class SwitchButton extends com.kyleduo.switchbutton.SwitchButton {
    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
