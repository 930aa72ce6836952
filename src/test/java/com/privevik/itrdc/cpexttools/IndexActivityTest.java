package com.privevik.itrdc.cpexttools;

import android.app.Dialog;
import android.view.View;

import com.privevik.itrdc.cpexttools.multiple.MultipleAppActivity;
import com.privevik.itrdc.cpexttools.su.SuListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    private IndexActivity start() {
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    @Test
    public void agreeOnceThenCardsOpenTheirScreens() {
        TestHost.reset(true);
        IndexActivity home = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.btn_agree_first_protocol).performClick();
        assertFalse(dialog.isShowing());

        assertEquals(View.VISIBLE, home.findViewById(R.id.mic_go_multiple_app).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.mic_go_super_user).getVisibility());
        home.findViewById(R.id.mic_go_device_master).performClick();
        assertEquals(DeviceMasterActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.mic_go_multiple_app).performClick();
        assertEquals(MultipleAppActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.mic_go_super_user).performClick();
        assertEquals(SuListActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.mic_go_mock_location).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());

        ShadowDialog.reset();
        start();
        assertNull("agreed before", ShadowDialog.getLatestDialog());
    }

    @Test
    public void withoutTheCloneServiceTheCardHidesAndDisagreeCloses() {
        TestHost.reset(false);
        IndexActivity home = start();
        assertEquals(View.GONE, home.findViewById(R.id.mic_go_multiple_app).getVisibility());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_disagree_first_protocol).performClick();
        assertTrue(home.isFinishing());
    }
}
