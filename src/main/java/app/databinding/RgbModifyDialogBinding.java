/*
 * Binds an RGB editing dialog. Three channel values are read from state flows on a style view
 * model and shown as decimal text, as a hex string, as a preview card colour, and inside three
 * included channel rows. One dirty mask, guarded by synchronized(this), links the parts: setters
 * and flow callbacks set bits, while executeBindings snapshots and clears the mask, then updates
 * only the views whose bits are set. Icon clicks and hex edits come back through source ids to an
 * event proxy, and each row gets a cached listener that reports slider moves to the view model.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.RgbModifyDialogFragment;
import app.listener.ClickCallback;
import app.listener.ColorPaperClickListener;
import com.dorratec.vega.util.ColorUtilKt;
import app.regulate.BindingAdapters;
import model.OnProgressListener;

@SuppressWarnings("unchecked")
public class RgbModifyDialogBinding extends RgbModifyBinding
    implements ClickCallback.ClickHandler, ColorPaperClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;

    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Fourteen slots: the three channel_row includes sit inside the view at slot 3
        // (panelLayout) and fill slots 9, 10 and 11, which the constructor passes to the
        // superclass as ChannelRowLayout bindings.
        INCLUDES = new ViewDataBinding.IncludedLayouts(14);
        INCLUDES.setIncludes(3
            , new String[] {"channel_row", "channel_row", "channel_row"}
            , new int[] {9, 10, 11}
            , new int[] {com.dorratec.vega.R.layout.channel_row,
                com.dorratec.vega.R.layout.channel_row,
                com.dorratec.vega.R.layout.channel_row});
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dorratec.vega.R.id.scroll_view, 12);
        VIEWS_WITH_IDS.put(com.dorratec.vega.R.id.ll_content, 13);
    }

    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout panelLayout;
    // cached progress listeners, created on first use
    public GreenModelProgressListener greenProgressListener;
    public RedModelProgressListener redProgressListener;
    public BlueModelProgressListener blueProgressListener;
    /**
     * Built once in the constructor; each listener carries the source id that handleClick or
     * onTextChanged later receives.
     */
    @Nullable
    public final android.view.View.OnClickListener decreaseClickListener;

    @Nullable
    public final TextViewBindingAdapter.AfterTextChanged textWatcher;

    @Nullable
    public final android.view.View.OnClickListener increaseClickListener;

    public RgbModifyDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, INCLUDES, VIEWS_WITH_IDS));
    }
    public RgbModifyDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, matching cases 0 to 5 in onFieldChange; each cast
        // follows the slot index laid out by mapBindings and the static tables.
        super(bindingComponent, root, 6
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ScrollView) bindings[12]
            , (app.databinding.ChannelRowLayout) bindings[11]
            , (app.databinding.ChannelRowLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (app.databinding.ChannelRowLayout) bindings[9]
            );
        this.blueInput.setTag(null);
        this.greenInput.setTag(null);
        this.hexInput.setTag(null);
        this.redInput.setTag(null);
        this.closeIcon.setTag(null);
        this.confirmIcon.setTag(null);
        this.previewCard.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.panelLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.panelLayout.setTag(null);
        // Making the rows contained bindings forwards any rebind request from a row to this
        // binding; the rows are then run from the end of executeBindings.
        setContainedBinding(blueGroup);
        setContainedBinding(greenGroup);
        setContainedBinding(redGroup);
        setRootTag(root);
        // Ids 2 and 1 are what handleClick switches on, and 3 goes to onTextChanged; each listener
        // holds this binding and calls back into it.
        decreaseClickListener = new ClickCallback(this, 2);
        textWatcher = new ColorPaperClickListener(this, 3);
        increaseClickListener = new ClickCallback(this, 1);
        // Replaces the all-ones starting mask with bit 0x100 only and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each included row is a separate binding that observes on its own, so it needs the same
        // owner.
        super.setLifecycleOwner(lifecycleOwner);
        redGroup.setLifecycleOwner(lifecycleOwner);
        greenGroup.setLifecycleOwner(lifecycleOwner);
        blueGroup.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x100 is set, yet it lies inside every mask executeBindings tests (0x14d,
            // 0x140, 0x141, 0x144, 0x148, 0x100), so one pass recomputes every value and
            // reattaches every listener.
            mDirtyFlags = 0x100L;
        }
        redGroup.invalidateAll();
        greenGroup.invalidateAll();
        blueGroup.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The dialog still counts as pending while any row has work of its own, even when this
        // mask is zero.
        if (this.redGroup.hasPendingBindings()) {
            return true;
        }
        if (this.greenGroup.hasPendingBindings()) {
            return true;
        }
        if (this.blueGroup.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, which tells the caller that this binding has
        // no such variable.
        if (159 == variableId) {
            setStyle((CctColorsViewModel) variable);
        }
        else if (32 == variableId) {
            setHandler((RgbModifyDialogFragment.EventProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStyle(@Nullable CctColorsViewModel Style) {
        // Bit 0x40 lies in every flow-related mask, so the next pass re-reads all three flows from
        // the new style and retargets the listeners.
        this.style = Style;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(159);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable RgbModifyDialogFragment.EventProxy Handler) {
        // Bit 0x80 appears in no mask of executeBindings: the handler is read only when a click or
        // text change happens, so a new value takes effect without updating any view.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateStateFlowRegistration calls in executeBindings: 0 red, 2 blue, 3 green; 1, 4 and 5 are
                // the included rows.
                return onRedLiveChanged((kotlinx.coroutines.flow.MutableStateFlow<Integer>) object, fieldId);
            case 1 :
                return onBlueModelChanged((app.databinding.ChannelRowLayout) object, fieldId);
            case 2 :
                return onBlueLiveChanged((kotlinx.coroutines.flow.MutableStateFlow<Integer>) object, fieldId);
            case 3 :
                return onGreenLiveChanged((kotlinx.coroutines.flow.MutableStateFlow<Integer>) object, fieldId);
            case 4 :
                return onGreenModelChanged((app.databinding.ChannelRowLayout) object, fieldId);
            case 5 :
                return onRedModelChanged((app.databinding.ChannelRowLayout) object, fieldId);
        }
        return false;
    }
    /**
     * The row callbacks each mark one bit and return true, which makes ViewDataBinding schedule a
     * rebind; any fieldId other than 0 is ignored and returns false.
     */
    public final boolean onBlueModelChanged(app.databinding.ChannelRowLayout BlueModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }
    public final boolean onRedModelChanged(app.databinding.ChannelRowLayout RedModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
        }
        return false;
    }
    public final boolean onGreenModelChanged(app.databinding.ChannelRowLayout GreenModel, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x1 falls under masks 0x14d and 0x141, so a red change refreshes the red text and row,
     * the hex text and the preview card, and leaves the blue and green text as they were.
     */
    public final boolean onRedLiveChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer> XRgbModifyViewModelLiveRed, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes the blue text and row through mask 0x144, and the hex text and preview
     * through 0x14d.
     */
    public final boolean onBlueLiveChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer> XRgbModifyViewModelLiveBlue, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the green text and row through mask 0x148, and the hex text and preview
     * through 0x14d.
     */
    public final boolean onGreenLiveChanged(kotlinx.coroutines.flow.MutableStateFlow<Integer> XRgbModifyViewModelLiveGreen, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the mask under the lock means a change arriving during this pass
        // sets fresh bits and gets a later pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CctColorsViewModel style = this.style;
        GreenModelProgressListener greenListener = null;
        RedModelProgressListener redListener = null;
        BlueModelProgressListener blueListener = null;
        java.lang.Integer redValue = null;
        java.lang.Integer blueValue = null;
        java.lang.Integer greenValue = null;
        int red = 0;
        int blue = 0;
        int green = 0;
        java.lang.String redText = null;
        java.lang.String blueText = null;
        java.lang.String greenText = null;
        java.lang.String hexText = null;
        if ((dirtyFlags & 0x14dL) != 0) {
            // Listeners are retargeted only when the style or setup bit is set and a style exists;
            // with no style the locals stay null, and the 0x140 block further down then passes
            // null to every row.
            if ((dirtyFlags & 0x140L) != 0 && style != null) {
                // Created once and reused, so repeated passes hand the rows the same listener
                // objects with only their target view model swapped.
                if (greenProgressListener == null) {
                    greenProgressListener = new GreenModelProgressListener();
                }
                greenListener = greenProgressListener.setValue(style);
                if (redProgressListener == null) {
                    redProgressListener = new RedModelProgressListener();
                }
                redListener = redProgressListener.setValue(style);
                if (blueProgressListener == null) {
                    blueProgressListener = new BlueModelProgressListener();
                }
                blueListener = blueProgressListener.setValue(style);
            }
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> redFlow = null;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> blueFlow = null;
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> greenFlow = null;
            // Without a style all three flows stay null, so the registrations below drop any
            // earlier observation and the boxed values stay null.
            if (style != null) {
                redFlow = style.redFlow;
                blueFlow = style.blueFlow;
                greenFlow = style.greenFlow;
            }
            // These slot numbers must match the cases in onFieldChange; a null flow removes
            // whatever that slot observed before.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, redFlow);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, blueFlow);
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 3, greenFlow);
            if (redFlow != null) {
                redValue = redFlow.getValue();
            }
            if (blueFlow != null) {
                blueValue = blueFlow.getValue();
            }
            if (greenFlow != null) {
                greenValue = greenFlow.getValue();
            }
            // safeUnbox turns a null into 0, so with no style the text fields show 0, 0 and 0.
            red = ViewDataBinding.safeUnbox(redValue);
            blue = ViewDataBinding.safeUnbox(blueValue);
            green = ViewDataBinding.safeUnbox(greenValue);
            if ((dirtyFlags & 0x141L) != 0) {
                redText = String.valueOf(red);
            }
            if ((dirtyFlags & 0x144L) != 0) {
                blueText = String.valueOf(blue);
            }
            // Rebuilt on any channel change because it depends on all three values; the arguments
            // go in the order red, green, blue, unlike the blue-first order of the reads above.
            hexText = ColorUtilKt.rgbToHexWithHash(red, green, blue, false);
            if ((dirtyFlags & 0x148L) != 0) {
                greenText = String.valueOf(green);
            }
        }
        // Each text field gets the decimal string, while each row gets the boxed value, which is
        // still null when no style is set.
        if ((dirtyFlags & 0x144L) != 0) {
            TextViewBindingAdapter.setText(this.blueInput, blueText);
            this.blueGroup.setValueNumber(blueValue);
        }
        if ((dirtyFlags & 0x148L) != 0) {
            TextViewBindingAdapter.setText(this.greenInput, greenText);
            this.greenGroup.setValueNumber(greenValue);
        }
        if ((dirtyFlags & 0x14dL) != 0) {
            TextViewBindingAdapter.setText(this.hexInput, hexText);
            BindingAdapters.bindRgb(this.previewCard, red, green, blue);
        }
        // Setup done only on a full invalidate: the close icon gets the listener with id 1 and the
        // confirm icon the one with id 2, so handleClick routes them to onCloseClicked and
        // onConfirmClicked; the rows get the integers 0, 1 and 2 for red, green and blue plus
        // labels from string resources.
        if ((dirtyFlags & 0x100L) != 0) {
            // Only the after-change slot is filled; that watcher calls onTextChanged with id 3.
            TextViewBindingAdapter.setTextWatcher(this.hexInput, null, null, textWatcher, null);
            this.closeIcon.setOnClickListener(increaseClickListener);
            this.confirmIcon.setOnClickListener(decreaseClickListener);
            this.blueGroup.setValueInt(2);
            this.blueGroup.setValueText(getRoot().getResources().getString(R.string.blue));
            this.greenGroup.setValueInt(1);
            this.greenGroup.setValueText(getRoot().getResources().getString(R.string.green));
            this.redGroup.setValueInt(0);
            this.redGroup.setValueText(getRoot().getResources().getString(R.string.red));
        }
        if ((dirtyFlags & 0x141L) != 0) {
            TextViewBindingAdapter.setText(this.redInput, redText);
            this.redGroup.setValueNumber(redValue);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            this.blueGroup.setValueUnit(blueListener);
            this.greenGroup.setValueUnit(greenListener);
            this.redGroup.setValueUnit(redListener);
        }
        // The rows run after this binding has pushed their values, so each applies the new number,
        // label and listener in the same pass.
        executeBindingsOn(redGroup);
        executeBindingsOn(greenGroup);
        executeBindingsOn(blueGroup);
    }
    @Override
    public final void onTextChanged(int sourceId, android.text.Editable editable) {
        com.dorratec.vega.controlcenter.colormatching.dialog.style.RgbModifyDialogFragment.EventProxy handler = this.handler;
        if (handler != null) {
            handler.onHexTextChanged(editable);
        }
    }
    @Override
    public final void handleClick(int sourceId, android.view.View view) {
        switch(sourceId) {
            case 1: {
                com.dorratec.vega.controlcenter.colormatching.dialog.style.RgbModifyDialogFragment.EventProxy handler = this.handler;
                if (handler != null) {
                    handler.onCloseClicked();
                }
                break;
            }
            case 2: {
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                com.dorratec.vega.controlcenter.colormatching.dialog.style.RgbModifyDialogFragment.EventProxy handler = this.handler;
                // handler != null
                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {



                    handler.onConfirmClicked();
                }
                break;
            }
        }
    }
    /**
     * Sends red slider changes to onRedChanged on the view model; onValueChanged depends on
     * setValue having stored a view model first.
     */
    public static class RedModelProgressListener implements OnProgressListener {
        public com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel value;
        @Override
        public void onValueChanged(float progress, boolean fromUser) {
            this.value.onRedChanged(progress, fromUser);
        }

        public RedModelProgressListener setValue(com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel value) {
            this.value = value;
            // Returning null for a null view model means the caller attaches no listener instead
            // of one with no target.
            return this.value == null ? null : this;
        }
    }
    /**
     * Same pattern for blue, forwarding to onBlueChanged.
     */
    public static class BlueModelProgressListener implements OnProgressListener {
        public com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel value;
        @Override
        public void onValueChanged(float progress, boolean fromUser) {
            this.value.onBlueChanged(progress, fromUser);
        }

        public BlueModelProgressListener setValue(com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    /**
     * Same pattern for green, forwarding to onGreenChanged.
     */
    public static class GreenModelProgressListener implements OnProgressListener {
        public com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel value;
        @Override
        public void onValueChanged(float progress, boolean fromUser) {
            this.value.onGreenChanged(progress, fromUser);
        }

        public GreenModelProgressListener setValue(com.dorratec.vega.controlcenter.colormatching.dialog.style.CctColorsViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): x-rgb.live.red
        flag 1 (0x2L): BlueModel
        flag 2 (0x4L): x-rgb.live.blue
        flag 3 (0x8L): x-rgb.live.green
        flag 4 (0x10L): GreenModel
        flag 5 (0x20L): RedModel
        flag 6 (0x40L): style
        flag 7 (0x80L): handler
        flag 8 (0x100L): null
    flag mapping end*/
}
