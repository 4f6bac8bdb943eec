/*
 * Exposes two state flows over color-matching items. groupDevices starts with every item from
 * ColorMatchingRepository.getItems(). filteredDevices is computed once in the constructor and
 * holds the items whose key is contained in the collection r_2.A2 builds from the keys of
 * DeviceManagerRepository.getDevices() and r_2.P2 of the keys of addedItems.
 */
package com.dorratec.vega.controlcenter.colormatching.devices;

import androidx.lifecycle.ViewModel;

import com.google.android.gms.internal.measurement.g4_2;
import com.dorratec.vega.data.studio.DeviceManagerRepository;
import com.dorratec.vega.data.studio.bean.DeviceEntity;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import java.util.ArrayList;

import colormatching.ColorMatchingItem;
import colormatching.ColorMatchingRepository;

import kotlin.collections.r_2;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.ReadonlyStateFlow;

public final class ColorMatchingEditGroupViewModel extends ViewModel {
    public final MutableStateFlow mutableGroupDevices;
    public final MutableStateFlow groupDevices;
    public final ReadonlyStateFlow filteredDevices;
    public final DeviceManagerRepository deviceManagerRepository;
    public final ColorMatchingRepository colorMatchingRepository;

    public ColorMatchingEditGroupViewModel(DeviceManagerRepository deviceManagerRepository, ColorMatchingRepository colorMatchingRepository) {
        super();
        ParamChecks.checkNotNull(deviceManagerRepository, "deviceManagerRepository");
        ParamChecks.checkNotNull(colorMatchingRepository, "colorMatchingRepository");
        this.deviceManagerRepository = deviceManagerRepository;
        this.colorMatchingRepository = colorMatchingRepository;
        this.mutableGroupDevices = g4_2.a(colorMatchingRepository.getItems());
        // groupDevices aliases mutableGroupDevices, so updates through either are visible in both.
        // getItems() is called again below, so the two lists come from separate calls.
        this.groupDevices = this.mutableGroupDevices;
        // Keep the items whose key belongs to a known device that is not among the added items
        ArrayList items = colorMatchingRepository.getItems();
        ArrayList filtered = new ArrayList<>();
        for (Object element : items) {
            ColorMatchingItem item = (ColorMatchingItem) element;
            // getDevices() is called, and both key lists are rebuilt, for every item. Its elements
            // must be DeviceEntity, or the loop's cast throws ClassCastException.
            Iterable devices = (Iterable) this.deviceManagerRepository.getDevices();
            ArrayList deviceKeys = new ArrayList<>(kotlin.collections.n_2.W1(devices));
            for (DeviceEntity entity : (Iterable<DeviceEntity>) devices) {
                deviceKeys.add(entity.getKey());
            }
            ArrayList addedItems = this.colorMatchingRepository.addedItems;
            ArrayList addedKeys = new ArrayList<>(kotlin.collections.n_2.W1(addedItems));
            for (ColorMatchingItem addedItem : (ArrayList<ColorMatchingItem>) addedItems) {
                addedKeys.add(addedItem.key);
            }
            // The test is contains on item.key, so an item is kept only when its key equals an
            // element of the combined collection. Every item whose key passes is kept, duplicates
            // included, and an empty item list yields an empty filteredDevices.
            if (r_2.A2(deviceKeys, (Iterable) r_2.P2(addedKeys)).contains(item.key)) {
                filtered.add(element);
            }
        }
        MutableStateFlow filteredFlow = g4_2.a(filtered);
        this.filteredDevices = new ReadonlyStateFlow(filteredFlow);
    }
}
