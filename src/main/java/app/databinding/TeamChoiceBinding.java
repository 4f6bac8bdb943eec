/*
 * Wraps the team_choice layout and exposes two CardViews and a TextView as final fields, with no
 * bindable variables. The static inflate and bind overloads forward the layout id and the default
 * component to ViewDataBinding and cast the result. The constructor only stores the views it
 * receives. Reacting to taps on the cards is left to the code that holds the binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public abstract class TeamChoiceBinding extends ViewDataBinding {

  @NonNull
  public final CardView teamCreateCard;

  @NonNull
  public final CardView teamJoinCard;

  @NonNull
  public final TextView createTeamText;

  /**
   * Both CardViews share a type, so the create card must come before the join card; swapping them
   * compiles but crosses the fields.
   */
  public TeamChoiceBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView llTeamCreate, CardView llTeamJoin, TextView tvCreateTeam) {
    super(_bindingComponent, _root, _localFieldCount);
    this.teamCreateCard = llTeamCreate;
    this.teamJoinCard = llTeamJoin;
    this.createTeamText = tvCreateTeam;
  }

  @NonNull
  public static TeamChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root is returned detached.
    return (TeamChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_choice, null, false, component);
  }

  @NonNull
  public static TeamChoiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TeamChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a parent and attachToRoot true, the root is added to that parent during inflation.
    return (TeamChoiceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.team_choice, root, attachToRoot, component);
  }

  public static TeamChoiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamChoiceBinding bind(@NonNull View view, @Nullable Object component) {
    return (TeamChoiceBinding)ViewDataBinding.bind(component, view, R.layout.team_choice);
  }
}
