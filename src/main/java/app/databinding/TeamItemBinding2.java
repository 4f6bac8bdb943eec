/*
 * Binds a team card layout to a Team object. setTeam stores the team, marks bit 1 and requests a
 * rebind; executeBindings takes the flags under the lock and, for a new team or a full rebind,
 * shows the name, formatted join time and share code and switches the card between its locked and
 * normal looks. A locked team shows the lock icon, hides the menu, selects the card, uses the
 * secondary and tertiary text colors and dims the creator row, member list and member count to
 * half alpha. The member list's animation is cleared only on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.Team;
import com.dorratec.vega.util.StringUtils;
import com.dorratec.vega.widget.RoundCircleImageView;

import binding.BindingAdapterKt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class TeamItemBinding2 extends TeamItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(AppResources.ViewIds.layout_team_info, 9);
        sViewsWithIds.put(AppResources.ViewIds.tv_member_label, 10);
        sViewsWithIds.put(AppResources.ViewIds.view_divider_top, 11);
        sViewsWithIds.put(AppResources.ViewIds.iv_creator_icon, 12);
        sViewsWithIds.put(AppResources.ViewIds.tv_creator_name, 13);
        sViewsWithIds.put(AppResources.ViewIds.iv_creator_avatar, 14);
        sViewsWithIds.put(AppResources.ViewIds.tv_code_label, 15);
        sViewsWithIds.put(AppResources.ViewIds.view_divider_middle, 16);
        sViewsWithIds.put(AppResources.ViewIds.guideline_center, 17);
        sViewsWithIds.put(AppResources.ViewIds.view_divider_bottom, 18);
    }
    @NonNull
    public final CardView rootCard;
    // bit 0: team, bit 1: full rebind
    public long mDirtyFlags = -1L;

    public TeamItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots (0 to 18): the root, eight views with binding tags and ten id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public TeamItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[9]
                , (Guideline) bindings[17]
                , (ImageView) bindings[12]
                , (ImageView) bindings[4]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[6]
                , (RoundCircleImageView) bindings[14]
                , (RecyclerView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[13]
                , (TextView) bindings[2]
                , (TextView) bindings[15]
                , (TextView) bindings[8]
                , (TextView) bindings[10]
                , (TextView) bindings[1]
                , (View) bindings[11]
                , (View) bindings[18]
                , (View) bindings[16]
        );
        // These are the nine views executeBindings writes to, so their binding tags are cleared.
        this.ivLocked.setTag(null);
        this.ivMenu.setTag(null);
        this.llCreator.setTag(null);
        this.rootCard = (CardView) bindings[0];
        this.rootCard.setTag(null);
        this.rvTeamMembers.setTag(null);
        this.tvCode.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvMemberCnt.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        // Sets bit 2 only, which also satisfies mask 0x3, so every view is bound on the first
        // pass.
        invalidateAll();
    }

    /**
     * 返回true表示存在尚未执行的绑定，返回false表示没有。
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 设置变量，返回true表示该变量由此绑定处理，否则返回false。
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 120 is the same value setTeam passes to notifyPropertyChanged; any other id returns
        // false.
        if(120 == variableId) {
            setTeam((Team) variable);
        }else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * 让所有变量的值无效。
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * 发生流更改时，与值相关的呼叫
     * 并确定是否需要重新缔结绑定
     */
    @Override
    public boolean onFieldChange (int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTeam(@Nullable Team team) {
        this.mTeam = team;
        synchronized(this) {
            // Bit 1 is in mask 0x3, so all team-driven views are refreshed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a setTeam call during binding schedules another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.vega.data.team.bean.Team team = this.mTeam;
        boolean teamLocked = false;
        java.lang.String teamJoinTime = null;
        java.lang.String teamName;
        float lockedAlpha;
        int tvTeamNameTextColor;
        int tvCreateTimeTextColor;
        java.lang.String formattedJoinTime;
        java.lang.String JavaLangStringValueOfTeamShareCode1;

        // 0x3 is 1 | 2: a new team or a full rebind.
        if ((dirtyFlags & 0x3L) != 0) {
            int teamShareCode1;
            if(team != null) {
                teamLocked = team.getLocked();
                teamName = team.getName();
                teamJoinTime = team.getJoinTime();
                teamShareCode1 = team.getShareCode();
            } else {
                // A null team leaves locked false and join time null, gives a null name, and a
                // share code of 0, which tvCode shows as "0".
                teamShareCode1 = 0;
                teamName = null;
            }
            if((dirtyFlags & 0x3L) != 0) {
                // In the local copy a locked team ORs in 168 (0x80 | 0x20 | 0x8) and an unlocked
                // one ORs in 84 (0x40 | 0x10 | 0x4).
                dirtyFlags |= teamLocked ? 168L : 84L;
            }
            // locked teams are shown dimmed
            lockedAlpha = teamLocked ? 0.5f : 1.0f;
            // The color resource is resolved through the view's own context; locked picks
            // text_secondary, unlocked text_primary.
            tvTeamNameTextColor = ViewDataBinding.getColorFromResource(this.tvTeamName, teamLocked ? AppResources.ColorIds.text_secondary : AppResources.ColorIds.text_primary);
            tvCreateTimeTextColor = ViewDataBinding.getColorFromResource(this.tvCreateTime, teamLocked ? AppResources.ColorIds.text_tertiary : AppResources.ColorIds.text_secondary);
            formattedJoinTime = StringUtils.formatIsoDate(teamJoinTime);
            // The int share code becomes its decimal text, so 4821 is shown as "4821".
            JavaLangStringValueOfTeamShareCode1 = java.lang.String.valueOf(teamShareCode1);
        } else {
            // These defaults are never applied to views, because the view updates test the same
            // 0x3 mask.
            lockedAlpha = 0.0f;
            tvTeamNameTextColor = 0;
            tvCreateTimeTextColor = 0;
            formattedJoinTime = null;
            teamName = null;
            JavaLangStringValueOfTeamShareCode1 = null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindVisible(this.ivLocked, teamLocked);
            BindingAdapterKt.bindGone(this.ivMenu, teamLocked);
            this.rootCard.setSelected(teamLocked);
            TextViewBindingAdapter.setText(this.tvCode
                , JavaLangStringValueOfTeamShareCode1);
            this.tvCreateTime.setTextColor(tvCreateTimeTextColor);
            TextViewBindingAdapter.setText(this.tvCreateTime, formattedJoinTime);
            TextViewBindingAdapter.setText(this.tvTeamName
                , teamName);
            this.tvTeamName.setTextColor(tvTeamNameTextColor);
            // View.setAlpha needs API level 11 (HONEYCOMB), so below that level the dimming is
            // skipped.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                this.llCreator.setAlpha(lockedAlpha);
                this.rvTeamMembers.setAlpha(lockedAlpha);
                this.tvMemberCnt.setAlpha(lockedAlpha);
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Runs only when bit 2 is set, and only invalidateAll sets it, so a later setTeam does
            // not repeat it.
            BindingAdapterKt.bindClearAnimation(this.rvTeamMembers, true);
        }
    }
}
