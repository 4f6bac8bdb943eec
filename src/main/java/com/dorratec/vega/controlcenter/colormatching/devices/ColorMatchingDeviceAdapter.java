/*
 * Binds colour-matching items into list rows, where each item is either a single device or a group
 * of devices, and the class also implements DraggableModule. For each row, convert reads the
 * adapter's shared selection state, the view model's config and the current mode. From these it
 * sets the text colours, titles, visibility and colour swatch. Click handling goes to listener
 * objects built for each row, and each one gets this adapter and the item.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.DraggableModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;

import kotlin.jvm.internal.Intrinsics;
import color.DeviceColorInfo;
import databinding.ColorMatchingDeviceBinding;
import listener.OnDeviceClickListener;
import listener.OnDeviceSelectListener;
import device.ColorMatchingDevice;
import device.ColorMatchingGroup;
import device.ColorMatchingItem;
import theme.ThemeColors;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.collections.q_2;
import kotlin.text.r_2;

public final class ColorMatchingDeviceAdapter extends BaseQuickAdapter<ColorMatchingItem, BaseDataBindingHolder<ColorMatchingDeviceBinding>> implements DraggableModule {
    public static final int ZERO_VALUE = 0;
    /**
     * The constructor sets this to 1; only the value 2 switches rows to the alternate colour info.
     */
    public int mode;
    public OnDeviceClickListener checkListener;
    public OnDeviceClickListener selectListener;
    public OnDeviceSelectListener actionListener;
    public ColorMatchingViewModel viewModel;
    /**
     * Keys checked against device keys to decide whether a row's text is drawn in the brighter
     * colour.
     */
    public final LinkedHashSet<String> selectedKeys = new LinkedHashSet<>();
    /**
     * Compared by item against each bound row to set the touch view's selected state, separately
     * from selectedKeys.
     */
    public final ArrayList<ColorMatchingItem> selectedItems = new ArrayList<>();

    public ColorMatchingDeviceAdapter() {
        super(R.layout.item_color_matching_device, null, 2, null);
        this.mode = 1;
    }

    @Override
    public final void convert(BaseDataBindingHolder<ColorMatchingDeviceBinding> holder, final ColorMatchingItem item) {
        ColorMatchingDeviceBinding dataBinding = holder.getDataBinding();
        if (dataBinding == null) {
            return;
        }
        ColorMatchingViewModel colorMatchingViewModel = this.viewModel;
        // Used only to enable or disable the overlay view.
        boolean enabledSyncBattery = Intrinsics.isTrue(colorMatchingViewModel == null ? null : Boolean.valueOf(colorMatchingViewModel.config.isEditable()));
        boolean anySelected = false;
        // A group counts as selected when any member device's key is in selectedKeys, so an empty
        // group never does.
        if (item.isGroup()) {
            LinkedHashSet<String> linkedHashSet = this.selectedKeys;
            Iterable iterable = (Iterable) ((ColorMatchingGroup) item).devices;
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    } else if (linkedHashSet.contains(((ColorMatchingDevice) it.next()).key)) {
                        anySelected = true;
                        break;
                    }
                }
            }
        } else {
            anySelected = this.selectedKeys.contains(item.getKey());
        }
        dataBinding.viewTouch.setSelected(this.selectedItems.contains(item));
        View view = dataBinding.viewTouch;
        // The same listener class is also used for syncDiverseBg with 1 instead of ZERO_VALUE,
        // which tells the two click targets apart.
        view.setOnClickListener(new DeviceClickListener(this, item, ZERO_VALUE));
        Object themeLock = ThemeColors.LOCK;
        // The white_58 colour marks selected rows and white_20 marks the rest.
        int textColor = anySelected ? ContextCompat.getColor(getContext(), R.color.white_58) : ContextCompat.getColor(getContext(), R.color.white_20);
        String groupName = "";
        String title = "";
        if (item instanceof ColorMatchingDevice) {
            String fullName = ((ColorMatchingDevice) item).originalName;
            if (fullName != null) {
                // the name holds a title and a subtitle joined by "_"
                List parts = r_2.Q1(fullName, new String[]{"_"});
                String firstPart = (String) q_2.l1(ZERO_VALUE, parts);
                if (firstPart != null) {
                    groupName = firstPart;
                }
                String secondPart = (String) q_2.l1(1, parts);
                if (secondPart != null) {
                    title = secondPart;
                }
                // Swaps the two values, so the first part ends up in title and the second part in
                // groupName; for "Kitchen_Lamp" the title is "Kitchen" and groupName is "Lamp".
                String previous = groupName;
                groupName = title;
                title = previous;
            }
        }
        TextView textView = dataBinding.tvTitle;
        textView.setText(item.isGroup() ? textView.getContext().getString(R.string.group) : title);
        textView.setTextColor(textColor);
        TextView textView2 = dataBinding.tvDeviceName;
        if (!item.isGroup()) {
            ColorMatchingDevice colorMatchingDevice = (ColorMatchingDevice) item;
            boolean hasCustomName = !Intrinsics.areEqual(colorMatchingDevice.displayName, colorMatchingDevice.originalName);
            ColorMatchingViewModel colorMatchingViewModel2 = this.viewModel;
            // In compact config, a device without a custom display name hides this view
            // (View.GONE); in every other case it shows either the custom name or the second name
            // part.
            if (Intrinsics.isTrue(colorMatchingViewModel2 == null ? null : Boolean.valueOf(colorMatchingViewModel2.config.isCompact())) && !hasCustomName) {
                textView2.setVisibility(8);
            } else {
                textView2.setVisibility(ZERO_VALUE);
                textView2.setText(hasCustomName ? colorMatchingDevice.displayName : groupName);
            }
        } else {
            textView2.setVisibility(ZERO_VALUE);
            textView2.setText(((ColorMatchingGroup) item).name);
        }
        TextView textView3 = dataBinding.tvDeviceName;
        textView3.setTextColor(textColor);
        View view2 = dataBinding.overlay;
        view2.setEnabled(enabledSyncBattery);
        view2.setOnClickListener(new com.chad.library.adapter.base.c_2(2, view2, item, this));
        // Mode 2 picks the alternate colour info, and any other mode picks the default one.
        DeviceColorInfo colorInfo = this.mode == 2 ? item.getAlternateColorInfo() : item.getDefaultColorInfo();
        // With no colour info, the colour falls back to -1.
        int color = colorInfo == null ? -1 : colorInfo.getColor();
        // A row is treated as unavailable when its info is missing, marked not available, or
        // mixed.
        boolean unavailable = !(colorInfo != null && colorInfo.isAvailable() && !colorInfo.isMixed());
        // exactly one of the two status views is shown
        View view3 = dataBinding.statusDisconnect;
        // The statusDisconnect view is shown (0) only when the colour is usable, and hidden with
        // View.INVISIBLE (4) otherwise, so it keeps its layout space.
        view3.setVisibility(unavailable ? 4 : ZERO_VALUE);
        view3.setBackgroundColor(color);
        View view4 = dataBinding.syncDiverseBg;
        // The opposite of view3: syncDiverseBg is shown only when the row is unavailable.
        view4.setVisibility(unavailable ^ true ? 4 : ZERO_VALUE);
        view4.setOnClickListener(new DeviceClickListener(this, item, 1));
    }
}
