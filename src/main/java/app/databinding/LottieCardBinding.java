/*
 * Concrete binding for a card layout with an animation view, a tip text and a button, none of
 * which take bound values. The constructor maps the tagged views into a four-slot array and hands
 * slots 3, 1 and 2 to the MediaSources constructor. After that, the dirty-flag methods only mark
 * and clear pending work, because executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.R;

public class LottieCardBinding extends MediaSources {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts = null;

  /**
   * Slot numbers for mapBindings: 0 is the root card, 1 the animation, 2 the tip text and 3 the
   * button; the size 4 passed below must exceed the highest slot.
   */
  @Nullable
  public static final SparseIntArray viewsWithIds = new SparseIntArray();

  static {
    viewsWithIds.put(R.id.guide_animation, 1);
    viewsWithIds.put(R.id.tip_text, 2);
    viewsWithIds.put(R.id.sure_button, 3);
  }

  /**
   * Starts at -1 with every bit set, so pending work is reported from construction; invalidateAll
   * then sets it to bit 0 only.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final androidx.cardview.widget.CardView cardView;

  public LottieCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }

  public LottieCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The order follows the super signature, not the slot numbers: bindings[3] is the button, [1]
    // the animation view and [2] the tip text.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[3]
        , (com.airbnb.lottie.LottieAnimationView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    // Clears the tag on the card before setRootTag stores this binding on the root.
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // Called after leaving the lock, so scheduling a rebind never happens while the flags are
    // held.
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Only clears the flags; there are no variables to push into views.
        mDirtyFlags = 0L;
    }
  }
}
