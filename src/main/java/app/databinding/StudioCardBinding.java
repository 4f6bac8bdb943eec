/*
 * Holds references to the nineteen views of the studio_card1 layout: two constraint layouts for
 * share and temporary sections, a guideline, countdown and menu icons, a tag view, a divider and
 * twelve text views. It declares no bindable variables, so any data has to be set on the exposed
 * views rather than through binding variables. The static inflate and bind overloads supply
 * DataBindingUtil's default component when none is given. They then call
 * ViewDataBinding.inflateInternal or bind with the R.layout.studio_card1 id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.TagView;

public abstract class StudioCardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout temporaryLayout;

  /**
   * Assigned from the constructor's glStart argument.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView countDownIcon;

  @NonNull
  public final ImageView menuIcon;

  /**
   * Typed as TagView from the app's widget package, and passed in as ivTag.
   */
  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView expiredText;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView studioNameText;

  @NonNull
  public final TextView teamText;

  @NonNull
  public final TextView temporaryText;

  @NonNull
  public final TextView temporaryOkText;

  @NonNull
  public final View divider;

  /**
   * The twelve TextView parameters run in sequence from tvCountdown to tvTemporaryOk. A caller
   * that shifts one of them still compiles, but wires the wrong text view to each field.
   */
  public StudioCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, ConstraintLayout clTemporary, Guideline glStart,
      ImageView ivCountDown, ImageView ivMenu, TagView ivTag, TextView tvCountdown,
      TextView tvCreateTime, TextView tvDevice, TextView tvDeviceCount, TextView tvExpired,
      TextView tvFrom, TextView tvGroup, TextView tvGroupCount, TextView tvStudioName,
      TextView tvTeam, TextView tvTemporary, TextView tvTemporaryOk, View vDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLayout = clShare;
    this.temporaryLayout = clTemporary;
    this.guideline = glStart;
    this.countDownIcon = ivCountDown;
    this.menuIcon = ivMenu;
    this.tagView = ivTag;
    this.countdownText = tvCountdown;
    this.createTimeText = tvCreateTime;
    this.deviceText = tvDevice;
    this.deviceCountText = tvDeviceCount;
    this.expiredText = tvExpired;
    this.fromText = tvFrom;
    this.groupText = tvGroup;
    this.groupCountText = tvGroupCount;
    this.studioNameText = tvStudioName;
    this.teamText = tvTeam;
    this.temporaryText = tvTemporary;
    this.temporaryOkText = tvTemporaryOk;
    this.divider = vDivider;
  }

  @NonNull
  public static StudioCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fully qualified R reference is needed here because the file imports AppResources but not
    // the app's R class.
    return (StudioCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.studio_card1, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (StudioCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.studio_card1, null, false, component);
  }

  /**
   * Looks up the binding for an existing view with the default component. The view must come from
   * studio_card1 for the cast to succeed.
   */
  public static StudioCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (StudioCardBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.R.layout.studio_card1);
  }
}
