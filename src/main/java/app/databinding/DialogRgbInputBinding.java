/*
 * Binds the RGB input dialog layout to an RgbViewModel, showing its blue, green and red StateFlow
 * values as text in three EditTexts. Taps on the cancel and OK texts go to an
 * RgbInputDialogFragment.InputClickHandler. Setters and observed flow changes set bits in
 * mDirtyFlags and request a rebind. executeBindings snapshots and clears those bits under the
 * lock, then refreshes only the parts each bit affects. Each flow is registered under a local
 * field id from 0 to 2, and onFieldChange maps those ids back to the blue, green and red bits.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.listener.ClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colors.rgb.RgbInputDialogFragment;
import com.dorratec.vega.regulate.colors.rgb.RgbViewModel;

import kotlinx.coroutines.flow.StateFlow;

public class DialogRgbInputBinding extends RgbInputBinding implements ClickCallback.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slots 6 to 11 of the twelve-slot array hold the labels and dividers, and the constructor
    // passes those same slots to the super constructor.
    sViewsWithIds.put(R.id.blue_label, 6);
    sViewsWithIds.put(R.id.green_label, 7);
    sViewsWithIds.put(R.id.red_label, 8);
    sViewsWithIds.put(R.id.title_label, 9);
    sViewsWithIds.put(R.id.horizontal_divider, 10);
    sViewsWithIds.put(R.id.vertical_divider, 11);
  }

  @NonNull
  public final CardView rootCard;

  @Nullable
  public final View.OnClickListener plusClickListener;

  @Nullable
  public final View.OnClickListener minusClickListener;

  // bits 0-2: blue/green/red values, bit 3: viewModel, bit 4: eventProxy, bit 5: full rebind
  public long mDirtyFlags = -1L;

  public DialogRgbInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  public DialogRgbInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 3 is the count of local observable fields, matching the flow registrations with ids 0, 1
    // and 2 in executeBindings. Slot 0 is the root card and slots 1 to 3 are the EditTexts.
    super(bindingComponent, root, 3, (EditText) bindings[3], (EditText) bindings[2], (EditText) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[4], (TextView) bindings[5], (View) bindings[10], (View) bindings[11]);
    this.blueInput.setTag(null);
    this.greenInput.setTag(null);
    this.redInput.setTag(null);
    this.rootCard = (CardView) bindings[0];
    this.rootCard.setTag(null);
    this.cancelText.setTag(null);
    this.okText.setTag(null);
    setRootTag(root);
    // Id 1 is attached to cancelText and id 2 to okText in executeBindings. handleClick maps 1 to
    // onCancelClick and 2 to onConfirmClick.
    this.plusClickListener = new ClickCallback(this, 1);
    this.minusClickListener = new ClickCallback(this, 2);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x20 alone is enough, since every mask tested in executeBindings includes it, so all
      // three texts and both click listeners are refreshed.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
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
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    StateFlow<Integer> viewModelLiveBlue = null;
    StateFlow<Integer> viewModelLiveRed = null;
    RgbViewModel viewModel = this.viewModel;
    StateFlow<Integer> viewModelLiveGreen = null;
    Integer viewModelLiveBlueY = null;
    Integer viewModelLiveGreenY = null;
    Integer viewModelLiveRedY = null;
    String viewModelLiveBlueS = null;
    String viewModelLiveGreenS = null;
    String viewModelLiveRedS = null;

    // 0x2f covers every bit except the listener bit 0x10, so a listener change alone reads no
    // flows.
    if ((dirtyFlags & 0x2fL) != 0) {
        // Blue is refreshed on its own change (0x1), a new view model (0x8) or a full rebind
        // (0x20). For example, after only the green flow emits, the flags are 0x2: 0x2 & 0x29 is
        // zero, so blue is skipped, while 0x2 & 0x2a keeps green.
        if ((dirtyFlags & 0x29L) != 0) {
                if (viewModel != null) {
                  // read viewModel.liveBlue
                  viewModelLiveBlue = viewModel.liveBlue;
                }
                // Registers id 0 even when the flow is null, so that a replaced or cleared view
                // model stops being observed through its old flow.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveBlue);

                if (viewModelLiveBlue != null) {
                  // read viewModel.liveBlue.getValue()
                  viewModelLiveBlueY = viewModelLiveBlue.getValue();
                }

                // read String.valueOf(viewModel.liveBlue.getValue())
                viewModelLiveBlueS = String.valueOf(ViewDataBinding.safeUnbox(viewModelLiveBlueY));
        }
        if ((dirtyFlags & 0x2aL) != 0) {
                if (viewModel != null) {
                  // read viewModel.liveGreen
                  viewModelLiveGreen = viewModel.liveGreen;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLiveGreen);

                if (viewModelLiveGreen != null) {
                  // read viewModel.liveGreen.getValue()
                  viewModelLiveGreenY = viewModelLiveGreen.getValue();
                }

                // read String.valueOf(viewModel.liveGreen.getValue())
                viewModelLiveGreenS = String.valueOf(ViewDataBinding.safeUnbox(viewModelLiveGreenY));
        }
        if ((dirtyFlags & 0x2cL) != 0) {
                if (viewModel != null) {
                  // read viewModel.liveRed
                  viewModelLiveRed = viewModel.liveRed;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLiveRed);

                if (viewModelLiveRed != null) {
                  // read viewModel.liveRed.getValue()
                  viewModelLiveRedY = viewModelLiveRed.getValue();
                }

                // read String.valueOf(viewModel.liveRed.getValue())
                viewModelLiveRedS = String.valueOf(ViewDataBinding.safeUnbox(viewModelLiveRedY));
        }
    }
    // Each text is set only when its flow or the view model changed, so the other inputs keep
    // their current contents.
    if ((dirtyFlags & 0x29L) != 0) {
      TextViewBindingAdapter.setText(this.blueInput, viewModelLiveBlueS);
    }
    if ((dirtyFlags & 0x2aL) != 0) {
      TextViewBindingAdapter.setText(this.greenInput, viewModelLiveGreenS);
    }
    if ((dirtyFlags & 0x2cL) != 0) {
      TextViewBindingAdapter.setText(this.redInput, viewModelLiveRedS);
    }
    // Click listeners are attached only on a full rebind; they never need resetting because they
    // read the handler at tap time.
    if ((dirtyFlags & 0x20L) != 0) {
      this.cancelText.setOnClickListener(plusClickListener);
      this.okText.setOnClickListener(minusClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the registrations in executeBindings: 0 is blue, 1 is green and 2 is red. Any
    // other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLiveBlue((StateFlow<Integer>) object, fieldId);
      case 1 :
        return onChangeViewModelLiveGreen((StateFlow<Integer>) object, fieldId);
      case 2 :
        return onChangeViewModelLiveRed((StateFlow<Integer>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelLiveBlue(StateFlow<Integer> ViewModelLiveBlue, int fieldId) {
    // Only field id 0 marks the blue bit. Returning true tells ViewDataBinding to schedule a
    // rebind.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLiveGreen(StateFlow<Integer> ViewModelLiveGreen, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLiveRed(StateFlow<Integer> ViewModelLiveRed, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Id 97 sets the view model and id 32 sets the click handler; these are the same ids each
    // setter passes to notifyPropertyChanged.
    if (97 == variableId) {
      setViewModel((RgbViewModel) variable);
    }
    else if (32 == variableId) {
      setListener((RgbInputDialogFragment.InputClickHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable RgbViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      // Bit 0x8 falls inside all three flow masks, so a new view model makes executeBindings
      // re-read and re-register all three flows.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setListener(@Nullable RgbInputDialogFragment.InputClickHandler Listener) {
    this.rgbInputListener = Listener;
    synchronized(this) {
      // Bit 0x10 is outside every mask in executeBindings, so this rebind updates no views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        RgbInputDialogFragment.InputClickHandler eventProxy = this.rgbInputListener;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = (eventProxy) != (null);
        // With no handler set, the tap does nothing.
        if (eventProxyJavaLangObjectNull) {
          eventProxy.onCancelClick();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        RgbInputDialogFragment.InputClickHandler eventProxy = this.rgbInputListener;
        // eventProxy != null
        boolean eventProxyJavaLangObjectNull = (eventProxy) != (null);
        if (eventProxyJavaLangObjectNull) {
          eventProxy.onConfirmClick();
        }
        break;
      }
    }
  }
}
