/*
 * Binds a panel of five included seek bar layouts driven by a RentaRenViewModel. Setting the view
 * model marks bit 0x40. executeBindings then reads the model's light mode StateFlow and registers
 * it as local field 1, so later emissions come back through onFieldChange as bit 0x2. It shows or
 * hides the included bars by mode and by the device's GM setting. The fixed ranges, units, types
 * and formatters of the bars are written only on a full refresh (bit 0x80). Four
 * BindingSliderListener instances call back into formatValue with ids 1 to 4. Lifecycle,
 * invalidation, pending checks and rebinds are all forwarded to the five child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import app.listener.BindingSliderListener;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.regulate.rentaren.RentaRenViewModel;
import com.dorratec.vega.widget.SeekBarType;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.ShowAction;

public class RentaRenBinding extends RentaRenPanelBinding implements BindingSliderListener.FormatCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots: slot 0 is the root layout, and slots 1 to 5 are the five
        // item_seek_bar includes placed inside it, each given its layout id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
            , new String[] {"item_seek_bar", "item_seek_bar", "item_seek_bar", "item_seek_bar", "item_seek_bar"}
            , new int[] {1, 2, 3, 4, 5}
            , new int[] {R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @Nullable
    public final ShowAction barGmListener;
    @Nullable
    public final ShowAction barHueListener;
    @Nullable
    public final ShowAction barSaturationListener;
    @Nullable
    public final ShowAction barLightnessListener;

    public RentaRenBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the six slots described by sIncludes, with no extra
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RentaRenBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six ids handled by onFieldChange. The child slots
        // are passed in the order the parent constructor takes them, which is not slot order.
        super(bindingComponent, root, 6
            , (SeekBarItemBinding) bindings[2]
            , (SeekBarItemBinding) bindings[3]
            , (SeekBarItemBinding) bindings[4]
            , (SeekBarItemBinding) bindings[1]
            , (SeekBarItemBinding) bindings[5]
            );
        // setContainedBinding links each child to this binding, so a rebind a child requests is
        // routed through this parent.
        setContainedBinding(this.lyCct);
        setContainedBinding(this.lyGm);
        setContainedBinding(this.lyHue);
        setContainedBinding(this.lyLightness);
        setContainedBinding(this.lySaturation);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // the ids match the cases of formatValue
        this.barGmListener = new BindingSliderListener(this, 4);
        this.barHueListener = new BindingSliderListener(this, 1);
        this.barSaturationListener = new BindingSliderListener(this, 3);
        this.barLightnessListener = new BindingSliderListener(this, 2);
        // Queues the first full bind, which writes the fixed bar settings guarded by bit 0x80.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child receives the same owner, so its own observations follow the panel's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.lyLightness.setLifecycleOwner(lifecycleOwner);
        this.lyCct.setLifecycleOwner(lifecycleOwner);
        this.lyGm.setLifecycleOwner(lifecycleOwner);
        this.lyHue.setLifecycleOwner(lifecycleOwner);
        this.lySaturation.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets this binding to the full-refresh bit alone, then invalidates every child
                // so that its next pass rewrites all of its views as well.
                mDirtyFlags = 0x80L;
        }
        this.lyLightness.invalidateAll();
        this.lyCct.invalidateAll();
        this.lyGm.invalidateAll();
        this.lyHue.invalidateAll();
        this.lySaturation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The panel still counts as pending when any child has work left, even if its own flags
        // are clear.
        if (lyLightness.hasPendingBindings()) {
            return true;
        }
        if (lyCct.hasPendingBindings()) {
            return true;
        }
        if (lyGm.hasPendingBindings()) {
            return true;
        }
        if (lyHue.hasPendingBindings()) {
            return true;
        }
        if (lySaturation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 154 matches notifyPropertyChanged in setXRentaRenViewModel.
        if (154 == variableId) {
            setRentaRen((RentaRenViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 2 to 5 come from the included bars, and id 1 comes from the light mode flow
        // registered in executeBindings. Each handler marks a bit only for field id 0 and returns
        // true, which tells the base class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeGm((SeekBarItemBinding) object, fieldId);
            case 1 :
                return onChangeColorMode((MutableStateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeCct((SeekBarItemBinding) object, fieldId);
            case 3 :
                return onChangeSaturation((SeekBarItemBinding) object, fieldId);
            case 4 :
                return onChangeHue((SeekBarItemBinding) object, fieldId);
            case 5 :
                return onChangeLightness((SeekBarItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 is handled; any other change id from the child is ignored and reported as
     * unhandled.
     */
    public final boolean onChangeGm(SeekBarItemBinding LyGm, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Field id 0 here is a new value emitted by the light mode StateFlow. Bit 0x2 lies inside mask
     * 0xc2, so the next pass rereads the mode and updates visibility.
     */
    public final boolean onChangeColorMode(MutableStateFlow<Integer> colorMode, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeCct(SeekBarItemBinding LyCct, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeSaturation(SeekBarItemBinding LySaturation, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeHue(SeekBarItemBinding LyHue, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeLightness(SeekBarItemBinding LyLightness, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand for a missing view model or flow: mode 0, GM off, and neither CCT
        // nor HSI.
        DeviceConfig rentaRenDeviceConfig = null;
        RentaRenViewModel rentaRen = this.rentaRen;
        int androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxRentaRenDeviceConfigEnableGm = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0CCT = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0HSI = false;
        kotlinx.coroutines.flow.StateFlow<Integer> rentaRenLightModeFlow = null;
        Integer androidxDatabindingViewDataBindingSafeUnboxRentaRenLightModeFlowGetValue = null;

        // 0xc2 combines the flow change 0x2, a new view model 0x40 and a full refresh 0x80. Any of
        // them forces the mode to be reread.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (rentaRen != null) {
                rentaRenLightModeFlow = rentaRen.getLightModeFlow();
            }
            // Registration runs even when the flow is null, which drops any earlier subscription.
            // Replacing the view model therefore moves observation over to the new model's flow.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 1, rentaRenLightModeFlow);

            if (rentaRenLightModeFlow != null) {
                androidxDatabindingViewDataBindingSafeUnboxRentaRenLightModeFlowGetValue = rentaRenLightModeFlow.getValue();
            }

            // safeUnbox turns a null value into 0. Mode 1 selects CCT and mode 2 selects HSI; for
            // example, a value of 2 shows the hue and saturation bars and hides the CCT bar.
            androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0 = safeUnbox(androidxDatabindingViewDataBindingSafeUnboxRentaRenLightModeFlowGetValue);
            androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0CCT = (androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0 == 1);
            androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0HSI = (androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0 == 2);
            // Bits 0x200 and 0x100 exist only in this local copy and choose the branch. 0x200 is
            // set when CCT is on, and only then is the device config fetched.
            if((dirtyFlags & 0xc2L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0CCT) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x200L) != 0) {
            if (rentaRen != null) {
                rentaRenDeviceConfig = rentaRen.getDeviceConfig();
            }

            if (rentaRenDeviceConfig != null) {
                androidxDatabindingViewDataBindingSafeUnboxRentaRenDeviceConfigEnableGm = rentaRenDeviceConfig.getEnableGm();
            }
        }
        // the GM bar shows only in CCT mode and when the device enables it
        if ((dirtyFlags & 0xc2L) == 0 || !androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0CCT) {
            androidxDatabindingViewDataBindingSafeUnboxRentaRenDeviceConfigEnableGm = false;
        }
        // lyLightness is not in this block, so its visibility is never changed by the mode.
        if ((dirtyFlags & 0xc2L) != 0) {
            BindingAdapterKt.bindVisible(this.lyCct.getRoot(), androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0CCT);
            BindingAdapterKt.bindVisible(this.lyGm.getRoot(), androidxDatabindingViewDataBindingSafeUnboxRentaRenDeviceConfigEnableGm);
            BindingAdapterKt.bindVisible(this.lyHue.getRoot(), androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0HSI);
            BindingAdapterKt.bindVisible(this.lySaturation.getRoot(), androidxDatabindingViewDataBindingSafeUnboxComDorratecVegaDataLightMode0HSI);
        }
        // These fixed settings are written only on a full refresh, so a new view model or a mode
        // change leaves them untouched.
        if ((dirtyFlags & 0x80L) != 0) {
            this.lyCct.setEnabled(false);
            this.lyCct.setMax(300);
            this.lyCct.setDefaultValue(-300);
            this.lyCct.setStepSize(0);
            // lyCct is given the listener built with id 2, so a progress of 150 is shown as +150K.
            this.lyCct.setTickFormatter(this.barLightnessListener);
            this.lyCct.setCurrent(50);
            this.lyCct.setUnit(getRoot().getResources().getString(R.string.cct));
            this.lyCct.setType(SeekBarType.NORMAL);
            this.lyGm.setEnabled(false);
            this.lyGm.setMax(10);
            this.lyGm.setDefaultValue(-10);
            this.lyGm.setStepSize(0);
            // The GM bar gets a format string through setLabel instead of a tick formatter.
            this.lyGm.setLabel("%.0f");
            this.lyGm.setCurrent(1);
            this.lyGm.setUnit(getRoot().getResources().getString(R.string.gm));
            this.lyGm.setType(SeekBarType.GM);
            this.lyHue.setEnabled(false);
            this.lyHue.setMax(10);
            this.lyHue.setDefaultValue(-10);
            this.lyHue.setStepSize(0);
            // lyHue is given the listener built with id 3, so a progress of -4 is shown as -4°.
            this.lyHue.setTickFormatter(this.barSaturationListener);
            this.lyHue.setCurrent(1);
            this.lyHue.setUnit(getRoot().getResources().getString(R.string.hue));
            this.lyHue.setType(SeekBarType.NORMAL);
            this.lyLightness.setEnabled(false);
            this.lyLightness.setMax(18);
            this.lyLightness.setDefaultValue(0);
            this.lyLightness.setStepSize(9);
            // lyLightness is given the listener built with id 1, so its labels come from the view
            // model's formatExposure, or are null while no model is set.
            this.lyLightness.setTickFormatter(this.barHueListener);
            this.lyLightness.setCurrent(1);
            this.lyLightness.setUnit(getRoot().getResources().getString(R.string.lightness));
            this.lyLightness.setType(SeekBarType.NORMAL);
            this.lySaturation.setEnabled(false);
            this.lySaturation.setMax(10);
            this.lySaturation.setDefaultValue(-10);
            this.lySaturation.setStepSize(0);
            // lySaturation is given the listener built with id 4, so a progress of 7 is shown as
            // +7%.
            this.lySaturation.setTickFormatter(this.barGmListener);
            this.lySaturation.setCurrent(1);
            this.lySaturation.setUnit(getRoot().getResources().getString(R.string.saturation));
            this.lySaturation.setType(SeekBarType.NORMAL);
        }
        // The children execute after the parent has pushed its values into them, so each child's
        // pass sees the settings above in the same pass.
        executeBindingsOn(this.lyLightness);
        executeBindingsOn(this.lyCct);
        executeBindingsOn(this.lyGm);
        executeBindingsOn(this.lyHue);
        executeBindingsOn(this.lySaturation);
    }

    @Override
    public final String formatValue(int mViewCallbackSourceId , float progress) {
        switch(mViewCallbackSourceId) {
            case 1: {
                // localize variables for thread safety
                RentaRenViewModel rentaRen = this.rentaRen;
                boolean rentaRenJavaLangObjectNull = false;
                rentaRenJavaLangObjectNull = (rentaRen) != (null);
                if (rentaRenJavaLangObjectNull) {
                    return rentaRen.formatExposure(progress);
                }
                return null;
            }
            case 2: {
                boolean progressJavaLangObjectNumberY = false;
                progressJavaLangObjectNumberY = progress >= 0;
                if (progressJavaLangObjectNumberY) {
                    return String.format("+%.0fK", progress);
                }
                else {
                    return String.format("%.0fK", progress);
                }
            }
            case 3: {
                boolean progressJavaLangObjectNumberY = false;
                progressJavaLangObjectNumberY = progress >= 0;
                if (progressJavaLangObjectNumberY) {
                    return String.format("+%.0f\u00b0", progress);
                }
                else {
                    return String.format("%.0f\u00b0", progress);
                }
            }
            case 4: {
                boolean progressJavaLangObjectNumberY = false;
                progressJavaLangObjectNumberY = progress >= 0;
                if (progressJavaLangObjectNumberY) {
                    return String.format("+%.0f%%", progress);
                }
                else {
                    return String.format("%.0f%%", progress);
                }
            }
        }
        return null;
    }

    /**
     * Bit 0x40 lies inside mask 0xc2, so the next pass rereads the light mode from the new model
     * and moves the flow registration to it.
     */
    @Override
    public void setRentaRen(@Nullable RentaRenViewModel XRentaRenViewModel) {
        this.rentaRen = XRentaRenViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }
}
