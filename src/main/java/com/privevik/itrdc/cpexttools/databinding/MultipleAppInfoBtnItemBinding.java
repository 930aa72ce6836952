/*
 * Wraps the multiple_app_info_btn_item layout, which exposes only its root LinearLayout and no
 * children by ID. inflate expands the layout unattached, optionally adds it to the parent, and
 * calls bind. bind only checks for null and casts.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.privevik.itrdc.cpexttools.R;

public final class MultipleAppInfoBtnItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private MultipleAppInfoBtnItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultipleAppInfoBtnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultipleAppInfoBtnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.multiple_app_info_btn_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultipleAppInfoBtnItemBinding bind(@NonNull View rootView) {
    // bind has no child lookups that would fail first, so a null argument is rejected explicitly
    // with a NullPointerException naming the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's top element to be a LinearLayout. Any other view class causes
    // a ClassCastException.
    return new MultipleAppInfoBtnItemBinding((LinearLayout) rootView);
  }
}
