package com.privevik.itrdc.cpexttools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.privevik.itrdc.cpexttools.database.DeviceInfo;
import com.privevik.itrdc.cpexttools.database.HistoryDeviceInfoDao;
import com.privevik.itrdc.cpexttools.databinding.ActivityDeviceMasterBinding;
import com.privevik.itrdc.cpexttools.databinding.ModalConfirmToChangeDeviceBinding;
import com.privevik.itrdc.cpexttools.utils.ThreadUtils;
import com.privevik.itrdc.cpexttools.utils.TimeUtils;
import com.privevik.itrdc.cpexttools.widgets.BottomModal;
import com.zalletia.customclient.DeviceInfoManager;
import com.zalletia.customclient.SynozaPolicyFactory;

import java.security.SecureRandom;
import java.util.List;

/**
 * Shows the device's identity and changes it for a new random one, through the ROM's
 * DeviceInfoManager. Every identity applied is recorded in history_device_info.
 */
public class DeviceMasterActivity extends BaseAnimActivity {
    private static final String DIGITS = "0123456789";
    private static final String HEX = "0123456789abcdef";
    private static final String SERIAL_CHARS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ";
    private static final SecureRandom RANDOM = new SecureRandom();

    private ActivityDeviceMasterBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivityDeviceMasterBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        mBinding.ivBack.setOnClickListener(v -> onBackPressed());
        mBinding.ivGoHistoryList.setOnClickListener(
                v -> startActivity(new Intent(this, HistoryListActivity.class)));
        mBinding.tvOneClickNewDevice.setOnClickListener(v -> confirmAndApply(this,
                mBinding.getRoot(), newDeviceInfo(), R.string.title_confirm_to_change_device_new,
                R.string.confirm_to_change_device_new,
                () -> mBinding.div.update(currentDeviceInfo())));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mBinding.div.update(currentDeviceInfo());
    }

    static DeviceInfo currentDeviceInfo() {
        DeviceInfoManager manager = SynozaPolicyFactory.getDeviceInfoManager();
        DeviceInfo info = new DeviceInfo();
        info.setOem(orEmpty(manager.getOem(null, 0)));
        info.setModel(orEmpty(manager.getModel(null, 0)));
        info.setSerial(orEmpty(manager.getSerialNum(null, 0)));
        info.setOsVersion(orEmpty(manager.getVersion(null, 0)));
        info.setPhoneNumber(orEmpty(manager.getPhoneNum(null, 0)));
        info.setImei(orEmpty(manager.getImei(null, 0)));
        info.setImsi(orEmpty(manager.getImsi(null, 0)));
        info.setIccid(orEmpty(manager.getIccid(null, 0)));
        info.setWifiName(orEmpty(manager.getWlanName(null, 0)));
        info.setWifiMac(orEmpty(manager.getWlanMac(null, 0)));
        info.setAndroidId(orEmpty(manager.getAndroidId(null, 0)));
        return info;
    }

    /** A value the device doesn't have, such as an IMEI without a SIM, is shown empty. */
    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    /** A new identity: OEM, model, OS version and Wi-Fi name stay the current ones. */
    static DeviceInfo newDeviceInfo() {
        DeviceInfo info = currentDeviceInfo();
        info.setSerial(random(SERIAL_CHARS, 12));
        info.setImei(random(DIGITS, 15));
        info.setImsi(random(DIGITS, 15));
        info.setIccid(random(DIGITS, 20));
        info.setPhoneNumber("1" + random(DIGITS, 10));
        info.setAndroidId(random(HEX, 16));
        StringBuilder mac = new StringBuilder(random(HEX, 2));
        for (int i = 0; i < 5; i++) {
            mac.append(':').append(random(HEX, 2));
        }
        info.setWifiMac(mac.toString());
        return info;
    }

    private static String random(String chars, int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }

    /**
     * Shows the identity in a bottom modal. Confirm applies and records it off the main thread,
     * then runs afterApplied on it; cancel changes nothing.
     */
    static void confirmAndApply(Activity activity, FrameLayout target, DeviceInfo info,
            int titleRes, int confirmRes, Runnable afterApplied) {
        ModalConfirmToChangeDeviceBinding binding =
                ModalConfirmToChangeDeviceBinding.inflate(activity.getLayoutInflater());
        BottomModal modal = new BottomModal(activity,
                new BottomModal.Config.Builder().setTargetContainer(target).build(), null);
        binding.tvTitleConfirmToChange.setText(titleRes);
        binding.tvConfirmToChangeDevice.setText(confirmRes);
        binding.divNewDevice.update(info);
        binding.tvCancelToChangeDevice.setOnClickListener(v -> modal.dismiss());
        binding.tvConfirmToChangeDevice.setOnClickListener(v -> {
            modal.dismiss();
            ThreadUtils.runOnWorker(() -> {
                apply(info);
                record(info);
                ThreadUtils.runOnUiThread(afterApplied);
            });
        });
        modal.show(binding.getRoot());
    }

    private static void apply(DeviceInfo info) {
        DeviceInfoManager manager = SynozaPolicyFactory.getDeviceInfoManager();
        manager.setOem(null, info.getOem(), 0);
        manager.setModel(null, info.getModel(), 0);
        manager.setSerialNum(null, info.getSerial(), 0);
        manager.setVersion(null, info.getOsVersion(), 0);
        manager.setPhoneNum(null, info.getPhoneNumber(), 0);
        manager.setImei(null, info.getImei(), 0);
        manager.setImsi(null, info.getImsi(), 0);
        manager.setIccid(null, info.getIccid(), 0);
        manager.setWlanName(null, info.getWifiName(), 0);
        manager.setWlanMac(null, info.getWifiMac(), 0);
        manager.setAndroidId(null, info.getAndroidId(), 0);
        manager.commit(null, 0);
    }

    /** Adds a history row, the day's latest; the day's previous latest row stops being it. */
    private static void record(DeviceInfo info) {
        HistoryDeviceInfoDao dao = App.su_db.historyDeviceInfoDao();
        long now = System.currentTimeMillis();
        int date = TimeUtils.intDate(now);
        List<DeviceInfo> newest = dao.getOrderByDesc(Integer.MAX_VALUE, 1);
        if (!newest.isEmpty() && newest.get(0).getModifiedTimeDate() == date
                && newest.get(0).isLatestOfTheDay()) {
            newest.get(0).setLatestOfTheDay(false);
            dao.update(newest.get(0));
        }
        dao.insert(new DeviceInfo(0, now, date, true, TimeUtils.readableDate(now),
                TimeUtils.readableTime(now), info.getOem(), info.getModel(), info.getSerial(),
                info.getOsVersion(), info.getPhoneNumber(), info.getImei(), info.getImsi(),
                info.getIccid(), info.getWifiName(), info.getWifiMac(), info.getAndroidId()));
    }
}
