/*
 * Concrete binding for a sound-style list item with a single text view whose text, background and
 * text colour come from a SoundEffectUi. setSoundEffect stores the item and sets dirty bit 0x1,
 * invalidateAll sets 0x2, and executeBindings acts when either bit is present. The displayed name
 * is read through a chain of nested objects, with each step guarded against null. The selected
 * flag picks between the selected and normal drawable and colour resources.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.dorratec.vega.R;
import com.dorratec.vega.data.base.bean.LanguageText;
import com.dorratec.vega.data.effect.bean.ColorMap;
import com.dorratec.vega.data.effect.bean.SoundEffect;
import com.dorratec.vega.data.sound.bean.SoundEffectUi;
import androidx.appcompat.content.res.AppCompatResources;

public class ItemSoundStyleBinding extends SoundEffectBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    /**
     * Pending-change bits; the constructor's invalidateAll replaces -1 with 0x2 before the first
     * pass.
     */
    public long dirtyFlags = -1;

    public ItemSoundStyleBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Two views are mapped: slot 0 is the root ConstraintLayout and slot 1 is the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    public ItemSoundStyleBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0, 0
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 113 is handled, and its value must be a SoundEffectUi; other ids return false.
        if (113 == variableId) {
            setSoundEffect((SoundEffectUi) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSoundEffect(@Nullable SoundEffectUi SoundEffect) {
        this.soundEffect = SoundEffect;
        synchronized (this) {
            // The bit is set under the same lock that executeBindings uses, so a change that
            // arrives during a pass waits for the next one.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Takes a snapshot of the flags and resets them; the rest of the method reads only the
            // local copy.
            this.dirtyFlags = 0;
        }
        Drawable nameTextBackground = null;
        String soundEffectColorMapGetName = null;
        boolean soundEffectSelected = false;
        SoundEffectUi soundEffect = this.soundEffect;
        int nameTextColor = 0;
        SoundEffect soundEffectSoundEffect = null;
        ColorMap soundEffectColorMap = null;
        LanguageText soundEffectColorMapName = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, selected stays false and the effect stays null, so the normal
                // drawable and colour are used and the name resolves to null.
                if (soundEffect != null) {
                    // read soundEffect.getSelected()
                    soundEffectSelected = soundEffect.getSelected();
                    // read soundEffect.getSoundEffect()
                    soundEffectSoundEffect = soundEffect.getSoundEffect();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(soundEffectSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // The drawable and the colour follow the same flag, both resolved from the
                    // text view's context: for example, selected true picks
                    // style_selected_drawable and style_selected_text together.
                    nameTextBackground = AppCompatResources.getDrawable(nameText.getContext(), soundEffectSelected ? R.drawable.style_selected_drawable : R.drawable.style_normal_drawable);

                        nameTextColor = ViewDataBinding.getColorFromResource(nameText, soundEffectSelected ? R.color.style_selected_text : R.color.style_normal_text);

                            // Walks from effect to colour map to name to text; a null at any level
                            // stops the walk and leaves the displayed text null.
                            if (soundEffectSoundEffect != null) {
                                // read soundEffect.getSoundEffect().getColorMap()
                                soundEffectColorMap = soundEffectSoundEffect.getColorMap();
                            }

                                if (soundEffectColorMap != null) {
                                    // read soundEffect.getSoundEffect().getColorMap().getName()
                                    soundEffectColorMapName = soundEffectColorMap.getName();
                                }

                                    if (soundEffectColorMapName != null) {
                                        // read soundEffect.getSoundEffect().getColorMap().getName().getText()
                                        soundEffectColorMapGetName = soundEffectColorMapName.getText();
                                    }
            }
        // Uses the same 0x3 test as the block above, so all three values written here were
        // computed there.
        if ((dirtyFlags & 0x3L) != 0) {
            this.nameText.setBackground(nameTextBackground);
            TextViewBindingAdapter.setText(this.nameText, soundEffectColorMapGetName);
            this.nameText.setTextColor(nameTextColor);
        }
    }
}
