package com.privevik.itrdc.cpexttools.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.privevik.itrdc.cpexttools.R;
import com.privevik.itrdc.cpexttools.widgets.MainItemCard;

/**
 * Data-binding base for the index layout. It exposes the cards and two Boolean variables, and the
 * generated Impl applies them to the views.
 */
public abstract class ActivityIndexBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final MainItemCard micGoDeviceMaster;

  @NonNull
  public final MainItemCard micGoMockLocation;

  @NonNull
  public final MainItemCard micGoMultipleApp;

  @NonNull
  public final MainItemCard micGoSuperUser;

  /**
   * Nullable, and only changed through the abstract setter, so the subclass can mark the binding
   * dirty.
   */
  @Bindable
  protected Boolean mShowMultiple;

  @Bindable
  protected Boolean mShowRoot;

  protected ActivityIndexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fl, MainItemCard micGoDeviceMaster, MainItemCard micGoMockLocation,
      MainItemCard micGoMultipleApp, MainItemCard micGoSuperUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fl = fl;
    this.micGoDeviceMaster = micGoDeviceMaster;
    this.micGoMockLocation = micGoMockLocation;
    this.micGoMultipleApp = micGoMultipleApp;
    this.micGoSuperUser = micGoSuperUser;
  }

  public abstract void setShowMultiple(@Nullable Boolean showMultiple);

  @Nullable
  public Boolean getShowMultiple() {
    return mShowMultiple;
  }

  public abstract void setShowRoot(@Nullable Boolean showRoot);

  @Nullable
  public Boolean getShowRoot() {
    return mShowRoot;
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered with DataBindingUtil instead of making the caller pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view binding classes, inflateInternal attaches to root itself when attachToRoot
    // is true.
    return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityIndexBinding>inflateInternal(inflater, R.layout.activity_index, null, false, component);
  }

  @NonNull
  public static ActivityIndexBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityIndexBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets DataBindingUtil choose the generated binding for this layout.
    return (ActivityIndexBinding)bind(component, view, R.layout.activity_index);
  }
}
