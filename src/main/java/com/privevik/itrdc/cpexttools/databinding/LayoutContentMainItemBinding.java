/*
 * Connects layout_content_main_item to typed fields. Its views are inflated straight into a
 * caller-supplied parent, which then serves as the binding's root. inflate checks the parent,
 * expands the layout into it and calls bind on that same parent. bind resolves four required
 * children by ID in a fixed order and builds the binding. If any child is absent, it throws with
 * the name of the first ID it could not find.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;

public final class LayoutContentMainItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final TextView tvCardSubTitle;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final View vTitleDivider;

  private LayoutContentMainItemBinding(@NonNull View rootView, @NonNull ImageView ivCardIcon,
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
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is mandatory because the layout's views are added directly into it and it becomes
    // the root. There is no detached inflate for this binding.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent. That is why bind is handed parent
    // and searches it, instead of using a separate inflated root.
    inflater.inflate(R.layout.layout_content_main_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutContentMainItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so after a break id holds the ID whose lookup returned
    // null. For example, if iv_card_icon is found but tv_card_sub_title is not, the exception
    // names tv_card_sub_title, and tv_card_title and v_title_divider are never checked.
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
      View vTitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (vTitleDivider == null) {
        break missingId;
      }

      // The root is stored as a plain View without a cast, so any container type passed to bind is
      // accepted.
      return new LayoutContentMainItemBinding(rootView, ivCardIcon, tvCardSubTitle, tvCardTitle,
          vTitleDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
