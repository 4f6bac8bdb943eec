/*
 * Binds a card dialog in which two edit texts show the view model's current point to four decimals
 * and two buttons route clicks to a handler. The point flow is observed under local id 0. Its
 * emissions and setViewModel OR bits into mDirtyFlags, invalidateAll sets the full-rebind bit, and
 * each requests a rebind. executeBindings then clears the flags and rewrites both texts. The click
 * listeners are created once in the constructor and attached on a full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.listener.ClickCallback;

import com.dorratec.vega.R;

public class CiexyInputDialogBinding2 extends CiexyInputDialogBinding implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Unbound views take slots 5 to 9; the bound edit texts and buttons hold slots 1 to 4, and
        // the card root holds slot 0.
        sViewsWithIds.put(R.id.tv_title, 5);
        sViewsWithIds.put(R.id.tv_x_label, 6);
        sViewsWithIds.put(R.id.tv_y_label, 7);
        sViewsWithIds.put(R.id.line_horizontal, 8);
        sViewsWithIds.put(R.id.line_vertical, 9);
    }
    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener xClickListener;
    @Nullable
    public final android.view.View.OnClickListener yClickListener;
    // dirty flag bits: 0x1 viewModel.pointFlow, 0x2 viewModel, 0x4 handler, 0x8 full rebind
    public long mDirtyFlags = -1L;

    public CiexyInputDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public CiexyInputDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes up one observed local field, the point flow, which is registered under id 0.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        this.etX.setTag(null);
        this.etY.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.btnCancel.setTag(null);
        this.btnOk.setTag(null);
        this.setRootTag(root);
        // listeners
        xClickListener = new ClickCallback(this, 1);
        yClickListener = new ClickCallback(this, 2);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 148 and 32 are accepted; any other id returns false.
        if (148 == variableId) {
            setViewModel((com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel) variable);
        }
        else if (32 == variableId) {
            setHandler((com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogFragment.ButtonHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-rebind bit 0x8, which both the 0xb mask and the listener block
            // match.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped out under the lock, so a change that arrives during the pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPointYText = null;
        com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel viewModel = this.viewModel;
        android.graphics.PointF viewModelCiexyPointGetValue = null;
        kotlinx.coroutines.flow.StateFlow<android.graphics.PointF> viewModelCiexyPoint = null;
        java.lang.String viewModelPointXText = null;


        // 0xb covers the point flow (0x1), the view model (0x2) and full rebind (0x8); it leaves
        // out the handler bit 0x4, so a handler change alone skips this block.
        if ((dirtyFlags & 0xbL) != 0) {



                if (viewModel != null) {
                    // read viewModel.pointFlow
                    viewModelCiexyPoint = viewModel.getPointFlow();
                }
                // Passing null when there is no view model removes the earlier observer, so an old
                // model's point stops updating the fields.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelCiexyPoint);


                if (viewModelCiexyPoint != null) {
                    // read viewModel.pointFlow.getValue()
                    viewModelCiexyPointGetValue = viewModelCiexyPoint.getValue();
                }
                float viewModelPointY = 0.0f;
                if (viewModelCiexyPointGetValue != null) {
                    // read viewModel.pointFlow.getValue().y
                    viewModelPointY = viewModelCiexyPointGetValue.y;
                }
                float viewModelPointX = 0.0f;
                if (viewModelCiexyPointGetValue != null) {
                    // read viewModel.pointFlow.getValue().x
                    viewModelPointX = viewModelCiexyPointGetValue.x;
                }


                // With no view model or no point, both fields show "0.0000"; a point (0.64, 0.33)
                // shows "0.6400" and "0.3300", formatted in the default locale.
                viewModelPointYText = java.lang.String.format(
            "%.4f", viewModelPointY);
                viewModelPointXText = java.lang.String.format(
            "%.4f", viewModelPointX);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Written on every view-model or point change, which replaces whatever the user has
            // typed into the fields.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etX, viewModelPointXText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etY, viewModelPointYText);
        }
        // Listeners are set only on a full rebind; they call through handler when clicked, so a
        // new handler needs no rebind to take effect.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnCancel.setOnClickListener(xClickListener);
            this.btnOk.setOnClickListener(yClickListener);
        }
    }
    // callback impls
    @Override
    public final void handleClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // The handler is copied into a local first, so it cannot become null between the check
            // and the dismiss call; a click with no handler does nothing.
            case 1: {
                // localize variables for thread safety
                // handler
                com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogFragment.ButtonHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.dismiss();
                }
                break;
            }
            // The second listener, attached to btnOk, calls confirm instead.
            case 2: {
                // localize variables for thread safety
                // handler
                com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogFragment.ButtonHandler handler = this.handler;
                // handler != null
                boolean handlerJavaLangObjectNull = false;



                handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {


                    handler.confirm();
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCiexyPoint((kotlinx.coroutines.flow.MutableStateFlow<android.graphics.PointF>) object, fieldId);
        }
        return false;
    }
    // Property setters
    @Override
    public void setHandler(@Nullable com.dorratec.vega.regulate.colors.ciexy.CiexyInputDialogFragment.ButtonHandler Handler) {
        // The stored handler is read at click time, so the new one takes effect on the next click.
        this.handler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.dorratec.vega.regulate.colors.ciexy.CiexyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside 0xb, so the next pass re-registers the observer on the new model's
            // point flow and rewrites both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(148);
        super.requestRebind();
    }

    public final boolean onChangeViewModelCiexyPoint(kotlinx.coroutines.flow.MutableStateFlow<android.graphics.PointF> ViewModelCiexyPoint, int fieldId) {
        // Only fieldId 0, the emitted value, sets bit 0x1; the return value tells the caller
        // whether to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
