/*
 * Connects layout_label_edit_dialog, a LinearLayout-rooted dialog with cancel and ok containers
 * and a text input, to typed fields. inflate expands the layout unattached, optionally adds it to
 * the parent, and passes the root to bind. bind resolves the cancel container, the ok container
 * and the EditText by ID in that order, reuses the root as labelEditDialogLayout, and builds the
 * binding. If one is absent, it throws naming the first missing ID.
 */
package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;

public final class LayoutLabelEditDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout edDialogBtnCancel;

  @NonNull
  public final LinearLayout edDialogBtnOk;

  @NonNull
  public final EditText etLabel;

  @NonNull
  public final LinearLayout labelEditDialogLayout;

  private LayoutLabelEditDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout edDialogBtnCancel, @NonNull LinearLayout edDialogBtnOk,
      @NonNull EditText etLabel, @NonNull LinearLayout labelEditDialogLayout) {
    this.rootView = rootView;
    this.edDialogBtnCancel = edDialogBtnCancel;
    this.edDialogBtnOk = edDialogBtnOk;
    this.etLabel = etLabel;
    this.labelEditDialogLayout = labelEditDialogLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLabelEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLabelEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToParent is applied separately after inflation, bind always sees the layout's
    // own root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_label_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLabelEditDialogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups stop at the first null. For example, if ed_dialog_btn_ok is missing, the
    // exception names it and et_label is never searched. Any rename of these IDs in the layout
    // surfaces here at bind time, not when the layout is inflated.
    missingId: {
      id = R.id.ed_dialog_btn_cancel;
      LinearLayout edDialogBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (edDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.ed_dialog_btn_ok;
      LinearLayout edDialogBtnOk = ViewBindings.findChildViewById(rootView, id);
      if (edDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.et_label;
      EditText etLabel = ViewBindings.findChildViewById(rootView, id);
      if (etLabel == null) {
        break missingId;
      }

      // This field is the root cast to LinearLayout rather than a searched child, so it needs no
      // null check and is the same object returned by getRoot().
      LinearLayout labelEditDialogLayout = (LinearLayout) rootView;

      return new LayoutLabelEditDialogBinding((LinearLayout) rootView, edDialogBtnCancel,
          edDialogBtnOk, etLabel, labelEditDialogLayout);
    }
    // id still holds the last ID assigned before the break, which is exactly the one whose view
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
