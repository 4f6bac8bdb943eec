/*
 * Binds the avatar source picker layout so that tapping either of two frame layouts forwards to an
 * AvatarSourcePickDialog.ActionHandler. The constructor maps views from the layout, wires two
 * ClickCallback instances with source ids 1 and 2, and calls invalidateAll so that the first
 * executeBindings attaches them. setListener, or setVariable with id 15, stores the handler.
 * handleClick reads the handler only when a tap happens, so swapping or clearing it needs no
 * rebind of the click listeners. mDirtyFlags is read and written only under synchronized(this),
 * and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener.ClickCallback;

import com.dorratec.vega.R;
import com.dorratec.vega.me.profile.AvatarSourcePickDialog;

public class AvatarSourcePickBinding2 extends AvatarSourcePickBinding implements ClickCallback.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Puts four view ids in fixed slots 3 to 6 of the seven-slot array built by mapBindings. The
    // constructor reads those slots by the same indexes, so both sides must change together.
    sViewsWithIds.put(R.id.title_text, 3);
    sViewsWithIds.put(R.id.photo_icon, 4);
    sViewsWithIds.put(R.id.divider, 5);
    sViewsWithIds.put(R.id.album_icon, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  @Nullable
  public final View.OnClickListener pickClickListener;

  @Nullable
  public final View.OnClickListener albumClickListener;

  // bit 0: clickHandler changed, bit 1: full rebind
  public long mDirtyFlags = -1L;

  /**
   * Builds a seven-slot view array from root and hands it to the array constructor.
   */
  public AvatarSourcePickBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public AvatarSourcePickBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order here must match the super constructor's parameter order. Slots 1 and 2 are the
    // frame layouts, and slot 0 is the root ConstraintLayout assigned below.
    super(bindingComponent, root, 0, (View) bindings[5], (FrameLayout) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[6], (ImageView) bindings[4], (TextView) bindings[3]);
    this.albumLayout.setTag(null);
    this.photoLayout.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Source ids 1 and 2 are the case labels that handleClick switches on, so changing one means
    // changing the other.
    this.pickClickListener = new ClickCallback(this, 1);
    this.albumClickListener = new ClickCallback(this, 2);
    // Replaces the all-bits -1 start value with only the full-rebind bit and schedules the first
    // binding pass.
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
  public void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the full-rebind bit attaches the listeners. Bit 0 from setListener does not, because
    // the callbacks look up the handler when clicked.
    if ((dirtyFlags & 0x2L) != 0L) {
      this.albumLayout.setOnClickListener(albumClickListener);
      this.photoLayout.setOnClickListener(pickClickListener);
    }
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never marks this binding dirty.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 15 is accepted; any other id returns false and changes nothing.
    if (15 == variableId) {
      setListener((AvatarSourcePickDialog.ActionHandler) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListener(@Nullable AvatarSourcePickDialog.ActionHandler Listener) {
    this.listener = Listener;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public final void handleClick(int sourceId, View callbackArg_0) {
    switch(sourceId) {
      case 1: {
        // localize variables for thread safety
        AvatarSourcePickDialog.ActionHandler clickHandler = this.listener;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        // A null handler makes the tap do nothing.
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.requestPermissionThenTakePhoto();
        }
        break;
      }
      case 2: {
        // localize variables for thread safety
        AvatarSourcePickDialog.ActionHandler clickHandler = this.listener;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {
          clickHandler.launchPickImage();
        }
        break;
      }
    }
  }
}
