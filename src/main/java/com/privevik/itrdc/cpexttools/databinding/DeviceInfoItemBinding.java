/*
 * Binds the device_info_item layout by inflating it into a required parent and binding against
 * that parent, which becomes the root; bind requires two text views, tv_info_name then
 * tv_info_value, and throws naming the first one absent.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;

/**
 * A view binding object allows access to all of the {@link android.view} objects in a particular
 * layout XML document.
 */
@SuppressWarnings("all")
public final class DeviceInfoItemBinding implements ViewBinding {
    @NonNull private final View rootView;

    @NonNull public final TextView tvInfoName;

    @NonNull public final TextView tvInfoValue;

    private DeviceInfoItemBinding(@NonNull View rootView, @NonNull TextView tvInfoName,
            @NonNull TextView tvInfoValue) {
        this.rootView = rootView;
        this.tvInfoName = tvInfoName;
        this.tvInfoValue = tvInfoValue;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static DeviceInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Runtime guard, since @NonNull is not checked: a null parent fails here with the message
        // "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the inflated views to parent, and bind then searches all of parent, including
        // views it held before.
        inflater.inflate(R.layout.device_info_item, parent);
        return bind(parent);
    }

    @NonNull
    public static DeviceInfoItemBinding bind(@NonNull View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.tv_info_name;
            TextView tvInfoName = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoName == null) {
                break missingId;
            }

            id = R.id.tv_info_value;
            TextView tvInfoValue = ViewBindings.findChildViewById(rootView, id);
            if (tvInfoValue == null) {
                break missingId;
            }

            // Reached only when both text views were found; the root is stored uncast as a plain
            // View.
            return new DeviceInfoItemBinding(rootView, tvInfoName, tvInfoValue);
        }
        // If tv_info_name is missing, id still holds its value and tv_info_value is never looked
        // up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
