package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;

/**
 * Binds the history list layout. The back image and the RecyclerView are both required.
 */
public final class ActivityHistoryListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvHistoryDeviceList;

  private ActivityHistoryListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView rvHistoryDeviceList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rvHistoryDeviceList = rvHistoryDeviceList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the addView below, so bind always receives the layout root, not the
    // parent.
    View root = inflater.inflate(R.layout.activity_history_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Stops at the first missing view and reports it by the id left in id.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_history_device_list;
      RecyclerView rvHistoryDeviceList = ViewBindings.findChildViewById(rootView, id);
      if (rvHistoryDeviceList == null) {
        break missingId;
      }

      // Assumes the layout root is a FrameLayout. Any other root fails the cast.
      return new ActivityHistoryListBinding((FrameLayout) rootView, ivBack, rvHistoryDeviceList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
