/*
 * Builds the selectable device list for a group by pairing each device with whether its key is in
 * the selected set. It also derives a count and a label from that list. Observers registered in
 * the constructor rebuild the list from the two source LiveData, and the count and label follow it
 * through map transformations.
 */
package com.dorratec.vega.studio.group;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.vega.data.studio.StudioRepository;
import com.dorratec.vega.data.studio.bean.DeviceItemUI;
import com.dorratec.vega.data.studio.bean.DeviceSelectUI;
import com.dorratec.vega.regulate.autofx.AutoFxMappers;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.server.DelayedObserver;

import androidx.lifecycle.Transformations;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class AddGroupDeviceViewModel extends ViewModel {
    public final MediatorLiveData deviceSelectItems;
    public final MutableLiveData selectedKeys;
    public final MutableLiveData deviceItems;
    public final MediatorLiveData selectionCount;
    public final MediatorLiveData selectionLabel;

    public AddGroupDeviceViewModel(StudioRepository studioRepository) {
        ParamChecks.checkNotNullParameter(studioRepository, "studioRepository");
        this.deviceSelectItems = new MediatorLiveData();
        this.selectedKeys = new MutableLiveData();
        this.deviceItems = new MutableLiveData();
        MediatorLiveData items = this.deviceSelectItems;
        // Transformations.map returns a MediatorLiveData, so this cast holds. The count and label
        // recompute each time deviceSelectItems gets a new list.
        MediatorLiveData count = (MediatorLiveData) Transformations.map(items, AutoFxMappers.toSelectionCount);
        this.selectionCount = count;
        MediatorLiveData label = (MediatorLiveData) Transformations.map(items, AutoFxMappers.toSelectionLabel);
        this.selectionLabel = label;

        // Rebuild the selectable list whenever the devices or the selected keys change
        MediatorLiveData target = this.deviceSelectItems;
        target.b(this.deviceItems, new DelayedObserver(11, new SelectionUpdater(this, 0)));
        target.b(this.selectedKeys, new DelayedObserver(11, new SelectionUpdater(this, 1)));
    }

    /**
     * Either source may still be null and is then treated as empty. With no devices the result is
     * an empty list, and with no selection every device comes out unselected.
     */
    public static final void rebuildDeviceSelectItems(AddGroupDeviceViewModel model) {
        Set selected = (Set) model.selectedKeys.getValue();
        if (selected == null) {
            selected = EmptySet.INSTANCE;
        }
        List devices = (List) model.deviceItems.getValue();
        Iterable iterable = (Iterable) (devices == null ? EmptyList.INSTANCE : devices);
        ArrayList list = new ArrayList<>(kotlin.collections.n_2.W1(iterable));
        for (DeviceItemUI ui : (Iterable<DeviceItemUI>) iterable) {
            // For example, devices with keys A, B and C and a selection of {B} give entries
            // flagged false, true and false, in device order.
            list.add(new DeviceSelectUI(ui, selected.contains(ui.getKey())));
        }
        // Replaces the whole list at once, which in turn drives the count and label mappings.
        model.deviceSelectItems.setValue(list);
    }

}
