/*
 * Exposes the eighteen views of the teamItem layout as typed fields and stores one bindable value,
 * a Team. An instance comes from an inflate overload, which creates the views from the teamItem
 * id, or from bind, which wraps a view already inflated from it. The non-deprecated overloads
 * supply DataBindingUtil's default component and forward to the deprecated ones. The Team is
 * stored through an abstract setter, and getTeam returns the stored field.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.Team;
import com.dorratec.vega.widget.RoundCircleImageView;

public abstract class TeamItemBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clTeam;
    /**
     * A ConstraintLayout Guideline, which positions sibling views and draws nothing itself.
     */
    @NonNull
    public final Guideline glVE48;
    @NonNull
    public final ImageView ivCountDown;
    @NonNull
    public final ImageView ivLocked;
    @NonNull
    public final ImageView ivMenu;
    @NonNull
    public final ConstraintLayout llCreator;
    @NonNull
    public final RoundCircleImageView rciAvatar;
    @NonNull
    public final RecyclerView rvTeamMembers;
    @NonNull
    public final TextView tvCode;
    @NonNull
    public final TextView tvCountdown;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvCreatorName;
    @NonNull
    public final TextView tvMemberCnt;
    @NonNull
    public final TextView tvTeam;
    @NonNull
    public final TextView tvTeamName;
    @NonNull
    public final View vDivider;
    @NonNull
    public final View vLine;
    @NonNull
    public final View vLineSeparate;
    /**
     * The single bindable value; null until assigned, so a reader of getTeam must allow for null.
     */
    @Bindable
    public Team mTeam;

    public TeamItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clTeam, Guideline glVE48, ImageView ivCountDown, ImageView ivLocked,
            ImageView ivMenu, ConstraintLayout llCreator, RoundCircleImageView rciAvatar,
            RecyclerView rvTeamMembers, TextView tvCode, TextView tvCountdown,
            TextView tvCreateTime, TextView tvCreatorName, TextView tvMemberCnt, TextView tvTeam,
            TextView tvTeamName, View vDivider, View vLine, View vLineSeparate) {
        // Seven of the parameters are TextViews and three are plain Views, so a swapped pair of
        // either type compiles and stores each view under the other's name; keep declaration
        // order.
        super(_bindingComponent, _root, _localFieldCount);
        this.clTeam = clTeam;
        this.glVE48 = glVE48;
        this.ivCountDown = ivCountDown;
        this.ivLocked = ivLocked;
        this.ivMenu = ivMenu;
        this.llCreator = llCreator;
        this.rciAvatar = rciAvatar;
        this.rvTeamMembers = rvTeamMembers;
        this.tvCode = tvCode;
        this.tvCountdown = tvCountdown;
        this.tvCreateTime = tvCreateTime;
        this.tvCreatorName = tvCreatorName;
        this.tvMemberCnt = tvMemberCnt;
        this.tvTeam = tvTeam;
        this.tvTeamName = tvTeamName;
        this.vDivider = vDivider;
        this.vLine = vLine;
        this.vLineSeparate = vLineSeparate;
    }

    /**
     * Abstract; how the layout's views react to a new Team is decided by the subclass's body.
     */
    public abstract void setTeam(@Nullable Team team);

    @Nullable
    public Team getTeam() {
        return mTeam;
    }

    @NonNull
    public static TeamItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with the default component, no parent and attachToRoot false, so the root
        // element's layout_ attributes are not applied.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // For list rows, pass the parent with attachToRoot false: the layout_ attributes then
        // apply, and adding the row is left to the caller.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<TeamItemBinding>inflateInternal(inflater, AppResources.LayoutIds.teamItem, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static TeamItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parent null and attachToRoot false are fixed here.
        return ViewDataBinding.<TeamItemBinding>inflateInternal(inflater, AppResources.LayoutIds.teamItem, null, false, component);
    }

    public static TeamItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static TeamItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Keyed by the teamItem id; the cast holds only for a view inflated from that layout.
        return (TeamItemBinding)bind(component, view, AppResources.LayoutIds.teamItem);
    }
}
