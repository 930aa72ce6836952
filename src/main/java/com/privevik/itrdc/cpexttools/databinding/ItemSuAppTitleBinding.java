/*
 * Connects the item_su_app_title layout to typed fields. inflate expands the layout without
 * attaching it, adds it to the parent only when asked, and passes the resulting root to bind. bind
 * looks up the single required TextView by ID and wraps it together with the root LinearLayout. If
 * the child is absent, bind throws rather than returning a binding with a null field.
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

public final class ItemSuAppTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSuTitle;

  private ItemSuAppTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSuTitle) {
    this.rootView = rootView;
    this.tvSuTitle = tvSuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuAppTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuAppTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only for layout parameters and is never told to attach, so root
    // is the layout's own top view and not the parent. If attachToParent is true, parent must be
    // non-null, because the add happens on the next line.
    View root = inflater.inflate(R.layout.item_su_app_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuAppTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tv_su_title;
      TextView tvSuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSuTitle == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout. Binding a view of any
      // other class throws ClassCastException here instead of the missing-ID exception.
      return new ItemSuAppTitleBinding((LinearLayout) rootView, tvSuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
