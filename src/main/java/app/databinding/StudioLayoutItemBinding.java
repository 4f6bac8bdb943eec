/*
 * Binds one device row in a layout picker: a LayoutDeviceUi in layoutOption gives a name, a
 * checked flag and a layout position compared against -1, and an ObservableBoolean in
 * searchEnabled switches a selecting mode. The ObservableBoolean is registered as observed field
 * 0, so its own changes reach onFieldChange and onSelectingChanged and set bit 0x1, just as
 * setSearchEnabled does. Bit 0x2 marks a new layoutOption and 0x4 a full refresh. executeBindings
 * combines both inputs into the add and checked icon states.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import com.dorratec.vega.AppResources;

public class StudioLayoutItemBinding extends DeviceSearchItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;

    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // The lottie view is located by its view id into slot 4 of the five slots mapped below.
        VIEWS_WITH_IDS.put(AppResources.ViewIds.searchLottieView, 4);
    }

    public long dirtyFlags = -1;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public StudioLayoutItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS));
    }
    public StudioLayoutItemBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // The 1 is the number of observable fields this binding can register, matching the single
        // registration slot 0 used by setSearchEnabled.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (com.dorratec.vega.widget.SearchLightLottieView) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            );
        this.addImage.setTag(null);
        this.checkedImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.deviceNameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        if (24 == variableId) {
            setLayoutOption((com.dorratec.vega.studio.layout.LayoutDeviceUi) variable);
        }
        else if (101 == variableId) {
            setSearchEnabled((androidx.databinding.ObservableBoolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLayoutOption(@Nullable com.dorratec.vega.studio.layout.LayoutDeviceUi DeviceItem) {
        this.layoutOption = DeviceItem;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setSearchEnabled(@Nullable androidx.databinding.ObservableBoolean Selecting) {
        // Registering before storing moves the listener from any previous ObservableBoolean to
        // this one; after that, flips of the old object no longer mark this row dirty.
        updateRegistration(0, Selecting);
        this.searchEnabled = Selecting;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onSelectingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onSelectingChanged(androidx.databinding.ObservableBoolean Selecting, int fieldId) {
        // Field id 0 is the whole-object change an ObservableBoolean reports from set. Returning
        // true tells the base binding to schedule a rebind, while other field ids are ignored.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        dirtyFlags |= 0x1L;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean selectingGetAndInvisibleProduction = false;
        java.lang.String layoutOptionName = null;
        com.dorratec.vega.studio.layout.LayoutDeviceUi deviceItem = this.layoutOption;
        androidx.databinding.ObservableBoolean selecting = this.searchEnabled;
        int deviceItemLayoutPosition = 0;
        boolean deviceItemChecked = false;
        boolean deviceItemPlaced = false;
        boolean selectingGet = false;
        boolean invisibleProduction = false;
        boolean checkedImageInvisible = true;


        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the position at 0, which counts as placed and not invisible,
                // while the name stays null and checked stays false.
                if (deviceItem != null) {
                    // read layoutOption.name
                    layoutOptionName = deviceItem.getName();
                    // read layoutOption.layoutPosition
                    deviceItemLayoutPosition = deviceItem.getLayoutPosition();
                    // read layoutOption.checked
                    deviceItemChecked = deviceItem.getChecked();
                }


                // read layoutOption.layoutPosition != -1
                deviceItemPlaced = (deviceItemLayoutPosition) != (-1);
                // read layoutOption.layoutPosition == -1
                invisibleProduction = (deviceItemLayoutPosition) == (-1);
        }

        if ((dirtyFlags & 0x7L) != 0) {



                if (selecting != null) {
                    // read selecting.get()
                    selectingGet = selecting.get();
                }


                // Branch bits go to the local snapshot only, 0x10 when selecting and 0x8
                // otherwise; the block below reads 0x10 to choose how the checked-icon state is
                // computed.
                if((dirtyFlags & 0x7L) != 0) {
                    if(selectingGet) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

                // read layoutOption.layoutPosition == -1
                if (((deviceItem != null) ? deviceItem.getLayoutPosition() : deviceItemLayoutPosition) != -1) {
                    // The position is read again from the item because a pass triggered only by
                    // searchEnabled (0x1) skips the 0x6 block and leaves deviceItemLayoutPosition
                    // at 0.
                    checkedImageInvisible = false;
                }
        }
        else {
                // Outside selecting mode this copies position == -1 from the 0x6 block, or false
                // when that block did not run; the value reaches checkedImage only on passes that
                // include 0x6.
                checkedImageInvisible = invisibleProduction;
        }
        // Example: selecting on with position -1 gives true for both addImage and checkedImage;
        // position 2 gives false for both; selecting off always gives false for addImage.
        if ((dirtyFlags & 0x7L) != 0 && selectingGet) {

                // read selecting.get() && layoutOption.layoutPosition == -1
                selectingGetAndInvisibleProduction = checkedImageInvisible;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapterKt.bindVisible(this.addImage, selectingGetAndInvisibleProduction);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            BindingAdapterKt.bindInvisible(this.checkedImage, checkedImageInvisible);
            // The root's selected state follows the item's checked flag and the name's checked
            // state follows placement, both only on passes that cover layoutOption.
            this.rootLayout.setSelected(deviceItemChecked);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deviceNameText, layoutOptionName);
            this.deviceNameText.setChecked(deviceItemPlaced);
        }
    }
}
