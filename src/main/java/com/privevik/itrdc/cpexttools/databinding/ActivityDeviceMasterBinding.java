package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.biz.DeviceInfoView;

/**
 * Binds the device master layout. All five child views are required, and bind throws if any one is
 * absent.
 */
public final class ActivityDeviceMasterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final DeviceInfoView div;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGoHistoryList;

  @NonNull
  public final ScrollView svContainerDeviceInfo;

  @NonNull
  public final TextView tvOneClickNewDevice;

  private ActivityDeviceMasterBinding(@NonNull FrameLayout rootView, @NonNull DeviceInfoView div,
      @NonNull ImageView ivBack, @NonNull ImageView ivGoHistoryList,
      @NonNull ScrollView svContainerDeviceInfo, @NonNull TextView tvOneClickNewDevice) {
    this.rootView = rootView;
    this.div = div;
    this.ivBack = ivBack;
    this.ivGoHistoryList = ivGoHistoryList;
    this.svContainerDeviceInfo = svContainerDeviceInfo;
    this.tvOneClickNewDevice = tvOneClickNewDevice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeviceMasterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeviceMasterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so its layout params apply, but never attaches here. That way the
    // returned root is always the layout itself, which bind expects.
    View root = inflater.inflate(R.layout.activity_device_master, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeviceMasterBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Views are checked in field order. The first missing one breaks out with id still naming it,
    // so only that view is reported.
    missingId: {
      id = R.id.div;
      DeviceInfoView div = ViewBindings.findChildViewById(rootView, id);
      if (div == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_go_history_list;
      ImageView ivGoHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (ivGoHistoryList == null) {
        break missingId;
      }

      id = R.id.sv_container_device_info;
      ScrollView svContainerDeviceInfo = ViewBindings.findChildViewById(rootView, id);
      if (svContainerDeviceInfo == null) {
        break missingId;
      }

      id = R.id.tv_one_click_new_device;
      TextView tvOneClickNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvOneClickNewDevice == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout. Binding any other view type throws
      // ClassCastException here.
      return new ActivityDeviceMasterBinding((FrameLayout) rootView, div, ivBack, ivGoHistoryList,
          svContainerDeviceInfo, tvOneClickNewDevice);
    }
    // Gives the resource name in "package:type/entry" form, so the message names the view rather
    // than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
