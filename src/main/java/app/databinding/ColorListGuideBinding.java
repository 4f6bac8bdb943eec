/*
 * Concrete binding for the color-list guide dialog. It maps the view tree into four slots, passes
 * the animation view and two text views to the ColorGuideDialogBinding base and clears the tags on
 * the root CardView and okButton. invalidateAll sets bit 0x4, and the first executeBindings pass
 * then attaches one ClickCallback to okButton. A click reaches handleClick, which looks up
 * guideListener at that moment and calls dismiss on it. For that reason setGuideListener only sets
 * bit 0x2, notifies property 32 and requests a rebind. The view model is kept in a field, but no
 * view here reads it.
 */
package app.databinding;

import app.listener.ClickCallback;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.ColorMatchingViewModel;
import com.dorratec.vega.controlcenter.colormatching.dialog.ColorListGuideDialogFragment;

public class ColorListGuideBinding extends ColorGuideDialogBinding implements ClickCallback.ClickHandler {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 2 and 3 are found by id. Slots 0 and 1 are found by the tags placed in the
        // layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide_animation, 2);
        sViewsWithIds.put(R.id.guide_text, 3);
    }

    // views
    @NonNull
    public final CardView mboundView0;
    @Nullable
    public final View.OnClickListener mCallback3;
    // runtime
    public long mDirtyFlags = ~0L;

    public ColorListGuideBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    public ColorListGuideBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[2], (TextView) bindings[3]
                , (TextView) bindings[1]);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.okButton.setTag(null);
        setRootTag(view);
        // listeners
        mCallback3 = new ClickCallback(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 151 takes the view model and id 32 takes the guide listener. A value of the wrong
        // type fails its cast, and any other id returns false.
        if (151 == variableId) {
            setViewModel((ColorMatchingViewModel) variable);
        } else if (32 == variableId) {
            setGuideListener((ColorListGuideDialogFragment.GuideCallbacks) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ColorMatchingViewModel viewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so assigning it
        // schedules no executeBindings pass.
        this.viewModel = viewModel;
    }

    @Override
    public void setGuideListener(@Nullable ColorListGuideDialogFragment.GuideCallbacks eventHandler) {
        this.guideListener = eventHandler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and resets the flags under the lock. Bits that a concurrent setter
            // raises after this point start a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only the full-rebind bit attaches the listener. A pass caused by setGuideListener alone
        // leaves the view untouched.
        if ((dirtyFlags & 0x4L) != 0) {
            this.okButton.setOnClickListener(mCallback3);
        }
    }

    @Override
    public boolean onFieldChange(int index, Object object, int id) {
        switch (index) {
            case 0:
                // With a field count of 0 nothing is observed, so no field change ever schedules
                // work.
                return false;
        }
        return false;
    }

    @Override
    public final void handleClick(int callbackId, View view) {
        // callbackId is not checked because okButton's callback (id 1) is the only one. A null
        // listener makes the tap do nothing.
        final ColorListGuideDialogFragment.GuideCallbacks guideListener = this.guideListener;
        if (guideListener != null) {
            guideListener.dismiss();
        }
    }
}
