/*
 * Robolectric tests for the screen that lists apps which can be given root. They install apps
 * through TestHost, open SuListActivity and read each RecyclerView row as text. They flip a row's
 * switch, confirm or cancel its dialog, and check the toast, the row order and the policy that
 * App.su_db holds for the app's uid. Background work is awaited by polling, mostly through
 * TestHost.waitFor, so assertions only run once the list or the database has settled.
 */
package com.privevik.itrdc.cpexttools.su;

import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.cpexttools.App;
import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.TestHost;
import com.privevik.itrdc.cpexttools.database.SuInfo;
import com.privevik.itrdc.cpexttools.widgets.SwitchButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SuListActivityTest {
    private static final int ALPHA_UID = 10101;
    private static final int BETA_UID = 10102;
    /**
     * Uid of Beta's clone under Android's per-user uid range: user 995 times 100000 plus Beta's
     * app id, 99500000 + 10102 = 99510102. The test removes the clone as user 995.
     */
    private static final int BETA_CLONE_UID = 995 * 100000 + BETA_UID;

    /**
     * Creates, starts and resumes the activity, then waits until the adapter holds rows items and
     * as many child views are laid out, so findViewHolderForAdapterPosition finds a holder for
     * every position.
     */
    private RecyclerView open(ActivityController<SuListActivity> controller, int rows) {
        RecyclerView list = controller.setup().get().findViewById(R.id.rv_su_list);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() == rows);
        return list;
    }

    /** Each row's text: a header's title, or an app's label and state. */
    private static List<String> rows(RecyclerView list) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
            // A position without a holder becomes a marker instead of throwing, so a half-laid-out
            // list fails the comparison with readable text.
            if (holder == null) {
                rows.add("(not laid out)");
            } else if (holder instanceof SuListAdapter.TitleViewHolder) {
                TextView title = ((SuListAdapter.TitleViewHolder) holder).tvTitle;
                // A header that is not shown reads as (hidden); the first header is in that state
                // while no app is granted.
                rows.add(title.isShown() ? title.getText().toString() : "(hidden)");
            } else {
                SuListAdapter.ItemViewHolder item = (SuListAdapter.ItemViewHolder) holder;
                // An app row reads as its label, a space, then its state text.
                rows.add(item.tvTitle.getText() + " " + item.tvSubTitle.getText());
            }
        }
        return rows;
    }

    private static SwitchButton switchOf(RecyclerView list, int position) {
        // Throws ClassCastException when the position holds a header, and NullPointerException
        // when it is not laid out.
        return ((SuListAdapter.ItemViewHolder) list.findViewHolderForAdapterPosition(position)).sbRootOption;
    }

    /**
     * Runs a grant, a cancelled grant and a revoke across two activity lifetimes, then adds and
     * removes a clone of Beta through the multiple-app service.
     */
    @Test
    public void grantKeepsAcrossRestartsAndFollowsPackageEvents() throws InterruptedException {
        TestHost.reset(true);
        TestHost.installApp("com.example.alpha", "Alpha", ALPHA_UID);
        TestHost.installApp("com.example.beta", "Beta", BETA_UID);
        ActivityController<SuListActivity> first = Robolectric.buildActivity(SuListActivity.class);
        // Four rows: the hidden header for granted apps, the header for grantable apps, then Alpha
        // and Beta.
        RecyclerView list = open(first, 4);
        assertEquals(List.of("(hidden)", "可授权应用", "Alpha 未开启", "Beta 未开启"), rows(list));

        // Turning a switch on opens a confirmation dialog; the grant only follows the OK click.
        switchOf(list, 2).setChecked(true);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_btn_ok).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("已开启 Alpha 系统ROOT权限", ShadowToast.getTextOfLatestToast().toString());
        // The rows reorder after the grant is processed, so the test waits for the granted header
        // to show. Alpha then sits under that header and Beta stays under the other one.
        TestHost.waitFor(() -> rows(list).get(0).equals("管理授权"));
        assertEquals(List.of("管理授权", "Alpha 已开启", "可授权应用", "Beta 未开启"), rows(list));

        switchOf(list, 3).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_cancel).performClick();
        // Cancel puts the switch back off and leaves Beta's row as it was.
        assertFalse(switchOf(list, 3).isChecked());
        assertEquals("Beta 未开启", rows(list).get(3));

        // Waits until Alpha's stored policy reaches 2 before destroying the activity, so the
        // second activity can read the grant back from su_db.
        TestHost.waitFor(() -> policyInDb(ALPHA_UID) == 2);
        first.destroy();

        // A new model reads su_db again.
        TestHost.reset(true);
        RecyclerView again = open(Robolectric.buildActivity(SuListActivity.class), 4);
        assertEquals(List.of("管理授权", "Alpha 已开启", "可授权应用", "Beta 未开启"), rows(again));
        // Beta has a stored row with policy 0 although it was never granted. A missing row would
        // give -1.
        assertEquals(0, policyInDb(BETA_UID));

        // Switching off revokes.
        switchOf(again, 1).setChecked(false);
        // Switching off shows no dialog: the toast is checked straight after setChecked, and the
        // stored policy then falls back to 0.
        assertEquals("已关闭 Alpha 系统ROOT权限", ShadowToast.getTextOfLatestToast().toString());
        TestHost.waitFor(() -> policyInDb(ALPHA_UID) == 0);

        // A clone of Beta comes and goes with the service's package events. The adapter's rows
        // change only with its notify on the UI thread, not while the binder thread adds the row.
        rom.Host.multipleApp.addMultipleApp("com.example.beta", null);
        // Polls every 20 ms for up to 10 seconds until a row for the clone's uid exists. When time
        // runs out, the following assertion fails on -1.
        for (long end = System.currentTimeMillis() + 10_000; policyInDb(BETA_CLONE_UID) == -1
                && System.currentTimeMillis() < end; ) {
            Thread.sleep(20);
        }
        assertEquals(0, policyInDb(BETA_CLONE_UID));
        assertEquals(4, again.getAdapter().getItemCount());
        // The clone then shows as a fifth row with Beta's label.
        TestHost.waitFor(() -> again.getAdapter().getItemCount() == 5 && again.getChildCount() == 5);
        assertTrue(rows(again).contains("Beta 未开启"));
        // Removing the clone as user 995 brings the list back to four items.
        rom.Host.multipleApp.removeMultipleAppAsUser("com.example.beta", 995, null);
        TestHost.waitFor(() -> again.getAdapter().getItemCount() == 4);
    }

    /**
     * Beta is granted, then uninstalled while no activity runs. After the restart its granted row
     * is still there, shown by package name instead of its label, and its switch stays on.
     */
    @Test
    public void rowOfAnAppGoneWhileAwayShowsItsOwnEntry() {
        TestHost.reset(true);
        TestHost.installApp("com.example.alpha", "Alpha", ALPHA_UID);
        TestHost.installApp("com.example.beta", "Beta", BETA_UID);
        ActivityController<SuListActivity> first = Robolectric.buildActivity(SuListActivity.class);
        RecyclerView list = open(first, 4);
        switchOf(list, 3).setChecked(true);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_btn_ok).performClick();
        TestHost.waitFor(() -> policyInDb(BETA_UID) == 2);
        first.destroy();

        // Beta is uninstalled while no screen listens; su_db still holds its grant.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).deletePackage("com.example.beta");
        TestHost.reset(true);
        RecyclerView again = open(Robolectric.buildActivity(SuListActivity.class), 4);
        // Still four rows: Beta's grant under the granted header, and Alpha alone under the
        // grantable header.
        assertEquals(List.of("管理授权", "com.example.beta 已开启", "可授权应用", "Alpha 未开启"), rows(again));
        assertTrue(switchOf(again, 1).isChecked());
    }

    /**
     * Loads all entries through the DAO off the main thread and returns the policy of the first
     * entry with the uid, or -1 when none matches.
     */
    private static int policyInDb(int uid) {
        for (SuInfo info : TestHost.offMain(() -> App.su_db.suInfoDao().loadAllSuAppInfo())) {
            if (info.getUid() == uid) {
                return info.getPolicy();
            }
        }
        return -1;
    }
}
