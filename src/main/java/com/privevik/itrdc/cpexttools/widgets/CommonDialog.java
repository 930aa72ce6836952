/*
 * Dialog that sets the given layout as its content, centers the supplied window through its layout
 * attributes, and clears that window's background on each start.
 */
package com.privevik.itrdc.cpexttools.widgets;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Centered dialog with a transparent window background.
 */
public class CommonDialog extends Dialog {

    private final Window mWindow;

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every show, so the transparent background is applied again each time.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
    }

    public CommonDialog(Context context, Window window, int layout, int themeResId) {
        super(context, themeResId);
        setContentView(layout);
        mWindow = window;
        WindowManager.LayoutParams params = mWindow.getAttributes();
        params.gravity = Gravity.CENTER;
        mWindow.setAttributes(params);
    }

}
