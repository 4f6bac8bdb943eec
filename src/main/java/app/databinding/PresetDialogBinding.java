/*
 * Gives typed access to the views of the dialog_preset layout, including a nested
 * ListContentBinding, and carries two bindable variables: a LiveData of PresetDialogUi and a
 * PresetDialog.ClickProxy. Its layout id comes from AppResources.LayoutIds.dialog_preset instead
 * of R, and every bind and inflate overload funnels into ViewDataBinding.bind or inflateInternal
 * with that id. The getters read mPresets and mClickProxy directly, so they return only what a
 * subclass's setter has stored.
 */
package app.databinding;

/**
 * Abstract, so the subclass must implement setPresets, setClickProxy and the step that applies
 * them to the views.
 */
public abstract class PresetDialogBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View bgParams;
    @androidx.annotation.NonNull
    public final android.widget.Button btnSave;
    @androidx.annotation.NonNull
    public final android.widget.FrameLayout flParams;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibClose;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivColor;
    /**
     * A nested binding of an included layout, so its inner views are reached through this field;
     * the constructor receives it as lContent.
     */
    @androidx.annotation.NonNull
    public final app.databinding.ListContentBinding contentLayout;
    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParams;
    /**
     * This holds the presets holder of type LiveData for PresetDialogUi. The subclass setter is
     * expected to assign it.
     */
    @androidx.databinding.Bindable
    public androidx.lifecycle.LiveData<app.preset.ui.PresetDialogUi> mPresets;
    /**
     * Mutable for the same reason as mPresets; getClickProxy returns it unchanged, and it is null
     * until set.
     */
    @androidx.databinding.Bindable
    public com.dorratec.vega.preset.PresetDialog.ClickProxy mClickProxy;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAll;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCurrentParams;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDetail;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvMyPresets;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvSaveTip;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Three parameters are named differently from the fields they fill: btSave goes to btnSave,
     * flRvParams to flParams and lContent to contentLayout. Positional callers must follow this
     * parameter order, which also places tvAll right after rvParams instead of after the bindable
     * fields.
     */
    public PresetDialogBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View bgParams, android.widget.Button btSave, android.widget.FrameLayout flRvParams, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.ImageButton ibClose, androidx.constraintlayout.utils.widget.ImageFilterView ivColor, app.databinding.ListContentBinding lContent, androidx.recyclerview.widget.RecyclerView rvParams, android.widget.TextView tvAll, android.widget.TextView tvCurrentParams, android.widget.TextView tvDetail, android.widget.TextView tvMyPresets, android.widget.TextView tvSaveTip, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgParams = bgParams;
        this.btnSave = btSave;
        this.flParams = flRvParams;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ibClose = ibClose;
        this.ivColor = ivColor;
        this.contentLayout = lContent;
        this.rvParams = rvParams;
        this.tvAll = tvAll;
        this.tvCurrentParams = tvCurrentParams;
        this.tvDetail = tvDetail;
        this.tvMyPresets = tvMyPresets;
        this.tvSaveTip = tvSaveTip;
        this.tvTitle = tvTitle;
    }



    /**
     * Defers to the two-argument overload with DataBindingUtil's default component.
     */
    public static PresetDialogBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static PresetDialogBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        // Casts the binding that ViewDataBinding.bind returns for the dialog_preset id to this
        // type.
        return (PresetDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.dialog_preset);
    }

    @androidx.annotation.NonNull
    public static PresetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    /**
     * When attachToRoot is false, root only serves as a source of layout parameters, as
     * LayoutInflater defines.
     */
    @androidx.annotation.NonNull
    public static PresetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static PresetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (PresetDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.dialog_preset, root, attachToRoot, component);
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static PresetDialogBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and false mean the root is returned unattached, without parent layout
        // parameters.
        return (PresetDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.dialog_preset, null, false, component);
    }



    /**
     * Abstract, so how the LiveData is observed is left to the subclass; getPresets only mirrors
     * mPresets.
     */
    public abstract void setPresets(@androidx.annotation.Nullable androidx.lifecycle.LiveData<app.preset.ui.PresetDialogUi> Presets);
    @androidx.annotation.Nullable
    public androidx.lifecycle.LiveData<app.preset.ui.PresetDialogUi> getPresets() {
        return mPresets;
    }


    /**
     * Same contract as setPresets, for mClickProxy.
     */
    public abstract void setClickProxy(@androidx.annotation.Nullable com.dorratec.vega.preset.PresetDialog.ClickProxy ClickProxy);
    @androidx.annotation.Nullable
    public com.dorratec.vega.preset.PresetDialog.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
