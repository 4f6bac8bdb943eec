/*
 * Keeps the program editor's views in step with nine LiveData values from an FxProgramViewModel:
 * time scale, layout shape, play state, repeat, track list, custom points, point colors, play
 * range and play position. Each LiveData is registered under a slot from 0 to 8, and a change to
 * it sets one dirty bit through onFieldChange. setViewModel sets bit 0x200 and invalidateAll sets
 * 0x400; both bits are in every mask, so either one re-reads everything. executeBindings snapshots
 * the bits, reads only the values whose bits are set, then writes the matching views. The play
 * axis also feeds its time back into the position LiveData through mCallback, which is attached on
 * the full rebind.
 */
package app.databinding;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import adapters.ColorAdapters;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import binding.BindingAdapterKt;

import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.program.FxProgramViewModel;
import com.dorratec.vega.controlcenter.program.data.FxLayoutShape;
import com.dorratec.vega.controlcenter.widget.program.FxPlayAxisViewKt;
import com.dorratec.vega.controlcenter.widget.program.TimeScale;
import com.dorratec.vega.data.effect.model.EffectPlayState;

import app.fx.FxTrack;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.Collections;
import java.util.List;

import kotlin.Pair;

public class FragmentFxProgramBinding extends FxProgramFragmentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with ids but no bound expression take slots 15 to 19, after slots 0 to 14, which
        // hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.program_container, 15);
        sViewsWithIds.put(R.id.bottom_space, 16);
        sViewsWithIds.put(R.id.scroll_view, 17);
        sViewsWithIds.put(R.id.action_layout, 18);
        sViewsWithIds.put(R.id.guideline, 19);
    }

    // Writes the time picked on the play axis back into the view model
    public InverseBindingListener mCallback = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The time the axis reports goes into positionState, which is registered as slot 8.
            // The change therefore returns as bit 0x100 and is pushed to the axis again by
            // setCurrentTime. Nothing is written while there is no view model or its position
            // LiveData is null.
            long position = FxPlayAxisViewKt.getCurrentTime(playAxis);
            FxProgramViewModel viewModel = FragmentFxProgramBinding.this.viewModel;
            if (viewModel != null) {
                androidx.lifecycle.MutableLiveData<java.lang.Long> position_ = viewModel.getPositionState();
                if (position_ != null) {
                    position_.setValue(position);
                }
            }
        }
    };
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Clipped to its outline during the full rebind.
     */
    @NonNull
    public final android.widget.LinearLayout mboundView1;
    /**
     * Shown only while a layout shape is set.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group mGroupCover;
    /**
     * Shown only while there is no layout shape, together with the add-layout text.
     */
    @NonNull
    public final com.dorratec.vega.widget.CoverView mCoverView;
    /**
     * Bits 0x1 to 0x100 follow LiveData slots 0 to 8, 0x200 marks a new view model and 0x400 a
     * full rebind; higher bits are only ever set on the local copy inside executeBindings.
     * Starting at -1 keeps hasPendingBindings true until the first pass.
     */
    public long mDirtyFlags = -1L;

    public FragmentFxProgramBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty slots: fifteen for the root and bound views plus five for the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public FragmentFxProgramBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of LiveData slots that onFieldChange dispatches on.
        super(bindingComponent, root, 9, (com.dorratec.vega.controlcenter.widget.program.FxPlayAxisView) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
                , (androidx.constraintlayout.widget.Guideline) bindings[19]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.ImageView) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.LinearLayout) bindings[18]
                , (com.dorratec.vega.widget.PressLayer) bindings[5]
                , (android.widget.Space) bindings[16]
                , (androidx.core.widget.NestedScrollView) bindings[17]
                , (android.widget.TextView) bindings[3]
                , (android.widget.CheckedTextView) bindings[10]
                , (com.dorratec.vega.controlcenter.widget.program.FxProgramLayout) bindings[1]
        );
        this.mGroupCover = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mGroupCover.setTag(null);
        this.playAxis.setTag(null);
        this.layoutEditIcon.setTag(null);
        this.playPauseIcon.setTag(null);
        this.repeatIcon.setTag(null);
        this.stopIcon.setTag(null);
        this.zoomInIcon.setTag(null);
        this.zoomOutIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[11];
        this.mboundView1.setTag(null);
        this.mCoverView = (com.dorratec.vega.widget.CoverView) bindings[9];
        this.mCoverView.setTag(null);
        this.editPressLayer.setTag(null);
        this.addLayoutText.setTag(null);
        this.rangeModeText.setTag(null);
        this.programLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Id 142 is the only id handled here; any other id returns false.
        if (142 == variableId) {
            setViewModel((com.dorratec.vega.controlcenter.program.FxProgramViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Because 0x400 is in every mask in executeBindings, a full invalidation redoes
                // all nine reads and view writes as well as the one-time listener and clipping
                // setup.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration for that
        // LiveData; each unchecked cast relies on a slot always being registered with the same
        // type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTimeScale((androidx.lifecycle.LiveData<com.dorratec.vega.controlcenter.widget.program.TimeScale>) object, fieldId);
            case 1 :
                return onChangeVmLayoutShape((androidx.lifecycle.LiveData<com.dorratec.vega.controlcenter.program.data.FxLayoutShape>) object, fieldId);
            case 2 :
                return onChangeVmPlayState((androidx.lifecycle.LiveData<com.dorratec.vega.data.effect.model.EffectPlayState>) object, fieldId);
            case 3 :
                return onChangeVmIsRepeat((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmFxUnitsList((androidx.lifecycle.LiveData<java.util.List<app.fx.FxTrack>>) object, fieldId);
            case 5 :
                return onChangeVmCustomPoints((androidx.lifecycle.LiveData<java.util.List<android.graphics.PointF>>) object, fieldId);
            case 6 :
                return onChangePointPreviewColors((androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>>) object, fieldId);
            case 7 :
                return onChangeVmPlayRange((androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Long, java.lang.Long>>) object, fieldId);
            case 8 :
                return onChangeVmCurrentTime((androidx.lifecycle.MutableLiveData<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTimeScale(androidx.lifecycle.LiveData<com.dorratec.vega.controlcenter.widget.program.TimeScale> VmTimeScale, int fieldId) {
        // Only fieldId 0, a change of the LiveData's whole value, marks the slot dirty, and
        // returning true lets the base class schedule a rebind; the handlers below follow the same
        // pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmLayoutShape(androidx.lifecycle.LiveData<com.dorratec.vega.controlcenter.program.data.FxLayoutShape> VmLayoutShape, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPlayState(androidx.lifecycle.LiveData<com.dorratec.vega.data.effect.model.EffectPlayState> VmPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmIsRepeat(androidx.lifecycle.LiveData<java.lang.Boolean> VmIsRepeat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmFxUnitsList(androidx.lifecycle.LiveData<java.util.List<app.fx.FxTrack>> VmFxUnitsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCustomPoints(androidx.lifecycle.LiveData<java.util.List<android.graphics.PointF>> VmCustomPoints, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePointPreviewColors(androidx.lifecycle.LiveData<java.util.List<java.lang.Integer>> VmPointPreviewColors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmPlayRange(androidx.lifecycle.LiveData<kotlin.Pair<java.lang.Long, java.lang.Long>> VmPlayRange, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVmCurrentTime(androidx.lifecycle.MutableLiveData<java.lang.Long> VmCurrentTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable com.dorratec.vega.controlcenter.program.FxProgramViewModel Vm) {
        // The field is set before the bit so that the rebind it schedules reads the new model. Bit
        // 0x200 is in every mask, so each LiveData is fetched again and re-registered, which moves
        // observation from the old model's LiveData to the new one's.
        this.viewModel = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets changes that arrive during binding
            // set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dorratec.vega.controlcenter.program.FxProgramViewModel viewModel = FragmentFxProgramBinding.this.viewModel;
        boolean hasFxUnits = false;
        EffectPlayState playStateValue = null;
        Drawable repeatDrawable = null;
        boolean isPlaying = false;
        boolean fxUnitsListIsNull = false;
        TimeScale timeScaleValue = null;
        boolean layoutShapeIsNull = false;
        List<Integer> pointColorsValue = null;
        List<PointF> customPointsValue = null;
        long currentTimeValue = 0L;
        boolean hasNextScale = false;
        boolean hasLastScale = false;
        List<FxTrack> fxUnitsListValue = null;
        Drawable playPauseDrawable = null;
        boolean isNotPlaying = false;
        boolean layoutShapeIsNotNull = false;
        boolean pointColorsIsNull = false;
        LiveData<EffectPlayState> vmPlayState = null;
        Drawable rangeModeDrawable = null;
        FxLayoutShape layoutShapeValue = null;

        // 0x7ff covers the eleven bits set from outside this method; each block below tests the
        // bit of the LiveData it reads plus 0x600, the new-model and full-rebind bits.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                LiveData<TimeScale> vmTimeScale = viewModel != null ? viewModel.getTimeScale() : null;
                // With no view model the LiveData is null, and registering null for slot 0 drops
                // the earlier observation.
                updateLiveDataRegistration(0, vmTimeScale);
                timeScaleValue = vmTimeScale != null ? vmTimeScale.getValue() : null;
                TimeScale nextScale = null;
                TimeScale lastScale = null;
                // A null next() disables zoom-out and a null last() disables zoom-in; with no time
                // scale value both stay null, so both buttons are disabled.
                if (timeScaleValue != null) {
                    nextScale = timeScaleValue.next();
                    lastScale = timeScaleValue.last();
                }
                hasNextScale = nextScale != null;
                hasLastScale = lastScale != null;
            }

            if ((dirtyFlags & 0x602L) != 0) {
                LiveData<FxLayoutShape> vmLayoutShape = viewModel != null ? viewModel.getPageState() : null;
                updateLiveDataRegistration(1, vmLayoutShape);
                layoutShapeValue = vmLayoutShape != null ? vmLayoutShape.getValue() : null;
                layoutShapeIsNull = layoutShapeValue == null;
                layoutShapeIsNotNull = layoutShapeValue != null;
            }

            if ((dirtyFlags & 0x604L) != 0) {
                // vmPlayState is declared outside this block so the stop-button pass below can
                // fall back to it.
                vmPlayState = viewModel != null ? viewModel.getPlayState() : null;
                updateLiveDataRegistration(2, vmPlayState);
                playStateValue = vmPlayState != null ? vmPlayState.getValue() : null;
                // A null play state counts as not playing, so the edit controls stay enabled and
                // the not-playing icon is shown.
                isPlaying = playStateValue == EffectPlayState.PLAYING;
                isNotPlaying = playStateValue != EffectPlayState.PLAYING;
                dirtyFlags |= isPlaying ? 0x40000L : 0x20000L;
                playPauseDrawable = AppCompatResources.getDrawable(this.playPauseIcon.getContext(), isPlaying ? R.drawable.icon_playing : R.drawable.icon_not_playing);
            }

            if ((dirtyFlags & 0x608L) != 0) {
                LiveData<Boolean> vmIsRepeat = viewModel != null ? viewModel.getRepeatState() : null;
                updateLiveDataRegistration(3, vmIsRepeat);
                // safeUnbox turns a null value into false, so the repeat-off icon shows until the
                // LiveData holds true.
                boolean isRepeat = ViewDataBinding.safeUnbox(vmIsRepeat != null ? vmIsRepeat.getValue() : null);
                dirtyFlags |= isRepeat ? 0x400000L : 0x200000L;
                repeatDrawable = AppCompatResources.getDrawable(this.repeatIcon.getContext(), isRepeat ? R.drawable.icon_repeat_on : R.drawable.icon_repeat_off);
            }

            // This block also runs on a play-state change (bit 0x4) because the stop button
            // depends on both the track list and the play state.
            if ((dirtyFlags & 0x614L) != 0) {
                LiveData<List<FxTrack>> vmFxUnitsList = viewModel != null ? viewModel.getCurvePointsState() : null;
                updateLiveDataRegistration(4, vmFxUnitsList);
                fxUnitsListValue = vmFxUnitsList != null ? vmFxUnitsList.getValue() : null;
                // The null check feeds only the axis list and the enable calls written under mask
                // 0x610, so it is skipped when only the play state changed.
                if ((dirtyFlags & 0x610L) != 0) {
                    fxUnitsListIsNull = fxUnitsListValue == null;
                    dirtyFlags |= fxUnitsListIsNull ? 0x100000L : 0x80000L;
                }
                // A null list is not counted as empty: hasFxUnits is then true, so play, repeat
                // and range mode stay enabled while the axis receives an empty list.
                boolean fxUnitsListIsEmpty = fxUnitsListValue != null ? fxUnitsListValue.isEmpty() : false;
                hasFxUnits = !fxUnitsListIsEmpty;
                // 0x1000 marks that the play state is needed for the stop button
                dirtyFlags |= fxUnitsListIsEmpty ? 0x800L : 0x1000L;
            }

            if ((dirtyFlags & 0x620L) != 0) {
                LiveData<List<PointF>> vmCustomPoints = viewModel != null ? viewModel.getPointsState() : null;
                updateLiveDataRegistration(5, vmCustomPoints);
                customPointsValue = vmCustomPoints != null ? vmCustomPoints.getValue() : null;
            }

            if ((dirtyFlags & 0x640L) != 0) {
                LiveData<List<Integer>> vmPointPreviewColors = viewModel != null ? viewModel.getMarkerIndices() : null;
                updateLiveDataRegistration(6, vmPointPreviewColors);
                pointColorsValue = vmPointPreviewColors != null ? vmPointPreviewColors.getValue() : null;
                pointColorsIsNull = pointColorsValue == null;
                dirtyFlags |= pointColorsIsNull ? 0x4000L : 0x2000L;
            }

            if ((dirtyFlags & 0x680L) != 0) {
                LiveData<Pair<Long, Long>> vmPlayRange = viewModel != null ? viewModel.getRangeState() : null;
                updateLiveDataRegistration(7, vmPlayRange);
                // Only whether the range pair exists matters here; its start and end are not read.
                boolean hasPlayRange = (vmPlayRange != null ? vmPlayRange.getValue() : null) != null;
                dirtyFlags |= hasPlayRange ? 0x10000L : 0x8000L;
                rangeModeDrawable = AppCompatResources.getDrawable(this.rangeModeText.getContext(), hasPlayRange ? R.drawable.bg_range_mode_on : R.drawable.bg_range_mode_off);
            }

            if ((dirtyFlags & 0x700L) != 0) {
                MutableLiveData<Long> vmCurrentTime = viewModel != null ? viewModel.getPositionState() : null;
                updateLiveDataRegistration(8, vmCurrentTime);
                // A null position unboxes to 0.
                currentTimeValue = ViewDataBinding.safeUnbox(vmCurrentTime != null ? vmCurrentTime.getValue() : null);
            }
        }
        List<Integer> pointColors = null;
        if ((dirtyFlags & 0x640L) != 0) {
            // A null color list is replaced by an empty list, so programLayout gets an empty list
            // instead of null.
            pointColors = pointColorsIsNull ? Collections.<Integer>emptyList() : pointColorsValue;
        }
        boolean isNotIdle = false;
        // This pass reads the play state again and re-registers slot 2, so the stop button follows
        // the play state even when the 0x604 block above did not run. With no view model the
        // LiveData stays null and the earlier playStateValue is compared instead.
        if ((dirtyFlags & 0x1000L) != 0) {
            if (viewModel != null) {
                vmPlayState = viewModel.getPlayState();
            }
            updateLiveDataRegistration(2, vmPlayState);
            // A null state counts as not idle.
            isNotIdle = (vmPlayState != null ? vmPlayState.getValue() : playStateValue) != EffectPlayState.IDLE;
        }
        List<FxTrack> axisFxList = null;
        if ((dirtyFlags & 0x610L) != 0) {
            axisFxList = fxUnitsListIsNull ? Collections.<FxTrack>emptyList() : fxUnitsListValue;
        }
        boolean stopEnabled = false;
        if ((dirtyFlags & 0x614L) != 0) {
            // Two tracks with a PAUSED state give true, and the same tracks while IDLE give false.
            // An empty list gives false whatever the state, because 0x1000 was not set and
            // isNotIdle keeps its default of false.
            stopEnabled = hasFxUnits ? isNotIdle : false;
        }
        if ((dirtyFlags & 0x610L) != 0) {
            this.playAxis.setAllFx(axisFxList);
            // Play, repeat and range mode follow hasFxUnits alone, while stop also needs a state
            // other than IDLE.
            this.playPauseIcon.setEnabled(hasFxUnits);
            this.repeatIcon.setEnabled(hasFxUnits);
            this.rangeModeText.setEnabled(hasFxUnits);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.playAxis.setCurrentTime(currentTimeValue);
        }
        if ((dirtyFlags & 0x400L) != 0) {
            // Runs only on a full invalidation, which the constructor triggers through
            // invalidateAll; this is where the axis starts writing its time back through
            // mCallback.
            FxPlayAxisViewKt.setCurrentTimeListener(this.playAxis, mCallback);
            BindingAdapterKt.bindExpandTouchArea(this.rangeModeText, 6);

            // setClipToOutline exists only from API level 21, hence the version check.
            if (getBuildSdkInt() >= 21) {
                mboundView1.setClipToOutline(true);
            }
        }
        if ((dirtyFlags & 0x604L) != 0) {
            this.playAxis.setPlaying(isPlaying);
            // While playing, layout editing and its press layer are disabled.
            this.layoutEditIcon.setEnabled(isNotPlaying);
            this.playPauseIcon.setImageDrawable(playPauseDrawable);
            this.editPressLayer.setEnabled(isNotPlaying);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // A null time scale is passed to the axis as it is.
            this.playAxis.setTimeScale(timeScaleValue);
            this.zoomInIcon.setEnabled(hasLastScale);
            this.zoomOutIcon.setEnabled(hasNextScale);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            this.repeatIcon.setImageDrawable(repeatDrawable);
        }
        if ((dirtyFlags & 0x614L) != 0) {
            this.stopIcon.setEnabled(stopEnabled);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // Without a layout shape, the cover view and the add-layout text show and the cover
            // group hides; with one, the reverse. The shape goes to setShape even when it is null.
            BindingAdapterKt.bindVisible(this.mGroupCover, layoutShapeIsNotNull);
            BindingAdapterKt.bindVisible(this.mCoverView, layoutShapeIsNull);
            BindingAdapterKt.bindVisible(this.addLayoutText, layoutShapeIsNull);
            ColorAdapters.setShape(this.programLayout, layoutShapeValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            this.rangeModeText.setBackground(rangeModeDrawable);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // Custom points are passed as held, null included, unlike the point colors and the
            // track list, which are replaced by empty lists.
            this.programLayout.setCustomPoints(customPointsValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            this.programLayout.setPointColors(pointColors);
        }
    }
}
