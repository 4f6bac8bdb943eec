/*
 * Binds a bar of four image options: four Integer values supply each option's drawable,
 * selectedOption marks one option as selected, and an OptionEvent receives clicks. Each setter
 * stores its value, sets its own dirty bit and asks for a rebind. executeBindings then resolves
 * drawables and selection states only for the bits that are set. Four ClickCallback instances, one
 * per option view, call handleClick with a source id that is turned into a zero-based option
 * index.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.preset.RecyclerViewKt;
import ui.slider.OptionEvent;

public class OptionsBinding extends OptionsBarBinding implements ClickCallback.ClickHandler {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 7 are found by view id and slots 0 to 4 come from binding tags, giving 8
        // slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.underline_1, 5);
        sViewsWithIds.put(R.id.underline_2, 6);
        sViewsWithIds.put(R.id.underline_3, 7);
    }
    // one bit per binding expression that still has to be executed
    public long mDirtyFlags = -1L;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback5;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback3;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback1;
    @androidx.annotation.Nullable
    public final View.OnClickListener mCallback4;

    public OptionsBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public OptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange has no cases
        // and returns false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (View) bindings[6]
            , (View) bindings[7]
            , (LinearLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            );
        // Clears the tags that mapBindings used to find the bar and its four option views.
        this.optionsLayout.setTag(null);
        this.option1View.setTag(null);
        this.option2View.setTag(null);
        this.option3View.setTag(null);
        this.option4View.setTag(null);
        setRootTag(root);
        // Source ids 1 to 4 follow view order: mCallback1 goes on option1View, mCallback3 on
        // option2View, mCallback4 on option3View and mCallback5 on option4View, so the field
        // numbers do not match the view numbers.
        mCallback1 = new ClickCallback(this, 1);
        mCallback4 = new ClickCallback(this, 3);
        mCallback3 = new ClickCallback(this, 2);
        mCallback5 = new ClickCallback(this, 4);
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Each of ids 79 to 84 maps to one setter; any other id returns false.
        if (80 == variableId) {
            setOption2Value((java.lang.Integer) variable);
        }
        else if (84 == variableId) {
            setSelectedOption((java.lang.Integer) variable);
        }
        else if (79 == variableId) {
            setOption1Value((java.lang.Integer) variable);
        }
        else if (81 == variableId) {
            setOption3Value((java.lang.Integer) variable);
        }
        else if (82 == variableId) {
            setOption4Value((java.lang.Integer) variable);
        }
        else if (83 == variableId) {
            setOptionState((OptionEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Every mask in executeBindings includes 0x40, so a full invalidation resolves all
            // four drawables, the selection and the click listeners.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setOption1Value(@androidx.annotation.Nullable java.lang.Integer Option1Res) {
        // Each option setter only stores the value and sets its bit. The drawable is resolved
        // later, from the root's context, in executeBindings.
        this.option1Value = Option1Res;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setOption2Value(@androidx.annotation.Nullable java.lang.Integer Option2Res) {
        this.option2Value = Option2Res;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(80);
        super.requestRebind();
    }
    @Override
    public void setOption3Value(@androidx.annotation.Nullable java.lang.Integer Option3Res) {
        this.option3Value = Option3Res;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }
    @Override
    public void setOption4Value(@androidx.annotation.Nullable java.lang.Integer Option4Res) {
        this.option4Value = Option4Res;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }
    @Override
    public void setOptionState(@androidx.annotation.Nullable OptionEvent OptionEvent) {
        this.optionState = OptionEvent;
        synchronized(this) {
            // Bit 0x20 is tested by no mask. The OptionEvent is not bound to a view but read in
            // handleClick when a click arrives.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }
    @Override
    public void setSelectedOption(@androidx.annotation.Nullable java.lang.Integer OptionSelectedNum) {
        this.selectedOption = OptionSelectedNum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(84);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer option2Value = this.option2Value;
        java.lang.Integer selectedOption = this.selectedOption;
        java.lang.Integer option1Value = this.option1Value;
        java.lang.Integer option3Value = this.option3Value;
        java.lang.Integer option4Value = this.option4Value;
        Drawable androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption2Value = null;
        int selectedOptionint = 0;
        boolean selectedOptionint1InteractiveFalseTrue = false;
        Drawable androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption1Value = null;
        Drawable androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption3Value = null;
        Drawable androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption4Value = null;
        boolean selectedOptionint2InteractiveFalseTrue = false;
        boolean selectedOptionint3InteractiveFalseTrue = false;
        boolean selectedOptionint4InteractiveFalseTrue = false;

        // Each drawable mask pairs one option's bit with 0x40, so changing option2Value alone
        // resolves only option2View's drawable.
        if ((dirtyFlags & 0x41L) != 0) {



                androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption2Value = RecyclerViewKt.resolveDrawable(getRoot().getContext(), option2Value);
        }
        if ((dirtyFlags & 0x42L) != 0) {



                // A null selection unboxes to 0, which selects the first option.
                selectedOptionint = androidx.databinding.ViewDataBinding.safeUnbox(selectedOption);

                // Exactly one of the four flags is true for a value from 0 to 3, and any other
                // value leaves all four views unselected. Example: selectedOption 2 selects
                // option3View only.
                selectedOptionint2InteractiveFalseTrue = (selectedOptionint) == (1);
                selectedOptionint4InteractiveFalseTrue = (selectedOptionint) == (3);
                selectedOptionint3InteractiveFalseTrue = (selectedOptionint) == (2);
                selectedOptionint1InteractiveFalseTrue = (selectedOptionint) == (0);
        }
        if ((dirtyFlags & 0x44L) != 0) {



                androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption1Value = RecyclerViewKt.resolveDrawable(getRoot().getContext(), option1Value);
        }
        if ((dirtyFlags & 0x48L) != 0) {



                androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption3Value = RecyclerViewKt.resolveDrawable(getRoot().getContext(), option3Value);
        }
        if ((dirtyFlags & 0x50L) != 0) {



                androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption4Value = RecyclerViewKt.resolveDrawable(getRoot().getContext(), option4Value);
        }
        // All four views are set together, so the previous selection is cleared in the same pass
        // that sets the new one.
        if ((dirtyFlags & 0x42L) != 0) {
            this.option1View.setSelected(selectedOptionint1InteractiveFalseTrue);
            this.option2View.setSelected(selectedOptionint2InteractiveFalseTrue);
            this.option3View.setSelected(selectedOptionint3InteractiveFalseTrue);
            this.option4View.setSelected(selectedOptionint4InteractiveFalseTrue);
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners hold no data, so they are installed only on a full invalidation.
            this.option1View.setOnClickListener(mCallback1);
            this.option2View.setOnClickListener(mCallback3);
            this.option3View.setOnClickListener(mCallback4);
            this.option4View.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x44L) != 0) {
            // Drawables are written under separate masks, so a change to one option's value leaves
            // the other three images untouched.
            this.option1View.setImageDrawable(androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption1Value);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.option2View.setImageDrawable(androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption2Value);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.option3View.setImageDrawable(androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption3Value);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.option4View.setImageDrawable(androidxDatabindingAdapterAndroidGraphicsDrawableDrawableOption4Value);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        OptionEvent optionState = this.optionState;
        // optionState != null
        boolean optionStateJavaLangObjectNull = false;



        // Clicks that arrive before an OptionEvent is set are dropped.
        optionStateJavaLangObjectNull = (optionState) != (null);
        if (optionStateJavaLangObjectNull) {




            // The source id minus one is reported, matching the zero-based values that
            // selectedOption uses. Example: a tap on option3View comes from mCallback4 with source
            // 3 and calls onOptionSelected(2).
            switch(sourceId) {
                case 1: {
                    optionState.onOptionSelected(0);
                    break;
                }
                case 2: {
                    optionState.onOptionSelected(1);
                    break;
                }
                case 3: {
                    optionState.onOptionSelected(2);
                    break;
                }
                case 4: {
                    optionState.onOptionSelected(3);
                    break;
                }
            }
        }
    }
}
