/*
 * Gives typed access to the four views of a member row laid out by
 * AppResources.LayoutIds.member_item: a root ConstraintLayout, a selection icon, a name text and a
 * RoundCircleImageView avatar. It declares no bindable variables, so callers fill these views
 * directly. Factory overloads without a component forward to DataBindingUtil.getDefaultComponent()
 * and end in inflateInternal or ViewDataBinding.bind with the member_item id.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.RoundCircleImageView;

public abstract class MemberItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView selectedIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundCircleImageView memberAvatar;

  /**
   * Stores the views in parameter order without checks; the parameter called name becomes
   * nameText.
   */
  public MemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, ImageView ivSelected, TextView name,
      RoundCircleImageView rivMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = clRoot;
    this.selectedIcon = ivSelected;
    this.nameText = name;
    this.memberAvatar = rivMember;
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (MemberItemBinding) inflateInternal(inflater, AppResources.LayoutIds.member_item, null, false, component);
  }

  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent as root with attachToRoot false gives the row layout parameters from that
    // parent without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (MemberItemBinding) inflateInternal(inflater, AppResources.LayoutIds.member_item, root, attachToRoot, component);
  }

  public static MemberItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a member_item layout, or the cast to MemberItemBinding fails.
    return (MemberItemBinding) bind(component, view, AppResources.LayoutIds.member_item);
  }
}
