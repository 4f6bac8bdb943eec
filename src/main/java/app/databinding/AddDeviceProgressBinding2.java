/*
 * Binds the add-device progress dialog layout to a LiveData of DeviceConnectUi and a ClickProxy
 * listener. Each setter stores its variable, sets a bit in mDirtyFlags and requests a rebind, and
 * a LiveData emission reaches onFieldChange, which sets the same state bit. executeBindings takes
 * and clears the flags under the lock, then derives visibility, texts and the status icon from the
 * current DeviceConnectUi value and pushes them to the views. A full rebind also attaches six
 * ClickCallback listeners, and each click comes back to handleClick with its callback id and goes
 * to whichever listener is stored at that moment.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;


import com.dorratec.vega.R;
import com.dorratec.vega.data.studio.bean.DeviceConnectUi;
import com.dorratec.vega.studio.device.AddDeviceProgressDialogFragment;
import com.dorratec.vega.studio.device.DeviceUiKt;

/**
 * The base class holds the view fields and the mDeviceConnectState and mProgressListener variables
 * that this class fills in. Implementing ClickHandler lets the ClickCallback objects route their
 * clicks back to handleClick.
 */
public class AddDeviceProgressBinding2 extends AddDeviceProgressBinding implements ClickCallback.ClickHandler {
    /**
     * There are no included layouts, so mapBindings has no include slots to fill.
     */
    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array at indexes 17 to 23. The lower indexes
     * are filled from the layout's binding tags.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.all_failed_list, 17);
        sViewsWithIds.put(R.id.success_icon, 18);
        sViewsWithIds.put(R.id.sub_title_text, 19);
        sViewsWithIds.put(R.id.line_view, 20);
        sViewsWithIds.put(R.id.failed_icon, 21);
        sViewsWithIds.put(R.id.failed_count_text, 22);
        sViewsWithIds.put(R.id.status_layout, 23);
    }

    @androidx.annotation.NonNull
    public final ConstraintLayout rootContainer;
    @androidx.annotation.NonNull
    public final ConstraintLayout containerTop;
    @androidx.annotation.NonNull
    public final ConstraintLayout containerBottom;
    @androidx.annotation.NonNull
    public final ImageView ivStatus;
    /**
     * Click listeners are created once in the constructor, each carrying the id that handleClick
     * switches on. They are attached to the buttons only during a full rebind.
     */
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickListener5;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickListener1;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickListener6;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickListener2;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickListener3;
    @androidx.annotation.Nullable
    public final View.OnClickListener onClickListener4;
    // 0x1: deviceConnectState, 0x2: progressListener, 0x4: full rebind
    public long mDirtyFlags = -1L;

    /**
     * Maps the inflated view tree into a 24-slot array, one slot per view this binding references,
     * then hands that array to the array constructor.
     */
    public AddDeviceProgressBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    /**
     * The 1 passed to the base constructor reserves one observable slot, id 0, where
     * setDeviceConnectState registers the LiveData.
     */
    public AddDeviceProgressBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
              , (Button) bindings[6], (Button) bindings[8], (Button) bindings[15]
              , (Button) bindings[9]
              , (Button) bindings[16], (Button) bindings[7], (ImageView) bindings[21]
              , (ImageView) bindings[18], (View) bindings[20]
              , (LinearLayout) bindings[23], (LinearLayout) bindings[17]
              , (RecyclerView) bindings[5]
              , (RecyclerView) bindings[14], (TextView) bindings[22]
              , (TextView) bindings[13], (TextView) bindings[12]
              , (TextView) bindings[3], (TextView) bindings[19]
              , (TextView) bindings[11], (TextView) bindings[2]
        );
        // Clears the tags the layout used to locate these views during mapping.
        this.cancelButton.setTag(null);
        this.cancelAllButton.setTag(null);
        this.continueAddButton.setTag(null);
        this.doneButton.setTag(null);
        this.failDoneButton.setTag(null);
        this.retryButton.setTag(null);
        this.rootContainer = (ConstraintLayout) bindings[0];
        this.rootContainer.setTag(null);
        this.containerTop = (ConstraintLayout) bindings[1];
        this.containerTop.setTag(null);
        this.containerBottom = (ConstraintLayout) bindings[10];
        this.containerBottom.setTag(null);
        this.ivStatus = (ImageView) bindings[4];
        this.ivStatus.setTag(null);
        this.allFailedList.setTag(null);
        this.failListView.setTag(null);
        this.failCodeText.setTag(null);
        this.failedCountText.setTag(null);
        this.subTitleText.setTag(null);
        this.successCountText.setTag(null);
        this.titleText.setTag(null);
        // Tags the root so the binding can later be found from the root view.
        setRootTag(root);
        // Ids 1 to 6 are the sourceId values handleClick dispatches on. Creation order does not
        // matter, only the id each listener is given.
        onClickListener5 = new ClickCallback(this, 5);
        onClickListener1 = new ClickCallback(this, 1);
        onClickListener6 = new ClickCallback(this, 6);
        onClickListener2 = new ClickCallback(this, 2);
        onClickListener3 = new ClickCallback(this, 3);
        onClickListener4 = new ClickCallback(this, 4);
        // Sets the full-rebind flag and schedules the first executeBindings, which is the pass
        // that attaches these listeners.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (69 == variableId) {
            setDeviceConnectState((LiveData<DeviceConnectUi>) variable);
        }
        else if (13 == variableId) {
            setProgressListener((AddDeviceProgressDialogFragment.ClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((LiveData<DeviceConnectUi>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the LiveData value changed. It marks the state dirty and returns true, which
     * makes the base class schedule a rebind.
     */
    private boolean onChangeModel(LiveData<DeviceConnectUi> Model
            , int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setProgressListener(@androidx.annotation.Nullable AddDeviceProgressDialogFragment.ClickProxy ProgressListener) {
        this.mProgressListener = ProgressListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setDeviceConnectState(@androidx.annotation.Nullable LiveData<DeviceConnectUi> DeviceConnectState) {
        updateLiveDataRegistration(0, DeviceConnectState);
        this.mDeviceConnectState = DeviceConnectState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies and clears the flags in one locked step. A change that arrives during binding
        // then sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LiveData<DeviceConnectUi> deviceConnectState = this.mDeviceConnectState;
        // 0x5 selects the state bit and the full-rebind bit. For example, after invalidateAll the
        // flags are 0x4 and 0x4 & 0x5 = 0x4, so the views are recomputed, while a lone 0x2 from
        // setProgressListener gives 0.
        long modelDirty = dirtyFlags & 0x5L;
        String statusText;
        boolean canRetry;
        Drawable statusIcon;
        Integer sameError;
        boolean allFailed;
        boolean showFinishBtn;
        String failCodeTextValue;
        String subTitleTextValue;
        boolean hasSameError;
        boolean showTopContainer;
        String addFailNumText;
        boolean showPartiallySuccess;
        boolean showOptionBtn;
        String addSuccessNumText;
        boolean showCancelBtn;
        if (modelDirty != 0L) {
            DeviceConnectUi value;
            // Reads the LiveData's current value at bind time rather than a cached copy.
            if (deviceConnectState != null) {
                value = deviceConnectState.getValue();
            } else {
                value = null;
            }
            // The title text and status icon are resolved by DeviceUiKt with the root view's
            // context.
            statusText = DeviceUiKt.getStatusText(value, getRoot().getContext());
            canRetry = DeviceUiKt.canRetry(value);
            statusIcon = DeviceUiKt.getStatusIcon(value, getRoot().getContext());
            sameError = value.getSameError();
            showPartiallySuccess = value.getShowPartiallySuccess();
            showOptionBtn = value.getShowOptionBtn();
            int addFailNum = value.getAddFailNum();
            allFailed = value.getAllFailed();
            showCancelBtn = value.getShowCancelBtn();
            int addSuccessNum = value.getAddSuccessNum();
            showFinishBtn = value.getShowFinishBtn();
            // Records which branch allFailed took in the local flags only; 0x10 is checked again
            // when deciding whether to show the all-failed list.
            if (modelDirty != 0L) {
                if (allFailed) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Both texts come from the same format string with sameError as the argument, so the
            // fail code line and the subtitle show identical text.
            failCodeTextValue = this.failCodeText.getResources().getString(R.string.same_error_format, sameError);
            subTitleTextValue = this.subTitleText.getResources().getString(R.string.same_error_format, sameError);
            // hasSameError decides the visibility of both of those texts below.
            if (sameError != null) {
                hasSameError = true;
            } else {
                hasSameError = false;
            }
            // The top and bottom containers are shown alternately: a partial success shows the
            // bottom one and hides the top.
            showTopContainer = !showPartiallySuccess;
            // Counts become plain decimal strings, so for example 3 failures give "3".
            addFailNumText = String.valueOf(addFailNum);
            addSuccessNumText = String.valueOf(addSuccessNum);
        } else {
            // Assigns every local so each one is definitely assigned on this path.
            showFinishBtn = false;
            statusIcon = null;
            sameError = null;
            failCodeTextValue = null;
            subTitleTextValue = null;
            hasSameError = false;
            showOptionBtn = false;
            showTopContainer = false;
            addFailNumText = null;
            showCancelBtn = false;
            showPartiallySuccess = false;
            statusText = null;
            canRetry = false;
            allFailed = false;
            addSuccessNumText = null;
        }
        long bindDirty = dirtyFlags & 0x5L;
        // The all-failed list is visible only when the state is dirty, everything failed and there
        // is no common error. For example, allFailed true with sameError null sets 0x10 and shows
        // the list, while sameError 5 hides it and shows the fail code text instead.
        boolean showAllFailedList = bindDirty != 0L ? allFailed ? (dirtyFlags & 0x10L) != 0L && sameError == null : false : false;
        if (bindDirty != 0L) {
            // Cancel and retry both follow showOptionBtn, so they always appear and disappear
            // together.
            BindingAdapterKt.bindVisible(this.cancelButton, showOptionBtn);
            BindingAdapterKt.bindVisible(this.cancelAllButton, showCancelBtn);
            BindingAdapterKt.bindVisible(this.doneButton, showFinishBtn);
            BindingAdapterKt.bindVisible(this.retryButton, showOptionBtn);
            BindingAdapterKt.bindVisible(this.containerTop, showTopContainer);
            BindingAdapterKt.bindVisible(this.containerBottom, showPartiallySuccess);
            // The icon drawable is set even when canRetry hides the view.
            BindingAdapterKt.bindDrawable(this.ivStatus, statusIcon);
            BindingAdapterKt.bindVisible(this.ivStatus, canRetry);
            BindingAdapterKt.bindVisible(this.allFailedList, showAllFailedList);
            BindingAdapterKt.bindVisible(this.failCodeText, hasSameError);
            TextViewBindingAdapter.setText(this.failCodeText, failCodeTextValue);
            TextViewBindingAdapter.setText(this.failedCountText, addFailNumText);
            BindingAdapterKt.bindVisible(this.subTitleText, hasSameError);
            TextViewBindingAdapter.setText(this.subTitleText, subTitleTextValue);
            TextViewBindingAdapter.setText(this.successCountText, addSuccessNumText);
            TextViewBindingAdapter.setText(this.titleText, statusText);
        }
        // Listeners and bindClearAnimation on both result lists are applied only on a full rebind,
        // not on each state change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.cancelButton.setOnClickListener(onClickListener1);
            this.cancelAllButton.setOnClickListener(onClickListener3);
            this.continueAddButton.setOnClickListener(onClickListener5);
            this.doneButton.setOnClickListener(onClickListener4);
            this.failDoneButton.setOnClickListener(onClickListener6);
            this.retryButton.setOnClickListener(onClickListener2);
            BindingAdapterKt.bindClearAnimation(this.allFailedList, true);
            BindingAdapterKt.bindClearAnimation(this.failListView, true);
        }
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                AddDeviceProgressDialogFragment.ClickProxy progressListener = this.mProgressListener;
                if (progressListener != null) {
                    progressListener.onFinish();
                }
                return;
            }
            case 2: {
                AddDeviceProgressDialogFragment.ClickProxy progressListener = this.mProgressListener;
                if (progressListener != null) {
                    progressListener.onRetry();
                }
                return;
            }
            case 3: {
                AddDeviceProgressDialogFragment.ClickProxy progressListener = this.mProgressListener;
                if (progressListener != null) {
                    progressListener.onFinish();
                }
                return;
            }
            case 4: {
                AddDeviceProgressDialogFragment.ClickProxy progressListener = this.mProgressListener;
                if (progressListener != null) {
                    progressListener.onBack();
                }
                return;
            }
            case 5: {
                AddDeviceProgressDialogFragment.ClickProxy progressListener = this.mProgressListener;
                if (progressListener != null) {
                    progressListener.onFinish();
                }
                return;
            }
            case 6: {
                AddDeviceProgressDialogFragment.ClickProxy progressListener = this.mProgressListener;
                if (progressListener != null) {
                    progressListener.onBack();
                }
                return;
            }
            default:
                return;
        }
    }
}
