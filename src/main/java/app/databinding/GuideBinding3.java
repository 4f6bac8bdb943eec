/*
 * Drives a guide screen from a GuideViewModel. The value of its finished LiveData goes through
 * bindGone to the indicator and skip button, and its negation goes to the enter button. The skip
 * button also gets a status-bar top margin. setGuide, or a change in that LiveData, sets a bit in
 * dirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the lock,
 * re-registers the LiveData observer and runs only the setters whose bits were set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dorratec.vega.R;
import com.dorratec.vega.guide.GuideViewModel;

import binding.BindingAdapterKt;

public class GuideBinding3 extends GuideBinding2 {

    @androidx.annotation.Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final SparseIntArray sViewsWithIds;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    public long dirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the pager is found by id, into slot 4. Slots 1 to 3 hold the bound views whose tags
        // the constructor clears, and slot 0 is the root.
        sViewsWithIds.put(R.id.view_pager, 4);
    }

    public GuideBinding3(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public GuideBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed fields. Local field 0 is the finished LiveData registered
        // in executeBindings, and onFieldChange routes it here.
        super(bindingComponent, root, 1
                , (ImageView) bindings[3]
                , (Button) bindings[2]
                , (TextView) bindings[1]
                , (ViewPager2) bindings[4]
        );
        this.indicator.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enterButton.setTag(null);
        this.skipButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // 141 is the id this binding answers for the guide variable. Any other id leaves state
        // untouched and returns false.
        if (141 == variableId) {
            setGuide((GuideViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeMGuideGoShow((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangeMGuideGoShow(androidx.lifecycle.MutableLiveData<Boolean> viewModelMGuideGoShow, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and reports the change as handled. Other ids are ignored
        // and return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setGuide(@androidx.annotation.Nullable GuideViewModel ViewModel) {
        this.mGuide = ViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        notifyPropertyChanged(141);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        GuideViewModel guide = this.mGuide;
        // 0x7 covers a LiveData change (0x1), a new view model (0x2) and invalidateAll (0x4), so
        // any of the three recomputes both visibility values.
        long guideDirtyFlags = 0x7L & dirtyFlags;
        boolean guideGoShow;
        boolean guideGoHidden;
        if (guideDirtyFlags != 0) {
            Boolean defaultGoShow = null;
            androidx.lifecycle.LiveData guideGoShowLiveData = null;
            if (guide != null) {
                guideGoShowLiveData = guide.getFinished();
            }
            // Re-registering on each pass moves the observer to the current model's LiveData, or
            // drops it when guide is null.
            updateLiveDataRegistration(0, guideGoShowLiveData);
            // safeUnbox turns a null model, a null LiveData or a null value into false, so
            // goHidden then comes out true.
            guideGoShow = ViewDataBinding.safeUnbox(guideGoShowLiveData != null ? (Boolean) guideGoShowLiveData.getValue() : defaultGoShow);
            guideGoHidden = !guideGoShow;
        } else {
            guideGoShow = false;
            guideGoHidden = false;
        }
        if (guideDirtyFlags != 0) {
            BindingAdapterKt.bindGone(this.indicator, guideGoShow);
            BindingAdapterKt.bindGone(this.enterButton, guideGoHidden);
            BindingAdapterKt.bindGone(this.skipButton, guideGoShow);
        }
        // Only invalidateAll sets 0x4, so setGuide and LiveData changes leave the margin alone.
        if ((dirtyFlags & 0x4L) != 0) {
            BindingAdapterKt.bindStatusBarTopMargin(this.skipButton, 0);
        }
    }
}
