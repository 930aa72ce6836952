/*
 * Binds the item_su_app layout: a LinearLayout root with a RoundImageView icon, a SwitchButton and
 * two text views. inflate builds the tree and passes it to bind, which fetches the four children
 * in a fixed order and throws naming the first one missing. The returned object keeps the children
 * in final fields and exposes the root.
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
import com.privevik.itrdc.cpexttools.widgets.RoundImageView;
import com.privevik.itrdc.cpexttools.widgets.SwitchButton;

/**
 * A view binding object allows access to all of the {@link android.view} objects in a particular
 * layout XML document.
 */
@SuppressWarnings("all")
public final class ItemSuAppBinding implements ViewBinding {
    @NonNull private final LinearLayout rootView;

    @NonNull public final RoundImageView ivVIcon;

    /**
     * The SwitchButton is found under sb_root_option; as with the other typed fields, a view of
     * another class under that id fails with ClassCastException inside bind.
     */
    @NonNull public final SwitchButton sbRootOption;

    @NonNull public final TextView tvVSubTitle;

    @NonNull public final TextView tvVTitle;

    private ItemSuAppBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView ivVIcon,
            @NonNull SwitchButton sbRootOption, @NonNull TextView tvVSubTitle,
            @NonNull TextView tvVTitle) {
        this.rootView = rootView;
        this.ivVIcon = ivVIcon;
        this.sbRootOption = sbRootOption;
        this.tvVSubTitle = tvVSubTitle;
        this.tvVTitle = tvVTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSuAppBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSuAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here, so attaching happens only through the addView below, which
        // needs a non-null parent.
        android.view.View root = inflater.inflate(R.layout.item_su_app, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSuAppBinding bind(@NonNull android.view.View rootView) {
        // Looks up each child in turn; the first missing one is reported by resource name.
        int id;
        missingId: {
            id = R.id.iv_v_icon;
            RoundImageView ivVIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivVIcon == null) {
                break missingId;
            }

            id = R.id.sb_root_option;
            // The switch is looked up second, after the icon, so its absence is reported before
            // either text view is checked.
            SwitchButton sbRootOption = ViewBindings.findChildViewById(rootView, id);
            if (sbRootOption == null) {
                break missingId;
            }

            id = R.id.tv_v_sub_title;
            TextView tvVSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_v_title;
            TextView tvVTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvVTitle == null) {
                break missingId;
            }

            return new ItemSuAppBinding((LinearLayout) rootView, ivVIcon, sbRootOption,
                    tvVSubTitle, tvVTitle);
        }
        // With tv_v_sub_title missing, id remains R.id.tv_v_sub_title, tv_v_title is skipped, and
        // the NullPointerException message ends with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
