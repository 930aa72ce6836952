package com.privevik.itrdc.cpexttools;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.viewbinding.ViewBinding;

import com.privevik.itrdc.cpexttools.database.DeviceInfo;
import com.privevik.itrdc.cpexttools.databinding.*;
import com.privevik.itrdc.cpexttools.widgets.MainItemCard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final LayoutInflater inflater = activity.getLayoutInflater();

    @Test
    public void everyViewBindingInflatesItsLayout() throws Exception {
        Class<?>[] bindings = {ActivityDeviceMasterBinding.class, ActivityHistoryListBinding.class,
                ActivityMockLocationInitBinding.class, ActivityMultipleAppBinding.class,
                ActivityMultipleAppSettingBinding.class, ActivitySuListBinding.class,
                AppInfoItemBinding.class, AppInfoItemTitleBinding.class,
                DialogFirstProtocolBinding.class, ItemDeviceInfoBinding.class,
                ItemHistoryDeviceBinding.class, ItemSuAppBinding.class, ItemSuAppTitleBinding.class,
                LayoutDelWarnDialogBinding.class, LayoutLabelEditDialogBinding.class,
                LayoutSuWarnDialogBinding.class, ModalConfirmToChangeDeviceBinding.class,
                MultipleAppInfoBtnItemBinding.class, MultipleAppInfoItemBinding.class};
        for (Class<?> type : bindings) {
            ViewBinding binding = (ViewBinding) type.getMethod("inflate", LayoutInflater.class)
                    .invoke(null, inflater);
            assertNotNull(type.getSimpleName(), binding.getRoot());
        }
        // Merge layouts bind to the parent they were inflated into.
        Class<?>[] merged = {DeviceInfoAllBinding.class, DeviceInfoItemBinding.class,
                LayoutContentMainItemBinding.class};
        for (Class<?> type : merged) {
            FrameLayout parent = new FrameLayout(activity);
            Method inflate = type.getMethod("inflate", LayoutInflater.class,
                    android.view.ViewGroup.class);
            assertSame(type.getSimpleName(), parent,
                    ((ViewBinding) inflate.invoke(null, inflater, parent)).getRoot());
        }
    }

    @Test
    public void indexBindingShowsAndHidesItsCards() {
        ActivityIndexBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_index,
                null, false, null);
        assertTrue(binding instanceof ActivityIndexBindingImpl);
        // Both variables start null, which hides both cards.
        assertEquals(View.GONE, binding.micGoSuperUser.getVisibility());
        assertEquals(View.GONE, binding.micGoMultipleApp.getVisibility());
        binding.setShowRoot(true);
        assertEquals(View.VISIBLE, binding.micGoSuperUser.getVisibility());
        assertEquals(View.GONE, binding.micGoMultipleApp.getVisibility());
        binding.setShowMultiple(true);
        binding.setShowRoot(false);
        assertEquals(View.VISIBLE, binding.micGoMultipleApp.getVisibility());
        assertEquals(View.GONE, binding.micGoSuperUser.getVisibility());
        assertSame(binding, ActivityIndexBinding.bind(binding.getRoot()));
    }

    @Test
    public void mainItemCardShowsItsAttributes() {
        ActivityIndexBinding binding = ActivityIndexBinding.inflate(inflater);
        MainItemCard card = binding.micGoDeviceMaster;
        assertEquals("设备大师", ((TextView) card.findViewById(R.id.tv_card_title)).getText().toString());
        assertEquals("一键切换设备信息",
                ((TextView) card.findViewById(R.id.tv_card_sub_title)).getText().toString());
        assertEquals(View.VISIBLE, card.findViewById(R.id.v_title_divider).getVisibility());

        MainItemCard blank = new MainItemCard(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.title, "标题").addAttribute(R.attr.subtitle, " ").build());
        ReflectionHelpers.callInstanceMethod(blank, "onFinishInflate");
        assertEquals("标题", ((TextView) blank.findViewById(R.id.tv_card_title)).getText().toString());
        assertEquals(View.GONE, blank.findViewById(R.id.v_title_divider).getVisibility());
        assertEquals(View.GONE, blank.findViewById(R.id.tv_card_sub_title).getVisibility());
    }

    @Test
    public void deviceInfoViewShowsADeviceInfo() {
        ActivityDeviceMasterBinding binding = ActivityDeviceMasterBinding.inflate(inflater);
        DeviceInfo info = new DeviceInfo();
        info.setModel("M-1");
        info.setImei("861234567890123");
        binding.div.update(info);
        DeviceInfoAllBinding all = DeviceInfoAllBinding.bind(binding.div);
        assertEquals("设备型号", DeviceInfoItemBinding.bind(all.diivModel).tvInfoName.getText().toString());
        assertEquals("M-1", DeviceInfoItemBinding.bind(all.diivModel).tvInfoValue.getText().toString());
        assertEquals("861234567890123",
                DeviceInfoItemBinding.bind(all.diivImei).tvInfoValue.getText().toString());
    }
}
