/*
 * Binds the app_info_item_title layout, whose LinearLayout root holds one required text view,
 * item_title; inflate builds the tree and passes it to bind, which checks for that child and wraps
 * both.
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
public final class AppInfoItemTitleBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final TextView itemTitle;

    private AppInfoItemTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTitle) {
        this.rootView = rootView;
        this.itemTitle = itemTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AppInfoItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from LayoutInflater and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AppInfoItemTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and attaches by hand afterwards, so parent must be
        // non-null when attachToParent is true or addView throws.
        android.view.View root = inflater.inflate(R.layout.app_info_item_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AppInfoItemTitleBinding bind(@NonNull android.view.View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.item_title;
            TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
            if (itemTitle == null) {
                break missingId;
            }

            // Reached only when item_title was found; a root that is not a LinearLayout fails here
            // with ClassCastException.
            return new AppInfoItemTitleBinding((LinearLayout) rootView, itemTitle);
        }
        // With a single lookup, the message can only ever name item_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
