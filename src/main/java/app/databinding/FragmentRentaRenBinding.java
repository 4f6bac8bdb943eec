/*
 * Binds the fragment_renta_ren layout, which combines a camera PreviewView, mode and recording
 * controls, a Lottie animation view and two nested layout bindings. It exposes an event proxy and
 * a RentaRenViewModel as bindable variables. The constructor stores each view once in a final
 * field. All inflate and bind factories pass the fragment_renta_ren id to ViewDataBinding, using
 * the default component when none is given. A concrete subclass implements the abstract setters
 * for both variables and decides when the bound views update.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.rentaren.RentaRenFragment;
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel;

public abstract class FragmentRentaRenBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView filterView;

  @NonNull
  public final ImageView frameFocusImage;

  @NonNull
  public final ImageView liveImage;

  @NonNull
  public final ImageView loopModeImage;

  @NonNull
  public final ImageView modeAllImage;

  @NonNull
  public final ImageView modeCctImage;

  @NonNull
  public final ImageView modeHsiImage;

  @NonNull
  public final ImageView modePointImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageFilterView recordDotImage;

  @NonNull
  public final ImageView recordStartImage;

  @NonNull
  public final LottieAnimationView recordStartAnimView;

  @NonNull
  public final ImageView recordStopImage;

  @NonNull
  public final ImageView replayImage;

  @NonNull
  public final ImageView resetImage;

  /**
   * Nested binding for an included layout. Its inner views are reached through it, not through
   * fields here.
   */
  @NonNull
  public final RentaRenPanelBinding regulateLayout;

  /**
   * A second nested binding, of its own type, kept separate from regulateLayout.
   */
  @NonNull
  public final LightParamsBinding5 regulateRecordLayout;

  /**
   * Camera preview surface from CameraX. This class only holds the reference and starts no camera
   * stream on it.
   */
  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final RadioButton liveRadio;

  @NonNull
  public final RadioButton recordRadio;

  @NonNull
  public final RadioGroup recordModeGroup;

  @NonNull
  public final TextView recordTimeText;

  @NonNull
  public final CardView card1;

  @NonNull
  public final CardView card2;

  @NonNull
  public final CardView card3;

  @NonNull
  public final View previewPanel;

  /**
   * The listener type is RentaRenFragment.EventProxy even though the setter is named
   * setRentaRenListener.
   */
  @Bindable
  public RentaRenFragment.EventProxy mRentaRenListener;

  /**
   * Public like mRentaRenListener, so callers may read it directly, and getRentaRenViewModel
   * returns the same field.
   */
  @Bindable
  public RentaRenViewModel mRentaRenViewModel;

  /**
   * Each parameter is assigned once to the field in the same position, so the argument order must
   * match what the subclass passes. For example, the ninth view argument, ivPlay, becomes
   * playImage.
   */
  public FragmentRentaRenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageFilterView iv, ImageView ivFrameFocus, ImageView ivLive, ImageView ivLoopMode,
      ImageView ivModeAll, ImageView ivModeCct, ImageView ivModeHsi, ImageView ivModePoint,
      ImageView ivPlay, ImageFilterView ivRecordDot, ImageView ivRecordStart,
      LottieAnimationView ivRecordStartAnim, ImageView ivRecordStop, ImageView ivReplay,
      ImageView ivReset, RentaRenPanelBinding lyRegulate, LightParamsBinding5 lyRegulateRecord,
      PreviewView pvPicker, RadioButton rbLive, RadioButton rbRecord, RadioGroup rgRecordMode,
      TextView tvRecordTime, CardView v1, CardView v2, CardView v3, View viewPreview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterView = iv;
    this.frameFocusImage = ivFrameFocus;
    this.liveImage = ivLive;
    this.loopModeImage = ivLoopMode;
    this.modeAllImage = ivModeAll;
    this.modeCctImage = ivModeCct;
    this.modeHsiImage = ivModeHsi;
    this.modePointImage = ivModePoint;
    this.playImage = ivPlay;
    this.recordDotImage = ivRecordDot;
    this.recordStartImage = ivRecordStart;
    this.recordStartAnimView = ivRecordStartAnim;
    this.recordStopImage = ivRecordStop;
    this.replayImage = ivReplay;
    this.resetImage = ivReset;
    this.regulateLayout = lyRegulate;
    this.regulateRecordLayout = lyRegulateRecord;
    this.previewView = pvPicker;
    this.liveRadio = rbLive;
    this.recordRadio = rbRecord;
    this.recordModeGroup = rgRecordMode;
    this.recordTimeText = tvRecordTime;
    this.card1 = v1;
    this.card2 = v2;
    this.card3 = v3;
    this.previewPanel = viewPreview;
  }

  /**
   * Shortest path: no parent, no attach, default component.
   */
  @NonNull
  public static FragmentRentaRenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRentaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRentaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends up here or at the overload below, both with the fragmentRentaRen id.
    return ViewDataBinding.<FragmentRentaRenBinding>inflateInternal(inflater, R.layout.fragment_renta_ren, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRentaRenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRentaRenBinding>inflateInternal(inflater, R.layout.fragment_renta_ren, null, false, component);
  }

  /**
   * Uses the default component. The view must be the root of a fragment_renta_ren layout.
   */
  public static FragmentRentaRenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRentaRenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is unchecked. It requires a view from the fragmentRentaRen layout.
    return (FragmentRentaRenBinding)bind(component, view, R.layout.fragment_renta_ren);
  }

  /**
   * Abstract. The concrete subclass decides how the proxy is stored and whether handler
   * expressions are evaluated again on change.
   */
  public abstract void setRentaRenListener(@Nullable RentaRenFragment.EventProxy rentaRenListener);

  /**
   * Returns the field directly, so it shows a set value only if the subclass setter writes
   * mRentaRenListener.
   */
  @Nullable
  public RentaRenFragment.EventProxy getRentaRenListener() {
    return mRentaRenListener;
  }

  /**
   * The view model can be set to null, so consumers of getRentaRenViewModel must handle null.
   */
  public abstract void setRentaRenViewModel(@Nullable RentaRenViewModel rentaRenViewModel);

  @Nullable
  public RentaRenViewModel getRentaRenViewModel() {
    return mRentaRenViewModel;
  }
}
