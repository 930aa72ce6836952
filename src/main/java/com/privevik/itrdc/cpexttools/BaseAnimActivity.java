package com.privevik.itrdc.cpexttools;

import android.app.Activity;
import android.content.Intent;

/**
 * Base of the app's screens: the screen it starts slides in from the right, and a closing screen
 * slides out to the right.
 */
public class BaseAnimActivity extends Activity {
    @Override
    public void startActivity(Intent intent) {
        super.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_rtl, R.anim.still);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.still, R.anim.slide_out_ltr);
    }
}
