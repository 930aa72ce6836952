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
import com.privevik.itrdc.cpexttools.widgets.AnimatedExpandableListView;

/**
 * Binds the multiple app layout. The list, store link, back image and manage container are all
 * required.
 */
public final class ActivityMultipleAppBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AnimatedExpandableListView elManagerMultipleAppList;

  @NonNull
  public final FrameLayout goAppstoreContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout manageContainer;

  @NonNull
  public final TextView tvGoAppstore;

  private ActivityMultipleAppBinding(@NonNull FrameLayout rootView,
      @NonNull AnimatedExpandableListView elManagerMultipleAppList,
      @NonNull FrameLayout goAppstoreContainer, @NonNull ImageView ivBack,
      @NonNull LinearLayout manageContainer, @NonNull TextView tvGoAppstore) {
    this.rootView = rootView;
    this.elManagerMultipleAppList = elManagerMultipleAppList;
    this.goAppstoreContainer = goAppstoreContainer;
    this.ivBack = ivBack;
    this.manageContainer = manageContainer;
    this.tvGoAppstore = tvGoAppstore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind always gets the layout root and not the parent.
    View root = inflater.inflate(R.layout.activity_multiple_app, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleAppBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Checks run in field order. The first view not found is the one named in the exception.
    missingId: {
      id = R.id.el_manager_multiple_app_list;
      AnimatedExpandableListView elManagerMultipleAppList = ViewBindings.findChildViewById(rootView, id);
      if (elManagerMultipleAppList == null) {
        break missingId;
      }

      id = R.id.go_appstore_container;
      FrameLayout goAppstoreContainer = ViewBindings.findChildViewById(rootView, id);
      if (goAppstoreContainer == null) {
        break missingId;
      }

      // Other layouts reuse iv_back, but the lookup searches only under this root.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.manage_container;
      LinearLayout manageContainer = ViewBindings.findChildViewById(rootView, id);
      if (manageContainer == null) {
        break missingId;
      }

      id = R.id.tv_go_appstore;
      TextView tvGoAppstore = ViewBindings.findChildViewById(rootView, id);
      if (tvGoAppstore == null) {
        break missingId;
      }

      // Assumes a FrameLayout root. goAppstoreContainer is a separate FrameLayout found by its own
      // id.
      return new ActivityMultipleAppBinding((FrameLayout) rootView, elManagerMultipleAppList,
          goAppstoreContainer, ivBack, manageContainer, tvGoAppstore);
    }
    // Turns the id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
