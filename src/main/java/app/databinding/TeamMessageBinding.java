/*
 * Binds the layout named by AppResources.LayoutIds.TEAM_MESSAGE, which has three TextViews for a
 * time, a message title and a team name. It also holds one bindable TeamMessage. The inflate
 * overloads create the view tree and the bind overloads wrap an existing one. Every path passes
 * the TEAM_MESSAGE id to ViewDataBinding, with DataBindingUtil's default component unless one is
 * supplied.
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
import com.dorratec.vega.data.team.bean.TeamMessage;

public abstract class TeamMessageBinding extends ViewDataBinding {
  @NonNull
  public final TextView atTimeText;

  @NonNull
  public final TextView messageTitleText;

  @NonNull
  public final TextView teamNameText;

  /**
   * Nullable and public; getTeamMessage returns it unchanged, so it reads null until assigned.
   */
  @Bindable
  public TeamMessage mTeamMessage;

  /**
   * The three TextViews share a type, so their order here decides which field holds which view; a
   * swap would compile unnoticed.
   */
  public TeamMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAtTime, TextView tvMessageTitle, TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atTimeText = tvAtTime;
    this.messageTitleText = tvMessageTitle;
    this.teamNameText = tvTeamName;
  }

  public abstract void setTeamMessage(@Nullable TeamMessage teamMessage);

  @Nullable
  public TeamMessage getTeamMessage() {
    return mTeamMessage;
  }

  @NonNull
  public static TeamMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates TEAM_MESSAGE into root, attaching only when attachToRoot is true, and returns the
    // binding for the new tree.
    return ViewDataBinding.<TeamMessageBinding>inflateInternal(inflater, AppResources.LayoutIds.TEAM_MESSAGE, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeamMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same inflation with no parent and no attachment, as used by the one-argument inflate.
    return ViewDataBinding.<TeamMessageBinding>inflateInternal(inflater, AppResources.LayoutIds.TEAM_MESSAGE, null, false, component);
  }

  public static TeamMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the TEAM_MESSAGE id; the cast expects a view inflated from that
    // layout.
    return (TeamMessageBinding)bind(component, view, AppResources.LayoutIds.TEAM_MESSAGE);
  }
}
