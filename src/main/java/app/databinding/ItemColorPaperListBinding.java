/*
 * Binds one list card to a ColorPaperEntity and a colour Integer. The entity fills three texts:
 * number with gel name, hue, and saturation. The Integer colours a plain View through bindColor.
 * setColorPaper and setColorIndex each store their value, set their own bit and request a rebind,
 * and executeBindings rebuilds only the parts whose bits are set.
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

import com.dorratec.vega.R;
import binding.BindingAdapterKt;
import com.dorratec.vega.regulate.colorpaper.ColorPaperEntity;


public class ItemColorPaperListBinding extends ColorPaperBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  @NonNull
  public final CardView mboundView0;

  public ItemColorPaperListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the card at 0, the colour view at 1, and the name, value and hint texts at 2 to
    // 4. No id map is used.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  public ItemColorPaperListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (View) bindings[1]);
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    this.valueText.setTag(null);
    this.hintText.setTag(null);
    this.colorView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 is the full rebind. 0x1 marks the entity and 0x2 the colour.
        mDirtyFlags = 0x4L;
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
    // 30 and 17 are the ids accepted for the entity and the colour. Any other id returns false.
    if (30 == variableId) {
      setColorPaper((ColorPaperEntity) variable);
    }
    else if (17 == variableId) {
      setColorIndex((java.lang.Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void setColorIndex(@Nullable Integer color) {
    this.mColorIndex = color;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(17);
    super.requestRebind();
  }

  @Override
  public void setColorPaper(@Nullable ColorPaperEntity entity) {
    this.mColorPaper = entity;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(30);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    ColorPaperEntity colorPaper = this.mColorPaper;
    java.lang.Integer colorIndex = this.mColorIndex;
    // 0x5 means the entity changed or a full rebind is due, and only then are the three texts
    // rebuilt.
    long paperDirty = dirtyFlags & 0x5L;
    int colorValue = 0;
    java.lang.String nameValue = null;
    java.lang.String hueText;
    java.lang.String saturationText;

    if (paperDirty != 0) {
        int hue;
        java.lang.String gelName;
        int saturation;
        if (colorPaper != null) {
            nameValue = colorPaper.getNumber();
            hue = colorPaper.getHue();
            gelName = colorPaper.getGelName();
            saturation = colorPaper.getSaturation();
        }
        else {
            // A null entity gives hue and saturation 0 and no gel name.
            saturation = 0;
            hue = 0;
            gelName = null;
        }
        // Example: number "R02", gel "Fire", hue 30 and saturation 80 give the name "R02 Fire".
        // The hue text is the hue label, a separator, then 30 and a degree sign. The saturation
        // text is its label, a separator, then "80%".
        java.lang.String numberWithSpace = nameValue + " ";
        java.lang.String hueLabel = valueText.getResources().getString(R.string.hue) + "\uff1a" + hue;
        java.lang.String saturationLabel = hintText.getResources().getString(R.string.saturation) + "\uff1a" + saturation;
        nameValue = numberWithSpace + gelName;
        hueText = hueLabel + "\u00b0";
        saturationText = saturationLabel + "%";
    }
    else {
        saturationText = null;
        hueText = null;
    }
    // 0x6 refreshes the colour after setColorIndex or a full rebind. safeUnbox turns a null
    // Integer into 0.
    long colorDirty = dirtyFlags & 0x6L;
    if (colorDirty != 0) {
        colorValue = ViewDataBinding.safeUnbox(colorIndex);
    }
    if (paperDirty != 0) {
        TextViewBindingAdapter.setText(this.nameText, nameValue);
        TextViewBindingAdapter.setText(this.valueText, hueText);
        TextViewBindingAdapter.setText(this.hintText, saturationText);
    }
    if (colorDirty != 0) {
        BindingAdapterKt.bindColor(this.colorView, colorValue);
    }
  }

  /**
   * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x4.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
}
