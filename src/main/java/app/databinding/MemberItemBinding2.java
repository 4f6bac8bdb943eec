/*
 * Concrete binding for a member row. It maps three views, with the name view handed to
 * MemberNameBinding, and shows a TeamMember's avatar and nickname. setMember stores the member,
 * sets a dirty bit and requests a rebind. executeBindings then reads both properties once and
 * pushes them to the image and text views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

public class MemberItemBinding2 extends MemberNameBinding {


    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 means the member changed and 0x2 means a full rebind; executeBindings acts when
     * either is set.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final android.widget.LinearLayout memberLayout;
    @NonNull
    public final com.dorratec.vega.widget.RoundCircleImageView avatarImage;

    public MemberItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No id map is passed, so all three slots are filled by mapBindings without id entries.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public MemberItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the row root, slot 1 the avatar, and slot 2 the name view passed to the
        // superclass.
        this.memberLayout = (android.widget.LinearLayout) bindings[0];
        this.memberLayout.setTag(null);
        this.avatarImage = (com.dorratec.vega.widget.RoundCircleImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the full-rebind bit so the first pass binds even before any member is set.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id is accepted, and it goes through setMember so the dirty bit and
        // notification follow; any other id returns false.
        if (65 == variableId) {
            setMember((com.dorratec.vega.data.team.bean.TeamMember) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots the field once so both reads in this pass come from the same member.
        com.dorratec.vega.data.team.bean.TeamMember member_ = member;
        java.lang.String memberAvatar = null;
        java.lang.String memberNickname = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null member leaves both values null, so the adapters below receive null and
                // the row shows no member data.
                if (member_ != null) {
                    // read member.avatar
                    memberAvatar = member_.getAvatar();
                    // read member.nickname
                    memberNickname = member_.getNickname();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // The avatar is loaded from its URL string by the shared binding adapter.
                BindingAdapterKt.bindLoadUrl(this.avatarImage, memberAvatar);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, memberNickname);
        }
    }

    @Override
    public void setMember(@Nullable com.dorratec.vega.data.team.bean.TeamMember Member) {
        this.member = Member;
        synchronized(this) {
            // Sets the bit under the lock before notifying, so an in-progress pass cannot clear it
            // unseen.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the change under the variable id 65 that setVariable also accepts.
        notifyPropertyChanged(65);
        super.requestRebind();
    }
}
