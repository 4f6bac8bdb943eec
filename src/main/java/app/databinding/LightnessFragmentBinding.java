/*
 * Binds a lightness screen: a LightnessViewModel drives a toggle icon, a title colour and a seek
 * bar, and a LightnessFragment.EventProxy receives clicks. The view model's two StateFlows are
 * observed as local fields 0 and 1. A new value reaches onFieldChange, which sets a dirty bit, and
 * executeBindings then reads the current values and updates only the views whose bits are set.
 * Clicks go through two HapticClickCallback instances, which call onCallbackClick with a source
 * id; the proxy is read there, at click time.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingAdapterKt;
import binding.HapticClickListener;
import app.listener.HapticClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.lightness.LightnessFragment;
import com.dorratec.vega.controlcenter.lightness.LightnessViewModel;
import com.dorratec.vega.widget.CommonSeekBar;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.CommonSeekBarKt;

public class LightnessFragmentBinding extends LightnessBinding implements HapticClickCallback.ClickCallbackListener {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are found by view id and the rest come from the layout's binding tags, so
        // mapBindings is asked for 9 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_lightness, 5);
        sViewsWithIds.put(R.id.switch_image, 6);
        sViewsWithIds.put(R.id.v_divider, 7);
        sViewsWithIds.put(R.id.content_list, 8);
    }
    // one bit per binding expression that still has to be executed
    public long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    public final ConstraintLayout mboundView0;
    @androidx.annotation.Nullable
    public final HapticClickListener mCallback8;
    @androidx.annotation.Nullable
    public final HapticClickListener mCallback7;

    public LightnessFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public LightnessFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 passed here is the number of observable local fields, matching the two flow ids
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (ImageView) bindings[5]
            , (ImageFilterView) bindings[3]
            , (RecyclerView) bindings[4]
            , (CommonSeekBar) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[8]
            );
        this.switchImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.contentList.setTag(null);
        this.lightnessSeekBar.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // In onCallbackClick, source id 1 goes to onSettingsClick and source 2 to
        // onToggleAllClick. mCallback8 is attached to the seek bar's end drawable and mCallback7
        // to the switch image.
        mCallback8 = new HapticClickCallback(this, 1);
        mCallback7 = new HapticClickCallback(this, 2);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setLightnessViewModel((LightnessViewModel) variable);
        }
        else if (32 == variableId) {
            setLightnessCallback((LightnessFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x10 is set, but every mask tested in executeBindings includes it. A full
            // invalidation therefore recomputes every view and also installs the click listeners
            // and list settings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLightnessViewModelAllOn((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLightnessViewModelDeviceConnected((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLightnessViewModelAllOn(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> XLightnessViewModelLiveAllLightOn, int fieldId) {
        // A fieldId of 0 means the flow's whole value changed. Setting 0x1 and returning true
        // makes the binding schedule a rebind; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLightnessViewModelDeviceConnected(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> XLightnessViewModelLiveDeviceConnected, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLightnessCallback(@androidx.annotation.Nullable LightnessFragment.EventProxy EventProxy) {
        this.mLightnessCallback = EventProxy;
        synchronized(this) {
            // Bit 0x8 is in none of the masks in executeBindings. The proxy is not pushed to any
            // view; it is read from mLightnessCallback when a click arrives.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setLightnessViewModel(@androidx.annotation.Nullable LightnessViewModel XLightnessViewModel) {
        this.mLightnessViewModel = XLightnessViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> lightnessViewModelAllOn = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> lightnessViewModelDeviceConnected = null;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnected = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn = false;
        int _allbindingDataIconResAndroidColorTransparent = 0;
        float bindingDataAlpha = 0f;
        Drawable bindingDataIconRes = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnectedbindingDataAlpha0f = false;
        LightnessViewModel lightnessViewModel = mLightnessViewModel;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn1 = null;

        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x15 groups the enable flow, the view model and invalidateAll. Mask 0x16 below
            // groups the connect flow with the same two.
            if ((dirtyFlags & 0x15L) != 0) {

                if (lightnessViewModel != null) {
                    // read lightnessViewModel.liveAllLightOn
                    lightnessViewModelAllOn = lightnessViewModel.getEnableState();
                }
                // Registers local field 0 on the current flow, or drops the old registration when
                // the view model or its flow is null, so later emissions reach onFieldChange.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, lightnessViewModelAllOn);


                if (lightnessViewModelAllOn != null) {
                    // read lightnessViewModel.liveAllLightOn.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn1 = lightnessViewModelAllOn.getValue();
                }


                // safeUnbox turns a null value into false. With no view model, or no value yet,
                // the screen shows the disabled state: off icon, disabled text colour and a
                // disabled seek bar.
                androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn1);
                if((dirtyFlags & 0x15L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }


                // Colours are resolved from the title view's resources and the icon from the
                // switch image's context, once per rebind in which the enable flag changed.
                _allbindingDataIconResAndroidColorTransparent = androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn ? androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, R.color.text_enabled) : androidx.databinding.ViewDataBinding.getColorFromResource(this.titleText, R.color.text_disabled);
                bindingDataIconRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.switchImage.getContext(), androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn ? R.drawable.color_wheel_on : R.drawable.color_wheel_off);
            }
            if((dirtyFlags & 0x16L) != 0) {


                    if (lightnessViewModel != null) {
                        // read lightnessViewModel.liveDeviceConnected
                        lightnessViewModelDeviceConnected = lightnessViewModel.getConnectState();
                    }
                    // Same registration for local field 1. Both flows are re-registered whenever
                    // the view model changes, so swapping view models moves the observation to the
                    // new flows.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, lightnessViewModelDeviceConnected);


                    if (lightnessViewModelDeviceConnected != null) {
                        // read lightnessViewModel.liveDeviceConnected.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnected = lightnessViewModelDeviceConnected.getValue();
                    }


                    androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnectedbindingDataAlpha0f = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnected);
                if((dirtyFlags & 0x16L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnectedbindingDataAlpha0f) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // Example: connected true gives alpha 1.0f on the seek bar's end drawable;
                    // false or null gives 0.3f.
                    bindingDataAlpha = androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelDeviceConnectedbindingDataAlpha0f ? 1.0f : 0.3f;
            }
        }

        // These four calls use only constants and the callback fields, so they run only on a full
        // invalidation, not on every value change.
        if ((dirtyFlags & 0x10L) != 0) {
            BindingAdapterKt.bindVibrateClick(this.switchImage, mCallback7);
            BindingAdapterKt.bindClearAnimation(this.contentList, true);
            BindingAdapterKt.bindRecyclerItemSpacing(this.contentList, 24, 0, 0);
            CommonSeekBarKt.setDrawableEndClick(this.lightnessSeekBar, mCallback8);
        }
        // The icon, the enabled state and the title colour all follow the same enable value, so
        // they are written together under one mask.
        if ((dirtyFlags & 0x15L) != 0) {
            this.switchImage.setImageDrawable(bindingDataIconRes);
            this.lightnessSeekBar.setEnabled(androidxDatabindingViewDataBindingSafeUnboxLightnessViewModelAllOn);
            this.titleText.setTextColor(_allbindingDataIconResAndroidColorTransparent);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            this.lightnessSeekBar.setDrawableEndAlpha(bindingDataAlpha);
        }
    }

    @Override
    public final void onCallbackClick(int sourceId , View callbackArg_0) {
        // The proxy is read at click time rather than at bind time. A click with no proxy set is
        // dropped, and an unknown source id falls through the switch and does nothing.
        LightnessFragment.EventProxy lightnessCallback = mLightnessCallback;
        // lightnessCallback != null
        boolean lightnessCallbackJavaLangObjectNull = false;



        lightnessCallbackJavaLangObjectNull = (lightnessCallback) != (null);
        if (lightnessCallbackJavaLangObjectNull) {




            switch(sourceId) {
                case 1: {
                    lightnessCallback.onSettingsClick();
                    break;
                }
                case 2: {
                    lightnessCallback.onToggleAllClick();
                    break;
                }
            }
        }
    }
}
