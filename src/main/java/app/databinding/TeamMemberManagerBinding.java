/*
 * Abstract binding for the team member manager layout, whose id is
 * AppResources.LayoutIds.teamMemberManager. It exposes the delete button, the select-mode toggle
 * icon, a bottom line, the refresh layout, the member list, the toolbar and the select-all text.
 * It also has two bindable variables: a select-mode flag and the view model. Their setters are
 * abstract and left to a concrete subclass, while the getters read the m-fields directly. Static
 * inflate and bind factories fill in the default component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.me.team.TeamMemberManagerViewModel;
import com.dorratec.vega.widget.RefreshLoadingLayout;

public abstract class TeamMemberManagerBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btDelete;

  @androidx.annotation.NonNull
  public final ImageView ivChangeSelectMode;

  @androidx.annotation.NonNull
  public final View lineBottom;

  @androidx.annotation.NonNull
  public final RefreshLoadingLayout refreshLayout;

  @androidx.annotation.NonNull
  public final RecyclerView rvTeamMembers;

  @androidx.annotation.NonNull
  public final MaterialToolbar toolbar;

  @androidx.annotation.NonNull
  public final TextView tvSelectAll;

  /**
   * A primitive field, so it reads false until setSelectMode stores a value.
   */
  @Bindable
  public boolean mSelectMode;

  /**
   * Null until setViewModel is called; getViewModel returns it unchanged.
   */
  @Bindable
  public TeamMemberManagerViewModel mViewModel;

  /**
   * The views arrive in the order the concrete subclass pulls them from its mapped bindings.
   */
  public TeamMemberManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btDelete, ImageView ivChangeSelectMode,
      View lineBottom, RefreshLoadingLayout refreshLayout,
      RecyclerView rvTeamMembers, MaterialToolbar toolbar,
      TextView tvSelectAll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.ivChangeSelectMode = ivChangeSelectMode;
    this.lineBottom = lineBottom;
    this.refreshLayout = refreshLayout;
    this.rvTeamMembers = rvTeamMembers;
    this.toolbar = toolbar;
    this.tvSelectAll = tvSelectAll;
  }

  /**
   * No body here. The concrete subclass decides how the flag is stored and rebound.
   */
  public abstract void setSelectMode(boolean selectMode);

  public boolean isSelectMode() {
    return mSelectMode;
  }

  public abstract void setViewModel(@androidx.annotation.Nullable TeamMemberManagerViewModel viewModel);

  @androidx.annotation.Nullable
  public TeamMemberManagerViewModel getViewModel() {
    return mViewModel;
  }

  @androidx.annotation.NonNull
  public static TeamMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static TeamMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TeamMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // root provides layout params and becomes the parent only when attachToRoot is true.
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.teamMemberManager, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static TeamMemberManagerBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.teamMemberManager, null, false, component);
  }

  public static TeamMemberManagerBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMemberManagerBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // Resolves the binding for a view inflated from the team member manager layout and casts it to
    // this type.
    return (TeamMemberManagerBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.teamMemberManager);
  }
}
