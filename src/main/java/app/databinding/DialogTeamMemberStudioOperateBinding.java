/*
 * Binds one MemberStudio object onto a row layout of text views. The constructor captures the
 * views from the inflated root. setMemberStudio stores the object and marks it dirty.
 * executeBindings later writes the device count, group count, scene name and formatted creation
 * time into four text views. A long bit set, mDirtyFlags, is shared by the setter, invalidateAll
 * and executeBindings under the instance lock, and it decides whether a pass rewrites the texts.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.data.team.bean.MemberStudio;
import com.dorratec.vega.widget.TagView;

public class DialogTeamMemberStudioOperateBinding extends TeamMemberItemBinding  {


    @Nullable
    public final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public final static SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry no binding expression, mapped to their slot in the bindings array.
        // Slots 0 to 4 hold the root and the four bound text views, which are found through their
        // layout tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.z3, 5);
        sViewsWithIds.put(R.id.w3, 6);
        sViewsWithIds.put(R.id.l6, 7);
        sViewsWithIds.put(R.id.kd, 8);
        sViewsWithIds.put(R.id.ne, 9);
        sViewsWithIds.put(R.id.cg, 10);
        sViewsWithIds.put(R.id.o8, 11);
        sViewsWithIds.put(R.id.v5, 12);
        sViewsWithIds.put(R.id.uf, 13);
    }

    /**
     * Bit 0x1 means the MemberStudio changed and bit 0x2 means a full refresh was requested.
     * Starting at -1 sets every bit, so hasPendingBindings is true before the first pass.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogTeamMemberStudioOperateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the length of the bindings array, one slot for each view index from 0 through 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public DialogTeamMemberStudioOperateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no observable fields, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (TagView) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag after its view is captured keeps the layout's binding tags from
        // staying on the views.
        this.deviceCountText.setTag(null);
        this.groupCountText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupNameText.setTag(null);
        this.shareTimeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the flags rather than ORing them, leaving only the
                // refresh bit. The 0x3 mask in executeBindings still catches that bit, so every
                // text is rewritten.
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
            // Only variable id 116 is accepted. Any other id returns false, so the caller knows
            // this binding does not hold that variable.
            if (116 == variableId) {
                setMemberStudio((MemberStudio) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setMemberStudio(@Nullable MemberStudio MemberStudio) {
        this.memberStudio = MemberStudio;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to snapshot and clear
            // the flags, so the change cannot be lost between the two.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock. A setter that runs during this
            // pass sets fresh bits, which lead to another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String memberStudioCreateAtFormatted = null;
        com.dorratec.vega.data.team.bean.MemberStudio memberStudio = this.memberStudio;
        int memberStudioGroupLen = 0;
        java.lang.String memberStudioGroupLenString = null;
        int memberStudioDeviceLenInt = 0;
        java.lang.String memberStudioSceneName = null;
        java.lang.String memberStudioDeviceLenIntString = null;
        java.lang.String memberStudioCreateAt = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null MemberStudio both counts stay 0 and the scene name stays null. The
                // count views then read "0" and the name view is given null text.
                if (memberStudio != null) {
                    // read memberStudio.deviceLen
                    memberStudioDeviceLenInt = memberStudio.getDeviceLen();
                    // read memberStudio.createAt
                    memberStudioCreateAt = memberStudio.getCreateAt();
                    // read memberStudio.groupLen
                    memberStudioGroupLen = memberStudio.getGroupLen();
                    // read memberStudio.sceneName
                    memberStudioSceneName = memberStudio.getSceneName();
                }


                // read String.valueOf(memberStudio.deviceLen)
                memberStudioDeviceLenIntString = java.lang.String.valueOf(memberStudioDeviceLenInt);
                // read StringUtils.formatIsoDate(memberStudio.createAt)
                memberStudioCreateAtFormatted = com.dorratec.vega.util.StringUtils.formatIsoDate(memberStudioCreateAt);
                // read String.valueOf(memberStudio.groupLen)
                memberStudioGroupLenString = java.lang.String.valueOf(memberStudioGroupLen);
        }
        // All four texts are rewritten together whenever either bit is set. For example, deviceLen
        // 3 and groupLen 2 make the count views read "3" and "2".
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCountText, memberStudioDeviceLenIntString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCountText, memberStudioGroupLenString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, memberStudioSceneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareTimeText, memberStudioCreateAtFormatted);
        }
    }
}
