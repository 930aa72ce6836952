package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Binds the settings layout for one app entry. The three action rows, back image, icon and label
 * are all required.
 */
public final class ActivityMultipleAppSettingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout btnDeleteApp;

  @NonNull
  public final LinearLayout btnLaunchApp;

  @NonNull
  public final LinearLayout btnModifyLabel;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RoundImageView ivBigAppIcon;

  @NonNull
  public final TextView tvBigAppLabel;

  private ActivityMultipleAppSettingBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnDeleteApp, @NonNull LinearLayout btnLaunchApp,
      @NonNull LinearLayout btnModifyLabel, @NonNull ImageView ivBack,
      @NonNull RoundImageView ivBigAppIcon, @NonNull TextView tvBigAppLabel) {
    this.rootView = rootView;
    this.btnDeleteApp = btnDeleteApp;
    this.btnLaunchApp = btnLaunchApp;
    this.btnModifyLabel = btnModifyLabel;
    this.ivBack = ivBack;
    this.ivBigAppIcon = ivBigAppIcon;
    this.tvBigAppLabel = tvBigAppLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleAppSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleAppSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is deferred to addView, so the root passed to bind is always the inflated layout.
    View root = inflater.inflate(R.layout.activity_multiple_app_setting, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleAppSettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Six lookups in field order. Whichever fails first ends the block, and its id is kept for the
    // message.
    missingId: {
      id = R.id.btn_delete_app;
      LinearLayout btnDeleteApp = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteApp == null) {
        break missingId;
      }

      id = R.id.btn_launch_app;
      LinearLayout btnLaunchApp = ViewBindings.findChildViewById(rootView, id);
      if (btnLaunchApp == null) {
        break missingId;
      }

      id = R.id.btn_modify_label;
      LinearLayout btnModifyLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnModifyLabel == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_big_app_icon;
      RoundImageView ivBigAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBigAppIcon == null) {
        break missingId;
      }

      id = R.id.tv_big_app_label;
      TextView tvBigAppLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvBigAppLabel == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so binding a view of another type throws
      // ClassCastException.
      return new ActivityMultipleAppSettingBinding((FrameLayout) rootView, btnDeleteApp,
          btnLaunchApp, btnModifyLabel, ivBack, ivBigAppIcon, tvBigAppLabel);
    }
    // The message carries the resource name of the first missing view, not its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
