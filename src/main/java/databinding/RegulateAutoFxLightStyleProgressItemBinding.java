/*
 * Each setter stores its value, sets the single dirty bit and requests a rebind. The bars only see
 * the stored values when executeBindings runs, and that pass pushes every value into both bars at
 * once. showRange only picks which bar is visible: the plain bar and the range bar are both
 * configured on every pass. A null value falls back to a default or leaves that bar setting as it
 * was. The getters return the last stored values, not what the bars currently show.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.RangeSeekBar;
import com.dorratec.vega.widget.SeekBarType;

import kotlin.ranges.RangesKt;
import model.RangeShowAction;
import model.ShowAction;

/**
 * Binding of regulate_auto_fx_light_style_progress_item: one auto FX parameter as a title, a value
 * text and either a plain seek bar or, with showRange, a range seek bar. AutoFxFragment sets every
 * variable from code; the bars take them on the next rebind.
 */
public class RegulateAutoFxLightStyleProgressItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvValue, 2);
        sViewsWithIds.put(R.id.seekBar, 3);
        // Slots 1 to 4 of the mapped array, with slot 0 as the root, so five slots are mapped.
        sViewsWithIds.put(R.id.rangeSeekBar, 4);
    }

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvValue;
    @NonNull
    public final CommonSeekBar seekBar;
    @NonNull
    public final RangeSeekBar rangeSeekBar;

    private Boolean mShowRange;
    private String mTitle;
    private Number mRangeMin;
    private Number mRangeMax;
    private Number mProgress;
    private Number mProgressStart;
    private Number mProgressEnd;
    private Number mStep;
    private Boolean mLockSaturation;
    private Integer mHue;
    private RangeShowAction mRangeFormatter;
    private ShowAction mProgressFormatter;
    private SeekBarType mSeekBarType;

    /**
     * -1 marks the binding dirty from the start, so the first rebind applies every value.
     */
    private long mDirtyFlags = -1L;

    public RegulateAutoFxLightStyleProgressItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RegulateAutoFxLightStyleProgressItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTitle = (TextView) bindings[1];
        this.tvValue = (TextView) bindings[2];
        this.seekBar = (CommonSeekBar) bindings[3];
        this.rangeSeekBar = (RangeSeekBar) bindings[4];
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * All thirteen variables share this one bit, so a change to any of them reapplies every value
     * on the next pass, not only the changed one.
     */
    private void changed() {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    public void setShowRange(@Nullable Boolean showRange) { mShowRange = showRange; changed(); }
    public void setTitle(@Nullable String title) { mTitle = title; changed(); }
    public void setRangeMin(@Nullable Number rangeMin) { mRangeMin = rangeMin; changed(); }
    public void setRangeMax(@Nullable Number rangeMax) { mRangeMax = rangeMax; changed(); }
    public void setProgress(@Nullable Number progress) { mProgress = progress; changed(); }
    public void setProgressStart(@Nullable Number progressStart) { mProgressStart = progressStart; changed(); }
    public void setProgressEnd(@Nullable Number progressEnd) { mProgressEnd = progressEnd; changed(); }
    public void setStep(@Nullable Number step) { mStep = step; changed(); }
    public void setLockSaturation(@Nullable Boolean lockSaturation) { mLockSaturation = lockSaturation; changed(); }
    public void setHue(@Nullable Integer hue) { mHue = hue; changed(); }
    public void setRangeFormatter(@Nullable RangeShowAction rangeFormatter) { mRangeFormatter = rangeFormatter; changed(); }
    public void setProgressFormatter(@Nullable ShowAction progressFormatter) { mProgressFormatter = progressFormatter; changed(); }
    public void setSeekBarType(@Nullable SeekBarType seekBarType) { mSeekBarType = seekBarType; changed(); }

    @Nullable public Number getRangeMin() { return mRangeMin; }
    @Nullable public Number getRangeMax() { return mRangeMax; }
    @Nullable public Number getProgressStart() { return mProgressStart; }
    @Nullable public Number getProgressEnd() { return mProgressEnd; }
    @Nullable public Number getStep() { return mStep; }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // A null showRange counts as false, which shows the plain seek bar.
        boolean showRange = Boolean.TRUE.equals(mShowRange);
        SeekBarType type = mSeekBarType != null ? mSeekBarType : SeekBarType.NORMAL;
        // With no step set, both bars move in steps of 1.
        float step = mStep != null ? mStep.floatValue() : 1f;
        // Multiplying by density turns the range bar's sizes of 44 and 28 into pixels. At density
        // 3, for example, they become 132 and 84.
        float density = getRoot().getResources().getDisplayMetrics().density;
        tvTitle.setText(mTitle);
        // Exactly one of the two bars is visible. The hidden one still gets its settings below.
        seekBar.setVisibility(showRange ? View.GONE : View.VISIBLE);
        rangeSeekBar.setVisibility(showRange ? View.VISIBLE : View.GONE);

        seekBar.set_barType(type);
        seekBar.set_step(step);
        // A null lockSaturation passes false.
        seekBar.setHueRelate(Boolean.TRUE.equals(mLockSaturation));
        rangeSeekBar.setType(type, 44 * density, 28 * density);
        rangeSeekBar.set_step(step);
        // The range is applied only when both ends are set. With one end missing, both bars keep
        // their previous range.
        if (mRangeMin != null && mRangeMax != null) {
            seekBar.setRange(mRangeMin, mRangeMax);
            rangeSeekBar.setRange(RangesKt.rangeTo(mRangeMin.floatValue(), mRangeMax.floatValue()));
        }
        // A null progress leaves the plain bar where it is.
        if (mProgress != null) {
            seekBar.setProgress(mProgress.floatValue());
        }
        // Both ends are needed. With only one, the range bar keeps its previous selection.
        if (mProgressStart != null && mProgressEnd != null) {
            rangeSeekBar.setRangeValues(mProgressStart, mProgressEnd);
        }
        if (mHue != null) {
            seekBar.setHue(mHue);
        }
        // The formatter is copied into a final local so the lambda keeps the formatter present at
        // this pass, even if the field is set again later.
        final ShowAction progressFormatter = mProgressFormatter;
        // A null formatter passes null to the bar. A formatter that returns null shows an empty
        // text instead.
        seekBar.bindTextFormatter(tvValue, progressFormatter == null ? null : value -> {
            String text = progressFormatter.format(value);
            return text != null ? text : "";
        });
        final RangeShowAction rangeFormatter = mRangeFormatter;
        // Both bars write into the same tvValue. The range formatter gets the start and the
        // inclusive end of the range bar's range.
        rangeSeekBar.bindLabel(tvValue, rangeFormatter == null ? null : range -> {
            String text = rangeFormatter.format(range.getStart(), range.getEndInclusive());
            return text != null ? text : "";
        });
    }
}
