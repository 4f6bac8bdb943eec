package com.dorratec.vega.controlcenter.program.fx;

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
import app.fx.FxTrack;
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape;
import livedata.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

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
    public Pair selectedPair;
    /**
     * Fired once the add-group dialog has put its items into effectItems.
     */
    public final SingleLiveEvent<Object> confirmEvent = new SingleLiveEvent<>();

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
        this.effectItems = new MediatorLiveData();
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
    }

    /**
     * Returns an empty list rather than null when effectList has no value.
     */
    public final List getEffectList() {
        List value = (List) this.effectList.getValue();
        return value == null ? CollectionsKt.emptyList() : value;
    }
}
