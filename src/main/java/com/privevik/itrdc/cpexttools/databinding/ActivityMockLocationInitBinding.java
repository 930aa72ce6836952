package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.FakeBoldTextView;

/**
 * Binds the first-run mock location layout, which has one required text view.
 */
public final class ActivityMockLocationInitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FakeBoldTextView tvEnterFirstTime;

  private ActivityMockLocationInitBinding(@NonNull FrameLayout rootView,
      @NonNull FakeBoldTextView tvEnterFirstTime) {
    this.rootView = rootView;
    this.tvEnterFirstTime = tvEnterFirstTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMockLocationInitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMockLocationInitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for layout params, but only the addView below attaches
    // it.
    View root = inflater.inflate(R.layout.activity_mock_location_init, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMockLocationInitBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // If the text view is missing, id already holds its id for the error message.
    missingId: {
      id = R.id.tv_enter_first_time;
      FakeBoldTextView tvEnterFirstTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterFirstTime == null) {
        break missingId;
      }

      // The layout root must be a FrameLayout, or this cast throws.
      return new ActivityMockLocationInitBinding((FrameLayout) rootView, tvEnterFirstTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
