/*
 * Binds a seek-bar item whose seventeen nullable variables feed either a range seek bar or a
 * single seek bar, plus a title text view. Each setter stores its value in the inherited field,
 * marks one bit in dirtyFlags, announces a property id and requests a rebind. executeBindings
 * later takes and clears all bits at once and reruns only the adapter calls whose mask overlaps
 * them. Bit 17 (0x20000) is in every mask, so invalidateAll, which the constructor calls, forces a
 * full pass. Within this class dirtyFlags is touched only inside synchronized(this), so a setter
 * running during a pass cannot lose its mark.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import binding.BindingAdapterKt;
import com.dorratec.vega.R;
import com.dorratec.vega.widget.SeekBarType;
import model.CommonSeekBarKt;
import model.OnProgressByUserListener;
import model.OnProgressListener;
import model.OnRangeProgressListener;
import model.RangeSeekBarBindingKt;
import model.RangeShowAction;
import model.ShowAction;

public class ColorSeekBarBinding extends SeekBarItemBinding {

    /**
     * Null because the layout has no included sub-layouts to bind.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots of the array that mapBindings fills: the second text view and the two
     * icons are found by id at slots 4 to 6.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.second_text_view, 4);
        viewsWithIds.put(R.id.second_icon_view, 5);
        viewsWithIds.put(R.id.first_icon_view, 6);
    }
    // views
    @NonNull
    public final ConstraintLayout rootLayout;

    public ColorSeekBarBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the views under root into an array of 7 slots, using viewsWithIds for the id
        // lookups; the second constructor then casts each slot.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }
    public ColorSeekBarBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order must match the parameter order of SeekBarItemBinding's constructor: slots 6
        // and 5 are image views, 3 is the range bar, 2 the single bar, 1 and 4 text views. The 0
        // means no observable fields are tracked, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[5]
            , (com.dorratec.vega.widget.RangeSeekBar) bindings[3], (com.dorratec.vega.widget.CommonSeekBar) bindings[2]
            , (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[4]
            );
        // views
        rootLayout = (ConstraintLayout) bindings[0];
        // Only slots 0 to 3, the views without an entry in viewsWithIds, get their tags cleared;
        // the id-mapped views keep theirs.
        rootLayout.setTag(null);
        rangeSeekBar.setTag(null);
        seekBar.setTag(null);
        titleView.setTag(null);
        // Links root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with the invalidate-all bit alone; since that
        // bit is in every mask, the first executeBindings still applies every adapter.
        invalidateAll();
    }

    /**
     * Every setter follows this pattern: store the value, set its own bit under the lock, announce
     * the same id that setVariable maps to this setter, then request a rebind; views change only
     * in the later executeBindings pass. Hue is bit 7 (0x80), which only the 0x20088 mask checks,
     * so a new hue reruns bindHueRelate and nothing else.
     */
    @Override
    public void setHue(@Nullable Integer Hue) {
        this.hue = Hue;
        // executeBindings copies and zeroes the flags inside the same monitor, so a mark made
        // during a pass is kept for the next one.
        synchronized(this) {
            dirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Override
    public void setIsRange(@Nullable Boolean IsRange) {
        // Bit 4 (0x10) drives both the unboxing of isRange and the bindInvisible pair; a null
        // isRange unboxes to false.
        this.isRange = IsRange;
        synchronized(this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }
    @Override
    public void setMaxProgress(@Nullable Number MaxProgress) {
        this.maxProgress = MaxProgress;
        synchronized(this) {
            dirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    @Override
    public void setMaxRange(@Nullable Number MaxRange) {
        // maxRange (0x10000) is in both 0x3a060 and 0x32044, so changing it reruns bindRangeData
        // and bindProgressData together.
        this.maxRange = MaxRange;
        synchronized(this) {
            dirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setMinProgress(@Nullable Number MinProgress) {
        // Bit 5 (0x20) is only in 0x3a060: minProgress reaches bindRangeData but not the single
        // bar's bindProgressData, which takes minRange and maxRange instead.
        this.minProgress = MinProgress;
        synchronized(this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setMinRange(@Nullable Number MinRange) {
        this.minRange = MinRange;
        synchronized(this) {
            dirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }
    @Override
    public void setOnProgressByUserListener(@Nullable OnProgressByUserListener OnProgressByUserListener) {
        this.onProgressByUserListener = OnProgressByUserListener;
        synchronized(this) {
            dirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setOnProgressListener(@Nullable OnProgressListener OnProgressListener) {
        this.onProgressListener = OnProgressListener;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setOnRangeProgressListener(@Nullable OnRangeProgressListener OnRangeProgressListener) {
        this.onRangeProgressListener = OnRangeProgressListener;
        synchronized(this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setProgress(@Nullable Number Progress) {
        // progress (0x4) is checked only by 0x32044, so it updates the single seek bar and never
        // the range bar.
        this.progress = Progress;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }
    @Override
    public void setRangeShowAction(@Nullable RangeShowAction RangeShowAction) {
        this.rangeShowAction = RangeShowAction;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(93);
        super.requestRebind();
    }
    @Override
    public void setRelateToHue(@Nullable Boolean RelateToHue) {
        this.relateToHue = RelateToHue;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setShowAction(@Nullable ShowAction ShowAction) {
        this.showAction = ShowAction;
        synchronized(this) {
            dirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setShowFormat(@Nullable String ShowFormat) {
        // showFormat (0x200) is in both show-view masks, 0x20201 and 0x24200, so one value reaches
        // both bars.
        this.showFormat = ShowFormat;
        synchronized(this) {
            dirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(107);
        super.requestRebind();
    }
    @Override
    public void setStep(@Nullable Number Step) {
        // Example: setStep marks 0x40, which overlaps only 0x3a060 and 0x32044, so the next pass
        // calls bindRangeData and bindProgressData and skips the other ten checks.
        this.step = Step;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(115);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            dirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(130);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable SeekBarType Type) {
        // Bit 12 (0x1000) sends the same type to both bars, through setBarType and bindBarType.
        this.type = Type;
        synchronized(this) {
            dirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(131);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (93 == variableId) {
            setRangeShowAction((RangeShowAction) variable);
        }
        else if (77 == variableId) {
            setOnProgressListener((OnProgressListener) variable);
        }
        else if (91 == variableId) {
            setProgress((Number) variable);
        }
        else if (94 == variableId) {
            setRelateToHue((Boolean) variable);
        }
        else if (53 == variableId) {
            setIsRange((Boolean) variable);
        }
        else if (66 == variableId) {
            setMinProgress((Number) variable);
        }
        else if (115 == variableId) {
            setStep((Number) variable);
        }
        else if (42 == variableId) {
            setHue((Integer) variable);
        }
        else if (76 == variableId) {
            setOnProgressByUserListener((OnProgressByUserListener) variable);
        }
        else if (107 == variableId) {
            setShowFormat((String) variable);
        }
        else if (78 == variableId) {
            setOnRangeProgressListener((OnRangeProgressListener) variable);
        }
        else if (130 == variableId) {
            setTitle((String) variable);
        }
        else if (131 == variableId) {
            setType((SeekBarType) variable);
        }
        else if (67 == variableId) {
            setMinRange((Number) variable);
        }
        else if (104 == variableId) {
            setShowAction((ShowAction) variable);
        }
        else if (63 == variableId) {
            setMaxProgress((Number) variable);
        }
        else if (64 == variableId) {
            setMaxRange((Number) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means each mark is handled by exactly
        // one pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each field is read once into a local, so the adapters below see one value per variable
        // for the whole pass.
        RangeShowAction rangeShowAction = this.rangeShowAction;
        OnProgressListener onProgressListener = this.onProgressListener;
        Number progress = this.progress;
        Boolean relateToHue = this.relateToHue;
        Boolean isRange = this.isRange;
        Number minProgress = this.minProgress;
        Number step = this.step;
        Integer hue = this.hue;
        OnProgressByUserListener onProgressByUserListener = this.onProgressByUserListener;
        String showFormat = this.showFormat;
        OnRangeProgressListener onRangeProgressListener = this.onRangeProgressListener;
        String title = this.title;
        SeekBarType type = this.type;
        Number minRange = this.minRange;
        ShowAction showAction = this.showAction;
        Number maxProgress = this.maxProgress;
        Number maxRange = this.maxRange;

        // Defaults for when a mask misses; each is passed on only inside a block guarded by the
        // same mask it was computed under, so a default never reaches a view.
        boolean androidxDatabindingViewDataBindingSafeUnboxRelateToHue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsRange = false;
        boolean notAndroidxDatabindingViewDataBindingSafeUnboxIsRange = false;
        int androidxDatabindingViewDataBindingSafeUnboxHue = 0;

        // 0x20088 is invalidate-all plus relateToHue (0x8) and hue (0x80); safeUnbox turns a null
        // Boolean into false and a null Integer into 0.
        if ((dirtyFlags & 0x20088L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(relateToHue)
            androidxDatabindingViewDataBindingSafeUnboxRelateToHue = androidx.databinding.ViewDataBinding.safeUnbox(relateToHue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(hue)
            androidxDatabindingViewDataBindingSafeUnboxHue = androidx.databinding.ViewDataBinding.safeUnbox(hue);
        }
        if ((dirtyFlags & 0x20010L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isRange)
            androidxDatabindingViewDataBindingSafeUnboxIsRange = androidx.databinding.ViewDataBinding.safeUnbox(isRange);
                    // read !androidx.databinding.ViewDataBinding.safeUnbox(isRange)
            notAndroidxDatabindingViewDataBindingSafeUnboxIsRange = !androidxDatabindingViewDataBindingSafeUnboxIsRange;
        }
        if ((dirtyFlags & 0x21000L) != 0) {
            RangeSeekBarBindingKt.setBarType(this.rangeSeekBar, type);
            CommonSeekBarKt.bindBarType(this.seekBar, type);
        }
        // The two bars always get opposite flags: isRange true passes false to the range bar and
        // true to the single bar; false or null does the reverse.
        if ((dirtyFlags & 0x20010L) != 0) {
            BindingAdapterKt.bindInvisible(this.rangeSeekBar, notAndroidxDatabindingViewDataBindingSafeUnboxIsRange);
            BindingAdapterKt.bindInvisible(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxIsRange);
        }
        if ((dirtyFlags & 0x20400L) != 0) {
            RangeSeekBarBindingKt.setProgressListener(this.rangeSeekBar, onRangeProgressListener);
        }
        // 0x3a060 covers minProgress, step, minRange, maxProgress and maxRange, the five
        // arguments, plus invalidate-all; a change to any one reapplies all five together.
        if ((dirtyFlags & 0x3a060L) != 0) {
            RangeSeekBarBindingKt.bindRangeData(this.rangeSeekBar, minRange, maxRange, minProgress, maxProgress, step);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            RangeSeekBarBindingKt.bindShowViews(this.rangeSeekBar, rangeShowAction, showFormat);
        }
        // 0x32044 covers progress, step, minRange and maxRange; the final false is a fixed
        // argument tied to no variable.
        if ((dirtyFlags & 0x32044L) != 0) {
            CommonSeekBarKt.bindProgressData(this.seekBar, minRange, maxRange, step, progress, false);
        }
        if ((dirtyFlags & 0x20088L) != 0) {
            CommonSeekBarKt.bindHueRelate(this.seekBar, androidxDatabindingViewDataBindingSafeUnboxRelateToHue, androidxDatabindingViewDataBindingSafeUnboxHue);
        }
        // Both listeners go through one call, so replacing either one (0x2 or 0x100) rebinds the
        // pair.
        if ((dirtyFlags & 0x20102L) != 0) {
            CommonSeekBarKt.bindProgressListeners(this.seekBar, onProgressListener, onProgressByUserListener);
        }
        if ((dirtyFlags & 0x24200L) != 0) {
            CommonSeekBarKt.bindShowViews(this.seekBar, showAction, showFormat);
        }
        // title is bit 11 (0x800), the only variable that reaches titleView.
        if ((dirtyFlags & 0x20800L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rangeShowAction
        flag 1 (0x2L): onProgressListener
        flag 2 (0x4L): progress
        flag 3 (0x8L): relateToHue
        flag 4 (0x10L): isRange
        flag 5 (0x20L): minProgress
        flag 6 (0x40L): step
        flag 7 (0x80L): hue
        flag 8 (0x100L): onProgressByUserListener
        flag 9 (0x200L): showFormat
        flag 10 (0x400L): onRangeProgressListener
        flag 11 (0x800L): title
        flag 12 (0x1000L): type
        flag 13 (0x2000L): minRange
        flag 14 (0x4000L): showAction
        flag 15 (0x8000L): maxProgress
        flag 16 (0x10000L): maxRange
        flag 17 (0x20000L): invalidate all
    flag mapping end*/
}
