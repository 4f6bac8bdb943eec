/*
 * Abstract binding for the team_member layout: an avatar image, a name text, a separator view, and
 * the bindable TeamMember that a subclass writes into them. Callers get an instance through the
 * inflate or bind overloads, all of which resolve to the library's inflateInternal or bind with
 * AppResources.LayoutIds.team_member, and then call setMember. The overloads without a component
 * pass DataBindingUtil's default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.TeamMember;
import com.dorratec.vega.widget.RoundCircleImageView;

public abstract class TeamMemberBinding extends ViewDataBinding {
  @NonNull
  public final RoundCircleImageView avatarView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View separatorView;

  /**
   * Assigned through setMember, whose implementation must also flag the binding dirty so the views
   * refresh; getMember returns it unchanged.
   */
  @Bindable
  public TeamMember mMember;

  /**
   * The parameter names differ from the field names; the values are stored in order as avatarView,
   * nameText and separatorView.
   */
  public TeamMemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCircleImageView iv, TextView name, View vLineSeparate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarView = iv;
    this.nameText = name;
    this.separatorView = vLineSeparate;
  }

  public abstract void setMember(@Nullable TeamMember member);

  @Nullable
  public TeamMember getMember() {
    return mMember;
  }

  @NonNull
  public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamMemberBinding>inflateInternal(inflater, AppResources.LayoutIds.team_member, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static TeamMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamMemberBinding>inflateInternal(inflater, AppResources.LayoutIds.team_member, null, false, component);
  }

  public static TeamMemberBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMemberBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree already inflated from team_member, forwarding the component argument as
    // given.
    return (TeamMemberBinding)ViewDataBinding.bind(component, view, AppResources.LayoutIds.team_member);
  }
}
