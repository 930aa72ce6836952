/*
 * Binds the device_info_all layout by inflating it straight into a caller-supplied parent, which
 * then serves as the binding's root. bind looks up eleven DeviceInfoItemView children in a fixed
 * order and throws on the first one absent. Only when all eleven are found does it build the
 * binding, whose final fields then hold those views. No other state is kept, and the parent must
 * already exist when inflate is called.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.biz.DeviceInfoItemView;

/**
 * A view binding object allows access to all of the {@link android.view} objects in a particular
 * layout XML document.
 */
@SuppressWarnings("all")
public final class DeviceInfoAllBinding implements ViewBinding {
    /**
     * Typed as plain View rather than a layout class, because the root is whatever view bind was
     * given, which is the parent in the inflate path.
     */
    @NonNull private final View rootView;

    /**
     * Each of the eleven public fields is set once in the constructor from a lookup that bind
     * already checked, so none is null.
     */
    @NonNull public final DeviceInfoItemView diivAndroidId;

    @NonNull public final DeviceInfoItemView diivIccid;

    @NonNull public final DeviceInfoItemView diivImei;

    @NonNull public final DeviceInfoItemView diivImsi;

    @NonNull public final DeviceInfoItemView diivModel;

    @NonNull public final DeviceInfoItemView diivOem;

    @NonNull public final DeviceInfoItemView diivOsVersion;

    @NonNull public final DeviceInfoItemView diivPhoneNumber;

    @NonNull public final DeviceInfoItemView diivSerial;

    @NonNull public final DeviceInfoItemView diivWifiMac;

    @NonNull public final DeviceInfoItemView diivWifiName;

    private DeviceInfoAllBinding(@NonNull View rootView,
            @NonNull DeviceInfoItemView diivAndroidId, @NonNull DeviceInfoItemView diivIccid,
            @NonNull DeviceInfoItemView diivImei, @NonNull DeviceInfoItemView diivImsi,
            @NonNull DeviceInfoItemView diivModel, @NonNull DeviceInfoItemView diivOem,
            @NonNull DeviceInfoItemView diivOsVersion,
            @NonNull DeviceInfoItemView diivPhoneNumber, @NonNull DeviceInfoItemView diivSerial,
            @NonNull DeviceInfoItemView diivWifiMac, @NonNull DeviceInfoItemView diivWifiName) {
        this.rootView = rootView;
        this.diivAndroidId = diivAndroidId;
        this.diivIccid = diivIccid;
        this.diivImei = diivImei;
        this.diivImsi = diivImsi;
        this.diivModel = diivModel;
        this.diivOem = diivOem;
        this.diivOsVersion = diivOsVersion;
        this.diivPhoneNumber = diivPhoneNumber;
        this.diivSerial = diivSerial;
        this.diivWifiMac = diivWifiMac;
        this.diivWifiName = diivWifiName;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Takes a required parent and no attach flag, so the inflated views always end up inside
     * parent.
     */
    @NonNull
    public static DeviceInfoAllBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time, so this explicit check throws a
        // NullPointerException naming the argument before any inflation starts.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // With a non-null root, the two-argument inflate attaches the inflated views to parent;
        // its return value, parent itself, is not needed.
        inflater.inflate(R.layout.device_info_all, parent);
        // Binding runs on parent, so the lookups cover everything parent contains, not only the
        // views this call added.
        return bind(parent);
    }

    @NonNull
    public static DeviceInfoAllBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.diiv_android_id;
            DeviceInfoItemView diivAndroidId = ViewBindings.findChildViewById(rootView, id);
            if (diivAndroidId == null) {
                break missingId;
            }

            id = R.id.diiv_iccid;
            DeviceInfoItemView diivIccid = ViewBindings.findChildViewById(rootView, id);
            if (diivIccid == null) {
                break missingId;
            }

            id = R.id.diiv_imei;
            DeviceInfoItemView diivImei = ViewBindings.findChildViewById(rootView, id);
            if (diivImei == null) {
                break missingId;
            }

            id = R.id.diiv_imsi;
            DeviceInfoItemView diivImsi = ViewBindings.findChildViewById(rootView, id);
            if (diivImsi == null) {
                break missingId;
            }

            id = R.id.diiv_model;
            DeviceInfoItemView diivModel = ViewBindings.findChildViewById(rootView, id);
            if (diivModel == null) {
                break missingId;
            }

            id = R.id.diiv_oem;
            DeviceInfoItemView diivOem = ViewBindings.findChildViewById(rootView, id);
            if (diivOem == null) {
                break missingId;
            }

            id = R.id.diiv_os_version;
            DeviceInfoItemView diivOsVersion = ViewBindings.findChildViewById(rootView, id);
            if (diivOsVersion == null) {
                break missingId;
            }

            id = R.id.diiv_phone_number;
            DeviceInfoItemView diivPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (diivPhoneNumber == null) {
                break missingId;
            }

            id = R.id.diiv_serial;
            DeviceInfoItemView diivSerial = ViewBindings.findChildViewById(rootView, id);
            if (diivSerial == null) {
                break missingId;
            }

            id = R.id.diiv_wifi_mac;
            DeviceInfoItemView diivWifiMac = ViewBindings.findChildViewById(rootView, id);
            if (diivWifiMac == null) {
                break missingId;
            }

            id = R.id.diiv_wifi_name;
            DeviceInfoItemView diivWifiName = ViewBindings.findChildViewById(rootView, id);
            if (diivWifiName == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeed; the root is kept as given with no
            // cast, so any View type is accepted.
            return new DeviceInfoAllBinding(rootView, diivAndroidId, diivIccid, diivImei, diivImsi,
                    diivModel, diivOem, diivOsVersion, diivPhoneNumber, diivSerial, diivWifiMac,
                    diivWifiName);
        }
        // id holds the last attempted lookup: with diiv_model absent, the first four lookups
        // succeed, the fifth breaks out with id equal to R.id.diiv_model, the remaining six are
        // skipped, and the message ends with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
