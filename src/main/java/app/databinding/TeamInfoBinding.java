/*
 * Exposes the views of a team information screen and binds them to one Team variable. The views
 * are a Flow helper, two guidelines, three LinearLayout rows and six TextViews for the name,
 * rename, add member, share, exit and dismiss actions. All inflate overloads end in
 * inflateInternal with LayoutIds.teamInfo, and bind wraps an existing root with the same id.
 * getTeam returns the public field, and a subclass implements the abstract setTeam.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources.LayoutIds;
import com.dorratec.vega.data.team.bean.Team;

public abstract class TeamInfoBinding extends ViewDataBinding {
  /**
   * Flow is a ConstraintLayout helper that positions the views it references, so it is reached
   * here for layout changes rather than for content.
   */
  @NonNull
  public final Flow memberFlow;

  @NonNull
  public final Guideline guideBegin;

  @NonNull
  public final Guideline guideEnd;

  @NonNull
  public final LinearLayout memberNumLayout;

  @NonNull
  public final LinearLayout createDateLayout;

  @NonNull
  public final LinearLayout teamFromLayout;

  @NonNull
  public final TextView addMemberText;

  @NonNull
  public final TextView dismissText;

  @NonNull
  public final TextView exitText;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final TextView renameText;

  @NonNull
  public final TextView teamNameText;

  /**
   * Null until setTeam stores a value, and getTeam just returns this field.
   */
  @Bindable
  public Team mTeam;

  /**
   * Arguments are stored by position under new names (glVB20 to guideBegin, glVE20 to guideEnd,
   * llTeamCreateDate to createDateLayout, tvGetTeamCode to shareText, tvAddTeamMember to
   * addMemberText), so callers must keep this order.
   */
  public TeamInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Flow flow,
      Guideline glVB20, Guideline glVE20, LinearLayout llMemberNum,
      LinearLayout llTeamCreateDate, LinearLayout llTeamFrom, TextView tvAddTeamMember,
      TextView tvDismissTeam, TextView tvExitTeam, TextView tvGetTeamCode, TextView tvRename,
      TextView tvTeamName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.memberFlow = flow;
    this.guideBegin = glVB20;
    this.guideEnd = glVE20;
    this.memberNumLayout = llMemberNum;
    this.createDateLayout = llTeamCreateDate;
    this.teamFromLayout = llTeamFrom;
    this.addMemberText = tvAddTeamMember;
    this.dismissText = tvDismissTeam;
    this.exitText = tvExitTeam;
    this.shareText = tvGetTeamCode;
    this.renameText = tvRename;
    this.teamNameText = tvTeamName;
  }

  public abstract void setTeam(@Nullable Team team);

  @Nullable
  public Team getTeam() {
    return mTeam;
  }

  @NonNull
  public static TeamInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and attachToRoot false, reached through the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot true the inflated layout is also added to it.
    return ViewDataBinding.<TeamInfoBinding>inflateInternal(inflater, LayoutIds.teamInfo, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeamInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<TeamInfoBinding>inflateInternal(inflater, LayoutIds.teamInfo, null, false, component);
  }

  public static TeamInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast, so the view must be the root of a teamInfo inflation.
    return (TeamInfoBinding)bind(component, view, LayoutIds.teamInfo);
  }
}
