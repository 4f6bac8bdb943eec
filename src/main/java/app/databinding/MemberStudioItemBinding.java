/*
 * Binds one MemberStudio to a card of thirteen mapped views and shows its scene name, formatted
 * creation time, group count and device count in four text views. Changes are tracked in
 * mDirtyFlags: bit 0x1 means a new member was set and bit 0x2 means a full invalidation. setMember
 * and invalidateAll set a bit under the object's lock and then request a rebind. executeBindings
 * later takes and clears the flags in one locked step, reads the member's fields, and writes all
 * four texts when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorratec.vega.R;
import com.dorratec.vega.data.team.bean.MemberStudio;
import com.dorratec.vega.util.StringUtils;
import com.dorratec.vega.widget.TagView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class MemberStudioItemBinding extends StudioItemBinding2  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes =  null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps layout ids to slots in the bindings array that mapBindings fills. Slots 5 to 12 are
        // found by these ids, and slots 0 to 4 are not listed here.
        sViewsWithIds.put(R.id.layout_tag, 5);
        sViewsWithIds.put(R.id.layout_temperature, 6);
        sViewsWithIds.put(R.id.layout_device, 7);
        sViewsWithIds.put(R.id.layout_group, 8);
        sViewsWithIds.put(R.id.layout_space, 9);
        sViewsWithIds.put(R.id.iv_device, 10);
        sViewsWithIds.put(R.id.iv_group, 11);
        sViewsWithIds.put(R.id.textItemTitle, 12);
    }
    // views
    @NonNull
    public final CardView mboundView0;

    // Internal Data
    public long mDirtyFlags = -1L;

    public MemberStudioItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen is the array length, one slot for each index 0 to 12, so it must be at least
        // one more than the highest index used below.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public MemberStudioItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, and none are observed, which is why
        // onFieldChange never reports a change. Each index must line up with the parameter order
        // of the superclass constructor, or the cast fails or the wrong view gets the text.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[7]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[6]
            , (TagView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the tags on the root and on the four text views the binding writes to, after
        // mapBindings has used them to locate the views.
        this.mboundView0.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvDeviceCount.setTag(null);
        this.tvGroupCount.setTag(null);
        this.tvStudioName.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes all four texts even if no member is ever set.
        // mDirtyFlags already starts at -1, which is nonzero.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock that every writer of mDirtyFlags uses.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 103 is accepted. Any other id returns false and stores nothing. A
        // non-null value that is not a MemberStudio throws ClassCastException, while null is
        // stored as no member.
        if (103 == variableId) {
            setMember((MemberStudio) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Assigns rather than ORs, so a pending 0x1 bit is dropped. The 0x3 test in
                // executeBindings still fires on 0x2 alone, so all texts are rewritten anyway.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setMember(@Nullable MemberStudio ShareStudio) {
        this.member = ShareStudio;
        synchronized(this) {
            // ORs in the bit so that a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step. A setMember call made while the texts
            // are being written then sets a fresh bit and schedules another pass, so that change
            // is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.String memberGetGroupLen = null;
        // member
        MemberStudio member = this.member;
        int memberDeviceLen = 0;
        java.lang.String memberCreateAt = null;
        java.lang.String stringUtilsFormatIsoDateMemberCreateAt = null;
        java.lang.String memberSceneName = null;
        java.lang.String memberDeviceLenJavaLangString = null;
        int memberGroupLen = 0;

        // 0x3 covers both bits, so either a new member or a full invalidation recomputes every
        // text.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null member the name and createAt stay null and both counts stay 0. The
                // two count views then show "0", and null is passed on to formatIsoDate.
                if (member != null) {
                    // read member.sceneName
                    memberSceneName = member.getSceneName();
                    // read member.createAt
                    memberCreateAt = member.getCreateAt();
                    // read member.groupLen
                    memberGroupLen = member.getGroupLen();
                    // read member.deviceLen
                    memberDeviceLen = member.getDeviceLen();
                }


                // read StringUtils.formatIsoDate(member.createAt)
                stringUtilsFormatIsoDateMemberCreateAt = StringUtils.formatIsoDate(memberCreateAt);
                // read String.valueOf(member.groupLen)
                memberGetGroupLen = String.valueOf(memberGroupLen);
                // read String.valueOf(member.deviceLen)
                memberDeviceLenJavaLangString = String.valueOf(memberDeviceLen);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, groupLen 4 and deviceLen 12 put "4" in tvGroupCount and "12" in
            // tvDeviceCount.
            TextViewBindingAdapter.setText(this.tvCreateTime, stringUtilsFormatIsoDateMemberCreateAt);
            TextViewBindingAdapter.setText(this.tvDeviceCount, memberDeviceLenJavaLangString);
            TextViewBindingAdapter.setText(this.tvGroupCount, memberGetGroupLen);
            TextViewBindingAdapter.setText(this.tvStudioName, memberSceneName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): member
        flag 1 (0x2L): null
    flag mapping end*/
}
