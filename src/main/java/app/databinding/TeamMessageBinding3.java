/*
 * Abstract binding for R.layout.team_message3: agree and reject buttons, a LinearLayout, three
 * TextViews and a bindable TeamMessage. setTeamMessage is abstract, so putting message data into
 * the views happens in a concrete subclass; getTeamMessage returns the stored field. The static
 * helpers inflate the layout or bind an existing view, and the short forms supply
 * DataBindingUtil.getDefaultComponent().
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.team.bean.TeamMessage;

public abstract class TeamMessageBinding3 extends ViewDataBinding {
  @NonNull
  public final Button agreeButton;

  @NonNull
  public final Button rejectButton;

  @NonNull
  public final LinearLayout typeLayout;

  @NonNull
  public final TextView atTimeText;

  @NonNull
  public final TextView messageTitleText;

  @NonNull
  public final TextView teamNameText;

  /**
   * Public, so it can also be read or replaced directly without calling setTeamMessage; null is
   * permitted.
   */
  @Bindable
  public TeamMessage teamMessage;

  /**
   * Fields are assigned by position. Passing atTimeText, messageTitleText and teamNameText in
   * another order compiles but mislabels them, and the same holds for the two Buttons.
   */
  public TeamMessageBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button agreeButton, Button rejectButton, LinearLayout typeLayout, TextView atTimeText,
      TextView messageTitleText, TextView teamNameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreeButton = agreeButton;
    this.rejectButton = rejectButton;
    this.typeLayout = typeLayout;
    this.atTimeText = atTimeText;
    this.messageTitleText = messageTitleText;
    this.teamNameText = teamNameText;
  }

  public abstract void setTeamMessage(@Nullable TeamMessage teamMessage);

  @Nullable
  public TeamMessage getTeamMessage() {
    return teamMessage;
  }

  @NonNull
  public static TeamMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot true adds the inflated view to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamMessageBinding3 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static TeamMessageBinding3 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TeamMessageBinding3>inflateInternal(inflater, R.layout.team_message3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeamMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflate: null parent and attachToRoot false.
    return ViewDataBinding.<TeamMessageBinding3>inflateInternal(inflater, R.layout.team_message3, null, false, component);
  }

  @Deprecated
  public static TeamMessageBinding3 bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view as R.layout.team_message3 and casts the result to
    // TeamMessageBinding3.
    return (TeamMessageBinding3)ViewDataBinding.bind(component, view, R.layout.team_message3);
  }
}
