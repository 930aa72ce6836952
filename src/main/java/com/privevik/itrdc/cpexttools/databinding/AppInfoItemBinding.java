/*
 * Gives typed access to the views of the app_info_item layout. inflate builds the tree and passes
 * its root to bind, which looks up four required children by id and keeps them, with the root, in
 * final fields. Callers either inflate anew or call bind on a view that already holds this layout,
 * and the object keeps no other state.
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
import com.privevik.itrdc.cpexttools.widgets.RoundImageView;

/**
 * A view binding object allows access to all of the {@link android.view} objects in a particular
 * layout XML document.
 */
@SuppressWarnings("all")
public final class AppInfoItemBinding implements ViewBinding {
    /**
     * bind casts the given view to LinearLayout, so a root of any other type throws
     * ClassCastException.
     */
    @NonNull private final LinearLayout rootView;

    @NonNull public final ImageView indicator;

    @NonNull public final RoundImageView ivAppIcon;

    @NonNull public final TextView tvAppLabel;

    @NonNull public final TextView tvMultipleAppCount;

    private AppInfoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView indicator,
            @NonNull RoundImageView ivAppIcon, @NonNull TextView tvAppLabel,
            @NonNull TextView tvMultipleAppCount) {
        this.rootView = rootView;
        this.indicator = indicator;
        this.ivAppIcon = ivAppIcon;
        this.tvAppLabel = tvAppLabel;
        this.tvMultipleAppCount = tvMultipleAppCount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so LayoutInflater generates no layout params for the root and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppInfoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false, so the parent only supplies layout params; attaching is left
        // to the explicit addView, which throws NullPointerException when attachToParent is true
        // but parent is null.
        android.view.View root = inflater.inflate(R.layout.app_info_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppInfoItemBinding bind(@NonNull android.view.View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.indicator;
            ImageView indicator = ViewBindings.findChildViewById(rootView, id);
            if (indicator == null) {
                break missingId;
            }

            id = R.id.iv_app_icon;
            RoundImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.tv_app_label;
            TextView tvAppLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvAppLabel == null) {
                break missingId;
            }

            id = R.id.tv_multiple_app_count;
            TextView tvMultipleAppCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMultipleAppCount == null) {
                break missingId;
            }

            return new AppInfoItemBinding((LinearLayout) rootView, indicator, ivAppIcon,
                    tvAppLabel, tvMultipleAppCount);
        }
        // id holds the lookup that failed: if tv_app_label is missing, the break leaves id at
        // R.id.tv_app_label, the tv_multiple_app_count lookup never runs, and the message ends
        // with that full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
