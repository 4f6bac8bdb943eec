/*
 * Pushes a MelnoZaUnitItemUi onto the card. The card background comes from one of two colour
 * resources, chosen by item.unit.isActive(), and the text comes from item.getTimeText(). setItem
 * and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later reads and
 * clears those bits under the lock and writes the views. Bit 0x1 marks a new item and 0x2 a full
 * refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import lang.adapters.MelnoZaUnitItemUi;
import com.dorratec.vega.R;

/**
 * Implementation binding the card colour and time text to a MelnoZaUnitItemUi.
 */
public class CardTimeBindingImpl extends CardTimeBinding  {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  /**
   * Starts with all bits set. The constructor's invalidateAll then replaces it with 0x2, which
   * still falls inside the 0x3 mask, so the first bind pass writes both views.
   */
  public long mDirtyFlags = -1L;

  public CardTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  public CardTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CardView) bindings[0]
      , (TextView) bindings[1]
      );
    this.cardView.setTag(null);
    this.timeText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 22 is accepted, the same id setItem announces through
    // notifyPropertyChanged; any other id returns false to show it was not taken.
    if (22 == variableId) {
      setItem((MelnoZaUnitItemUi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Flags are copied and cleared under the lock, so a setItem arriving during a pass sets a
    // fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MelnoZaUnitItemUi item = mItem;
    boolean unitItemActive = false;
    String itemString = null;
    int itemUnitActiveCardColor = 0;

    if ((dirtyFlags & 0x3L) != 0) {
        // A null item leaves unitItemActive false and the text null, so the card gets the inactive
        // colour and the label gets null text.
        if (item != null) {
          unitItemActive = item.unit.isActive();
          itemString = item.getTimeText();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(unitItemActive) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }

        // card background follows whether the unit is active
        itemUnitActiveCardColor = ViewDataBinding.getColorFromResource(cardView, unitItemActive ? R.color.time_card_active : R.color.time_card_inactive);
    }
    // Example: setItem alone leaves the flags at 0x1 and invalidateAll leaves them at 0x2. Both
    // 0x1 & 0x3 and 0x2 & 0x3 are nonzero, so either path rewrites both views.
    if ((dirtyFlags & 0x3L) != 0) {
        this.cardView.setCardBackgroundColor(itemUnitActiveCardColor);
        TextViewBindingAdapter.setText(this.timeText, itemString);
    }
  }

  @Override
  public void setItem(@Nullable MelnoZaUnitItemUi Data) {
    this.mItem = Data;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
}
