/*
 * Abstract binding for the AppResources.LayoutIds.TEAM_LIST layout that only collects view
 * references. It holds a toolbar, a RefreshLoadingLayout, a NestedScrollView, two RecyclerViews,
 * an empty-state ConstraintLayout with an image and tip text, a message area with a TagView and
 * unread text, add-team and close buttons, and several LinearLayouts and TextViews. There are no
 * bindable variables, so nothing here updates these views; callers work on them through the public
 * final fields. The static helpers inflate the layout or bind an existing view, and the short
 * forms pass DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.widget.RefreshLoadingLayout;
import com.dorratec.vega.widget.TagView;

public abstract class TeamListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout emptyListLayout;

  @NonNull
  public final FloatingActionButton addTeamButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView emptyGuideImage;

  @NonNull
  public final ImageView sortImage;

  @NonNull
  public final ImageView messageImage;

  @NonNull
  public final LinearLayout addTeamLayout;

  @NonNull
  public final LinearLayout messageLayout;

  @NonNull
  public final LinearLayout teamListLayout;

  @NonNull
  public final RefreshLoadingLayout refreshLayout;

  /**
   * joinedTeamList and ownedTeamList have the same type, so only their order in the constructor
   * keeps them apart.
   */
  @NonNull
  public final RecyclerView joinedTeamList;

  @NonNull
  public final RecyclerView ownedTeamList;

  @NonNull
  public final NestedScrollView teamScrollView;

  @NonNull
  public final TagView unreadTag;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView emptyTipText;

  @NonNull
  public final TextView messageUnreadText;

  @NonNull
  public final TextView joinedTeamText;

  @NonNull
  public final TextView ownedTeamText;

  /**
   * Each argument is stored once in a final field, so the views are fixed for the binding's life.
   * The same-typed arguments must arrive in declared order, or the fields are silently swapped:
   * three ImageViews, three LinearLayouts, two RecyclerViews and four TextViews.
   */
  public TeamListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout emptyListLayout, FloatingActionButton addTeamButton, ImageButton closeButton,
      ImageView emptyGuideImage, ImageView sortImage, ImageView messageImage, LinearLayout addTeamLayout,
      LinearLayout messageLayout, LinearLayout teamListLayout, RefreshLoadingLayout refreshLayout,
      RecyclerView joinedTeamList, RecyclerView ownedTeamList, NestedScrollView teamScrollView,
      TagView unreadTag, MaterialToolbar toolbar, TextView emptyTipText, TextView messageUnreadText,
      TextView joinedTeamText, TextView ownedTeamText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyListLayout = emptyListLayout;
    this.addTeamButton = addTeamButton;
    this.closeButton = closeButton;
    this.emptyGuideImage = emptyGuideImage;
    this.sortImage = sortImage;
    this.messageImage = messageImage;
    this.addTeamLayout = addTeamLayout;
    this.messageLayout = messageLayout;
    this.teamListLayout = teamListLayout;
    this.refreshLayout = refreshLayout;
    this.joinedTeamList = joinedTeamList;
    this.ownedTeamList = ownedTeamList;
    this.teamScrollView = teamScrollView;
    this.unreadTag = unreadTag;
    this.toolbar = toolbar;
    this.emptyTipText = emptyTipText;
    this.messageUnreadText = messageUnreadText;
    this.joinedTeamText = joinedTeamText;
    this.ownedTeamText = ownedTeamText;
  }

  @NonNull
  public static TeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; attachToRoot true adds the view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the result is not attached, and the root element's layout params are not
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TeamListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths and bind use AppResources.LayoutIds.TEAM_LIST, so a different layout id
    // has to change in all three places.
    return ViewDataBinding.<TeamListBinding>inflateInternal(inflater, AppResources.LayoutIds.TEAM_LIST, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamListBinding>inflateInternal(inflater, AppResources.LayoutIds.TEAM_LIST, null, false, component);
  }

  @Deprecated
  public static TeamListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the bound result to TeamListBinding.
    return (TeamListBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.TEAM_LIST);
  }
}
