/*
 * Holds typed references to the views of the item_member_card layout, which are one card, two
 * image views and three text views, and provides factory methods that return instances of itself.
 * Every inflate and bind overload ends in a ViewDataBinding call with the item_member_card layout
 * id. Overloads without a component argument pass the default component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.dorratec.vega.R;

/**
 * The class is abstract, so the object returned by each factory method is a subclass instance that
 * ViewDataBinding creates for this layout.
 */
public abstract class MemberCardBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final CardView card;
  @NonNull
  public final ImageView lockedIcon;
  @NonNull
  public final ImageView selectedIcon;
  @NonNull
  public final TextView memberLabel;
  @NonNull
  public final TextView memberCount;
  @NonNull
  public final TextView nameLabel;

  /**
   * Each view argument is kept in a final field, so the references cannot change for the life of
   * the binding. The other arguments go to the superclass unchanged.
   */
  public MemberCardBinding(Object bindingComponent, View root, int localFieldCount,
      CardView card, ImageView lockedIcon, ImageView selectedIcon, TextView memberLabel,
      TextView memberCount, TextView nameLabel) {
    super(bindingComponent, root, localFieldCount);
    this.card = card;
    this.lockedIcon = lockedIcon;
    this.selectedIcon = selectedIcon;
    this.memberLabel = memberLabel;
    this.memberCount = memberCount;
    this.nameLabel = nameLabel;
  }

  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Has the same result as the two-argument overload with the default component: the view is
    // inflated with no parent and is not attached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (MemberCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_member_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MemberCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (MemberCardBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.item_member_card, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a new one. The view is expected to come
   * from the item_member_card layout, because that id is passed on.
   */
  public static MemberCardBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MemberCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (MemberCardBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.item_member_card);
  }
}
