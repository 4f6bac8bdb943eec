/*
 * Binds the HSI color style dialog: view model StateFlows for the matching style, saturation,
 * palette points, dot count and manual/random mode drive the title, style name, saturation bar,
 * mode radios, color layer, cover and an included seek-bar row, while three click callbacks and a
 * slider formatter are wired on a full refresh. Each flow is registered as a local field, and an
 * emission calls onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings snapshots the bits and reads only the flows those bits name. It then records
 * which style groups apply by adding extra bits to its local copy, and updates just the views
 * whose masks match. The included countLayout binding shares the lifecycle owner, invalidation and
 * pending state, and its own pass runs at the end of every pass here.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import binding.BindingAdapterKt;
import app.listener.ClickCallback;
import com.dorratec.vega.R;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.HsiColorsStyleDialogFragment;
import com.dorratec.vega.controlcenter.colormatching.dialog.style.HsiColorsStyleViewModel;
import com.dorratec.vega.controlcenter.widget.ColorScheme;
import com.dorratec.vega.controlcenter.widget.hsi.HSIPalette;
import com.dorratec.vega.widget.CommonSeekBar;
import com.dorratec.vega.widget.CoverView;
import com.dorratec.vega.widget.SeekBarType;
import kotlinx.coroutines.flow.StateFlow;
import model.CommonSeekBarKt;
import model.ShowAction;
import widget.hsi.HSIPalettePoints;

/**
 * Input bits in mDirtyFlags: 0x1 style, 0x2 saturation, 0x4 points, 0x8 dot count and 0x20 manual
 * mode (local fields 0 to 3 and 5), 0x10 the included row (field 4), 0x40 a new view model, 0x80 a
 * new handler and 0x100 a full refresh. Higher bits are only ever ORed into the local copy inside
 * executeBindings to record derived outcomes, never written back.
 */
public class HsiColorsStyleDialogFragmentBinding extends HsiColorsStyleBinding
        implements ClickCallback.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(21);
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    // Dirty flags
    public long mDirtyFlags = -1L;

    // views
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout colorPanelLayout;
    @NonNull
    public final Layer colorLayer;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Supplies the percent label for the saturation slider through format.
     */
    @Nullable
    public final ShowAction mSliderCallback;

    static {
        // One include: inside slot 3, the color panel, the item_seek_bar layout fills slot 15,
        // which becomes countLayout.
        sIncludes.setIncludes(3, new String[]{"item_seek_bar"}, new int[]{15},
                new int[]{R.layout.item_seek_bar});
        // Views with an id but no binding expression go to slots 16 to 20 of the 21-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 16);
        sViewsWithIds.put(R.id.guideline_start, 17);
        sViewsWithIds.put(R.id.hsi_palette, 18);
        sViewsWithIds.put(R.id.icon_right, 19);
        sViewsWithIds.put(R.id.icon_left, 20);
    }

    public HsiColorsStyleDialogFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    public HsiColorsStyleDialogFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 covers registration ids 0 to 5 used in onFieldChange. The casts
        // take each slot mapped above, including the include at 15 and the id-only views at 16 to
        // 20.
        super(bindingComponent, root, 6, (Guideline) bindings[17], (Guideline) bindings[16], (ImageView) bindings[1],
                (ImageView) bindings[2], (ImageView) bindings[20], (ImageView) bindings[19], (RadioButton) bindings[13],
                (RadioButton) bindings[14], (RadioGroup) bindings[12], (RecyclerView) bindings[4],
                (CommonSeekBar) bindings[10], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[7],
                (TextView) bindings[5], (CoverView) bindings[11], (SeekBarItemBinding) bindings[15],
                (HSIPalette) bindings[18]);
        // Tags are cleared on each view that carries a binding expression once mapping has read
        // them.
        closeImage.setTag(null);
        confirmImage.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        colorPanelLayout = (ConstraintLayout) bindings[3];
        colorPanelLayout.setTag(null);
        colorLayer = (Layer) bindings[8];
        colorLayer.setTag(null);
        manualRadio.setTag(null);
        randomRadio.setTag(null);
        manualOrRandomGroup.setTag(null);
        styleList.setTag(null);
        saturationBar.setTag(null);
        titleText.setTag(null);
        refreshText.setTag(null);
        saturationText.setTag(null);
        styleNameText.setTag(null);
        coverView.setTag(null);
        // Registers countLayout as a child binding of this one.
        setContainedBinding(countLayout);
        setRootTag(root);
        mCallback2 = new ClickCallback(this, 2);
        mCallback3 = new ClickCallback(this, 3);
        mCallback1 = new ClickCallback(this, 1);
        // Slider values go through format, which multiplies by 100 and prints no decimals.
        mSliderCallback = value -> format(4, value);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding keeps the included row on the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        countLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so bits set during this pass wait for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        HsiColorsStyleViewModel viewModel = this.mViewModel;
        float randomRadioTextSize;
        Float viewModelLiveSaturationValue;
        boolean isManual;
        boolean showColorLayer;
        boolean isRandom;
        boolean isMonochrome;
        int randomRadioTextColor;
        int checkedRadioId;
        Drawable manualRadioDrawable;
        boolean isComplementary;
        float manualRadioTextSize;
        int viewModelLivePointMinCount;
        String viewModelLiveMatchingStyleValueShowName;
        Drawable randomRadioDrawable;
        int manualRadioTextColor;
        StateFlow<ColorScheme> viewModelLiveMatchingStyle;
        ColorScheme viewModelLiveMatchingStyleValue;
        Integer viewModelLiveDotCountValue;
        // 0x16f covers every input that reads the view model (0x1 to 0x8, 0x20, 0x40, 0x100). A
        // pass started only by the handler (0x80) or the included row (0x10) takes the defaults
        // below and updates no view here.
        if ((dirtyFlags & 0x16fL) != 0L) {
            if ((dirtyFlags & 0x141L) != 0L) {
                if (viewModel != null) {
                    viewModelLiveMatchingStyle = viewModel.liveMatchingStyle;
                } else {
                    viewModelLiveMatchingStyle = null;
                }
                // Registers the flow as local field 0, so its emissions call onFieldChange(0, ...)
                // and set 0x1. A null view model gives a null flow, a null style and a null style
                // name.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveMatchingStyle);
                if (viewModelLiveMatchingStyle != null) {
                    viewModelLiveMatchingStyleValue = viewModelLiveMatchingStyle.getValue();
                } else {
                    viewModelLiveMatchingStyleValue = null;
                }
                if (viewModelLiveMatchingStyleValue != null) {
                    viewModelLiveMatchingStyleValueShowName = viewModelLiveMatchingStyleValue.getShowName(getRoot().getContext());
                } else {
                    viewModelLiveMatchingStyleValueShowName = null;
                }
                isComplementary = viewModelLiveMatchingStyleValue == ColorScheme.COMPLEMENTARY;
                isMonochrome = viewModelLiveMatchingStyleValue == ColorScheme.MONOCHROME;
                // The extra local bits record which outcome held, so later steps know which
                // comparisons to run: 0x1000 complementary, 0x800 not, 0x40000 monochrome, 0x20000
                // not.
                if ((dirtyFlags & 0x10000141L) != 0L) {
                    if (isComplementary) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x141L) != 0L) {
                    if (isMonochrome) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
            } else {
                isComplementary = false;
                isMonochrome = false;
                viewModelLiveMatchingStyle = null;
                viewModelLiveMatchingStyleValue = null;
                viewModelLiveMatchingStyleValueShowName = null;
            }
            // The saturation value is passed on unchecked and may be null when there is no view
            // model or the flow holds null.
            if ((dirtyFlags & 0x142L) != 0L) {
                StateFlow<Float> viewModelLiveSaturation;
                if (viewModel != null) {
                    viewModelLiveSaturation = viewModel.liveSaturation;
                } else {
                    viewModelLiveSaturation = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelLiveSaturation);
                if (viewModelLiveSaturation != null) {
                    viewModelLiveSaturationValue = viewModelLiveSaturation.getValue();
                } else {
                    viewModelLiveSaturationValue = null;
                }
            } else {
                viewModelLiveSaturationValue = null;
            }
            if ((dirtyFlags & 0x144L) != 0L) {
                StateFlow<HSIPalettePoints> viewModelLivePoint;
                if (viewModel != null) {
                    viewModelLivePoint = viewModel.livePoint;
                } else {
                    viewModelLivePoint = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLivePoint);
                HSIPalettePoints viewModelLivePointValue;
                if (viewModelLivePoint != null) {
                    viewModelLivePointValue = viewModelLivePoint.getValue();
                } else {
                    viewModelLivePointValue = null;
                }
                // With no points, the default value of the count row falls back to 0.
                if (viewModelLivePointValue != null) {
                    viewModelLivePointMinCount = viewModelLivePointValue.getMinCount();
                } else {
                    viewModelLivePointMinCount = 0;
                }
            } else {
                viewModelLivePointMinCount = 0;
            }
            if ((dirtyFlags & 0x148L) != 0L) {
                StateFlow<Integer> viewModelLiveDotCount;
                if (viewModel != null) {
                    viewModelLiveDotCount = viewModel.liveDotCount;
                } else {
                    viewModelLiveDotCount = null;
                }
                // The dot count stays boxed and may reach setStepSize as null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelLiveDotCount);
                if (viewModelLiveDotCount != null) {
                    viewModelLiveDotCountValue = viewModelLiveDotCount.getValue();
                } else {
                    viewModelLiveDotCountValue = null;
                }
            } else {
                viewModelLiveDotCountValue = null;
            }
            if ((dirtyFlags & 0x161L) != 0L) {
                StateFlow<Boolean> viewModelLiveIsManual;
                if (viewModel != null) {
                    viewModelLiveIsManual = viewModel.liveIsManual;
                } else {
                    viewModelLiveIsManual = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelLiveIsManual);
                // safeUnbox turns a missing flow or a null value into false, so without a view
                // model the mode reads as random and the random radio is checked.
                isManual = ViewDataBinding.safeUnbox(viewModelLiveIsManual != null ? viewModelLiveIsManual.getValue() : null);
                if ((dirtyFlags & 0x160L) != 0L) {
                    dirtyFlags |= isManual ? 1090600960L : 545300480L;
                }
                isRandom = !isManual;
                if ((dirtyFlags & 0x160L) != 0L) {
                    dirtyFlags |= !isManual ? 17246979072L : 8623489536L;
                }
                // 0x10000000 marks random mode; it later forces a fresh read of the style, so the
                // cover can be decided even when only the mode changed.
                if ((dirtyFlags & 0x161L) != 0L) {
                    if (!isManual) {
                        dirtyFlags |= 0x10000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                    }
                }
                // The checked radio gets the highlight drawable, color and size.
                long radioDirtyFlags = dirtyFlags & 0x160L;
                // In manual mode the random radio gets no drawable, the secondary color and
                // text_size_body_medium; the manual radio below mirrors this with the condition
                // flipped, so only one radio carries the highlight at a time.
                if (radioDirtyFlags != 0L) {
                    if (!isManual) {
                        randomRadioDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(randomRadio.getContext(), R.drawable.radio_selected_bg);
                    } else {
                        randomRadioDrawable = null;
                    }
                    if (!isManual) {
                        randomRadioTextColor = ViewDataBinding.getColorFromResource(randomRadio, R.color.text_for_dark_primary);
                    } else {
                        randomRadioTextColor = ViewDataBinding.getColorFromResource(randomRadio, R.color.text_for_dark_secondary);
                    }
                    randomRadioTextSize = randomRadio.getResources()
                            .getDimension(!isManual ? R.dimen.text_size_body_regular : R.dimen.text_size_body_medium);
                    // The color layer hides exactly when the mode is random, because
                    // showColorLayer is passed to bindInvisible as the "hide" value.
                    showColorLayer = isRandom;
                } else {
                    randomRadioTextSize = 0.0F;
                    showColorLayer = false;
                    randomRadioDrawable = null;
                    randomRadioTextColor = 0;
                }
                if (radioDirtyFlags != 0L) {
                    Resources resources;
                    int textSizeRes;
                    if (isManual) {
                        resources = manualRadio.getResources();
                        textSizeRes = R.dimen.text_size_body_regular;
                    } else {
                        resources = manualRadio.getResources();
                        textSizeRes = R.dimen.text_size_body_medium;
                    }
                    manualRadioTextSize = resources.getDimension(textSizeRes);
                    manualRadioTextColor = ViewDataBinding.getColorFromResource(manualRadio,
                            isManual ? R.color.text_for_dark_primary : R.color.text_for_dark_secondary);
                    if (isManual) {
                        manualRadioDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(manualRadio.getContext(), R.drawable.radio_selected_bg);
                    } else {
                        manualRadioDrawable = null;
                    }
                    // Checking by id through the group keeps the group's selection in step with
                    // the mode flow.
                    checkedRadioId = isManual ? R.id.rb_manual : R.id.rb_random;
                } else {
                    manualRadioTextSize = 0.0F;
                    manualRadioDrawable = null;
                    manualRadioTextColor = 0;
                    checkedRadioId = 0;
                }
            } else {
                randomRadioTextSize = 0.0F;
                showColorLayer = false;
                manualRadioTextColor = 0;
                manualRadioDrawable = null;
                checkedRadioId = 0;
                randomRadioTextColor = 0;
                isRandom = false;
                manualRadioTextSize = 0.0F;
                isManual = false;
                randomRadioDrawable = null;
            }
        } else {
            randomRadioTextSize = 0.0F;
            manualRadioTextSize = 0.0F;
            viewModelLiveDotCountValue = null;
            showColorLayer = false;
            manualRadioTextColor = 0;
            manualRadioDrawable = null;
            checkedRadioId = 0;
            isManual = false;
            randomRadioDrawable = null;
            randomRadioTextColor = 0;
            viewModelLiveMatchingStyleValue = null;
            viewModelLiveMatchingStyleValueShowName = null;
            isComplementary = false;
            isMonochrome = false;
            viewModelLivePointMinCount = 0;
            isRandom = false;
            viewModelLiveMatchingStyle = null;
            viewModelLiveSaturationValue = null;
        }
        boolean isBinaryOrMonochrome;
        // Runs when the style is known not to be monochrome (0x20000) or the mode is random
        // (0x10000000). A mode-only change left the style null above, so the flow is read again
        // here. For example, switching to random with a CONTRAST style yields
        // isComplementaryOrContrast true, showSaturation true and a visible cover.
        if ((dirtyFlags & 0x10020000L) != 0L) {
            if (viewModel != null) {
                viewModelLiveMatchingStyle = viewModel.liveMatchingStyle;
            }
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLiveMatchingStyle);
            if (viewModelLiveMatchingStyle != null) {
                viewModelLiveMatchingStyleValue = viewModelLiveMatchingStyle.getValue();
            }
            // isBinaryOrMonochrome becomes true for BINARY_COMPLEMENTARY here and for MONOCHROME
            // just below; the 0x20000 test can pass only when the style was read in the style
            // branch of this pass.
            isBinaryOrMonochrome = (dirtyFlags & 0x20000L) != 0L
                    && viewModelLiveMatchingStyleValue == ColorScheme.BINARY_COMPLEMENTARY;
            if ((dirtyFlags & 0x10000000L) != 0L) {
                isComplementary = viewModelLiveMatchingStyleValue == ColorScheme.COMPLEMENTARY;
                if ((dirtyFlags & 0x10000141L) != 0L) {
                    dirtyFlags = isComplementary ? dirtyFlags | 0x1000L : dirtyFlags | 0x800L;
                }
            }
        } else {
            isBinaryOrMonochrome = false;
        }
        // 0x400000 or 0x200000 records the combined binary-or-monochrome outcome for the title
        // step.
        long styleDirtyFlags = dirtyFlags & 0x141L;
        if (styleDirtyFlags != 0L) {
            if (isMonochrome) {
                isBinaryOrMonochrome = true;
            }
            if (styleDirtyFlags != 0L) {
                if (isBinaryOrMonochrome) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            isBinaryOrMonochrome = false;
        }
        // The title suffix shows for MONOCHROME, BINARY_COMPLEMENTARY and TERNARY_COMPLEMENTARY;
        // TERNARY is compared only after the first two failed (0x200000).
        boolean showTitleSuffix = (dirtyFlags & 0x200000L) != 0L
                && viewModelLiveMatchingStyleValue == ColorScheme.TERNARY_COMPLEMENTARY;
        // CONTRAST is compared only when the style was not complementary (0x800). The combined
        // result is then stored as 0x100000000 or 0x80000000.
        boolean isComplementaryOrContrast = (dirtyFlags & 0x800L) != 0L
                && viewModelLiveMatchingStyleValue == ColorScheme.CONTRAST;
        long contrastDirtyFlags = dirtyFlags & 0x10000141L;
        if (contrastDirtyFlags != 0L) {
            if (isComplementary) {
                isComplementaryOrContrast = true;
            }
            if (contrastDirtyFlags != 0L) {
                if (isComplementaryOrContrast) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            isComplementaryOrContrast = false;
        }
        long titleDirtyFlags = dirtyFlags & 0x141L;
        String title;
        // For MONOCHROME, the title string and the suffix string are joined by a separator
        // character; for ANALOGOUS or a null style, only the title string is used.
        if (titleDirtyFlags != 0L) {
            if (isBinaryOrMonochrome) {
                showTitleSuffix = true;
            }
            if (titleDirtyFlags != 0L) {
                dirtyFlags |= showTitleSuffix ? 1048576L : 524288L;
            }
            if (showTitleSuffix) {
                title = titleText.getResources().getString(R.string.color_style_title) + "\uff1a"
                        + titleText.getResources().getString(R.string.color_style_title_suffix);
            } else {
                title = titleText.getResources().getString(R.string.color_style_title);
            }
        } else {
            title = null;
        }
        // The saturation bar and mode group show for analogous, complementary and contrast styles.
        // Anything else, including a null style, hides them but keeps their room, so the title and
        // the value row beneath stay on their own lines.
        boolean showSaturation = (dirtyFlags & 0x80000000L) != 0L
                && viewModelLiveMatchingStyleValue == ColorScheme.ANALOGOUS;
        // For CONTRAST, ANALOGOUS is not matched, but isComplementaryOrContrast forces true. For
        // MONOCHROME both tests fail, so the bar and the mode group are hidden.
        if ((dirtyFlags & 0x10000141L) != 0L) {
            if (isComplementaryOrContrast) {
                showSaturation = true;
            }
        } else {
            showSaturation = false;
        }
        // When neither the mode nor the style changed, coverDirtyFlags is zero and the cover view
        // is not touched, since its block below tests the same mask.
        long coverDirtyFlags = dirtyFlags & 0x161L;
        // The cover only shows in random mode for styles with a saturation bar.
        boolean showCoverView;
        if (coverDirtyFlags != 0L && isRandom) {
            showCoverView = showSaturation;
        } else {
            showCoverView = false;
        }
        // 0x100 comes only from invalidateAll, so the listeners, the style list animation setting,
        // the saturation bar setup and the fixed count-row settings (disabled, max 12, starting at
        // 1, whole-number label, unit text) are applied once per full refresh.
        if ((dirtyFlags & 0x100L) != 0L) {
            this.closeImage.setOnClickListener(mCallback1);
            this.confirmImage.setOnClickListener(mCallback2);
            BindingAdapterKt.bindClearAnimation(this.styleList, true);
            CommonSeekBarKt.relateToHue(this.saturationBar, false, 0);
            CommonSeekBarKt.showViewsWhenProgress(this.saturationBar, mSliderCallback, null);
            this.refreshText.setOnClickListener(mCallback3);
            this.countLayout.setEnabled(Boolean.FALSE);
            this.countLayout.setMax(12);
            this.countLayout.setLabel("%.0f");
            this.countLayout.setCurrent(1);
            this.countLayout.setUnit(getRoot().getResources().getString(R.string.piece));
            this.countLayout.setType(SeekBarType.NORMAL);
        }
        // Runs on a mode change, a new view model or a full refresh; every value used here was
        // computed in the 0x160 branch above.
        if ((dirtyFlags & 0x160L) != 0L) {
            BindingAdapterKt.bindInvisible(this.colorLayer, showColorLayer);
            TextViewBindingAdapter.setDrawableBottom(this.manualRadio, manualRadioDrawable);
            this.manualRadio.setTextColor(manualRadioTextColor);
            this.manualRadio.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, manualRadioTextSize);
            TextViewBindingAdapter.setDrawableBottom(this.randomRadio, randomRadioDrawable);
            this.randomRadio.setTextColor(randomRadioTextColor);
            this.randomRadio.setTextSize(android.util.TypedValue.COMPLEX_UNIT_PX, randomRadioTextSize);
            RadioGroupBindingAdapter.setCheckedButton(this.manualOrRandomGroup, checkedRadioId);
            BindingAdapterKt.bindInvisible(this.refreshText, isManual);
            BindingAdapterKt.bindVisible(this.saturationText, isManual);
        }
        // Both controls take the same inverted flag, so they always change visibility together.
        if ((dirtyFlags & 0x141L) != 0L) {
            BindingAdapterKt.bindInvisible(this.manualOrRandomGroup, !showSaturation);
            BindingAdapterKt.bindInvisible(this.saturationBar, !showSaturation);
            TextViewBindingAdapter.setText(this.titleText, title);
            TextViewBindingAdapter.setText(this.styleNameText, viewModelLiveMatchingStyleValueShowName);
        }
        if ((dirtyFlags & 0x142L) != 0L) {
            // A null saturation, from a missing view model or flow value, is passed through
            // unchanged.
            CommonSeekBarKt.setProgress(this.saturationBar, null, null, null, viewModelLiveSaturationValue, false);
        }
        if (coverDirtyFlags != 0L) {
            BindingAdapterKt.bindVisible(this.coverView, showCoverView);
        }
        if ((dirtyFlags & 0x144L) != 0L) {
            this.countLayout.setDefaultValue(viewModelLivePointMinCount);
        }
        if ((dirtyFlags & 0x148L) != 0L) {
            this.countLayout.setStepSize(viewModelLiveDotCountValue);
        }
        // Runs the included row's own pass after the setters above, even when no bit here matched.
        executeBindingsOn(countLayout);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone is enough, because each input mask includes it, so the next pass
                // recomputes everything. The included row is invalidated too, so both refresh
                // together.
                mDirtyFlags = 0x100L;
        }
        countLayout.invalidateAll();
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included row counts as pending here, since that row's pass runs from
        // this binding's executeBindings.
        if (countLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 155 is the view model id and 32 the handler id, matching the ids sent by
            // notifyPropertyChanged; any other id returns false.
            if (155 == variableId) {
                setViewModel((HsiColorsStyleViewModel) variable);
                return true;
            }
            else if (32 == variableId) {
                setHandler((HsiColorsStyleDialogFragment.StyleListener) variable);
                return true;
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HsiColorsStyleViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every view-model mask, so replacing the view model re-reads and
            // re-registers all five flows.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable HsiColorsStyleDialogFragment.StyleListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // No mask in executeBindings includes 0x80; the callbacks read mHandler on each tap,
            // so a new handler needs no view update.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg_0) {
        // Source ids come from the constructor's callbacks: 1 close image, 2 confirm image, 3
        // refresh text. A null handler ignores the tap.
        switch(sourceId) {
            case 1: {
                HsiColorsStyleDialogFragment.StyleListener Handler = mHandler;
                if (Handler != null) {
                    Handler.dismissDialog();
                }

                break;
            }
            case 2: {
                HsiColorsStyleDialogFragment.StyleListener Handler1 = mHandler;
                if (Handler1 != null) {
                    Handler1.onConfirm();
                }

                break;
            }
            case 3: {
                HsiColorsStyleDialogFragment.StyleListener Handler2 = mHandler;
                if (Handler2 != null) {
                    Handler2.randomizePoints();
                }

                break;
            }
        }
    }
    public final String format(int sourceId, float callbackArg_0) {
        // Example: 0.456 gives 45.6, printed as 46%; String.format uses the default locale for the
        // digits.
        return String.format("%.0f%%", callbackArg_0 * 100);
    }
    /**
     * Each onChange method below sets its one input bit only when fieldId is 0 and then returns
     * true to ask for a rebind; any other fieldId returns false and marks nothing.
     */
    public final boolean onChangeViewModelLiveMatchingStyle(StateFlow<ColorScheme> ViewModelLiveMatchingStyle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveSaturation(StateFlow<Float> ViewModelLiveSaturation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLivePoint(StateFlow<HSIPalettePoints> ViewModelLivePoint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveDotCount(StateFlow<Integer> ViewModelLiveDotCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLiveIsManual(StateFlow<Boolean> ViewModelLiveIsManual, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Changes in the included row set 0x10, which keeps hasPendingBindings true until the next
     * pass clears the flags.
     */
    public final boolean onChangeVgCount(SeekBarItemBinding VgCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registration ids used in executeBindings: 0 style, 1
        // saturation, 2 points, 3 dot count, 5 manual mode, with 4 handled as the included row.
        // Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLiveMatchingStyle((StateFlow<ColorScheme>) object, fieldId);
            case 1 :
                return onChangeViewModelLiveSaturation((StateFlow<Float>) object, fieldId);
            case 2 :
                return onChangeViewModelLivePoint((StateFlow<HSIPalettePoints>) object, fieldId);
            case 3 :
                return onChangeViewModelLiveDotCount((StateFlow<Integer>) object, fieldId);
            case 4 :
                return onChangeVgCount((SeekBarItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelLiveIsManual((StateFlow<Boolean>) object, fieldId);
        }
        return false;
    }
}
