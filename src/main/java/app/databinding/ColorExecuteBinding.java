/*
 * Binds a dialog card to a color-matching view model and an execute-callback object. The view
 * model's currentDeviceIndex and isPerformFinished state flows feed the callbacks' getIcon,
 * getButtonLabel and getStatusText, and their results go onto iconView, buttonText and
 * messageText. Setters and flow changes only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock and refreshes just the
 * views whose inputs changed. A click on buttonText goes through mCallback1 to handleClick, which
 * passes the current isPerformFinished value to onConfirm.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import binding.BindingAdapterKt;

import app.listener.ClickCallback;

public class ColorExecuteBinding extends ColorExecuteDialogBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no bound expression; overlay fills slot 4 of the five-slot array that
     * mapBindings builds in the first constructor.
     */
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.overlay, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.cardview.widget.CardView mboundView0;
    @androidx.annotation.NonNull
    public final TextView messageText;
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ColorExecuteBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills an array of 5 views, slot 0 being the card root, which
        // the second constructor then casts slot by slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ColorExecuteBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 for currentDeviceIndex and slot 1
        // for isPerformFinished, the same ids onFieldChange switches on.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            );
        // mapBindings found these views by their tags; once each view is held in a field the tag
        // is reset to null.
        this.iconView.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText = (android.widget.TextView) bindings[2];
        this.messageText.setTag(null);
        this.buttonText.setTag(null);
        // Stores this binding on root so a later bind call on the same view returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of OR-ing: 0x10 alone forces a full pass, because the 0x1f, 0x1e and
            // 0x10 masks in executeBindings all include it.
            mDirtyFlags = 0x10L;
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
        // 151 and 32 are the ids the two setters notify; any other id returns false so the caller
        // knows the variable does not belong to this layout.
        if (151 == variableId) {
            setViewModel((com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel) variable);
        }
        else if (32 == variableId) {
            setExecuteHandler((com.dorratec.vega.controlcenter.colormatching.dialog.ColorExecuteDialogFragment.ExecuteCallbacks) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel XColorMatchingViewModel) {
        this.mViewModel = XColorMatchingViewModel;
        synchronized(this) {
            // 0x4 lies inside both the 0x1f and 0x1e masks, so a new view model re-registers both
            // flows and recomputes icon, label and status text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setExecuteHandler(@androidx.annotation.Nullable com.dorratec.vega.controlcenter.colormatching.dialog.ColorExecuteDialogFragment.ExecuteCallbacks EventProxy) {
        this.mExecuteHandler = EventProxy;
        synchronized(this) {
            // 0x8 also lies in both masks, so a new handler recomputes every callback-derived
            // value while the flow registrations are simply renewed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId follows the registration slots used in executeBindings, 0 for
                // currentDeviceIndex and 1 for isPerformFinished; other ids report no change.
                return onDeviceIndexChanged((kotlinx.coroutines.flow.MutableStateFlow<Integer>) object, fieldId);
            case 1 :
                return onPerformFinishedChanged((kotlinx.coroutines.flow.MutableStateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onDeviceIndexChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer> XColorMatchingViewModelLiveCurrentDeviceIndex, int fieldId) {
        // Only fieldId 0 marks the device index dirty; returning true lets the base class schedule
        // a rebind, while false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPerformFinishedChanged(kotlinx.coroutines.flow.MutableStateFlow<Boolean> XColorMatchingViewModelLiveIsPerformFinished, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change that arrives while this
            // pass runs sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        int viewModelCurrentDeviceIndexIntegerValue = 0;
        android.graphics.drawable.Drawable executeHandlerGetIcon = null;
        java.lang.String executeHandlerGetButtonLabel = null;
        java.lang.String executeHandlerGetStatusTextViewModelCurrentDeviceIndexIntegerValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelCurrentDeviceIndex = null;
        java.lang.Integer viewModelCurrentDeviceIndexGetValue = null;
        boolean viewModelIsPerformFinishedBooleanValue = false;
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel viewModel = mViewModel;
        com.dorratec.vega.controlcenter.colormatching.dialog.ColorExecuteDialogFragment.ExecuteCallbacks executeHandler = mExecuteHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPerformFinished = null;
        java.lang.Boolean viewModelIsPerformFinishedGetValue = null;

        // 0x1f covers every input bit, so any pending change re-reads both flows before deciding
        // which views to touch.
        if ((dirtyFlags & 0x1fL) != 0) {



                if (viewModel != null) {
                    // read viewModel.currentDeviceIndex
                    viewModelCurrentDeviceIndex = viewModel.currentDeviceIndex;
                    // read viewModel.isPerformFinished
                    viewModelIsPerformFinished = viewModel.isPerformFinished;
                }
                // Registration is renewed on each pass so the observers follow the current view
                // model's flows; with a null view model both flows passed here are null.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCurrentDeviceIndex);
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsPerformFinished);


                if (viewModelCurrentDeviceIndex != null) {
                    // read viewModel.currentDeviceIndex.getValue()
                    viewModelCurrentDeviceIndexGetValue = viewModelCurrentDeviceIndex.getValue();
                }
                if (viewModelIsPerformFinished != null) {
                    // read viewModel.isPerformFinished.getValue()
                    viewModelIsPerformFinishedGetValue = viewModelIsPerformFinished.getValue();
                }
                // safeUnbox turns a null index into 0 and a null finished flag into false, so the
                // callbacks always receive primitives.
                viewModelCurrentDeviceIndexIntegerValue = ViewDataBinding.safeUnbox(viewModelCurrentDeviceIndexGetValue);
                viewModelIsPerformFinishedBooleanValue = ViewDataBinding.safeUnbox(viewModelIsPerformFinishedGetValue);

            // 0x1e leaves out the device-index bit: a change of currentDeviceIndex alone sets 0x1,
            // and 0x1 & 0x1e is 0, so getIcon and getButtonLabel are skipped while the status
            // text, which also takes the index, is still recomputed below.
            if ((dirtyFlags & 0x1eL) != 0) {

                if (executeHandler != null) {
                    // read executeHandler.getIcon(viewModelIsPerformFinishedBooleanValue)
                    executeHandlerGetIcon = executeHandler.getIcon(viewModelIsPerformFinishedBooleanValue);
                    // read executeHandler.getButtonLabel(viewModelIsPerformFinishedBooleanValue)
                    executeHandlerGetButtonLabel = executeHandler.getButtonLabel(viewModelIsPerformFinishedBooleanValue);
                }
            }
                // Runs on every pass that reaches this block; with a null handler the status
                // string stays null and messageText is cleared.
                if (executeHandler != null) {
                    // read executeHandler.getStatusText(viewModelIsPerformFinishedBooleanValue,viewModelCurrentDeviceIndexIntegerValue)
                    executeHandlerGetStatusTextViewModelCurrentDeviceIndexIntegerValue = executeHandler.getStatusText(viewModelIsPerformFinishedBooleanValue, viewModelCurrentDeviceIndexIntegerValue);
                }
        }
        // Icon and label are written only under the same mask that computed them, so the null
        // placeholders from a skipped computation never reach the views.
        if ((dirtyFlags & 0x1eL) != 0) {

            BindingAdapterKt.bindDrawable(this.iconView, executeHandlerGetIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonText, executeHandlerGetButtonLabel);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, executeHandlerGetStatusTextViewModelCurrentDeviceIndexIntegerValue);
        }
        // The click listener is attached only on a full invalidate, since mCallback1 is fixed at
        // construction and never needs re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.buttonText.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations

    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel viewModel = mViewModel;
        com.dorratec.vega.controlcenter.colormatching.dialog.ColorExecuteDialogFragment.ExecuteCallbacks executeHandler = mExecuteHandler;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.isPerformFinished
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsPerformFinished = null;
        java.lang.Boolean viewModelIsPerformFinishedGetValue = null;
        // executeHandler != null
        boolean executeHandlerJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull_1 = false;
        // viewModel
        com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel viewModel_1 = null;
        // viewModel.isPerformFinished != null
        boolean viewModelIsPerformFinishedJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        executeHandlerJavaLangObjectNull = (executeHandler) != (null);


        // onConfirm runs only when both viewModel and executeHandler are non-null and the view
        // model's isPerformFinished flow exists; otherwise the click does nothing.
        executeHandlerJavaLangObjectNull = ((viewModelJavaLangObjectNull) && (executeHandlerJavaLangObjectNull));
        if (executeHandlerJavaLangObjectNull) {



            viewModel_1 = viewModel;

            viewModelJavaLangObjectNull_1 = (viewModel_1) != (null);
            if (viewModelJavaLangObjectNull_1) {




                viewModelIsPerformFinishedJavaLangObjectNull = (viewModel.isPerformFinished) != (null);
                if (viewModelIsPerformFinishedJavaLangObjectNull) {


                    // read viewModel.isPerformFinished
                    viewModelIsPerformFinished = viewModel.isPerformFinished;


                    // read viewModel.isPerformFinished.getValue()
                    viewModelIsPerformFinishedGetValue = viewModelIsPerformFinished.getValue();



                    // The value passed is the flow's value at click time, not the one that was
                    // used at the last bind.
                    executeHandler.onConfirm(viewModelIsPerformFinishedGetValue.booleanValue());
                }
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentDeviceIndex
        flag 1 (0x2L): viewModel.isPerformFinished
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): executeHandler
        flag 4 (0x10L): null
    flag mapping end*/
}
