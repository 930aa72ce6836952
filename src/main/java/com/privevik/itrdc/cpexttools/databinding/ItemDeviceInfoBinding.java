/*
 * Binds the item_device_info layout, a LinearLayout root with an icon, two text views and a plain
 * divider view. inflate builds the tree and passes its root to bind. bind fetches the four
 * children in a fixed order and throws naming the first missing one; otherwise it returns an
 * object holding them in final fields.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
public final class ItemDeviceInfoBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView ivCardIcon;

    @NonNull public final TextView tvCardSubTitle;

    @NonNull public final TextView tvCardTitle;

    /**
     * Typed as plain View, so any view class under v_title_divider is accepted without a cast
     * failure.
     */
    @NonNull public final View vTitleDivider;

    private ItemDeviceInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCardIcon,
            @NonNull TextView tvCardSubTitle, @NonNull TextView tvCardTitle,
            @NonNull View vTitleDivider) {
        this.rootView = rootView;
        this.ivCardIcon = ivCardIcon;
        this.tvCardSubTitle = tvCardSubTitle;
        this.tvCardTitle = tvCardTitle;
        this.vTitleDivider = vTitleDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater creates no layout params for the root and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only informs layout params here; attaching is done separately below
        // and needs a non-null parent when attachToParent is true.
        android.view.View root = inflater.inflate(R.layout.item_device_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDeviceInfoBinding bind(@NonNull android.view.View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.iv_card_icon;
            ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivCardIcon == null) {
                break missingId;
            }

            id = R.id.tv_card_sub_title;
            TextView tvCardSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_card_title;
            TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCardTitle == null) {
                break missingId;
            }

            id = R.id.v_title_divider;
            // Unlike the typed lookups above, this one can fail only by returning null, since View
            // matches any child.
            View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
            if (vTitleDivider == null) {
                break missingId;
            }

            return new ItemDeviceInfoBinding((LinearLayout) rootView, ivCardIcon, tvCardSubTitle,
                    tvCardTitle, vTitleDivider);
        }
        // The order is icon, sub-title, title, divider: with tv_card_title missing, id ends at
        // R.id.tv_card_title and the divider lookup is skipped.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
