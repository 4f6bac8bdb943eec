/*
 * Binds the studio_item2 layout to twelve view fields and one bindable MemberStudio variable. The
 * views are fixed at construction. member is set through the abstract setMember and read back by
 * getMember, or directly, since the field is public. Inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.studio_item2, and bind wraps an existing view from
 * that layout. Overloads without a component pass DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.team.bean.MemberStudio;
import com.dorratec.vega.widget.TagView;

public abstract class StudioItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clShare;

  @NonNull
  public final ConstraintLayout clStatus;

  @NonNull
  public final ConstraintLayout clTeam;

  @NonNull
  public final ImageView ivMenu;

  /**
   * Declared as TagView despite the iv prefix.
   */
  @NonNull
  public final TagView ivTag;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvGroupCount;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStudioName;

  @Bindable
  public MemberStudio member;

  public StudioItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clShare, ConstraintLayout clStatus, ConstraintLayout clTeam, ImageView ivMenu,
      TagView ivTag, TextView tvCreateTime, TextView tvDevice, TextView tvDeviceCount,
      TextView tvGroup, TextView tvGroupCount, TextView tvStatus, TextView tvStudioName) {
    // The twelve views are stored in parameter order after the base constructor. member is not set
    // here and reads null until it is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clShare = clShare;
    this.clStatus = clStatus;
    this.clTeam = clTeam;
    this.ivMenu = ivMenu;
    this.ivTag = ivTag;
    this.tvCreateTime = tvCreateTime;
    this.tvDevice = tvDevice;
    this.tvDeviceCount = tvDeviceCount;
    this.tvGroup = tvGroup;
    this.tvGroupCount = tvGroupCount;
    this.tvStatus = tvStatus;
    this.tvStudioName = tvStudioName;
  }

  /**
   * Abstract, and null is allowed. getMember returns whatever the member field holds at the time.
   */
  public abstract void setMember(@Nullable MemberStudio member);

  @Nullable
  public MemberStudio getMember() {
    return member;
  }

  @NonNull
  public static StudioItemBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StudioItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes parent and attachToRoot unchanged. A parent with attachToRoot false gives the root
    // layout parameters without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StudioItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.studio_item2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StudioItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.studio_item2, null, false, component);
  }

  public static StudioItemBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StudioItemBinding2 bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from studio_item2 for this cast to hold.
    return (StudioItemBinding2)bind(component, view, R.layout.studio_item2);
  }
}
