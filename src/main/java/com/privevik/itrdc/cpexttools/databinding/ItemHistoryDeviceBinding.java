/*
 * Binds the item_history_device layout: a LinearLayout root containing a nested LinearLayout click
 * area and four text views. inflate creates the tree and hands the root to bind. bind checks each
 * of the five children in order and either throws naming the first one missing or returns an
 * object that keeps all five plus the root. Beyond returning the root and exposing those fields,
 * the object has no behaviour.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;

/**
 * A view binding object allows access to all of the {@link android.view} objects in a particular
 * layout XML document.
 */
@SuppressWarnings("all")
public final class ItemHistoryDeviceBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    /**
     * The nested LinearLayout found under ll_history_device_click_area is looked up below the
     * root, so it is a separate view from rootView even though both are LinearLayouts.
     */
    @NonNull public final LinearLayout llHistoryDeviceClickArea;

    @NonNull public final TextView tvDateOfHistoryDevice;

    @NonNull public final TextView tvModel;

    @NonNull public final TextView tvModifiedTimeMin;

    @NonNull public final TextView tvOem;

    private ItemHistoryDeviceBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llHistoryDeviceClickArea,
            @NonNull TextView tvDateOfHistoryDevice, @NonNull TextView tvModel,
            @NonNull TextView tvModifiedTimeMin, @NonNull TextView tvOem) {
        this.rootView = rootView;
        this.llHistoryDeviceClickArea = llHistoryDeviceClickArea;
        this.tvDateOfHistoryDevice = tvDateOfHistoryDevice;
        this.tvModel = tvModel;
        this.tvModifiedTimeMin = tvModifiedTimeMin;
        this.tvOem = tvOem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root receives no generated layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHistoryDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; attachToParent alone decides whether addView runs, and a
        // null parent with true throws NullPointerException.
        android.view.View root = inflater.inflate(R.layout.item_history_device, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHistoryDeviceBinding bind(@NonNull android.view.View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.ll_history_device_click_area;
            // The click area is checked first, so a layout lacking it fails before any text view
            // is searched.
            LinearLayout llHistoryDeviceClickArea = ViewBindings.findChildViewById(rootView, id);
            if (llHistoryDeviceClickArea == null) {
                break missingId;
            }

            id = R.id.tv_date_of_history_device;
            TextView tvDateOfHistoryDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvDateOfHistoryDevice == null) {
                break missingId;
            }

            id = R.id.tv_model;
            TextView tvModel = ViewBindings.findChildViewById(rootView, id);
            if (tvModel == null) {
                break missingId;
            }

            id = R.id.tv_modified_time_min;
            TextView tvModifiedTimeMin = ViewBindings.findChildViewById(rootView, id);
            if (tvModifiedTimeMin == null) {
                break missingId;
            }

            id = R.id.tv_oem;
            TextView tvOem = ViewBindings.findChildViewById(rootView, id);
            if (tvOem == null) {
                break missingId;
            }

            // Reached only when all five lookups returned views; the root cast throws
            // ClassCastException for a non-LinearLayout root.
            return new ItemHistoryDeviceBinding((LinearLayout) rootView, llHistoryDeviceClickArea,
                    tvDateOfHistoryDevice, tvModel, tvModifiedTimeMin, tvOem);
        }
        // With tv_modified_time_min missing, three lookups succeed, id stays at
        // R.id.tv_modified_time_min, tv_oem is never looked up, and the message ends with that
        // full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
