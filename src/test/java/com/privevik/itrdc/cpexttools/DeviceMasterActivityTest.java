package com.privevik.itrdc.cpexttools;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.privevik.itrdc.cpexttools.database.DeviceInfo;
import com.privevik.itrdc.cpexttools.widgets.BottomModal;
import com.zalletia.customclient.DeviceInfoManager;
import com.zalletia.customclient.SynozaPolicyFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DeviceMasterActivityTest {
    private final DeviceInfoManager manager = SynozaPolicyFactory.getDeviceInfoManager();

    /** Lets the bottom modal's show or dismiss animation run. */
    private static void animate() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
    }

    private static List<DeviceInfo> history() {
        return TestHost.offMain(() -> App.su_db.historyDeviceInfoDao().getOrderByDesc(Integer.MAX_VALUE, 40));
    }

    /** The value that a DeviceInfoView shows for one field. */
    private static String shown(Activity activity, int viewId, int fieldId) {
        return ((TextView) activity.findViewById(viewId).findViewById(fieldId)
                .findViewById(R.id.tv_info_value)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void oneClickNewDeviceConfirmedTwiceOnOneDay() {
        DeviceMasterActivity activity = Robolectric.buildActivity(DeviceMasterActivity.class).setup().get();
        String oem = manager.getOem(null, 0);
        String model = manager.getModel(null, 0);
        assertEquals(model, shown(activity, R.id.div, R.id.diiv_model));
        for (int change = 1; change <= 2; change++) {
            activity.findViewById(R.id.tv_one_click_new_device).performClick();
            animate();
            assertEquals("切换为以下新机身？", text(activity, R.id.tv_title_confirm_to_change));
            String imei = shown(activity, R.id.div_new_device, R.id.diiv_imei);
            activity.findViewById(R.id.tv_confirm_to_change_device).performClick();
            TestHost.waitFor(() -> imei.equals(manager.getImei(null, 0)));
            assertTrue(imei.matches("\\d{15}"));
            assertTrue(manager.getImsi(null, 0).matches("\\d{15}"));
            assertTrue(manager.getIccid(null, 0).matches("\\d{20}"));
            assertTrue(manager.getPhoneNum(null, 0).matches("1\\d{10}"));
            assertTrue(manager.getAndroidId(null, 0).matches("[0-9a-f]{16}"));
            assertTrue(manager.getWlanMac(null, 0).matches("([0-9a-f]{2}:){5}[0-9a-f]{2}"));
            assertEquals(oem, manager.getOem(null, 0));
            assertEquals(model, manager.getModel(null, 0));
            int rows = change;
            TestHost.waitFor(() -> history().size() == rows
                    && imei.equals(shown(activity, R.id.div, R.id.diiv_imei)));
            animate();
        }
        List<DeviceInfo> history = history();
        assertEquals(manager.getImei(null, 0), history.get(0).getImei());
        assertTrue(history.get(0).isLatestOfTheDay());
        assertFalse("one latest row a day", history.get(1).isLatestOfTheDay());
    }

    @Test
    public void cancelChangesNothing() {
        DeviceMasterActivity activity = Robolectric.buildActivity(DeviceMasterActivity.class).setup().get();
        String imei = manager.getImei(null, 0);
        activity.findViewById(R.id.tv_one_click_new_device).performClick();
        animate();
        activity.findViewById(R.id.tv_cancel_to_change_device).performClick();
        animate();
        assertNull(activity.findViewById(R.id.tv_cancel_to_change_device));
        assertEquals(imei, manager.getImei(null, 0));
        assertTrue(history().isEmpty());
    }

    private static View content(Activity activity) {
        View view = new View(activity);
        view.setMinimumHeight(200);
        return view;
    }

    @Test
    public void modalWithOnlyOneOfItsAnimations() {
        Activity activity = Robolectric.buildActivity(DeviceMasterActivity.class).setup().get();
        FrameLayout target = activity.findViewById(android.R.id.content);
        List<String> states = new ArrayList<>();
        BottomModal.IStateCallback callback = new BottomModal.IStateCallback() {
            public void onDismissed(BottomModal modal) {
                states.add("dismissed");
            }

            public void onShown(BottomModal modal) {
                states.add("shown");
            }

            public void onChanging(BottomModal modal) {
                states.add("changing");
            }
        };
        View first = content(activity);
        View second = content(activity);

        // No show animation: showing again after an animated dismiss, or changing the content,
        // puts it back in place over a visible scrim.
        BottomModal modal = new BottomModal(activity, new BottomModal.Config.Builder()
                .setTargetContainer(target).setShowAnimDuration(0).build(), callback);
        modal.show(first);
        modal.dismiss();
        animate();
        modal.show(first);
        View container = (View) first.getParent();
        assertEquals(0, container.getTranslationY(), 0);
        assertEquals(1, ((ViewGroup) container.getParent()).getChildAt(0).getAlpha(), 0);
        states.clear();
        modal.changeContent(second);
        animate();
        assertEquals(0, container.getTranslationY(), 0);
        assertEquals(List.of("changing", "shown"), states);
        modal.dismiss();
        animate();

        // No dismiss animation: the content change still goes through CHANGING, which refuses a
        // dismiss until the new content is shown.
        modal = new BottomModal(activity, new BottomModal.Config.Builder()
                .setTargetContainer(target).setDismissAnimDuration(0).build(), callback);
        modal.show(content(activity));
        animate();
        states.clear();
        View third = content(activity);
        modal.changeContent(third);
        modal.dismiss();
        animate();
        assertEquals(List.of("changing", "shown"), states);
        assertTrue(third.isShown());
    }

    @Test
    public void historyPagesAndAppliesARow() {
        TestHost.offMain(() -> {
            for (int i = 1; i <= 31; i++) {
                // Two days: rows 1 to 20 the first, 21 to 31 the second; each day's last is latest.
                int date = i <= 20 ? 20261215 : 20261216;
                App.su_db.historyDeviceInfoDao().insert(new DeviceInfo(0, i, date, i == 20 || i == 31,
                        i <= 20 ? "2026-12-15" : "2026-12-16", "10:" + (10 + i), "OEM", "Model-" + i,
                        "S" + i, "15", "1380000" + (1000 + i), "86000000000" + (1000 + i),
                        "46000000000" + (1000 + i), "8986000000000000" + (1000 + i), "wifi",
                        "02:00:00:00:00:" + (10 + i), "a1b2c3d4e5f6" + (1000 + i)));
            }
            return null;
        });
        HistoryListActivity activity = Robolectric.buildActivity(HistoryListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_history_device_list);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 30);
        RecyclerView.ViewHolder newest = list.findViewHolderForAdapterPosition(0);
        assertEquals("Model-31", ((TextView) newest.itemView.findViewById(R.id.tv_model)).getText().toString());
        assertTrue(newest.itemView.findViewById(R.id.tv_date_of_history_device).isShown());
        assertFalse(list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.tv_date_of_history_device).isShown());

        list.scrollToPosition(29);
        TestHost.waitFor(() -> list.getAdapter().getItemCount() == 31);

        list.scrollToPosition(0);
        TestHost.waitFor(() -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView
                .findViewById(R.id.ll_history_device_click_area).performClick();
        animate();
        assertEquals("切换为以下历史机身？", text(activity, R.id.tv_title_confirm_to_change));
        activity.findViewById(R.id.tv_confirm_to_change_device).performClick();
        TestHost.waitFor(() -> "Model-30".equals(manager.getModel(null, 0)));
        assertEquals("86000000000" + 1030, manager.getImei(null, 0));
        TestHost.waitFor(() -> history().size() == 32 && list.getAdapter().getItemCount() == 30);
        assertEquals("Model-30", history().get(0).getModel());
    }
}
