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

import fxmodel.EffectItem;
import fxmodel.EffectMappers;
import fxmodel.LayoutItem;
import fxmodel.LayoutSelection;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.n_2;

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
    public final LayoutItem layoutItem;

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

    public FxAxisViewModel(FxProgramRepository fxProgramRepository) {
        ParamChecks.checkNotNullParameter(fxProgramRepository, "fxProgramRepository");
        super();
        this.fxProgramRepository = fxProgramRepository;
        this.effectGroup = fxProgramRepository.getEffectGroup();
        // Each effect is wrapped once here; later edits go through effectList, not the group.
        Iterable<Effect> effects = (Iterable) this.effectGroup.getEffects();
        ArrayList items = new ArrayList<>(n_2.W1(effects));
        for (Effect effect : effects) {
            items.add(new EffectItem(effect));
        }
        this.effectList = new MutableLiveData(items);
        this.timeScale = new MutableLiveData(TimeScale.ONE_SECOND);
        this.effectItems = Transformations.map(this.effectList, EffectMappers.mapEffectList);
        final Layout layout = this.effectGroup.getLayout();
        // A group without a layout falls back to a triangle selection, so layoutItem is never
        // null.
        this.layoutItem = layout != null ? new LayoutItem(layout) : new LayoutItem(new LayoutSelection(LayoutTypeItem.TRIANGLE));
        this.selectedItem = new MutableLiveData();
        this.selectedIndex = new MutableLiveData();
        // The label follows selectedIndex; it stays empty until an index is first set, since
        // selectedIndex starts with no value.
        this.selectedIndexLabel = Transformations.map(this.selectedIndex, EffectMappers.mapIndexLabel);
        this.dirtyFlag = new MediatorLiveData(1);
        this.hasChanges = new MediatorLiveData(1);
    }

    /**
     * Returns an empty list rather than null when effectList has no value.
     */
    public final List getEffectList() {
        List value = (List) this.effectList.getValue();
        return value == null ? EmptyList.INSTANCE : value;
    }
}
