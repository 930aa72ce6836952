package com.privevik.itrdc.cpexttools;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    @Test
    public void homeShowsCards() {
        TestHost.reset(true);
        IndexActivity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        View card = activity.findViewById(R.id.mic_go_multiple_app);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("应用分身", ((TextView) card.findViewById(R.id.tv_card_title)).getText().toString());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
    }
}
