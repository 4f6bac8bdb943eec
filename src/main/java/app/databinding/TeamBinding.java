/*
 * Fills a team-info layout from a single Team: its name, member count, first member's nickname,
 * the viewer's role, the join date and a share-link status. Action views get shown or hidden
 * according to the team's own value. setTeam stores the team, sets a dirty bit and requests a
 * rebind. executeBindings then reads the team once, derives the display values and writes every
 * bound view whenever the team bit or the full-invalidate bit is set. No observable fields are
 * registered, so changes made inside a Team that is already set need another setTeam or
 * invalidateAll to show.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import binding.BindingAdapterKt;

import com.dorratec.vega.data.team.bean.Team;
import com.dorratec.vega.data.team.bean.TeamMember;
import com.dorratec.vega.util.StringUtils;

import java.util.List;

public class TeamBinding extends TeamInfoBinding {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 14 to 19 hold layout-only views (guides, row layouts and the flow helper) found by
        // id; they are handed to the superclass but never written in executeBindings.
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideBegin, 14);
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.guideEnd, 15);
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.memberNumLayout, 16);
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.createDateLayout, 17);
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.teamFromLayout, 18);
        sViewsWithIds.put(com.dorratec.vega.AppResources.ViewIds.memberFlow, 19);
    }
    // views
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final TextView memberCountText;
    @androidx.annotation.NonNull
    public final TextView nicknameText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView joinTimeText;
    @androidx.annotation.NonNull
    public final View firstSeparator;
    @androidx.annotation.NonNull
    public final View secondSeparator;

    public TeamBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 slots: 0 to 13 are views found through binding tags, 14 to 19 come from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public TeamBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means this binding observes nothing inside Team.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.helper.widget.Flow) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.divider = (android.view.View) bindings[11];
        this.divider.setTag(null);
        this.memberCountText = (android.widget.TextView) bindings[2];
        this.memberCountText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[3];
        this.nicknameText.setTag(null);
        this.statusText = (android.widget.TextView) bindings[4];
        this.statusText.setTag(null);
        this.joinTimeText = (android.widget.TextView) bindings[5];
        this.joinTimeText.setTag(null);
        this.firstSeparator = (android.view.View) bindings[7];
        this.firstSeparator.setTag(null);
        this.secondSeparator = (android.view.View) bindings[9];
        this.secondSeparator.setTag(null);
        this.addMemberText.setTag(null);
        this.dismissText.setTag(null);
        this.exitText.setTag(null);
        this.shareText.setTag(null);
        this.renameText.setTag(null);
        this.teamNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 alone makes the 0x3 checks in executeBindings pass, so every view is written
            // even while mTeam is null.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // 120 is the id setTeam notifies; any other id is rejected with false.
        if (120 == variableId) {
            setTeam((com.dorratec.vega.data.team.bean.Team) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTeam(@androidx.annotation.Nullable com.dorratec.vega.data.team.bean.Team Team) {
        this.mTeam = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered (field count 0), so no field event can ever need a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what a null team produces: valActive stays 0, so selfUser becomes
        // true and valIsMine false, the member count shows "0", name and nickname are null, and
        // the share text falls to share_expired.
        boolean valIsMine = false;
        List<TeamMember> teamMembers = null;
        java.lang.String valDisplayDate = null;
        int valActive = 0;
        Team team = mTeam;
        java.lang.String valShareAtDisplayDate = null;
        boolean isShareActive = false;
        java.lang.String shareActiveText = null;
        java.lang.String mtdAddMemberTextGetResourcesGetStringAppResourcesStringIds = null;
        java.lang.String statusString = null;
        TeamMember firstOrNull = null;
        java.lang.String firstOrNullNickname = null;
        long valShareAtLong = 0;
        int valShareCode = 0;
        boolean selfUser = false;
        java.lang.String mteamsizeToString = null;
        int mteamsizeToInt = 0;
        java.lang.String valName = null;
        boolean valCount = false;

        if ((dirtyFlags & 0x3L) != 0) {

                if (team != null) {
                    // read team.members
                    teamMembers = team.getMembers();
                    // read team.name
                    valName = team.getName();
                    // read team.own
                    valActive = team.getOwn();
                    // read team.shareCode
                    valShareCode = team.getShareCode();
                    // read team.joinTime
                    valDisplayDate = team.getJoinTime();
                }

                // An empty member list gives a null nickname and a count of "0"; a list of three
                // gives "3" and the first member's nickname.
                if (teamMembers != null) {
                    // read team.members.get(0)
                    firstOrNull = teamMembers.isEmpty() ? null : teamMembers.get(0);
                    // read team.members.size()
                    mteamsizeToInt = teamMembers.size();
                }

                // read team.own == 1
                valIsMine = valActive == 1;
                // read team.own == 0
                selfUser = valActive == 0;
                // read team.shareCode != 0
                valCount = valShareCode != 0;
                // read StringUtils.formatIsoDate(team.joinTime)
                valDisplayDate = StringUtils.formatIsoDate(valDisplayDate);

            // These bits go only into the local copy and steer the rest of this pass; the 0x8 bit,
            // set for a non-zero shareCode, is what enables the share-time block below.
            if((dirtyFlags & 0x3L) != 0) {
                if(valIsMine) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(valCount) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read team.members.get(0).nickname
            firstOrNullNickname = firstOrNull != null ? firstOrNull.getNickname() : null;
            // read String.valueOf(team.members.size())
            mteamsizeToString = java.lang.String.valueOf(mteamsizeToInt);
            // read team.own == 1 ? R.string.team_owner : R.string.team_member
            statusString = this.statusText.getResources().getString(valIsMine ? com.dorratec.vega.AppResources.StringIds.team_owner : com.dorratec.vega.AppResources.StringIds.team_member);
        }

        // Reached only when shareCode is non-zero in this pass, so shareTime is parsed only for
        // teams that have a share code.
        if ((dirtyFlags & 0x8L) != 0) {

                if (team != null) {
                    // read team.shareTime
                    valShareAtDisplayDate = team.getShareTime();
                }


                // read StringUtils.parseIsoTime(team.shareTime)
                valShareAtLong = StringUtils.parseIsoTime(valShareAtDisplayDate);


                // read (java.lang.System.currentTimeMillis()) - (StringUtils.parseIsoTime(team.shareTime)) < 60 * 60 * 1000
                isShareActive = (java.lang.System.currentTimeMillis() - valShareAtLong) < 3600000L;

            if((dirtyFlags & 0x8L) != 0) {
                if(isShareActive) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }


            shareActiveText = this.shareText.getResources().getString(isShareActive ? com.dorratec.vega.AppResources.StringIds.share_active : com.dorratec.vega.AppResources.StringIds.share_expired);
        }

        // With shareCode 0 the text is share_expired without looking at shareTime; otherwise it is
        // the active or expired text chosen above.
        if ((dirtyFlags & 0x3L) != 0) {
                if (valCount) {
                    mtdAddMemberTextGetResourcesGetStringAppResourcesStringIds = shareActiveText;
                }
                else {

                    // read shareText.getResources().getString(R.string.share_expired)
                    mtdAddMemberTextGetResourcesGetStringAppResourcesStringIds = this.shareText.getResources().getString(com.dorratec.vega.AppResources.StringIds.share_expired);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // selfUser drives the divider, both separators and the addMember, dismiss, share and
            // rename views, while exitText alone is keyed to valIsMine, so with own 2 every one of
            // them receives false.
            BindingAdapterKt.bindGone(this.divider, selfUser);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberCountText, mteamsizeToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, firstOrNullNickname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.joinTimeText, valDisplayDate);
            BindingAdapterKt.bindGone(this.firstSeparator, selfUser);
            BindingAdapterKt.bindGone(this.secondSeparator, selfUser);
            BindingAdapterKt.bindGone(this.addMemberText, selfUser);
            BindingAdapterKt.bindGone(this.dismissText, selfUser);
            BindingAdapterKt.bindGone(this.exitText, valIsMine);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareText, mtdAddMemberTextGetResourcesGetStringAppResourcesStringIds);
            BindingAdapterKt.bindGone(this.shareText, selfUser);
            BindingAdapterKt.bindGone(this.renameText, selfUser);
            // The team name is written as read, so a null name clears teamNameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teamNameText, valName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
        flag 2 (0x4L): team.shareCode == 0
        flag 3 (0x8L): team.shareCode != 0
        flag 4 (0x10L): team.own != 1
        flag 5 (0x20L): team.own == 1
        flag 6 (0x40L): share link expired
        flag 7 (0x80L): share link active
    flag mapping end*/
}
