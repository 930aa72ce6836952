package com.privevik.itrdc.cpexttools.multiple;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.TestHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MultipleAppActivityTest {
    private static final String ALPHA = "com.example.alpha";
    private static final ComponentName ALPHA_MAIN = new ComponentName(ALPHA, ALPHA + ".Main");

    private MultipleAppActivity activity;
    private ExpandableListView list;
    private MultipleAppAdapter adapter;

    private void open() {
        activity = Robolectric.buildActivity(MultipleAppActivity.class).setup().get();
        list = activity.findViewById(R.id.el_manager_multiple_app_list);
        adapter = (MultipleAppAdapter) list.getExpandableListAdapter();
        TestHost.waitFor(() -> adapter.getGroupCount() == 4);
    }

    private void clickGroup(int group) {
        list.performItemClick(null,
                list.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), group);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View child(int group, int child) {
        return adapter.getChildView(group, child, child == adapter.getChildrenCount(group) - 1,
                null, list);
    }

    private String title(int group) {
        View view = adapter.getGroupView(group, false, null, list);
        return view.getVisibility() == View.VISIBLE
                ? ((TextView) view.findViewById(R.id.item_title)).getText().toString() : "(hidden)";
    }

    private static void installApps() {
        TestHost.installApp(ALPHA, "Alpha", 10101);
        TestHost.installApp("com.example.beta", "Beta", 10102);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(ALPHA_MAIN);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addIntentFilterForActivity(ALPHA_MAIN, launcher);
    }

    @Test
    public void addClonesUpToFour() {
        TestHost.reset(true);
        installApps();
        open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.manage_container).getVisibility());
        assertEquals("(hidden)", title(0));
        assertEquals("支持分身", title(1));
        assertEquals(ALPHA, ((AppGroupItem) adapter.getGroup(2)).getPkgName());

        clickGroup(2);
        assertTrue(list.isGroupExpanded(2));
        assertEquals(1, adapter.getChildrenCount(2));
        child(2, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // Alpha moved under "管理分身" and shows its clone installing, then installed.
        assertEquals("管理分身", title(0));
        assertEquals(ALPHA, ((AppGroupItem) adapter.getGroup(1)).getPkgName());
        assertTrue(list.isGroupExpanded(1));
        assertEquals(View.VISIBLE, child(1, 0).findViewById(R.id.pb).getVisibility());
        TestHost.waitFor(() -> "分身创建成功".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals(View.GONE, child(1, 0).findViewById(R.id.pb).getVisibility());
        assertEquals("Alpha", ((TextView) child(1, 0).findViewById(R.id.tv_multiple_app_label)).getText().toString());

        for (int i = 0; i < 3; i++) {
            assertTrue(child(1, adapter.getChildrenCount(1) - 1).isEnabled());
            child(1, adapter.getChildrenCount(1) - 1).performClick();
        }
        TestHost.waitFor(() -> rom.Host.multipleApp.getInstalledMultipleApps(ALPHA).size() == 4);
        TestHost.waitFor(() -> adapter.getChildrenCount(1) == 5 && !child(1, 3).findViewById(R.id.pb).isShown());
        assertFalse("at most 4 clones", child(1, 4).isEnabled());
    }

    @Test
    public void cloneSettingsRenameLaunchAndDelete() {
        TestHost.reset(true);
        installApps();
        rom.Host.multipleApp.addMultipleApp(ALPHA, null);
        TestHost.waitFor(() -> rom.Host.multipleApp.getInstalledMultipleApps(ALPHA).size() == 1);
        open();
        assertEquals("管理分身", title(0));
        clickGroup(1);
        list.performItemClick(null, list.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        Intent open = shadowOf(activity).getNextStartedActivity();
        assertEquals(ALPHA, open.getStringExtra("pkg"));
        assertEquals(995, open.getIntExtra("id", 0));
        assertEquals(1, open.getIntExtra("group_id", -1));
        assertEquals(0, open.getIntExtra("child_id", -1));

        MultipleAppSettingActivity settings =
                Robolectric.buildActivity(MultipleAppSettingActivity.class, open).setup().get();
        settings.findViewById(R.id.btn_modify_label).performClick();
        EditText label = ShadowDialog.getLatestDialog().findViewById(R.id.et_label);
        label.setText("ab分身2 ");
        assertEquals("分身2", label.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.ed_dialog_btn_ok).performClick();
        assertEquals("分身2", ((TextView) settings.findViewById(R.id.tv_big_app_label)).getText().toString());
        assertEquals("分身2", rom.Host.multipleApp.getApplicationLabelAsUser(ALPHA, 995));
        TestHost.waitFor(() -> "分身2".equals(((TextView) child(1, 0)
                .findViewById(R.id.tv_multiple_app_label)).getText().toString()));

        settings.findViewById(R.id.btn_launch_app).performClick();
        Intent launched = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ALPHA_MAIN, launched.getComponent());
        assertTrue(settings.isFinishing());

        MultipleAppSettingActivity again =
                Robolectric.buildActivity(MultipleAppSettingActivity.class, open).setup().get();
        again.findViewById(R.id.btn_delete_app).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        assertTrue(again.isFinishing());
        TestHost.waitFor(() -> "分身已删除".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertEquals("(hidden)", title(0));
        assertEquals("支持分身", title(1));
        assertEquals(ALPHA, ((AppGroupItem) adapter.getGroup(2)).getPkgName());
        assertFalse(list.isGroupExpanded(2));
    }

    @Test
    public void styledLabelNoLauncherActivityAndARefusedAdd() {
        TestHost.reset(true);
        SpannableString styled = new SpannableString("Beta");
        styled.setSpan(new StyleSpan(Typeface.BOLD), 0, styled.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        installApps();
        TestHost.installApp("com.example.beta", styled, 10102);
        rom.Host.multipleApp.addMultipleApp("com.example.beta", null);
        TestHost.waitFor(() -> rom.Host.multipleApp.getInstalledMultipleApps("com.example.beta").size() == 1);
        open();
        assertEquals("com.example.beta", ((AppGroupItem) adapter.getGroup(1)).getPkgName());

        // Beta has no launcher activity: launching leaves the settings open.
        clickGroup(1);
        list.performItemClick(null, list.getFlatListPosition(
                ExpandableListView.getPackedPositionForChild(1, 0)), 0);
        MultipleAppSettingActivity settings = Robolectric.buildActivity(MultipleAppSettingActivity.class,
                shadowOf(activity).getNextStartedActivity()).setup().get();
        settings.findViewById(R.id.btn_launch_app).performClick();
        assertFalse(settings.isFinishing());
        settings.findViewById(R.id.btn_modify_label).performClick();
        EditText label = ShadowDialog.getLatestDialog().findViewById(R.id.et_label);
        assertEquals("Beta", label.getHint().toString());

        // Alpha is gone when its add button is tapped: the service refuses and Alpha stays put.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage(ALPHA);
        clickGroup(3);
        child(3, 0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("支持分身", title(2));
        assertEquals(ALPHA, ((AppGroupItem) adapter.getGroup(3)).getPkgName());
        assertEquals(0, rom.Host.multipleApp.getMultipleApps(ALPHA).length);
    }

    @Test
    public void noAppToCloneShowsTheMarket() {
        TestHost.reset(true);
        activity = Robolectric.buildActivity(MultipleAppActivity.class).setup().get();
        TestHost.waitFor(() -> activity.findViewById(R.id.go_appstore_container).isShown());
        assertEquals(View.GONE, activity.findViewById(R.id.manage_container).getVisibility());
        activity.findViewById(R.id.tv_go_appstore).performClick();
        assertTrue(shadowOf(activity).getNextStartedActivity().getSelector()
                .hasCategory(Intent.CATEGORY_APP_MARKET));
    }
}
