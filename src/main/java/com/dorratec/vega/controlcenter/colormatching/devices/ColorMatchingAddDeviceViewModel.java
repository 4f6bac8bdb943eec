/*
 * Builds, once in its constructor, the list of color-matching items that can still be added: every
 * item from ColorMatchingRepository.getItems() whose key matches no key in the repository's
 * addedItems, exposed read-only as availableDevices. A separate devices flow starts from the empty
 * list, and the device repository is only stored.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import java.util.ArrayList;

import colormatching.ColorMatchingItem;
import colormatching.ColorMatchingRepository;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;

public final class ColorMatchingAddDeviceViewModel extends ViewModel {
    public final MutableStateFlow mutableDevices;
    public final MutableStateFlow devices;
    public final ReadonlyStateFlow availableDevices;
    public final DeviceManagerRepository deviceManagerRepository;
    public final ColorMatchingRepository colorMatchingRepository;

    public ColorMatchingAddDeviceViewModel(DeviceManagerRepository deviceManagerRepository, ColorMatchingRepository colorMatchingRepository) {
        super();
        ParamChecks.checkNotNull(deviceManagerRepository, "deviceManagerRepository");
        ParamChecks.checkNotNull(colorMatchingRepository, "colorMatchingRepository");
        this.deviceManagerRepository = deviceManagerRepository;
        this.colorMatchingRepository = colorMatchingRepository;
        this.mutableDevices = g4_2.a(EmptyList.INSTANCE);
        // devices is the same flow object as mutableDevices, not a read-only view, so a value set
        // through either is seen through both.
        this.devices = this.mutableDevices;
        // Keep only the items whose key is not among the already added items
        ArrayList items = colorMatchingRepository.getItems();
        ArrayList available = new ArrayList<>();
        // addedKeys is rebuilt from addedItems for every item, and keys are compared with
        // contains, so by equals. With items keyed A, B and C and B already added,
        // availableDevices holds the A and C items; an empty item list gives an empty list, and
        // duplicate items with a free key are all kept.
        for (Object element : items) {
            ColorMatchingItem item = (ColorMatchingItem) element;
            ArrayList addedItems = this.colorMatchingRepository.addedItems;
            ArrayList addedKeys = new ArrayList<>(kotlin.collections.n_2.W1(addedItems));
            for (ColorMatchingItem addedItem : (ArrayList<ColorMatchingItem>) addedItems) {
                addedKeys.add(addedItem.key);
            }
            if (!addedKeys.contains(item.key)) {
                available.add(element);
            }
        }
        // The list is fixed here, so later changes to addedItems are not reflected in
        // availableDevices.
        MutableStateFlow availableFlow = g4_2.a(available);
        this.availableDevices = new ReadonlyStateFlow(availableFlow);
    }
}
