package com.dorratec.vega.controlcenter.program.fx;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MediatorLiveData;

import com.dorratec.vega.controlcenter.program.data.LayoutTypeItem;
import com.dorratec.vega.controlcenter.widget.program.TimeScale;
import com.dorratec.vega.data.effect.bean.Effect;
import com.dorratec.vega.data.effect.bean.EffectGroup;
import com.dorratec.vega.data.fxprogram.FxProgramRepository;
import com.dorratec.vega.data.studio.bean.Layout;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

import androidx.lifecycle.Transformations;

import app.fx.FxLayoutParams;
import app.fx.FxParamSource;
import app.fx.FxTrack;
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape;
import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * Holds the effect list, layout, time scale and selection state of the current effect group from
 * the repository.
 */
public final class FxAxisViewModel extends ViewModel {

    public final MutableLiveData effectList;
    /**
     * 特效列表
     */
    public final MediatorLiveData effectItems;
    public final FxLayoutParams layoutItem;

    public final MutableLiveData timeScale;
    /**
     * 当前选中的特效item
     */
    public final MutableLiveData selectedItem;
    /**
     * 点阵ui选中的index
     */
    public final MutableLiveData selectedIndex;
    public final MediatorLiveData selectedIndexLabel;
    /**
     * 数据修改
     */
    public final MediatorLiveData dirtyFlag;
    /**
     * 是否有数据修改
     */
    public final MediatorLiveData hasChanges;

    public final FxProgramRepository fxProgramRepository;
    public final EffectGroup effectGroup;
    public Pair<Integer, FxParamSource> selectedPair;
    /**
     * Fired once the add-group dialog has put its items into effectItems.
     */
    public final SingleLiveEvent<Object> confirmEvent = new SingleLiveEvent<>();
    /**
     * Blocks checked in the axis view, by row.
     */
    public final MutableLiveData<Map<Integer, List<FxParamSource>>> checkedFxs = new MutableLiveData<>(Collections.emptyMap());
    /**
     * Time cells (seconds) checked in the axis view, by row; a new unit starts there.
     */
    public final MutableLiveData<Map<Integer, Float>> checkedGrids = new MutableLiveData<>(Collections.emptyMap());
    public final LiveData<Integer> checkFxCount = Transformations.map(checkedFxs, new FxAxisMapConverter());
    public final LiveData<Boolean> hasFxs;
    /**
     * Asks the axis view to drop its checked time cells.
     */
    public final SingleLiveEvent<Object> clearLabelsEvent = new SingleLiveEvent<>();
    /**
     * Asks the axis view to scroll back to the start.
     */
    public final SingleLiveEvent<Object> resetOffsetsEvent = new SingleLiveEvent<>();

    public FxAxisViewModel(FxProgramRepository fxProgramRepository) {
        super();
        ParamChecks.checkNotNullParameter(fxProgramRepository, "fxProgramRepository");
        this.fxProgramRepository = fxProgramRepository;
        this.effectGroup = fxProgramRepository.currentProgram();
        // Each effect is wrapped once here; later edits go through effectList, not the group.
        Iterable<Effect> effects = (Iterable) this.effectGroup.getEffects();
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(effects, 10));
        for (Effect effect : effects) {
            items.add(new FxTrack(effect));
        }
        this.effectList = new MutableLiveData(items);
        this.timeScale = new MutableLiveData(TimeScale.ONE_SECOND);
        this.effectItems = new MediatorLiveData(items);
        this.effectItems.addSource(this.effectList, this.effectItems::setValue);
        final Layout layout = this.effectGroup.getLayout();
        // A group without a layout falls back to a triangle selection, so layoutItem is never
        // null.
        this.layoutItem = layout != null ? new FxLayoutParams(layout) : new FxLayoutParams(new FxLayoutShape(LayoutTypeItem.TRIANGLE));
        this.selectedItem = new MutableLiveData();
        this.selectedIndex = new MutableLiveData();
        // The label follows selectedIndex; it stays empty until an index is first set, since
        // selectedIndex starts with no value.
        this.selectedIndexLabel = new MediatorLiveData();
        this.selectedIndexLabel.addSource(this.selectedIndex, index -> this.selectedIndexLabel.setValue(String.valueOf(index)));
        this.dirtyFlag = new MediatorLiveData(1);
        this.hasChanges = new MediatorLiveData(1);
        this.hasFxs = Transformations.map((LiveData<List<FxTrack>>) this.effectItems, new FxAxisListConverter());
    }

    /**
     * Returns an empty list rather than null when effectList has no value.
     */
    public final List getEffectList() {
        List value = (List) this.effectList.getValue();
        return value == null ? CollectionsKt.emptyList() : value;
    }

    /**
     * The number of checked blocks.
     */
    public static Integer convertMap(Map<Integer, List<FxParamSource>> checked) {
        int count = 0;
        for (List<FxParamSource> blocks : checked.values()) {
            count += blocks.size();
        }
        return count;
    }

    /**
     * Whether any track holds a unit.
     */
    public static Boolean convertList(List<FxTrack> tracks) {
        for (FxTrack track : tracks) {
            if (!track.getFxUnits().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The tracks the axis view shows: effectList's, or the ones the add-group dialog put in.
     */
    private List<FxTrack> tracks() {
        List<FxTrack> value = (List<FxTrack>) this.effectItems.getValue();
        return value == null ? new ArrayList<>() : value;
    }

    private void publish(List<FxTrack> tracks) {
        this.effectItems.setValue(tracks);
    }

    private Map<Integer, List<FxParamSource>> checked() {
        Map<Integer, List<FxParamSource>> value = this.checkedFxs.getValue();
        return value == null ? Collections.emptyMap() : value;
    }

    /**
     * Steps the time scale up (zoom-in icon; enabled while a next scale exists).
     */
    public final void undo() {
        TimeScale scale = (TimeScale) this.timeScale.getValue();
        if (scale != null && scale.next() != null) {
            this.timeScale.setValue(scale.next());
        }
    }

    /**
     * Steps the time scale down (zoom-out icon; enabled while a last scale exists).
     */
    public final void redo() {
        TimeScale scale = (TimeScale) this.timeScale.getValue();
        if (scale != null && scale.last() != null) {
            this.timeScale.setValue(scale.last());
        }
    }

    /**
     * Puts a copy of each checked block right after it; false when one does not fit.
     */
    public final boolean copy() {
        List<FxTrack> tracks = tracks();
        boolean copied = true;
        for (Map.Entry<Integer, List<FxParamSource>> entry : checked().entrySet()) {
            FxTrack track = tracks.get(entry.getKey());
            List<FxParamSource> blocks = new ArrayList<>(entry.getValue());
            // The last block first, so an earlier copy never takes a later block's room.
            Collections.reverse(blocks);
            for (FxParamSource block : blocks) {
                if (track.duplicateAfter(block) == null) {
                    copied = false;
                }
            }
        }
        publish(tracks);
        return copied;
    }

    public final void delete() {
        List<FxTrack> tracks = tracks();
        for (Map.Entry<Integer, List<FxParamSource>> entry : checked().entrySet()) {
            tracks.get(entry.getKey()).getFxUnits().removeAll(entry.getValue());
        }
        publish(tracks);
    }

    /**
     * Empties every track.
     */
    public final void clear() {
        List<FxTrack> tracks = tracks();
        for (FxTrack track : tracks) {
            track.getFxUnits().clear();
        }
        publish(tracks);
        this.resetOffsetsEvent.call();
    }

    /**
     * Moves the dropped blocks by rowShift rows and offset seconds (the axis view has checked that
     * they land on free time).
     */
    public final void moveFxs(Map<Integer, List<FxParamSource>> fxs, int rowShift, float offset) {
        List<FxTrack> tracks = tracks();
        for (Map.Entry<Integer, List<FxParamSource>> entry : fxs.entrySet()) {
            tracks.get(entry.getKey()).getFxUnits().removeAll(entry.getValue());
        }
        for (Map.Entry<Integer, List<FxParamSource>> entry : fxs.entrySet()) {
            FxTrack target = tracks.get(entry.getKey() + rowShift);
            for (FxParamSource block : entry.getValue()) {
                insert(target, new FxParamSource(block.getType(), Math.max(0f, block.getStartTime() + offset), block.getUnit(), false));
            }
        }
        publish(tracks);
    }

    /**
     * Inserts a copy of the unit (unchecked, one per row) at its start time; FxTrack.insertUnitAt
     * replaces the units it overlaps.
     */
    private static void insert(FxTrack track, FxParamSource unit) {
        int index = 0;
        while (index < track.getFxUnits().size() && track.getFxUnits().get(index).getEndTime() <= unit.getStartTime()) {
            index++;
        }
        track.insertUnitAt(index, new FxParamSource(unit.getType(), unit.getStartTime(), unit.getUnit(), false));
    }

    /**
     * Adds the unit to each row with a checked time cell, or to every row when none is checked.
     */
    public final void addUnit(FxParamSource unit) {
        List<FxTrack> tracks = tracks();
        Map<Integer, Float> grids = this.checkedGrids.getValue();
        if (grids == null || grids.isEmpty()) {
            for (FxTrack track : tracks) {
                insert(track, unit);
            }
        } else {
            float first = Collections.min(grids.values());
            for (Integer row : grids.keySet()) {
                insert(tracks.get(row), new FxParamSource(unit.getType(), grids.get(row) + unit.getStartTime() - first, unit.getUnit(), false));
            }
        }
        publish(tracks);
        this.clearLabelsEvent.call();
    }

    /**
     * Replaces the unit being edited (selectedPair) with the given one.
     */
    public final void updateUnit(FxParamSource unit) {
        Pair<Integer, FxParamSource> editing = this.selectedPair;
        this.selectedPair = null;
        if (editing == null) {
            return;
        }
        List<FxTrack> tracks = tracks();
        FxTrack track = tracks.get(editing.getFirst());
        track.getFxUnits().remove(editing.getSecond());
        insert(track, unit);
        publish(tracks);
    }

    /**
     * Writes the tracks back to the program; every effect is padded to the longest one.
     */
    public final void save() {
        List<FxTrack> tracks = tracks();
        int tailGap = 0;
        for (FxTrack track : tracks) {
            if (!track.getFxUnits().isEmpty()) {
                tailGap = Math.max(tailGap, CollectionsKt.last(track.getFxUnits()).getEndTimeMillis());
            }
        }
        List<Effect> effects = new ArrayList<>(tracks.size());
        for (FxTrack track : tracks) {
            effects.add(track.toEffect(tailGap, 1));
        }
        this.fxProgramRepository.saveEffects(effects);
    }
}
