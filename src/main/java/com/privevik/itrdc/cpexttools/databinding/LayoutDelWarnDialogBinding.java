/*
 * Connects layout_del_warn_dialog, whose root is a LinearLayout, to typed fields. inflate expands
 * the layout without attaching it, adds it to the parent only on request, and hands the root to
 * bind. bind finds the cancel and ok LinearLayouts by ID in that order and exposes the root a
 * second time as labelEditDialogLayout. If a child is absent, bind throws with the name of the
 * first missing ID.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;

public final class LayoutDelWarnDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogBtnCancel;

  @NonNull
  public final LinearLayout dialogBtnOk;

  @NonNull
  public final LinearLayout labelEditDialogLayout;

  private LayoutDelWarnDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogBtnCancel, @NonNull LinearLayout dialogBtnOk,
      @NonNull LinearLayout labelEditDialogLayout) {
    this.rootView = rootView;
    this.dialogBtnCancel = dialogBtnCancel;
    this.dialogBtnOk = dialogBtnOk;
    this.labelEditDialogLayout = labelEditDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDelWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDelWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that root is the layout's own top view, which bind expects, rather
    // than the parent. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_del_warn_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDelWarnDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dialog_btn_cancel;
      LinearLayout dialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.dialog_btn_ok;
      LinearLayout dialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (dialogBtnOk == null) {
        break missingId;
      }

      // No lookup is made for this field because it is the root view itself. It cannot be missing,
      // and it refers to the same object that getRoot() returns.
      LinearLayout labelEditDialogLayout = (LinearLayout) rootView;

      return new LayoutDelWarnDialogBinding((LinearLayout) rootView, dialogBtnCancel, dialogBtnOk,
          labelEditDialogLayout);
    }
    // This is reached only through a break, with id set to the lookup that returned null.
    // getResourceName turns that number into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
