/*
 * Holds typed references to the views of the add_device_progress layout, plus two bindable
 * variables the layout's expressions read: a click proxy and a LiveData of DeviceConnectUi.
 * Callers get an instance from one of the static inflate or bind factories. Each factory reaches
 * ViewDataBinding with the add_device_progress layout id and uses the default component when none
 * is passed. The view fields are final, so they are filled once in the constructor and never
 * reassigned. The setters are abstract, so a concrete subclass decides how a new listener or state
 * is stored and when the bound views refresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.DeviceConnectUi;
import com.dorratec.vega.studio.device.AddDeviceProgressDialogFragment;

public abstract class AddDeviceProgressBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button cancelAllButton;

  @NonNull
  public final Button continueAddButton;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final Button failDoneButton;

  @NonNull
  public final Button retryButton;

  @NonNull
  public final ImageView failedIcon;

  @NonNull
  public final ImageView successIcon;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout failStatusLayout;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final RecyclerView allFailedList;

  @NonNull
  public final RecyclerView failListView;

  @NonNull
  public final TextView failText;

  @NonNull
  public final TextView failCodeText;

  @NonNull
  public final TextView failedCountText;

  @NonNull
  public final TextView subTitleText;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView successCountText;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable variable read by the layout. The getter returns this field as is, so it holds a value
   * only if the subclass's setter assigns it.
   */
  @Bindable
  public AddDeviceProgressDialogFragment.ClickProxy mProgressListener;

  /**
   * Given as LiveData, which data binding can observe once a lifecycle owner is set on the
   * binding. That lets the views follow later connection-state changes, not just the value present
   * at bind time.
   */
  @Bindable
  public LiveData<DeviceConnectUi> mDeviceConnectState;

  /**
   * Each view argument is stored unchanged in the final field at the same position.
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed local fields by
   * it, so it must match what the concrete subclass tracks.
   */
  public AddDeviceProgressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btCancel, Button btCancelAll, Button btContinueAdd, Button btDone, Button btFailDone,
      Button btRetry, ImageView ivFailed, ImageView ivSuccess, View line,
      LinearLayout llFailStatus, LinearLayout llStatus, RecyclerView rvAllFailed,
      RecyclerView rvListAddFailed, TextView tvFail, TextView tvFailCode, TextView tvFailedCount,
      TextView tvSubTitle, TextView tvSuccess, TextView tvSuccessCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = btCancel;
    this.cancelAllButton = btCancelAll;
    this.continueAddButton = btContinueAdd;
    this.doneButton = btDone;
    this.failDoneButton = btFailDone;
    this.retryButton = btRetry;
    this.failedIcon = ivFailed;
    this.successIcon = ivSuccess;
    this.lineView = line;
    this.failStatusLayout = llFailStatus;
    this.statusLayout = llStatus;
    this.allFailedList = rvAllFailed;
    this.failListView = rvListAddFailed;
    this.failText = tvFail;
    this.failCodeText = tvFailCode;
    this.failedCountText = tvFailedCount;
    this.subTitleText = tvSubTitle;
    this.successText = tvSuccess;
    this.successCountText = tvSuccessCount;
    this.titleText = tvTitle;
  }

  /**
   * Goes through the overload that passes a null parent and attachToRoot false. The returned root
   * therefore gets no layout params from a container.
   */
  @NonNull
  public static AddDeviceProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AddDeviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The inflate overloads end here or in the overload below, each with the add_device_progress id.
   * When attachToRoot is true, the inflated view is also added to root.
   */
  @NonNull
  @Deprecated
  public static AddDeviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddDeviceProgressBinding>inflateInternal(inflater, R.layout.add_device_progress, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddDeviceProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddDeviceProgressBinding>inflateInternal(inflater, R.layout.add_device_progress, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, using the default component. The view must be the
   * root of an add_device_progress layout for the cast in the overload below to hold.
   */
  public static AddDeviceProgressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddDeviceProgressBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddDeviceProgressBinding)bind(component, view, R.layout.add_device_progress);
  }

  public abstract void setProgressListener(
      @Nullable AddDeviceProgressDialogFragment.ClickProxy progressListener);

  @Nullable
  public AddDeviceProgressDialogFragment.ClickProxy getProgressListener() {
    return mProgressListener;
  }

  public abstract void setDeviceConnectState(@Nullable LiveData<DeviceConnectUi> deviceConnectState);

  @Nullable
  public LiveData<DeviceConnectUi> getDeviceConnectState() {
    return mDeviceConnectState;
  }
}
