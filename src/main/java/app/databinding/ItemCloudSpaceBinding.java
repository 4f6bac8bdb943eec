/*
 * Binds a selectable card item with seven nullable inputs to a card, two images, a tag view and
 * two text views. Each setter stores its value, sets one low bit in mDirtyFlags (0x1 up to 0x40)
 * and requests a rebind, and invalidateAll sets 0x80, which every view-writing mask in
 * executeBindings contains. executeBindings unboxes the inputs with null read as false or 0 and
 * derives card colour, text colours, tag alpha and image visibility from combinations of them. It
 * then writes only the views whose masks overlap the snapshot. Bits from 0x100 upward are set only
 * on the local snapshot to record which branch each conditional took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import binding.BindingAdapterKt;

import com.dorratec.vega.R;

public class ItemCloudSpaceBinding extends SelectableItemBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    static {
        // With sViewsWithIds null, mapBindings locates all six views by their layout tags alone.
        sViewsWithIds = null;
    }
    // status bit flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemCloudSpaceBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ItemCloudSpaceBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Slot order comes from the layout tags: 0 is the card root, 1 the tag view, 2 and 3 the
        // texts, 4 and 5 the images.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.dorratec.vega.widget.TagView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.cardLayout.setTag(null);
        this.selectedImage.setTag(null);
        this.switchImage.setTag(null);
        this.tagView.setTag(null);
        this.nameText.setTag(null);
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setName(@Nullable java.lang.String ValueStr) {
        this.size = ValueStr;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero flags, including the all-ones value before the constructor's invalidateAll, mean
        // a pass is pending.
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
        // Each id routes to one typed setter; a value of another type throws ClassCastException at
        // the cast, and an unknown id returns false.
        if (50 == variableId) {
            setSwitchOn((java.lang.Boolean) variable);
        }
        else if (49 == variableId) {
            setSelected((java.lang.Boolean) variable);
        }
        else if (51 == variableId) {
            setEnabled((java.lang.Boolean) variable);
        }
        else if (138 == variableId) {
            setName((java.lang.String) variable);
        }
        else if (37 == variableId) {
            setTagVisible((java.lang.Boolean) variable);
        }
        else if (119 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (72 == variableId) {
            setSize((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit; assigning rather than OR-ing drops the
                // initial all-ones state.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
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
            // Snapshot and reset happen together under the lock, so setter calls during the pass
            // mark bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean switchOn = this.switchOn;
        java.lang.Boolean selected = this.selected;
        java.lang.Boolean enabled = this.enabled;
        java.lang.String size = this.size;
        java.lang.Boolean tagVisible = this.tagVisible;
        java.lang.Integer index = this.index;
        java.lang.String name = this.name;
        boolean switchOnBoolean = false;
        boolean selectedBoolean = false;
        boolean enabledBoolean = false;
        boolean tagHidden = false;
        int indexInt = 0;
        boolean switchImageVisible = false;
        boolean switchImageSelected = false;
        int nameTextColor = 0;
        int sizeTextColor = 0;
        float tagViewAlpha = 0f;
        int cardBackgroundColor = 0;

        // safeUnbox turns a null Boolean into false and a null Integer into 0, so an unset input
        // behaves as off or as index 0.
        if ((dirtyFlags & 0x81L) != 0) {
                switchOnBoolean = safeUnbox(switchOn);
        }
        // selected feeds the card colour (0x83), the active colours and alpha (0x86) and
        // selectedImage visibility (0x82), so it is read when any of their bits are set; 0x87
        // covers switchOn, selected, enabled and full.
        if ((dirtyFlags & 0x87L) != 0) {
                selectedBoolean = safeUnbox(selected);
            // extra bits record which branch of each conditional the values take
            if((dirtyFlags & 0x86L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x83L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                enabledBoolean = safeUnbox(enabled);
        }
        // A null tagVisible unboxes to false, so tagHidden becomes true and the tag counts as
        // hidden.
        if ((dirtyFlags & 0x92L) != 0) {
                boolean tagVisibleBoolean = safeUnbox(tagVisible);
                tagHidden = !tagVisibleBoolean;
            if((dirtyFlags & 0x92L) != 0) {
                if(tagHidden) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
        }
        if ((dirtyFlags & 0xa0L) != 0) {
                indexInt = safeUnbox(index);
        }
        // Along with the reset below, this makes the switch image visible only when the tag is
        // hidden and the item is unselected; for example, tagVisible null and selected false give
        // visible true, while selected true gives false.
        if ((dirtyFlags & 0x20000L) != 0) {
                selectedBoolean = safeUnbox(selected);
            if((dirtyFlags & 0x86L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x83L) != 0) {
                if(selectedBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                switchImageVisible = !selectedBoolean;
        }
        if ((dirtyFlags & 0x92L) == 0 || !tagHidden) {
                switchImageVisible = false;
        }
        if ((dirtyFlags & 0x8000L) != 0) {
                // Branch bit 0x8000 means selected was true in the card-colour check, so switchOn
                // is read even when 0x81 was clear.
                switchOnBoolean = safeUnbox(switchOn);
        }
        // switchImageSelected is enabled unboxed; branch bit 0x1000 (selected false) forces a
        // fresh read even when bit 0x4 was clear.
        switchImageSelected = (dirtyFlags & 0x1000L) != 0 ? safeUnbox(enabled) : enabledBoolean;
        if ((dirtyFlags & 0x86L) != 0) {
                // Active means selected or switch image selected; selected false with enabled true
                // gives alpha 1.0 and text_active, while both false give alpha 0.3 and
                // text_inactive.
                boolean active = selectedBoolean || switchImageSelected;
            if((dirtyFlags & 0x86L) != 0) {
                if(active) {
                        dirtyFlags |= 0x280800L;
                }
                else {
                        dirtyFlags |= 0x140400L;
                }
            }
                nameTextColor = active ? getColorFromResource(nameText, R.color.text_active) : getColorFromResource(nameText, R.color.text_inactive);
                tagViewAlpha = active ? 1.0F : 0.3F;
                sizeTextColor = active ? getColorFromResource(sizeText, R.color.text_active) : getColorFromResource(sizeText, R.color.text_inactive);
        }
        if ((dirtyFlags & 0x83L) != 0) {
                // The card gets card_selected only when selected and switchOn are both true; a
                // null in either counts as false and gives card_normal.
                boolean cardSelected = selectedBoolean && switchOnBoolean;
            if((dirtyFlags & 0x83L) != 0) {
                if(cardSelected) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                cardBackgroundColor = getColorFromResource(cardLayout, cardSelected ? R.color.card_selected : R.color.card_normal);
        }
        if ((dirtyFlags & 0x83L) != 0) {

                this.cardLayout.setCardBackgroundColor(cardBackgroundColor);
        }
        // selectedImage visibility follows selected alone, while its selected state below follows
        // switchOn.
        if ((dirtyFlags & 0x82L) != 0) {

                BindingAdapterKt.bindVisible(this.selectedImage, selectedBoolean);
        }
        if ((dirtyFlags & 0x81L) != 0) {

                this.selectedImage.setSelected(switchOnBoolean);
        }
        if ((dirtyFlags & 0x92L) != 0) {

                BindingAdapterKt.bindVisible(this.switchImage, switchImageVisible);
        }
        if ((dirtyFlags & 0x84L) != 0) {

                this.switchImage.setSelected(switchImageSelected);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // A null index has become 0 here, and that int goes to setBgColor as is.
                this.tagView.setBgColor(indexInt);
        }
        if ((dirtyFlags & 0x86L) != 0) {
                // The alpha is set only when the running API level is at least HONEYCOMB.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
                        this.tagView.setAlpha(tagViewAlpha);
                }
                this.nameText.setTextColor(nameTextColor);
                this.sizeText.setTextColor(sizeTextColor);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

                TextViewBindingAdapter.setText(this.nameText, name);
        }
        if ((dirtyFlags & 0x88L) != 0) {

                TextViewBindingAdapter.setText(this.sizeText, size);
        }
    }

    @Override
    public void setTagVisible(@Nullable java.lang.Boolean GoneSwitch) {
        // Bit 0x10 appears only in mask 0x92, so a change recomputes switch image visibility.
        this.tagVisible = GoneSwitch;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setSelected(@Nullable java.lang.Boolean IsManage) {
        // Bit 0x2 lies in masks 0x87, 0x86, 0x83, 0x82 and 0x92, so changing selected refreshes
        // the card colour, text colours, tag alpha and both images' visibility.
        this.selected = IsManage;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }
    @Override
    public void setSwitchOn(@Nullable java.lang.Boolean IsManageSelected) {
        // Bit 0x1 lies in masks 0x81 and 0x83: selectedImage's selected state and the card colour.
        this.switchOn = IsManageSelected;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Override
    public void setEnabled(@Nullable java.lang.Boolean IsOpen) {
        // Bit 0x4 lies in masks 0x84 and 0x86: switchImage's selected state plus the active
        // colours and tag alpha.
        this.enabled = IsOpen;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    @Override
    public void setSize(@Nullable java.lang.String NameStr) {
        this.name = NameStr;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(72);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer TagColor) {
        // Bit 0x20 is tested only by mask 0xa0, so an index change touches just the tag
        // background.
        this.index = TagColor;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
}
