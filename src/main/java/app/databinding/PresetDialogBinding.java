package app.databinding;

/**
 * This is the base binding for dialog_preset. Some field names differ from their constructor
 * parameter names: btSave goes to btnSave, flRvParams to flParams, and lContent to contentLayout.
 */
public abstract class PresetDialogBinding extends androidx.databinding.ViewDataBinding {

    @annotation.NonNull
    public final android.view.View bgParams;
    @annotation.NonNull
    public final android.widget.Button btnSave;
    @annotation.NonNull
    public final android.widget.FrameLayout flParams;
    @annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @annotation.NonNull
    public final android.widget.ImageButton ibClose;
    @annotation.NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView ivColor;
    /**
     * This is an included layout's binding, exposed as contentLayout while it is received as
     * lContent.
     */
    @annotation.NonNull
    public final app.databinding.ListContentBinding contentLayout;
    @annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvParams;
    /**
     * This holds the presets holder of type Q_2 for PresetDialogUi. The subclass setter is
     * expected to assign it.
     */
    @androidx.databinding.Bindable
    public androidx.lifecycle.Q_2<app.preset.ui.PresetDialogUi> mPresets;
    @androidx.databinding.Bindable
    public com.dorratec.vega.preset.PresetDialog.ClickProxy mClickProxy;
    @annotation.NonNull
    public final android.widget.TextView tvAll;
    @annotation.NonNull
    public final android.widget.TextView tvCurrentParams;
    @annotation.NonNull
    public final android.widget.TextView tvDetail;
    @annotation.NonNull
    public final android.widget.TextView tvMyPresets;
    @annotation.NonNull
    public final android.widget.TextView tvSaveTip;
    @annotation.NonNull
    public final android.widget.TextView tvTitle;

    /**
     * The view order here must match the generated subclass's call. Renamed parameters are mapped
     * to fields by position, not by name.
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



    public static PresetDialogBinding bind(@annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static PresetDialogBinding bind(@annotation.NonNull android.view.View view, @annotation.Nullable java.lang.Object component) {
        // The cast holds only for a view inflated from dialog_preset.
        return (PresetDialogBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.dialog_preset);
    }

    @annotation.NonNull
    public static PresetDialogBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @annotation.NonNull
    public static PresetDialogBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @annotation.NonNull
    public static PresetDialogBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @annotation.Nullable java.lang.Object component) {
        return (PresetDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.dialog_preset, root, attachToRoot, component);
    }



    @Deprecated
    @annotation.NonNull
    public static PresetDialogBinding inflate(@annotation.NonNull android.view.LayoutInflater inflater, @annotation.Nullable java.lang.Object component) {
        // The result is detached from any parent, so the caller must attach it, for example as a
        // dialog content view.
        return (PresetDialogBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.dialog_preset, null, false, component);
    }



    /**
     * Implementations should store into mPresets, because that is the field getPresets reads.
     */
    public abstract void setPresets(@annotation.Nullable androidx.lifecycle.Q_2<app.preset.ui.PresetDialogUi> Presets);
    @annotation.Nullable
    public androidx.lifecycle.Q_2<app.preset.ui.PresetDialogUi> getPresets() {
        return mPresets;
    }


    public abstract void setClickProxy(@annotation.Nullable com.dorratec.vega.preset.PresetDialog.ClickProxy ClickProxy);
    @annotation.Nullable
    public com.dorratec.vega.preset.PresetDialog.ClickProxy getClickProxy() {
        return mClickProxy;
    }
}
