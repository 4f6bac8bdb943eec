/*
 * Holds the layout page's state: the chosen layout (a LayoutSelection), left and right point-count
 * selectors, a map from point index to bound device number, and the selected point. The
 * constructor seeds the layout and the map from the current effect group's saved layout, or falls
 * back to a triangle layout with no map when none is saved. syncState combines the effect groups,
 * the point-device map and the mesh layout; each source is observed through a DelayedObserver(20,
 * ...). The selectors report back through callbacks and listeners numbered 0 (left) and 1 (right),
 * and syncPoints recomputes the opposite side's count through the layout type.
 */
package com.dorratec.vega.controlcenter.program.layout;

import androidx.camera.extensions.internal.sessionprocessor.d_2;
import androidx.compose.runtime.r_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.k_2;
import androidx.lifecycle.MediatorLiveData;

import com.google.android.gms.internal.measurement.u5_2;
import com.dorratec.vega.ObserverAdapter;
import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem;
import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.studio.MeshRepository;
import com.dorratec.vega.data.studio.bean.Layout;
import com.dorratec.vega.data.studio.bean.Point;
import com.dorratec.vega.regulate.rentaren.ParamChecks;
import com.dorratec.vega.server.DelayedObserver;
import com.dorratec.vega.util.CombinedLiveData;
import com.dorratec.vega.util.SourceObserver;

import fxmodel.LayoutSelection;
import fxmodel.PointSelector;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.n_2;
import kotlin.collections.t_2;

public final class FxLayoutViewModel extends ViewModel {
    public final MeshRepository meshRepository;
    public final FxProgramRepository fxProgramRepository;
    public final MutableLiveData layoutState;

    /**
     * This is the same object as layoutState, so a write through either name reaches observers of
     * both.
     */
    public final MutableLiveData layoutStateLive;

    public final PointSelector leftSelector;

    public final PointSelector rightSelector;

    public final MediatorLiveData syncedSelection;
    /**
     * Aliases syncedSelection and holds the map from 0-based point index to device number.
     */
    public final MediatorLiveData selectionValue;

    public final MediatorLiveData syncState;

    /**
     * -1 means no point is selected.
     */
    public final MutableLiveData selectedIndex;

    public FxLayoutViewModel(MeshRepository meshRepository, FxProgramRepository fxProgramRepository) {
        super();
        ParamChecks.checkNotNullParameter(meshRepository, "meshRepository");
        ParamChecks.checkNotNullParameter(fxProgramRepository, "fxProgramRepository");
        this.meshRepository = meshRepository;
        this.fxProgramRepository = fxProgramRepository;
        layoutState = new MutableLiveData();
        this.layoutStateLive = layoutState;
        // Number 0 marks the left selector and 1 the right, matching the listeners attached below.
        this.leftSelector = new PointSelector(new LayoutSelectorCallback(this, 0));
        this.rightSelector = new PointSelector(new LayoutSelectorCallback(this, 1));
        this.syncedSelection = new MediatorLiveData(0);
        this.selectionValue = this.syncedSelection;
        k_2 effectGroupsLive = u5_2.b(fxProgramRepository.effectGroups, 0L, 3);
        k_2 meshLayoutLive = u5_2.b(meshRepository.layoutState, 0L, 3);
        r_2 combineFunction = r_2.h;
        ParamChecks.checkNotNullParameter(combineFunction, "f");
        // merges the effect groups, the current selection and the mesh layout into one source
        MediatorLiveData mediator = new MediatorLiveData(0);
        CombinedLiveData combined = new CombinedLiveData(mediator, combineFunction, effectGroupsLive, this.selectionValue, meshLayoutLive);
        SourceObserver groupsObserver = new SourceObserver(combined, 2);
        // Each of the three sources gets its own SourceObserver with a distinct number, wrapped in
        // DelayedObserver(20, ...) before being added to the mediator.
        mediator.b(effectGroupsLive, new DelayedObserver(20, groupsObserver));
        SourceObserver selectionObserver = new SourceObserver(combined, 3);
        mediator.b(this.selectionValue, new DelayedObserver(20, selectionObserver));
        SourceObserver meshObserver = new SourceObserver(combined, 4);
        mediator.b(meshLayoutLive, new DelayedObserver(20, meshObserver));
        this.syncState = mediator;
        this.selectedIndex = new MutableLiveData(-1);
        this.leftSelector.listener = new LayoutSelectorListener(this, 0);
        this.rightSelector.listener = new LayoutSelectorListener(this, 1);
        LayoutSelectorListener layoutListener = new LayoutSelectorListener(this, 2);
        // The point-device map also follows layoutStateLive, so each layout change runs the
        // listener numbered 2.
        this.selectionValue.b(this.layoutStateLive, new ObserverAdapter(7, layoutListener));
        final Layout it = fxProgramRepository.getEffectGroup().getLayout();
        if (it != null) {
            this.layoutStateLive.setValue(new LayoutSelection(it));
            Iterable<Point> points = (Iterable) it.getPoints();
            ArrayList<Point> boundPoints = new ArrayList<>();
            // Only points bound to a device go into the map.
            for (Point point : points) {
                if (point.getDeviceNo() != null) {
                    boundPoints.add(point);
                }
            }
            // The map's capacity is derived from the bound point count and is never below 16.
            int capacity = d_2.r(n_2.W1(boundPoints));
            if (capacity < 16) {
                capacity = 16;
            }
            // point index (0-based) -> bound device number
            Map pointDevices = new LinkedHashMap<>(capacity);
            for (Point point : boundPoints) {
                // Point numbers start at 1 and keys at 0, so point 3 becomes key 2.
                final Integer index = point.getNum() - 1;
                Integer deviceNo = point.getDeviceNo();
                // Never null here, because the filter above kept only points with a device number.
                ParamChecks.checkNotNull(deviceNo);
                final Pair pair = new Pair<>(index, deviceNo);
                // The LinkedHashMap keeps point order; if two points share a number, the later one
                // wins.
                pointDevices.put(pair.getFirst(), pair.getSecond());
            }
            this.selectionValue.setValue(pointDevices);
        }
        else {
            // With no saved layout, a triangle layout is used and the map is not set here.
            this.layoutStateLive.setValue(new LayoutSelection(LayoutTypeItem.TRIANGLE));
        }
    }

    /**
     * Recomputes the opposite count of the current layout after one side changed.
     */
    public static final void syncPoints(FxLayoutViewModel model, int count, boolean fromRight) {
        // Nothing changes when there is no layout or it has no type.
        LayoutSelection selection = (LayoutSelection) model.layoutStateLive.getValue();
        if (selection != null) {
            LayoutTypeItem layoutType = selection.layoutType;
            if (layoutType != null) {
                // From the right, count is the new right value and the left value is recomputed.
                // For example, with the right set to 5 and no left value, syncCount(0, 5, true)
                // gives the left count and the state becomes (type, that count, 5).
                if (fromRight) {
                    Integer leftValue = (Integer) model.leftSelector.pointValue.getValue();
                    int syncCount = layoutType.syncCount((leftValue == null ? Integer.valueOf(0) : leftValue).intValue(), count, true);
                    model.layoutState.setValue(new LayoutSelection(layoutType, syncCount, Integer.valueOf(count)));
                }
                else {
                    // From the left, the right value is recomputed the same way, and a missing
                    // right value counts as 0.
                    Integer rightValue = (Integer) model.rightSelector.pointValue.getValue();
                    int syncCount = layoutType.syncCount(count, (rightValue == null ? Integer.valueOf(0) : rightValue).intValue(), false);
                    model.layoutState.setValue(new LayoutSelection(layoutType, count, Integer.valueOf(syncCount)));
                }
            }
        }
    }

    /**
     * Toggles the selection: picking the selected index again clears it to -1, and selectPoint(-1)
     * with nothing selected changes nothing. For example, with 4 selected, selectPoint(4) gives -1
     * and selectPoint(2) gives 2.
     */
    public final void selectPoint(int index) {
        final Integer n = (Integer) this.selectedIndex.getValue();
        final int n2 = (n != null) ? n : -1;
        if (index == n2) {
            if (index != -1) {
                this.selectedIndex.setValue(-1);
            }
        }
        else {
            this.selectedIndex.setValue(index);
        }
    }

    /**
     * Writes only when the state differs, so observers get no repeat emissions.
     */
    public final void hideSelectors() {
        if (this.leftSelector.isShown()) {
            this.leftSelector.shown.setValue(Boolean.FALSE);
        }
        if (this.rightSelector.isShown()) {
            this.rightSelector.shown.setValue(Boolean.FALSE);
        }
    }

    public final void showSelectors() {
        if (!this.leftSelector.isShown()) {
            this.leftSelector.shown.setValue(Boolean.TRUE);
        }
        if (!this.rightSelector.isShown()) {
            this.rightSelector.shown.setValue(Boolean.TRUE);
        }
    }

    public final Map getPointDeviceMap() {
        Map value = (Map) this.selectionValue.getValue();
        // Falls back when no map has been set, as with a layout that was not saved.
        if (value == null) {
            value = (Map) t_2.a;
        }
        return value;
    }
}
