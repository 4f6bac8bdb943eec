/*
 * Binds the layout named by AppResources.LayoutIds.TEAM_INVITE and exposes its eighteen views as
 * final fields. These include a toolbar, an input field with a clear icon, two cards, a
 * RecyclerView, two Guidelines and several labels. A single bindable Team feeds the layout. The
 * inflate overloads create a new tree and the bind overloads wrap an existing one. All of them use
 * the TEAM_INVITE id and DataBindingUtil's default component unless a component is passed.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.Team;

public abstract class TeamInviteBinding2 extends ViewDataBinding {
  @NonNull
  public final Button inviteButton;

  @NonNull
  public final ConstraintLayout invitationLayout;

  /**
   * Two CardViews sit side by side as fields, so code can show or style each card on its own.
   */
  @NonNull
  public final CardView phoneEmailCard;

  @NonNull
  public final CardView teamCodeCard;

  @NonNull
  public final EditText phoneMailInput;

  /**
   * Guidelines are zero-size positioning helpers. Exposing them lets code move dependent views at
   * runtime with setGuidelineBegin, setGuidelineEnd or setGuidelinePercent.
   */
  @NonNull
  public final Guideline guidelineBottom20;

  @NonNull
  public final Guideline guidelineEnd20;

  @NonNull
  public final ImageView clearIcon;

  /**
   * This class gives the list no adapter or layout manager. Whoever inflates the binding must set
   * both before any items appear.
   */
  @NonNull
  public final RecyclerView teamInviteList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView clearRecordText;

  @NonNull
  public final TextView copyText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView invitationText;

  @NonNull
  public final TextView noCodeText;

  @NonNull
  public final TextView shareCodeText;

  @NonNull
  public final TextView tipHowShareText;

  @NonNull
  public final TextView tipWayText;

  /**
   * The getter returns this field unchanged, so it is null until a Team is assigned.
   */
  @Bindable
  public Team mTeam;

  /**
   * Eighteen views are stored by position. Many share a type: eight TextViews, two CardViews and
   * two Guidelines. Reordering arguments of the same type would compile but mis-wire the fields.
   */
  public TeamInviteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btInvite, ConstraintLayout clInvitation, CardView cvPhoneEmail, CardView cvTeamCode,
      EditText etPhoneMail, Guideline glVB20, Guideline glVE20, ImageView ivClear,
      RecyclerView rvTeamInvite, MaterialToolbar toolbar, TextView tvClearRecord, TextView tvCopy,
      TextView tvCountryCode, TextView tvInvitation, TextView tvNoCode, TextView tvShareCode,
      TextView tvTipHowShare, TextView tvTipWay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inviteButton = btInvite;
    this.invitationLayout = clInvitation;
    this.phoneEmailCard = cvPhoneEmail;
    this.teamCodeCard = cvTeamCode;
    this.phoneMailInput = etPhoneMail;
    this.guidelineBottom20 = glVB20;
    this.guidelineEnd20 = glVE20;
    this.clearIcon = ivClear;
    this.teamInviteList = rvTeamInvite;
    // The parameter has the same name as the field, so the this. prefix is what makes this line
    // assign the field rather than the parameter to itself.
    this.toolbar = toolbar;
    this.clearRecordText = tvClearRecord;
    this.copyText = tvCopy;
    this.countryCodeText = tvCountryCode;
    this.invitationText = tvInvitation;
    this.noCodeText = tvNoCode;
    this.shareCodeText = tvShareCode;
    this.tipHowShareText = tvTipHowShare;
    this.tipWayText = tvTipWay;
  }

  public abstract void setTeam(@Nullable Team team);

  @Nullable
  public Team getTeam() {
    return mTeam;
  }

  @NonNull
  public static TeamInviteBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TeamInviteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TeamInviteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the TEAM_INVITE layout into root, attaching only when attachToRoot is true; a null
    // root with false yields a detached tree.
    return ViewDataBinding.<TeamInviteBinding2>inflateInternal(inflater, AppResources.LayoutIds.TEAM_INVITE, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TeamInviteBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TeamInviteBinding2>inflateInternal(inflater, AppResources.LayoutIds.TEAM_INVITE, null, false, component);
  }

  public static TeamInviteBinding2 bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TeamInviteBinding2 bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view under the TEAM_INVITE id; the cast expects a view from that layout.
    return (TeamInviteBinding2)bind(component, view, AppResources.LayoutIds.TEAM_INVITE);
  }
}
