/*
 * Drives a radio group of four fade-curve buttons (linear, logarithmic, S and exponential) from
 * one FadeCurve value and a checked-change listener. setFadeCurve sets dirty bit 0x1,
 * setCheckedChangeListener sets 0x2 and invalidateAll sets 0x4, and each one requests a rebind.
 * executeBindings compares the curve with each enum constant. The matching button is checked, gets
 * alpha 1.0 and the selected colour, while the others get alpha 0.4 and the unselected colour. The
 * listener is applied separately, so changing only the listener leaves the buttons' look alone.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.R;
import com.dorratec.vega.data.effect.bean.FadeCurve;

public class LayoutFadeModeBinding extends FadeCurveBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RadioGroup radioGroup;
    public long dirtyFlags = -1;

    public LayoutFadeModeBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public LayoutFadeModeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 0 is the radio group; slots 1 to 4 go to the superclass, which holds the four
        // button fields whose tags are cleared below.
        super(bindingComponent, root, 0, (RadioButton) bindings[2]
                        , (RadioButton) bindings[1], (RadioButton) bindings[3]
                        , (RadioButton) bindings[4]
        );
        this.radioGroup = (RadioGroup) bindings[0];
        this.radioGroup.setTag(null);
        this.exponentialButton.setTag(null);
        this.linearButton.setTag(null);
        this.logarithmicButton.setTag(null);
        this.sButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 68 sets the curve and id 73 sets the listener; any other id returns false.
        if (68 == variableId) {
            setFadeCurve((FadeCurve) variable);
        }
        else if (73 == variableId) {
            setCheckedChangeListener((RadioGroup.OnCheckedChangeListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFadeCurve(@Nullable FadeCurve Mode) {
        this.fadeCurve = Mode;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setCheckedChangeListener(@Nullable RadioGroup.OnCheckedChangeListener OnCheckedChanged) {
        this.checkedChangeListener = OnCheckedChanged;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(73);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 0x4 rather than adding to them. 0x4 lies inside both mask
            // 0x5 and mask 0x6, so a full pass rewrites the listener and all four buttons.
            dirtyFlags = 0x4L;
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
        synchronized (this) {
            // Takes a snapshot of the flags and clears them under the lock that the setters also
            // use.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        FadeCurve fadeCurve = this.fadeCurve;
        RadioGroup.OnCheckedChangeListener checkedChangeListener = this.checkedChangeListener;
        // A non-zero result means the curve changed or a full refresh is pending.
        long fadeCurveDirtyFlags = dirtyFlags & 0x5L;
        boolean fadeCurveEXPONENTIAL = false;
        boolean fadeCurveLINEAR;
        boolean fadeCurveLOGARITHMIC;
        boolean fadeCurveS;
        float linearAlpha;
        int logarithmicColor;
        float logarithmicAlpha;
        int sTintColor;
        float sAlpha;
        int exponentialColor;
        float exponentialAlpha;
        int linearTintColor;

        if (fadeCurveDirtyFlags != 0) {
            // Enum constants are compared by reference; a null curve matches none, so all four
            // buttons end unchecked, faded and unselected in colour.
            fadeCurveLINEAR = fadeCurve == FadeCurve.LINEAR;
            fadeCurveLOGARITHMIC = fadeCurve == FadeCurve.LOGARITHMIC;
            fadeCurveS = fadeCurve == FadeCurve.S;
            if (fadeCurve == FadeCurve.EXPONENTIAL) {
                fadeCurveEXPONENTIAL = true;
            }
            if (fadeCurveDirtyFlags != 0) {
                dirtyFlags |= fadeCurveLINEAR ? 1088L : 544L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= fadeCurveLOGARITHMIC ? 69632L : 34816L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= fadeCurveS ? 278528L : 139264L;
            }
            if ((dirtyFlags & 0x5L) != 0) {
                dirtyFlags |= fadeCurveEXPONENTIAL ? 272L : 136L;
            }
            // Example with LINEAR: linearButton gets the selected colour and alpha 1.0, while the
            // logarithmic, S and exponential buttons each get the unselected colour and alpha 0.4.
            linearTintColor = ViewDataBinding.getColorFromResource(linearButton, fadeCurveLINEAR ? R.color.fade_mode_selected_background : R.color.unselected_background);
            linearAlpha = fadeCurveLINEAR ? 1.0f : 0.4f;
            logarithmicColor = ViewDataBinding.getColorFromResource(logarithmicButton, fadeCurveLOGARITHMIC ? R.color.fade_mode_selected_background : R.color.unselected_background);
            logarithmicAlpha = fadeCurveLOGARITHMIC ? 1.0f : 0.4f;
            sTintColor = ViewDataBinding.getColorFromResource(sButton, fadeCurveS ? R.color.fade_mode_selected_background : R.color.unselected_background);
            sAlpha = fadeCurveS ? 1.0f : 0.4f;
            exponentialColor = ViewDataBinding.getColorFromResource(exponentialButton, fadeCurveEXPONENTIAL ? R.color.fade_mode_selected_background : R.color.unselected_background);
            exponentialAlpha = fadeCurveEXPONENTIAL ? 1.0f : 0.4f;
        }
        else {
            // These placeholders only satisfy definite assignment: when the curve bits are clear,
            // the write block below, which uses the same 0x5 test, is skipped.
            linearAlpha = 0.0f;
            linearTintColor = 0;
            logarithmicColor = 0;
            sTintColor = 0;
            exponentialColor = 0;
            fadeCurveLINEAR = false;
            fadeCurveLOGARITHMIC = false;
            fadeCurveS = false;
            logarithmicAlpha = 0.0f;
            sAlpha = 0.0f;
            exponentialAlpha = 0.0f;
        }
        // Mask 0x6 covers a listener change or a full refresh; the listener is set even when it is
        // null, which replaces any earlier one.
        if ((dirtyFlags & 0x6L) != 0) {
            this.radioGroup.setOnCheckedChangeListener(checkedChangeListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // View.setAlpha exists only from API 11, hence the guard.
            if (getBuildSdkInt() >= 11) {
                this.exponentialButton.setAlpha(exponentialAlpha);
                this.linearButton.setAlpha(linearAlpha);
                this.logarithmicButton.setAlpha(logarithmicAlpha);
                this.sButton.setAlpha(sAlpha);
            }
            // The exponential and logarithmic buttons get their colour as a ColorDrawable
            // background, while the linear and S buttons get theirs as a background tint further
            // down.
            this.exponentialButton.setBackground(new ColorDrawable(exponentialColor));
            // Checked states are pushed to all four buttons, so at most one stays checked for any
            // curve value.
            CompoundButtonBindingAdapter.setChecked(this.exponentialButton, fadeCurveEXPONENTIAL);
            CompoundButtonBindingAdapter.setChecked(this.linearButton, fadeCurveLINEAR);
            this.logarithmicButton.setBackground(new ColorDrawable(logarithmicColor));
            CompoundButtonBindingAdapter.setChecked(this.logarithmicButton, fadeCurveLOGARITHMIC);
            CompoundButtonBindingAdapter.setChecked(this.sButton, fadeCurveS);
            // setBackgroundTintList needs API 21; on older devices the linear and S buttons keep
            // their existing backgrounds.
            if (getBuildSdkInt() >= 21) {
                this.linearButton.setBackgroundTintList(ColorStateList.valueOf(linearTintColor));
                this.sButton.setBackgroundTintList(ColorStateList.valueOf(sTintColor));
            }
        }
    }
}
