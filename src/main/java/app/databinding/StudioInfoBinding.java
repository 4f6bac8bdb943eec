/*
 * Binds one studio's info card from a single Studio variable: scene name, device and group counts,
 * share time and the sharer's name. Setting the studio or invalidating marks a bit.
 * executeBindings then reads every field at once and writes all five text views together. A
 * nonzero team id switches the sharer text from the nickname to the team name.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.studio.bean.Studio;
import com.dorratec.vega.util.StringUtils;

@SuppressWarnings("unchecked")
public class StudioInfoBinding extends StudioItemBinding3 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bits: 0x1 studio set and 0x2 full rebind. 0x4 and 0x8 are set only on the local copy in
     * executeBindings, to record which sharer name to read.
     */
    public long dirtyFlags;

    public StudioInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: 0 root, 1 to 5 the bound text views, and 6 to 13 the views listed in
        // viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, includedLayouts, viewsWithIds));
    }

    public StudioInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (androidx.constraintlayout.widget.Guideline) bindings[7], (androidx.constraintlayout.widget.Guideline) bindings[6], (com.dorratec.vega.widget.TagView) bindings[8], (LinearLayout) bindings[13], (TextView) bindings[9], (TextView) bindings[2], (TextView) bindings[11], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[12], (TextView) bindings[5]);
        // All bits are set first, then invalidateAll narrows them to 0x2.
        this.dirtyFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceCountText.setTag(null);
        this.fromNameText.setTag(null);
        this.groupCountText.setTag(null);
        this.groupNameText.setTag(null);
        this.shareTimeText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 116, the one setStudio notifies, is accepted.
        if (116 == variableId) {
            setStudio((Studio) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStudio(@Nullable Studio Studio) {
        this.studio = Studio;
        synchronized (this) {
            // Either this bit or the full-rebind bit 0x2 makes executeBindings rewrite all five
            // texts, since they share mask 0x3.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Studio studio = this.studio;
        String deviceLenString = null;
        String groupLenString = null;
        String fromNameTeamNameNickname = null;
        int deviceLen = 0;
        String sceneName = null;
        String studioShareTime = null;
        int groupLen = 0;
        boolean fromNameFlag = false;
        boolean fromNameType = false;
        // With a null studio the counts stay 0 and the strings stay null, so both count views
        // display "0".
        if ((dirtyFlags & 0x3L) != 0) {
            if (studio != null) {
                // read studio.sceneName
                sceneName = studio.getSceneName();

                // read studio.deviceLen
                deviceLen = studio.getDeviceLen();
                // read studio.teamId
                fromNameType = studio.getTeamId() != 0L;
                // read studio.groupLen
                groupLen = studio.getGroupLen();
                // read studio.shareTime
                studioShareTime = studio.getShareTime();
            }
            // read String.valueOf(studio.deviceLen)
            deviceLenString = String.valueOf(deviceLen);
            fromNameFlag = fromNameType;
            // read String.valueOf(studio.groupLen)
            groupLenString = String.valueOf(groupLen);
            // read StringUtils.formatIsoDate(studio.shareTime)
            studioShareTime = StringUtils.formatIsoDate(studioShareTime);
            if ((dirtyFlags & 0x3L) != 0) {
                // fromNameType is false for team id 0 and for a null studio, so both cases take
                // the nickname branch (0x4).
                if (fromNameType) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // a studio shared by a team shows the team name, otherwise the sharer's nickname
        final String studioTeamName = ((dirtyFlags & 0x8L) != 0 && studio != null) ? studio.getTeamName() : null;
        final String studioNickname = ((dirtyFlags & 0x4L) != 0 && studio != null) ? studio.getNickname() : null;
        // Example: team id 12 leads to getTeamName, and team id 0 to getNickname. Without bit 0x1
        // or 0x2 the result stays null, and the writes below are skipped.
        fromNameTeamNameNickname = ((dirtyFlags & 0x3L) != 0) ? (fromNameFlag ? studioTeamName : studioNickname) : null;
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.deviceCountText, deviceLenString);
            TextViewBindingAdapter.setText(this.fromNameText, fromNameTeamNameNickname);
            TextViewBindingAdapter.setText(this.groupCountText, groupLenString);
            TextViewBindingAdapter.setText(this.groupNameText, sceneName);
            TextViewBindingAdapter.setText(this.shareTimeText, studioShareTime);
        }
    }

    static {
        // Eight views without binding expressions are found by id into slots 6 to 13. They match
        // the constructor's casts: two guidelines, the tag view, four text views and the delete
        // layout.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(AppResources.ViewIds.endGuide, 6);
        viewsWithIds.put(AppResources.ViewIds.startGuide, 7);
        viewsWithIds.put(AppResources.ViewIds.tagView, 8);
        viewsWithIds.put(AppResources.ViewIds.deviceText, 9);
        viewsWithIds.put(AppResources.ViewIds.groupText, 10);
        viewsWithIds.put(AppResources.ViewIds.fromText, 11);
        viewsWithIds.put(AppResources.ViewIds.shareTimeText, 12);
        viewsWithIds.put(AppResources.ViewIds.deleteLayout, 13);
    }
}
