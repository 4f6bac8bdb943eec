/*
 * Binds the color paper screen's views to a ColorPaperViewModel's state flows and to a
 * ColorPaperFragment.EventProxy callback. Setting either variable, or a change in an observed
 * flow, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, recomputes only the values whose inputs changed, and pushes them to the views and to
 * the three included seek bar bindings. Clicks and tick formatting come back through shared
 * callback objects tagged with a source id, and three small listener classes forward slider value
 * changes to the view model. mDirtyFlags is only read or written under the binding's own lock.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LifecycleOwner;

import com.dorratec.vega.R;
import com.dorratec.vega.regulate.colorpaper.ColorPaperEntity;
import com.dorratec.vega.regulate.colorpaper.ColorPaperFragment;
import com.dorratec.vega.regulate.colorpaper.ColorPaperViewModel;
import com.dorratec.vega.regulate.colorpaper.Lamp;
import com.dorratec.vega.widget.CoverView;
import com.dorratec.vega.widget.SeekBarType;

import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.regulate.BindingAdapters;
import binding.BindingAdapterKt;
import app.listener.BindingSliderListener;
import app.listener.ClickCallback;
import range.CctOffsetRange;
import kotlinx.coroutines.flow.MutableStateFlow;
import model.OnProgressListener;
import model.ShowAction;

/**
 * Implements both callback interfaces so that the ClickCallback and BindingSliderListener objects
 * built in the constructor call back into handleClick and formatValue with their source id.
 */
public class ColorPaperFragmentBinding extends ColorPaperBinding implements ClickCallback.ClickHandler, BindingSliderListener.FormatCallback {

    /**
     * Describes the three item_seek_bar layouts included inside the binding at slot 1, placed at
     * slots 10, 11 and 12 of the 19 slots.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that have an id but no binding expression to slots 13 to 18, so mapBindings can
     * place them in the array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Source id 4, routed by handleClick to onToggleClick.
     */
    @Nullable
    public final View.OnClickListener mClickListener4;
    /**
     * Source id 1, routed by handleClick to onNavigateClick.
     */
    @Nullable
    public final View.OnClickListener mClickListener1;
    /**
     * Source id 2, which formatValue renders as a signed degree value.
     */
    @Nullable
    public final ShowAction mOffsetListener;
    /**
     * Source id 3, which formatValue renders as a signed percentage.
     */
    @Nullable
    public final ShowAction mSaturationOffsetListener;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ScrollView mboundView0;
    /**
     * Each of these three listeners is created on first need in executeBindings, then reused on
     * later passes with the current view model swapped in.
     */
    public YValueListener yListener;
    public ZValueListener zListener;
    public XValueListener xListener;
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 2048.
     * Bits: 1 saturation offset flow, 2 selected paper flow, 4 hue offset flow, 8 switch state
     * flow, 16 lamp flow, 32, 128 and 256 the seek bar bindings, 64 lightness flow, 512 view
     * model, 1024 callback, 2048 full rebind.
     */
    public long mDirtyFlags = -1L;

    static {
        String[] includes = new String[]{"item_seek_bar", "item_seek_bar", "item_seek_bar"};
        int[] includeIds = new int[]{10, 11, 12};
        int[] includeLayouts = new int[]{R.layout.item_seek_bar, R.layout.item_seek_bar, R.layout.item_seek_bar};
        // Slots 0 to 18, the same count that mapBindings receives in the first constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 1 is the ConstraintLayout, so the three includes live inside rootLayout.
        sIncludes.setIncludes(1, includes, includeIds, includeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline_end, 13);
        sViewsWithIds.put(R.id.guideline_begin, 14);
        sViewsWithIds.put(R.id.iv_preview, 15);
        sViewsWithIds.put(R.id.scroll_papers, 16);
        sViewsWithIds.put(R.id.rb_lamp_default, 17);
        sViewsWithIds.put(R.id.rb_lamp_cto, 18);
    }

    public ColorPaperFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 19-element array, which the second
        // constructor unpacks by slot index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    public ColorPaperFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 passed up is the number of observed local fields, matching the slots 0 to 8 that
        // onFieldChange handles.
        super(bindingComponent, root, 9, (Guideline) bindings[14], (Guideline) bindings[13], (ImageFilterView) bindings[15], (ImageView) bindings[2], (ImageFilterView) bindings[3], (ImageFilterView) bindings[9], (RadioButton) bindings[17], (RadioButton) bindings[18], (RadioGroup) bindings[7], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[5], (HorizontalScrollView) bindings[16], (SeekBarItemBinding) bindings[11], (SeekBarItemBinding) bindings[10], (SeekBarItemBinding) bindings[12], (CoverView) bindings[8]);
        // Clears the tag that mapBindings used to find this view.
        this.currentImage.setTag(null);
        this.paperImage.setTag(null);
        this.switchImage.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.lampGroup.setTag(null);
        this.paperText.setTag(null);
        this.paperBrandText.setTag(null);
        this.paperTitleText.setTag(null);
        // Links each included seek bar binding to this binding as a child.
        setContainedBinding(this.hueOffsetView);
        setContainedBinding(this.lightnessView);
        setContainedBinding(this.saturationOffsetView);
        this.coverView.setTag(null);
        setRootTag(root);
        // The source ids given here must match the cases in handleClick and formatValue.
        this.mClickListener4 = new ClickCallback(this, 4);
        this.mClickListener1 = new ClickCallback(this, 1);
        this.mOffsetListener = new BindingSliderListener(this, 2);
        this.mSaturationOffsetListener = new BindingSliderListener(this, 3);
        // Schedules the first full binding pass.
        this.invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Collection of the flows registered through updateStateFlowRegistration is tied to the
        // lifecycle owner, so the owner is passed on to the three included bindings as well.
        super.setLifecycleOwner(lifecycleOwner);
        this.lightnessView.setLifecycleOwner(lifecycleOwner);
        this.hueOffsetView.setLifecycleOwner(lifecycleOwner);
        this.saturationOffsetView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, and only then asks the children, which keep their
        // own state.
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.lightnessView.hasPendingBindings()) {
            return true;
        } else if (this.hueOffsetView.hasPendingBindings()) {
            return true;
        } else {
            return this.saturationOffsetView.hasPendingBindings();
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 152 and 32 are the same ids that the two setters pass to notifyPropertyChanged. Any
        // other id returns false, telling the caller that this layout has no such variable.
        if (152 == variableId) {
            this.setColorPaperViewModel((ColorPaperViewModel) variable);
            return true;
        } else if (32 == variableId) {
            this.setColorPaperCallback((ColorPaperFragment.EventProxy) variable);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final String formatValue(int sourceId, float callbackArg0) {
        // Both branches of the outer ternary produce the same result. The inner test adds a plus
        // sign for zero and positive values, and %.0f rounds. For example, source 2 turns 15.4
        // into "+15°" and -7.6 into "-8°", while source 3 turns 12 into "+12%". Unknown ids return
        // null.
        switch (sourceId) {
            case 2:
                return callbackArg0 < 0.0F ? String.format(callbackArg0 >= 0.0F ? "+%.0f°" : "%.0f°", callbackArg0) : String.format(callbackArg0 >= 0.0F ? "+%.0f°" : "%.0f°", callbackArg0);
            case 3:
                return callbackArg0 < 0.0F ? String.format(callbackArg0 >= 0.0F ? "+%.0f%%" : "%.0f%%", callbackArg0) : String.format(callbackArg0 >= 0.0F ? "+%.0f%%" : "%.0f%%", callbackArg0);
            default:
                return null;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because every mask tested in executeBindings includes 2048,
            // so this single bit forces every group to rebind.
            this.mDirtyFlags = 2048L;
        }
        // Children are invalidated too, so their own views are rebound in the same pass.
        this.lightnessView.invalidateAll();
        this.hueOffsetView.invalidateAll();
        this.saturationOffsetView.invalidateAll();
        this.requestRebind();
    }

    @Override
    public final void handleClick(int sourceId, View callbackArg0) {
        ColorPaperFragment.EventProxy colorPaperCallback;
        // Source ids come from the ClickCallback objects built in the constructor. If no callback
        // is set, the click is dropped.
        switch (sourceId) {
            case 1:
                colorPaperCallback = this.mColorPaperCallback;
                if (colorPaperCallback != null) {
                    colorPaperCallback.onNavigateClick(callbackArg0);
                }
                break;
            case 4:
                colorPaperCallback = this.mColorPaperCallback;
                if (colorPaperCallback != null) {
                    colorPaperCallback.onToggleClick(callbackArg0);
                }
                break;
        }

    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids match the updateStateFlowRegistration calls and the seek bar children. For
        // fieldId 0, meaning the whole value changed, each handler sets its slot's dirty bit and
        // returns true so that a rebind is requested. Other fieldIds return false.
        switch (localFieldId) {
            case 0:
                return this.onChangeLiveSaturationOffset((MutableStateFlow<Integer>) object, fieldId);
            case 1:
                return this.onChangeColorPaper((MutableStateFlow<ColorPaperEntity>) object, fieldId);
            case 2:
                return this.onChangeLiveHueOffset((MutableStateFlow<Integer>) object, fieldId);
            case 3:
                return this.onChangeEnable((MutableStateFlow<Boolean>) object, fieldId);
            case 4:
                return this.onChangeLampType((MutableStateFlow<Lamp>) object, fieldId);
            case 5:
                return this.onChangeSaturationOffset((SeekBarItemBinding) object, fieldId);
            case 6:
                return this.onChangeLiveLightness((MutableStateFlow<Float>) object, fieldId);
            case 7:
                return this.onChangeLightness((SeekBarItemBinding) object, fieldId);
            case 8:
                return this.onChangeHueOffset((SeekBarItemBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public void setColorPaperCallback(@Nullable ColorPaperFragment.EventProxy colorPaperCallback) {
        // 1024 feeds the group masked by 3586, because the callback computes the paper's colors,
        // text color flag and seek bar ranges.
        this.mColorPaperCallback = colorPaperCallback;
        synchronized (this) {
            this.mDirtyFlags |= 1024L;
        }
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setColorPaperViewModel(@Nullable ColorPaperViewModel colorPaperViewModel) {
        // 512 is in every data mask, so all flows are fetched again and registered against the new
        // view model.
        this.mColorPaperViewModel = colorPaperViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 512L;
        }
        this.notifyPropertyChanged(152);
        super.requestRebind();
    }

    /**
     * Sets bit 256 for the hue offset seek bar child.
     */
    public final boolean onChangeHueOffset(SeekBarItemBinding hueOffsetView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 256L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes a snapshot and clears the bits under the lock, so a flow change that arrives
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ColorPaperViewModel viewModel = this.mColorPaperViewModel;
        ColorPaperFragment.EventProxy callback = this.mColorPaperCallback;
        Float lightness;
        int hueOffsetValue;
        Boolean enable;
        XValueListener hueListener;
        ZValueListener saturationListener;
        YValueListener lightnessListener;
        ColorPaperEntity colorPaper;
        int checkedLampId;
        int saturationOffsetValue;
        Lamp lampType;
        String title;
        String brand;
        boolean enableIsNull;
        boolean lightnessIsNull;
        Integer saturationOffset;
        Integer hueOffset;
        // Each mask selects the dirty bits that feed one group of bindings.
        if ((dirtyFlags & 3679L) != 0L) {
            // 2583 is saturation 1, paper 2, hue 4, lamp 16, view model 512 and full 2048. The
            // paper bit is included because currentImage is bound from these values together with
            // the selected paper.
            if ((dirtyFlags & 2583L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<Integer> liveSaturationOffset;
                kotlinx.coroutines.flow.StateFlow<Integer> liveHueOffset;
                kotlinx.coroutines.flow.StateFlow<Lamp> liveLampType;
                if (viewModel != null) {
                    liveSaturationOffset = viewModel.getSaturationOffsetFlow();
                    liveHueOffset = viewModel.getHueOffsetFlow();
                    liveLampType = viewModel.getLampFlow();
                } else {
                    liveSaturationOffset = null;
                    liveHueOffset = null;
                    liveLampType = null;
                }

                // Registering with null drops the slot's previous flow. Slots 0, 2 and 4 decide
                // which onChange handler fires later.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, liveSaturationOffset);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, liveHueOffset);
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, liveLampType);

                if (liveSaturationOffset != null) {
                    saturationOffset = liveSaturationOffset.getValue();
                } else {
                    saturationOffset = null;
                }
                if (liveHueOffset != null) {
                    hueOffset = liveHueOffset.getValue();
                } else {
                    hueOffset = null;
                }
                if (liveLampType != null) {
                    lampType = liveLampType.getValue();
                } else {
                    lampType = null;
                }

                // safeUnbox turns a missing value into 0, so without a view model both offsets are
                // zero.
                saturationOffsetValue = safeUnbox(saturationOffset);
                hueOffsetValue = safeUnbox(hueOffset);
                // 2576 is lamp 16, view model 512 and full 2048, the same mask used when the radio
                // group is set.
                long lampFlags = dirtyFlags & 2576L;
                if (lampFlags != 0L) {
                    // A null lamp counts as not CTO, so it checks the default radio button.
                    boolean isCto = lampType == Lamp.CTO;
                    if (lampFlags != 0L) {
                        if (isCto) {
                            dirtyFlags |= 2097152L;
                        } else {
                            dirtyFlags |= 1048576L;
                        }
                    }
                    checkedLampId = isCto ? R.id.rb_lamp_cto : R.id.rb_lamp_default;
                } else {
                    checkedLampId = 0;
                }
            } else {
                saturationOffset = null;
                hueOffset = null;
                lampType = null;
                saturationOffsetValue = 0;
                checkedLampId = 0;
                hueOffsetValue = 0;
            }

            // 3607 is the paper bit plus every bit whose bindings also read the paper: the image
            // inputs 1, 4 and 16, and the callback 1024.
            if ((dirtyFlags & 3607L) != 0L) {
                kotlinx.coroutines.flow.StateFlow<ColorPaperEntity> liveColorPaper;
                if (viewModel != null) {
                    liveColorPaper = viewModel.getSelectedPaperFlow();
                } else {
                    liveColorPaper = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, liveColorPaper);
                if (liveColorPaper != null) {
                    colorPaper = liveColorPaper.getValue();
                } else {
                    colorPaper = null;
                }
                // Brand and title only depend on paper 2, view model 512 and full 2048.
                if ((dirtyFlags & 2562L) != 0L) {
                    String gelName;
                    String number;
                    if (colorPaper != null) {
                        brand = colorPaper.getBrand();
                        gelName = colorPaper.getGelName();
                        number = colorPaper.getNumber();
                    } else {
                        gelName = null;
                        number = null;
                        brand = null;
                    }
                    // For example, number "12" and gel name "Blue" give the title "12 Blue".
                    title = number + " " + gelName;
                } else {
                    title = null;
                    brand = null;
                }
            } else {
                title = null;
                colorPaper = null;
                brand = null;
            }

            // Parsers are built only when there is a view model. Otherwise all three become null
            // and the seek bars get no parser.
            if ((dirtyFlags & 2560L) != 0L && viewModel != null) {
                YValueListener yValueListener = this.yListener;
                if (yValueListener == null) {
                    yValueListener = new YValueListener(0);
                    this.yListener = yValueListener;
                }
                // setViewModel returns the listener itself for a non-null view model.
                lightnessListener = yValueListener.setViewModel(viewModel);

                ZValueListener zValueListener = this.zListener;
                if (zValueListener == null) {
                    zValueListener = new ZValueListener(0);
                    this.zListener = zValueListener;
                }
                saturationListener = zValueListener.setViewModel(viewModel);

                XValueListener xValueListener = this.xListener;
                if (xValueListener == null) {
                    xValueListener = new XValueListener(0);
                    this.xListener = xValueListener;
                }
                hueListener = xValueListener.setViewModel(viewModel);
            } else {
                lightnessListener = null;
                saturationListener = null;
                hueListener = null;
            }

            // 2568 is switch state 8, view model 512 and full 2048.
            long enableFlags = dirtyFlags & 2568L;
            if (enableFlags != 0L) {
                MutableStateFlow<Boolean> liveEnable;
                if (viewModel != null) {
                    liveEnable = viewModel.getSwitchState();
                } else {
                    liveEnable = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, liveEnable);
                if (liveEnable != null) {
                    enable = liveEnable.getValue();
                } else {
                    enable = null;
                }
                enableIsNull = enable == null;
                if (enableFlags != 0L) {
                    if (enableIsNull) {
                        dirtyFlags |= 8192L;
                    } else {
                        dirtyFlags |= 4096L;
                    }
                }
            } else {
                enable = null;
                enableIsNull = false;
            }

            // 2624 is lightness 64, view model 512 and full 2048.
            long liveLightnessFlags = dirtyFlags & 2624L;
            if (liveLightnessFlags != 0L) {
                MutableStateFlow<Float> liveLightness;
                if (viewModel != null) {
                    liveLightness = viewModel.getLightnessState();
                } else {
                    liveLightness = null;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, liveLightness);
                if (liveLightness != null) {
                    lightness = liveLightness.getValue();
                } else {
                    lightness = null;
                }
                lightnessIsNull = lightness == null;
                if (liveLightnessFlags != 0L) {
                    if (lightnessIsNull) {
                        dirtyFlags |= 131072L;
                    } else {
                        dirtyFlags |= 65536L;
                    }
                }
            } else {
                lightness = null;
                lightnessIsNull = false;
            }
        } else {
            brand = null;
            title = null;
            saturationOffset = null;
            hueOffset = null;
            lampType = null;
            colorPaper = null;
            lightnessListener = null;
            saturationListener = null;
            hueListener = null;
            enable = null;
            lightness = null;
            hueOffsetValue = 0;
            enableIsNull = false;
            lightnessIsNull = false;
            saturationOffsetValue = 0;
            checkedLampId = 0;
        }

        // 3586 is paper 2, view model 512, callback 1024 and full 2048.
        long paperFlags = dirtyFlags & 3586L;
        int saturationMax;
        int hueMin;
        int hueMax;
        int textColor;
        int backgroundColor;
        int saturationMin;
        if (paperFlags != 0L) {
            CctOffsetRange hueRange;
            Boolean alternateTextColor;
            CctOffsetRange saturationRange;
            // Each callback query receives the selected paper, which may be null.
            if (callback != null) {
                saturationRange = callback.saturationTint(colorPaper);
                backgroundColor = callback.toColor(colorPaper);
                hueRange = callback.hueTint(colorPaper);
                alternateTextColor = callback.isInValidRange(colorPaper);
            } else {
                saturationRange = null;
                alternateTextColor = null;
                backgroundColor = 0;
                hueRange = null;
            }
            // A range's end becomes the seek bar's max and its start becomes the default value.
            // For example, a range from -10 to 10 gives setMax(10) and setDefaultValue(-10).
            // Without a callback, both are 0.
            if (saturationRange != null) {
                saturationMax = saturationRange.getEnd();
                saturationMin = saturationRange.getStart();
            } else {
                saturationMax = 0;
                saturationMin = 0;
            }
            if (hueRange != null) {
                hueMax = hueRange.getEnd();
                hueMin = hueRange.getStart();
            } else {
                hueMin = 0;
                hueMax = 0;
            }
            // A null flag unboxes to false and picks the default text color.
            boolean useAlternate = safeUnbox(alternateTextColor);
            if (paperFlags != 0L) {
                if (useAlternate) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }
            // The color is resolved through paperTitleText's context.
            textColor = getColorFromResource(this.paperTitleText, useAlternate ? R.color.paper_text_alternate : R.color.paper_text_default);
        } else {
            backgroundColor = 0;
            textColor = 0;
            saturationMin = 0;
            hueMin = 0;
            hueMax = 0;
            saturationMax = 0;
        }

        long barFlags = dirtyFlags & 2568L;
        boolean barEnabled;
        float crossfade;
        if (barFlags != 0L) {
            // A missing switch state counts as enabled, which gives crossfade 1. A false state
            // gives 0.
            if (enableIsNull) {
                barEnabled = true;
            } else {
                barEnabled = enable;
            }
            if (barFlags != 0L) {
                if (barEnabled) {
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            crossfade = barEnabled ? 1.0F : 0.0F;
        } else {
            crossfade = 0.0F;
            barEnabled = false;
        }

        long lightnessFlags = dirtyFlags & 2624L;
        // A missing lightness defaults to 20. Outside its group the value is 0, and then it is
        // never applied, because it is pushed under the same mask.
        float lightnessValue = lightnessFlags != 0L ? (lightnessIsNull ? 20.0F : lightness.floatValue()) : 0.0F;

        if ((dirtyFlags & 2583L) != 0L) {
            // currentImage is bound from the lamp, the paper and both offsets together, so a
            // change in any of them rebinds all of them.
            BindingAdapters.bindColorPaper(this.currentImage, lampType, colorPaper, hueOffsetValue, saturationOffsetValue);
        }

        // Applies the callback-derived values under the same 3586 mask they were computed under.
        if ((dirtyFlags & 3586L) != 0L) {
            this.paperImage.setBackground(new ColorDrawable(backgroundColor));
            this.paperTitleText.setTextColor(textColor);
            this.hueOffsetView.setMax(hueMax);
            this.hueOffsetView.setDefaultValue(hueMin);
            this.saturationOffsetView.setMax(saturationMax);
            this.saturationOffsetView.setDefaultValue(saturationMin);
        }

        // Runs only on a full rebind. This is fixed setup: click listeners, tick formatters, units
        // read from string resources, lightness max 100 and default 0, and the seek bars' initial
        // enabled state.
        if ((dirtyFlags & 2048L) != 0L) {
            this.switchImage.setOnClickListener(this.mClickListener4);
            this.paperText.setOnClickListener(this.mClickListener1);
            this.hueOffsetView.setEnabled(false);
            this.hueOffsetView.setTickFormatter(this.mOffsetListener);
            this.hueOffsetView.setCurrent(1);
            this.hueOffsetView.setUnit(this.getRoot().getResources().getString(R.string.hue_offset));
            this.hueOffsetView.setType(SeekBarType.NORMAL);
            this.lightnessView.setEnabled(false);
            this.lightnessView.setMax(100f);
            this.lightnessView.setDefaultValue(0.0f);
            // One decimal and a percent sign, so 45.25 would format as "45.3%".
            this.lightnessView.setLabel("%.1f%%");
            this.lightnessView.setCurrent(0.1);
            this.lightnessView.setUnit(this.getRoot().getResources().getString(R.string.lightness));
            this.lightnessView.setType(SeekBarType.NORMAL);
            this.saturationOffsetView.setEnabled(false);
            this.saturationOffsetView.setTickFormatter(this.mSaturationOffsetListener);
            this.saturationOffsetView.setCurrent(1);
            this.saturationOffsetView.setUnit(this.getRoot().getResources().getString(R.string.saturation_offset));
            this.saturationOffsetView.setType(SeekBarType.NORMAL);
        }

        if ((dirtyFlags & 2568L) != 0L) {
            // The switch image's crossfade and coverView both follow the same enable value, so
            // they stay in step.
            this.switchImage.setCrossfade(crossfade);
            BindingAdapterKt.bindGone(this.coverView, barEnabled);
        }

        if ((dirtyFlags & 2576L) != 0L) {
            // checkedLampId is left at 0 only when its group was not recomputed, and in that case
            // this line does not run.
            RadioGroupBindingAdapter.setCheckedButton(this.lampGroup, checkedLampId);
        }

        if ((dirtyFlags & 2562L) != 0L) {
            TextViewBindingAdapter.setText(this.paperBrandText, brand);
            TextViewBindingAdapter.setText(this.paperTitleText, title);
        }

        if ((dirtyFlags & 2560L) != 0L) {
            // Parsers are replaced whenever the view model changes, and are null while there is
            // none.
            this.hueOffsetView.setValueParser(hueListener);
            this.lightnessView.setValueParser(lightnessListener);
            this.saturationOffsetView.setValueParser(saturationListener);
        }

        if ((dirtyFlags & 2564L) != 0L) {
            // Passes the boxed hue offset straight from the flow, which is null when there is no
            // view model.
            this.hueOffsetView.setStepSize(hueOffset);
        }

        if (lightnessFlags != 0L) {
            this.lightnessView.setStepSize(lightnessValue);
        }

        if ((dirtyFlags & 2561L) != 0L) {
            this.saturationOffsetView.setStepSize(saturationOffset);
        }

        // Children run last, so the values just pushed into them are applied in this same pass.
        executeBindingsOn(this.lightnessView);
        executeBindingsOn(this.hueOffsetView);
        executeBindingsOn(this.saturationOffsetView);
    }

    /**
     * Sets bit 128 for the lightness seek bar child.
     */
    public final boolean onChangeLightness(SeekBarItemBinding lightnessView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 128L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Sets bit 32 for the saturation offset seek bar child.
     */
    public final boolean onChangeSaturationOffset(SeekBarItemBinding saturationOffsetView, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 2 drives the paper texts, currentImage, and the callback-derived colors and ranges.
     */
    public final boolean onChangeColorPaper(MutableStateFlow<ColorPaperEntity> colorPaper, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 8 drives the switch crossfade and coverView.
     */
    public final boolean onChangeEnable(MutableStateFlow<Boolean> enable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 4 drives currentImage and the hue seek bar's step size.
     */
    public final boolean onChangeLiveHueOffset(MutableStateFlow<Integer> liveHueOffsetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 16 drives currentImage and the lamp radio group.
     */
    public final boolean onChangeLampType(MutableStateFlow<Lamp> lampType, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 64 drives the lightness seek bar's step size.
     */
    public final boolean onChangeLiveLightness(MutableStateFlow<Float> liveLightnessValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 64L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 1 drives currentImage and the saturation seek bar's step size.
     */
    public final boolean onChangeLiveSaturationOffset(MutableStateFlow<Integer> liveSaturationOffsetValue, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Forwards hue slider changes, with the fromUser flag, to the view model's onHueChanged.
     * executeBindings sets the view model before installing this as a parser.
     */
    public static class XValueListener implements OnProgressListener {
        public ColorPaperViewModel viewModel;

        public XValueListener() {
        }

        public XValueListener(int ignored) {
        }

        @Override
        public void onValueChanged(float value, boolean fromUser) {
            this.viewModel.onHueChanged(value, fromUser);
        }

        /**
         * Returns null for a null view model, so the seek bar receives no parser rather than this
         * listener.
         */
        public XValueListener setViewModel(ColorPaperViewModel colorPaperViewModel) {
            this.viewModel = colorPaperViewModel;
            return colorPaperViewModel == null ? null : this;
        }
    }

    /**
     * Forwards saturation slider changes to onSaturationChanged, with the same setup as the hue
     * listener.
     */
    public static class ZValueListener implements OnProgressListener {
        public ColorPaperViewModel viewModel;

        public ZValueListener() {
        }

        public ZValueListener(int ignored) {
        }

        @Override
        public void onValueChanged(float value, boolean fromUser) {
            this.viewModel.onSaturationChanged(value, fromUser);
        }

        /**
         * Returns itself only when given a non-null view model.
         */
        public ZValueListener setViewModel(ColorPaperViewModel colorPaperViewModel) {
            this.viewModel = colorPaperViewModel;
            return colorPaperViewModel == null ? null : this;
        }
    }

    /**
     * Forwards lightness slider changes to onLightnessChanged, with the same setup as the hue
     * listener.
     */
    public static class YValueListener implements OnProgressListener {
        public ColorPaperViewModel viewModel;

        public YValueListener() {
        }

        public YValueListener(int ignored) {
        }

        @Override
        public void onValueChanged(float value, boolean fromUser) {
            this.viewModel.onLightnessChanged(value, fromUser);
        }

        /**
         * Returns itself only when given a non-null view model.
         */
        public YValueListener setViewModel(ColorPaperViewModel colorPaperViewModel) {
            this.viewModel = colorPaperViewModel;
            return colorPaperViewModel == null ? null : this;
        }
    }
}
