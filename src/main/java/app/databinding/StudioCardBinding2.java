/*
 * Holds references to the eighteen views of the studio card layout: three section layouts, two
 * guidelines, two icons, a tag view, nine text labels and a divider. It declares no bindable
 * variables, so it has no setters or getters, and callers fill the views directly after inflating.
 * The layout id comes from AppResources.LayoutIds.studioCard rather than R.layout. Every inflate
 * and bind path uses that same id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.TagView;

public abstract class StudioCardBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final ConstraintLayout teamLayout;

  @NonNull
  public final ConstraintLayout temporaryLayout;

  /**
   * Guidelines draw nothing; moving one shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideStart;

  @NonNull
  public final Guideline guideTop;

  @NonNull
  public final ImageView countDownIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TagView tagView;

  @NonNull
  public final TextView codeText;

  /**
   * Spelled countdownText with a lowercase d, unlike countDownIcon.
   */
  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView createTimeText;

  @NonNull
  public final TextView deviceText;

  /**
   * The counts sit in labels separate from deviceText and groupText; a number must be turned into
   * a string first, since TextView.setText(int) reads it as a resource id.
   */
  @NonNull
  public final TextView deviceCountText;

  @NonNull
  public final TextView groupText;

  @NonNull
  public final TextView groupCountText;

  @NonNull
  public final TextView studioNameText;

  @NonNull
  public final TextView temporaryText;

  /**
   * A plain View used as a separator, with no type-specific methods.
   */
  @NonNull
  public final View divider;

  /**
   * Views are taken in field order; swapping two arguments of the same type, such as two
   * TextViews, still compiles but wires the wrong view to a field.
   */
  public StudioCardBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout shareLayout, ConstraintLayout teamLayout, ConstraintLayout temporaryLayout,
      Guideline guideStart, Guideline guideTop, ImageView countDownIcon, ImageView menuIcon,
      TagView tagView, TextView codeText, TextView countdownText, TextView createTimeText,
      TextView deviceText, TextView deviceCountText, TextView groupText, TextView groupCountText,
      TextView studioNameText, TextView temporaryText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.shareLayout = shareLayout;
    this.teamLayout = teamLayout;
    this.temporaryLayout = temporaryLayout;
    this.guideStart = guideStart;
    this.guideTop = guideTop;
    this.countDownIcon = countDownIcon;
    this.menuIcon = menuIcon;
    this.tagView = tagView;
    this.codeText = codeText;
    this.countdownText = countdownText;
    this.createTimeText = createTimeText;
    this.deviceText = deviceText;
    this.deviceCountText = deviceCountText;
    this.groupText = groupText;
    this.groupCountText = groupCountText;
    this.studioNameText = studioNameText;
    this.temporaryText = temporaryText;
    this.divider = divider;
  }

  @NonNull
  public static StudioCardBinding2 inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component, which is null unless set.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the card is added to root; a null root makes the flag meaningless.
    return inflateInternal(inflater, AppResources.LayoutIds.studioCard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioCardBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Parentless inflate: the root has no parent, and its root-level layout_ attributes are
    // ignored.
    return inflateInternal(inflater, AppResources.LayoutIds.studioCard, null, false, component);
  }

  public static StudioCardBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioCardBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of the studioCard layout.
    return (StudioCardBinding2)bind(component, view, AppResources.LayoutIds.studioCard);
  }
}
