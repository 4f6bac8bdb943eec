/*
 * Binds a screen made of a toolbar, a refresh layout and a RecyclerView to one TeamMember
 * variable. The member's nickname followed by the album-title string becomes the toolbar title.
 * setTeamMember stores the member, sets bit 0x1 and requests a rebind, while invalidateAll sets
 * bit 0x2. executeBindings builds and sets the title when either bit is set, and it applies the
 * status-bar top margin only on 0x2. The member is read directly rather than observed, so changes
 * inside it appear only after another setTeamMember or invalidateAll call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;
import com.dorratec.vega.data.team.bean.TeamMember;
import com.dorratec.vega.widget.RefreshLoadingLayout;

@SuppressWarnings("all")
public class TeamHeaderBinding extends ShareStudioFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // views
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Slot 0 is the root and slot 1 is the toolbar, which does not appear in this table. The
        // two id-only views follow at slots 2 and 3, which gives the 4 slots passed to
        // mapBindings.
        sViewsWithIds.put(R.id.refresh_layout, 2);
        sViewsWithIds.put(R.id.rv_team_content, 3);
    }

    public TeamHeaderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public TeamHeaderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RefreshLoadingLayout) bindings[2]
            , (RecyclerView) bindings[3]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both the root and the toolbar are stored in fields by this point, so their tags are
        // cleared.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // For any other id, the method returns false and leaves mTeamMember unchanged.
        if (65 == variableId) {
            setTeamMember((TeamMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits with 0x2, so the next pass applies the margin and
                // rebuilds the title.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setTeamMember(@Nullable TeamMember TeamMember) {
        this.mTeamMember = TeamMember;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Lets anything observing this binding's properties know that the member changed.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeamMember teamMember = this.mTeamMember;
        String toolbarTitle = null;

        // 0x3 means the member changed or the binding was invalidated. With a null member,
        // StringBuilder.append receives a null String and appends the four characters "null", so
        // the title becomes "null" followed by the album-title text.
        if ((dirtyFlags & 0x3L) != 0) {
            String teamMemberNickname = null;
            if (teamMember != null) {
                // read teamMember.getNickname()
                teamMemberNickname = teamMember.getNickname();
            }
            // nickname followed by the album title text
            toolbarTitle = new StringBuilder().append(teamMemberNickname).append(toolbar.getResources().getString(R.string.album_title)).toString();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The margin does not depend on the member, so it is applied only on full
            // invalidation, with 0 as the value.
            BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The title string is built only inside the same 0x3 check, so it is never null here.
            // At minimum it contains the album-title text.
            this.toolbar.setTitle(toolbarTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
