/*
 * Wires a text field and a cancel label to a SearchEvents listener. The constructor maps five
 * views from the layout, builds two callback objects that point back at this binding, and requests
 * a full rebind; executeBindings then attaches both callbacks. When the user types or taps, the
 * callbacks land in onTextChanged or handleClick. These forward to whatever listener mListener
 * holds at that moment, so setListener can swap listeners without re-wiring any view.
 */
package app.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.fragment.app.FragmentContainerView;

import app.listener.ClickCallback;
import app.listener.ColorPaperClickListener;
import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpaper.ColorPaperSearchFragment.SearchEvents;

public class ColorPaperSearchBinding2 extends ColorPaperSearchBinding implements ColorPaperClickListener.Listener, ClickCallback.ClickHandler {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  @NonNull
  public final ConstraintLayout mboundView0;

  @Nullable
  public final TextViewBindingAdapter.AfterTextChanged mOldTextViewBindingAdapterAfterTextChanged;

  @Nullable
  public final View.OnClickListener mCallback1;

  public long mDirtyFlags = -1L;

  static {
    sIncludes = null;
    // Slots 3 and 4 are filled by id lookup, slots 1 and 2 come from tagged views, and slot 0 is
    // the root, which makes five slots in all.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_image, 3);
    sViewsWithIds.put(R.id.search_container, 4);
  }

  public ColorPaperSearchBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes,  sViewsWithIds));
  }
  public ColorPaperSearchBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes its views in its own parameter order, so the indexes are not
    // sequential: the EditText is 1, the container 4, the image 3 and the cancel text 2.
    super(bindingComponent, root, 0
        , (EditText) bindings[1], (FragmentContainerView) bindings[4]
        , (ImageView) bindings[3], (TextView) bindings[2]
        );
    this.inputEdit.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.cancelText.setTag(null);

    setRootTag(root);
    // Both callbacks are created once and kept in final fields, so the watcher and the click
    // listener set in executeBindings are the same objects on every full rebind.
    mOldTextViewBindingAdapterAfterTextChanged = new ColorPaperClickListener(this, 1);
    mCallback1 = new ClickCallback(this, 2);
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
    // Only id 32 is handled, matching the id setListener passes to notifyPropertyChanged; other
    // ids return false.
    if (32 == variableId) {
      setListener((SearchEvents) variable);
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // listeners are wired once, on the full rebind
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.inputEdit, null, null, mOldTextViewBindingAdapterAfterTextChanged, null);
      this.cancelText.setOnClickListener(mCallback1);
    }
  }

  @Override
  public final void onTextChanged(int sourceId , Editable callbackArg_0) {
    // sourceId is not read. The Editable from the edit text is passed through unchanged, and
    // nothing happens while no listener is set.
    SearchEvents listener = mListener;
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onSearch(callbackArg_0);
    }
  }

  @Override
  public final void handleClick(int sourceId , View callbackArg_0) {
    // Same pattern as onTextChanged: the clicked view and sourceId are ignored, and a tap with no
    // listener set is dropped.
    SearchEvents listener = mListener;
    boolean listenerJavaLangObjectNull = false;

    listenerJavaLangObjectNull = (listener) != (null);
    if (listenerJavaLangObjectNull) {
      listener.onBackClicked();
    }
  }

  @Override
  public void setListener(@Nullable SearchEvents EventProxy) {
     this.mListener = EventProxy;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(32);
    super.requestRebind();
  }
}
