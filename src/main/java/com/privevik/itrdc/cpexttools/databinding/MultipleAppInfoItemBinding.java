/*
 * Connects multiple_app_info_item, whose root is a LinearLayout, to typed fields: an indicator
 * image, a CircleImageView icon, a progress bar and a label. inflate expands the layout
 * unattached, adds it to the parent on request, and hands the root to bind. bind resolves the four
 * children by ID in a fixed order and builds the binding. If one is absent, it throws naming the
 * first missing ID.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.CircleImageView;

public final class MultipleAppInfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIndicator;

  @NonNull
  public final CircleImageView ivMultipleAppIcon;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final TextView tvMultipleAppLabel;

  private MultipleAppInfoItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIndicator, @NonNull CircleImageView ivMultipleAppIcon,
      @NonNull ProgressBar pb, @NonNull TextView tvMultipleAppLabel) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.ivMultipleAppIcon = ivMultipleAppIcon;
    this.pb = pb;
    this.tvMultipleAppLabel = tvMultipleAppLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAppInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAppInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters at this point. Adding the view happens
    // afterwards and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.multiple_app_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAppInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The checks run in the order indicator, icon, progress bar, label, and stop at the first
    // null. For example, a layout lacking both pb and tv_multiple_app_label produces an exception
    // naming only pb.
    missingId: {
      id = R.id.iv_indicator;
      ImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      id = R.id.iv_multiple_app_icon;
      CircleImageView ivMultipleAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMultipleAppIcon == null) {
        break missingId;
      }

      // The found view is assigned as a ProgressBar. If the view with this ID is of an unrelated
      // class, a ClassCastException occurs instead of a break.
      id = R.id.pb;
      ProgressBar pb = ViewBindings.findChildViewById(rootView, id);
      if (pb == null) {
        break missingId;
      }

      id = R.id.tv_multiple_app_label;
      TextView tvMultipleAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMultipleAppLabel == null) {
        break missingId;
      }

      // Casting the root to LinearLayout requires the layout's top element to be one. This check
      // happens only after all four children have been found.
      return new MultipleAppInfoItemBinding((LinearLayout) rootView, ivIndicator, ivMultipleAppIcon,
          pb, tvMultipleAppLabel);
    }
    // id holds the ID of the lookup that returned null. Its resource name is appended to the fixed
    // message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
