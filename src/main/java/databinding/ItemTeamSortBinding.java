/*
 * Binds a team's name into a sortable list row. setTeam stores the team, raises bit 0x1 and
 * requests a rebind, while invalidateAll raises bit 0x2. executeBindings reacts to either bit by
 * reading the name into tvTeamName. The drag handle is kept only as a view reference and is never
 * bound.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.TeamItemBinding3;
import com.dorratec.vega.AppResources;

public class ItemTeamSortBinding extends TeamItemBinding3 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the drag handle is found by id, in slot 2. Slots 0 and 1 are the tagged root and
        // the name view.
        sViewsWithIds.put(AppResources.ViewIds.iv_drag, 2);
    }

    public ItemTeamSortBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 3 slots cover indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ItemTeamSortBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.layout.setTag(null);
        this.tvTeamName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 120 takes the team; any other id returns false.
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
        this.team = Team;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        com.dorratec.vega.data.team.bean.Team team = null;
        java.lang.String teamName = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The team is read after the lock is released, so a setTeam that ran after the flags were
        // taken is still bound in this pass.
        team = this.team;

        // Mask 0x3 joins the team bit and the full-invalidation bit, so both a new team and
        // invalidateAll re-read the name.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null team the name stays null, and that null is passed on to the text
                // view.
                if (team != null) {
                    // read team.name
                    teamName = team.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTeamName, teamName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): team
        flag 1 (0x2L): null
    flag mapping end*/
}
