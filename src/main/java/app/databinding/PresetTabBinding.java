/*
 * Gives typed access to the views of the layout whose id is
 * AppResources.LayoutIds.layoutPresetTab, and to two bindable variables: a CheckPresetUi item and
 * an AllPresetTabFragment.PresetClickHandler. Static methods bind an existing view or inflate that
 * layout. The entry points without a component add DataBindingUtil's default one and forward to
 * the overloads that call ViewDataBinding and cast. Both variables are protected fields this class
 * never writes, and the getters read back what a subclass stored.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.preset.ui.CheckPresetUi;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.preset.all.AllPresetTabFragment;

public abstract class PresetTabBinding extends ViewDataBinding {
    /**
     * A ConstraintLayout Barrier, which places itself at the outer edge of the views it
     * references, and two Guidelines below it. All three are constraint helpers that draw nothing
     * themselves.
     */
    @NonNull
    public final Barrier contentBarrier;
    @NonNull
    public final ConstraintLayout backgroundLayout;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final ImageFilterView ivColor;
    @NonNull
    public final ImageButton manageButton;
    @NonNull
    public final ImageView selectedImage;
    @NonNull
    public final RecyclerView rvParams;
    @NonNull
    public final TextView collectedText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView paramsText;
    @NonNull
    public final TextView selectedText;
    /**
     * Null until a subclass stores a value, since this class never assigns either variable.
     */
    @Bindable
    protected CheckPresetUi presetItem;
    @Bindable
    protected AllPresetTabFragment.PresetClickHandler tabHandler;

    public PresetTabBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier brContent
            , ConstraintLayout clBg
            , Guideline glBottom
            , Guideline glTop
            , ImageFilterView ivColor
            , ImageButton ivManage
            , ImageView ivSelected
            , RecyclerView rvParams
            , TextView tvCollected
            , TextView tvName
            , TextView tvParams
            , TextView tvSelected
    ) {
        // Arguments map to fields by position. ivColor and rvParams keep their parameter names
        // while the rest are renamed. The four TextViews and the two Guidelines could be swapped
        // without a compile error, so keep the order.
        super(_bindingComponent, _root, _localFieldCount);
        this.contentBarrier = brContent;
        this.backgroundLayout = clBg;
        this.bottomGuideline = glBottom;
        this.topGuideline = glTop;
        this.ivColor = ivColor;
        this.manageButton = ivManage;
        this.selectedImage = ivSelected;
        this.rvParams = rvParams;
        this.collectedText = tvCollected;
        this.nameText = tvName;
        this.paramsText = tvParams;
        this.selectedText = tvSelected;
    }

    public abstract void setPresetItem(@Nullable CheckPresetUi presetItem);

    @Nullable
    public CheckPresetUi getPresetItem() {
        return presetItem;
    }

    public abstract void setTabHandler(@Nullable AllPresetTabFragment.PresetClickHandler tabHandler);

    @Nullable
    public AllPresetTabFragment.PresetClickHandler getTabHandler() {
        return tabHandler;
    }

    public static PresetTabBinding bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PresetTabBinding bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // The layout id comes from AppResources.LayoutIds rather than R.layout. Binding and both
        // inflate paths use the same constant, so changing it here alone would make binding and
        // inflating disagree. The cast throws ClassCastException for a binding of another class.
        return (PresetTabBinding) ViewDataBinding.bind(component, view, AppResources.LayoutIds.layoutPresetTab);
    }

    @NonNull
    public static PresetTabBinding inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresetTabBinding inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Only the component is defaulted; root and attachToRoot pass through.
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PresetTabBinding inflateLayoutWithRootAndComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        return (PresetTabBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layoutPresetTab
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static PresetTabBinding inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent: the view is returned detached, without parent-derived layout parameters.
        return (PresetTabBinding) ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.layoutPresetTab
                , null, false, component);
    }
}
