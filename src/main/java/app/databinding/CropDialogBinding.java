/*
 * Holds typed references to a CropImageView and two TextView fields from the fragment_crop_image
 * layout, and declares no bindable variables. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id. The bind overloads wrap a view that was
 * already inflated. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.canhub.cropper.CropImageView;
import com.dorratec.vega.R;

public abstract class CropDialogBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  public CropDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView cropImage, TextView tvCancel, TextView tvConfirm) {
    // The superclass gets the component, root view and local field count first. After that the
    // three view references are stored exactly as passed, and no view lookup happens here.
    super(_bindingComponent, _root, _localFieldCount);
    this.cropImage = cropImage;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static CropDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CropDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_image, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CropDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root view is not added to any
    // ViewGroup and must be placed by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_crop_image, null, false, component);
  }

  public static CropDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CropDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding that the base class produces for fragment_crop_image to be of
    // this type.
    return (CropDialogBinding)bind(component, view, R.layout.fragment_crop_image);
  }
}
