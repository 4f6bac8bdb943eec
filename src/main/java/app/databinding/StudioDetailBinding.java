/*
 * Binds a studio detail screen: a Studio in studio fills a name, device and group counts and a
 * demo-dependent group, while a ResetStudioDialogFragment.ClickProxy in resetAction receives four
 * row actions. The constructor maps 22 view slots, creates callbacks with source ids 1 to 4 and
 * wires them on the first full pass. Taps return through onClicked (ids 1 and 4) or handleClick
 * (ids 2 and 3), which read studio and resetAction at click time. Dirty bits are 0x1 for studio,
 * 0x2 for resetAction and 0x4 for a full refresh.
 */
package app.databinding;

import androidx.annotation.NonNull;
import app.listener.ClickCallback;
import app.listener.PreventFastClickCallback;
import androidx.annotation.Nullable;

import binding.ActionListener;
import binding.BindingAdapterKt;

import com.dorratec.vega.AppResources;

public class StudioDetailBinding extends StudioOptionsBinding implements PreventFastClickCallback.ClickListener, ClickCallback.ClickHandler   {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Views listed here are located by their view id into slots 11 to 21; slots 0 to 10 hold the
     * root and the remaining views.
     */
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(AppResources.ViewIds.endGuideline, 11);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.startGuideline, 12);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.studioTagView, 13);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.deviceLabelText, 14);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.groupLabelText, 15);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.descriptionText, 16);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.firstDivider, 17);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.studioIconImage, 18);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.tipText, 19);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.secondDivider, 20);
        VIEWS_WITH_IDS.put(AppResources.ViewIds.thirdDivider, 21);
    }

    /**
     * Attached to shareGroupLayout on a full pass; its source id 3 makes a tap call
     * resetAction.editStudio with the current studio.
     */
    @Nullable
    public final android.view.View.OnClickListener resetCallback;
    /**
     * Attached to tempShareLayout; its source id 2 makes a tap call
     * resetAction.shareTemporaryStudio.
     */
    @Nullable
    public final android.view.View.OnClickListener deleteCallback;
    /**
     * Attached to renameLayout; its source id 1 makes a tap call showRenameDialog with the
     * studio's name.
     */
    @Nullable
    public final ActionListener nameCallback;
    /**
     * Attached to deleteLayout; its source id 4 makes a tap call showDeleteDialog with the current
     * studio.
     */
    @Nullable
    public final ActionListener moreCallback;
    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final androidx.constraintlayout.widget.Group demoGroup;
    @NonNull
    public final androidx.constraintlayout.widget.Group emptyGroup;
    public StudioDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 22 is the slot count, one more than the highest slot index, 21, used in VIEWS_WITH_IDS.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 22, INCLUDES, VIEWS_WITH_IDS));
    }
    public StudioDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The parent receives nineteen views in a fixed slot order (12, 11, 18, 13, 17, 20, 21,
        // 10, 7, 9, 8, 4, 16, 14, 2, 15, 3, 1, 19); reordering these casts would hand views to the
        // wrong parent fields.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (com.dorratec.vega.widget.TagView) bindings[13]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[19]
            );
        this.deleteLayout.setTag(null);
        this.renameLayout.setTag(null);
        this.shareGroupLayout.setTag(null);
        this.tempShareLayout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.demoGroup = (androidx.constraintlayout.widget.Group) bindings[5];
        this.demoGroup.setTag(null);
        this.emptyGroup = (androidx.constraintlayout.widget.Group) bindings[6];
        this.emptyGroup.setTag(null);
        this.tagList.setTag(null);
        this.deviceCountText.setTag(null);
        this.groupNameText.setTag(null);
        this.groupCountText.setTag(null);
        setRootTag(root);
        // listeners
        nameCallback = new PreventFastClickCallback(this, 1);
        // Each source id matches a case in the click methods: nameCallback (1) and moreCallback
        // (4) arrive in onClicked, while deleteCallback (2) and resetCallback (3) arrive in
        // handleClick.
        resetCallback = new ClickCallback(this, 3);
        deleteCallback = new ClickCallback(this, 2);
        moreCallback = new PreventFastClickCallback(this, 4);
        // Must come after the callbacks are created, because the 0x4 pass it requests is the only
        // one that attaches them to the layouts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full refresh uses bit 0x4 here because 0x1 and 0x2 belong to the two variables.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Ids 116 and 13 route to the two setters; any other id returns false.
        if (116 == variableId) {
            setStudio((com.dorratec.vega.data.studio.bean.Studio) variable);
        }
        else if (13 == variableId) {
            setResetAction((com.dorratec.vega.studio.ResetStudioDialogFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStudio(@Nullable com.dorratec.vega.data.studio.bean.Studio Studio) {
        this.studio = Studio;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(116);
        super.requestRebind();
    }
    @Override
    public void setResetAction(@Nullable com.dorratec.vega.studio.ResetStudioDialogFragment.ClickProxy Click) {
        this.resetAction = Click;
        synchronized(this) {
            // A change to resetAction alone (0x2) matches neither mask in executeBindings, so the
            // pass it requests changes no view; clicks pick up the new value by reading the field.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // The bits are taken and cleared under the lock, so a setter running during this pass
            // leaves its bit for a later pass.
            this.dirtyFlags = 0;
        }
        java.lang.String deviceCountIntX = null;
        com.dorratec.vega.data.studio.bean.Studio studio = this.studio;
        boolean demoBoolean = false;
        java.lang.String groupCountIntX = null;
        java.lang.String studioName = null;
        int deviceCountInt = 0;
        int groupCountInt = 0;
        java.util.List<com.dorratec.vega.data.studio.bean.DeviceEntity> devices = null;
        boolean emptyGroupEditUi = false;
        java.util.List<com.dorratec.vega.data.studio.bean.GroupEntity> groups = null;

        // Mask 0x5 runs this block when studio changed or on a full refresh. With a null studio
        // the name stays null, both counts become 0 and the demo flag stays false.
        if ((dirtyFlags & 0x5L) != 0) {



                if (studio != null) {
                    // read studio.name
                    studioName = studio.getName();
                    // read studio.devices
                    devices = studio.getDevices();
                    // read studio.groups
                    groups = studio.getGroups();
                    // read studio.isDemo
                    demoBoolean = studio.isDemo();
                }


                // Records the demo branch in the local snapshot only: 0x10 for demo, 0x8
                // otherwise.
                if((dirtyFlags & 0x5L) != 0) {
                    if(demoBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read studio.devices.size()
                    deviceCountInt = (devices != null) ? devices.size() : 0;
                    // read studio.groups.size()
                    groupCountInt = (groups != null) ? groups.size() : 0;
                if (!demoBoolean) {
                    // the returned value is not used here
                    com.dorratec.vega.FeatureFlags.isFxProgramEnabled();
                }
            // read String.valueOf(studio.devices.size())
            deviceCountIntX = java.lang.String.valueOf(deviceCountInt);
            // read String.valueOf(studio.groups.size())
            groupCountIntX = java.lang.String.valueOf(groupCountInt);
            // emptyGroup receives true on every pass that covers studio, whatever the studio
            // holds.
            emptyGroupEditUi = true;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners and item spacing depend on neither variable, so they are set only on the
            // full-refresh pass.
            BindingAdapterKt.bindPreventFastClick(this.deleteLayout, this.moreCallback);
            BindingAdapterKt.bindPreventFastClick(this.renameLayout, this.nameCallback);
            this.shareGroupLayout.setOnClickListener(this.resetCallback);
            this.tempShareLayout.setOnClickListener(this.deleteCallback);
            BindingAdapterKt.bindRecyclerItemSpacing(this.tagList, 10, 12, 12);
        }
        // Example: a studio with 3 devices and a null groups list writes "3" to deviceCountText,
        // "0" to groupCountText and its name to groupNameText.
        if ((dirtyFlags & 0x5L) != 0) {

            BindingAdapterKt.bindGone(this.demoGroup, demoBoolean);
            BindingAdapterKt.bindGone(this.emptyGroup, emptyGroupEditUi);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceCountText, deviceCountIntX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupCountText, groupCountIntX);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.groupNameText, studioName);
        }
    }
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // studio
                com.dorratec.vega.data.studio.bean.Studio studio = this.studio;
                // resetAction != null
                boolean resetActionJavaLangObjectNull = false;
                // resetAction
                com.dorratec.vega.studio.ResetStudioDialogFragment.ClickProxy resetAction = this.resetAction;



                resetActionJavaLangObjectNull = (resetAction) != (null);
                if (resetActionJavaLangObjectNull) {




                    resetAction.shareTemporaryStudio(studio);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // studio
                com.dorratec.vega.data.studio.bean.Studio studio = this.studio;
                // resetAction != null
                boolean resetActionJavaLangObjectNull = false;
                // resetAction
                com.dorratec.vega.studio.ResetStudioDialogFragment.ClickProxy resetAction = this.resetAction;



                resetActionJavaLangObjectNull = (resetAction) != (null);
                if (resetActionJavaLangObjectNull) {




                    resetAction.editStudio(studio);
                }
                break;
            }
        }
    }
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // studio
                com.dorratec.vega.data.studio.bean.Studio studio = this.studio;
                // resetAction
                com.dorratec.vega.studio.ResetStudioDialogFragment.ClickProxy resetAction = this.resetAction;
                // resetAction != null
                boolean resetActionJavaLangObjectNull = false;
                // resetAction != null && studio != null
                boolean resetActionJavaLangObjectNullStudioJavaLangObjectNull = false;
                // studio != null
                boolean studioJavaLangObjectNull = false;



                resetActionJavaLangObjectNull = (resetAction) != (null);
                studioJavaLangObjectNull = (studio) != (null);
                resetActionJavaLangObjectNullStudioJavaLangObjectNull = (resetActionJavaLangObjectNull) && (studioJavaLangObjectNull);
                if (resetActionJavaLangObjectNullStudioJavaLangObjectNull) {




                    resetAction.showRenameDialog(studio.getName());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // studio
                com.dorratec.vega.data.studio.bean.Studio studio = this.studio;
                // resetAction != null
                boolean resetActionJavaLangObjectNull = false;
                // resetAction
                com.dorratec.vega.studio.ResetStudioDialogFragment.ClickProxy resetAction = this.resetAction;



                resetActionJavaLangObjectNull = (resetAction) != (null);
                if (resetActionJavaLangObjectNull) {




                    resetAction.showDeleteDialog(studio);
                }
                break;
            }
        }
    }
}
