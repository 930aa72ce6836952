/*
 * Connects modal_confirm_to_change_device to typed fields, including the app's own DeviceInfoView
 * and FakeBoldTextView widgets. inflate expands the layout without attaching, optionally adds it
 * to the parent, and passes the root to bind. bind resolves the device view, the cancel text, the
 * confirm text and the title in that fixed order. It builds the binding around the root
 * LinearLayout, or throws with the name of the first ID it could not find.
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
import com.privevik.itrdc.cpexttools.widgets.FakeBoldTextView;
import com.privevik.itrdc.cpexttools.widgets.biz.DeviceInfoView;

public final class ModalConfirmToChangeDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DeviceInfoView divNewDevice;

  @NonNull
  public final FakeBoldTextView tvCancelToChangeDevice;

  @NonNull
  public final FakeBoldTextView tvConfirmToChangeDevice;

  @NonNull
  public final TextView tvTitleConfirmToChange;

  private ModalConfirmToChangeDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull DeviceInfoView divNewDevice, @NonNull FakeBoldTextView tvCancelToChangeDevice,
      @NonNull FakeBoldTextView tvConfirmToChangeDevice,
      @NonNull TextView tvTitleConfirmToChange) {
    this.rootView = rootView;
    this.divNewDevice = divNewDevice;
    this.tvCancelToChangeDevice = tvCancelToChangeDevice;
    this.tvConfirmToChangeDevice = tvConfirmToChangeDevice;
    this.tvTitleConfirmToChange = tvTitleConfirmToChange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModalConfirmToChangeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModalConfirmToChangeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled after inflation, so root is this layout's top view. attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.modal_confirm_to_change_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModalConfirmToChangeDeviceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup reassigns id first, so a break leaves id naming the failing view. For example,
    // if div_new_device and tv_cancel_to_change_device are found but tv_confirm_to_change_device
    // is not, the exception names tv_confirm_to_change_device and the title is never searched.
    missingId: {
      id = R.id.div_new_device;
      // findChildViewById is generic, and the target type comes from this assignment. A view with
      // this ID that is not a DeviceInfoView causes a ClassCastException rather than the
      // missing-ID exception.
      DeviceInfoView divNewDevice = ViewBindings.findChildViewById(rootView, id);
      if (divNewDevice == null) {
        break missingId;
      }

      id = R.id.tv_cancel_to_change_device;
      FakeBoldTextView tvCancelToChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelToChangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_confirm_to_change_device;
      FakeBoldTextView tvConfirmToChangeDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmToChangeDevice == null) {
        break missingId;
      }

      id = R.id.tv_title_confirm_to_change;
      TextView tvTitleConfirmToChange = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleConfirmToChange == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so the layout's top element must be one. Otherwise
      // binding fails with ClassCastException even though all four children were found.
      return new ModalConfirmToChangeDeviceBinding((LinearLayout) rootView, divNewDevice,
          tvCancelToChangeDevice, tvConfirmToChangeDevice, tvTitleConfirmToChange);
    }
    // Turns the numeric id of the failed lookup into its resource name, so the exception states
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
