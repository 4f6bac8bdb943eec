/*
 * Gives typed access to the views of the fragment_all_preset layout and carries two bindable
 * variables: a StateFlow of AllPresetFragmentUi and a DialogActions click proxy. Every static bind
 * and inflate overload ends in ViewDataBinding.bind or inflateInternal with that one layout id,
 * and the shorter overloads fill in DataBindingUtil's default component. The getters only read the
 * m-prefixed fields, so they see a value only after a subclass's setter has stored it.
 */
package app.databinding;

import com.dorratec.vega.R;

/**
 * Abstract, so a concrete subclass must supply setPresetData, setClickProxy and the
 * executeBindings work that pushes their values into the views.
 */
public abstract class AllPresetFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final android.view.View divider;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineEnd;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineStart;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibBack;
    @androidx.annotation.NonNull
    public final android.widget.ImageButton ibManage;
    /**
     * Left public and mutable so the subclass setter can assign it; it stays null until that
     * setter runs.
     */
    @androidx.databinding.Bindable
    public kotlinx.coroutines.flow.StateFlow<app.preset.ui.AllPresetFragmentUi> mPresetData;
    @androidx.databinding.Bindable
    public com.dorratec.vega.preset.all.AllPresetFragment.DialogActions mClickProxy;
    @androidx.annotation.NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvAllSelected;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvCollect;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvDelete;
    @androidx.annotation.NonNull
    public final android.widget.TextView tvTitle;
    @androidx.annotation.NonNull
    public final androidx.viewpager2.widget.ViewPager2 vpType;

    /**
     * Each view argument is stored in the field of the same name, so callers must pass them in
     * exactly this order; _localFieldCount goes to ViewDataBinding as the number of observable
     * slots it will track.
     */
    public AllPresetFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View divider, androidx.constraintlayout.widget.Guideline guidelineEnd, androidx.constraintlayout.widget.Guideline guidelineStart, android.widget.ImageButton ibBack, android.widget.ImageButton ibManage, com.google.android.material.tabs.TabLayout tabLayout, android.widget.TextView tvAllSelected, android.widget.TextView tvCollect, android.widget.TextView tvDelete, android.widget.TextView tvTitle, androidx.viewpager2.widget.ViewPager2 vpType
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.ibBack = ibBack;
        this.ibManage = ibManage;
        this.tabLayout = tabLayout;
        this.tvAllSelected = tvAllSelected;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvTitle = tvTitle;
        this.vpType = vpType;
    }



    /**
     * Uses the default component; the two-argument overload does the actual bind against
     * fragment_all_preset and casts the result to this type.
     */
    public static AllPresetFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static AllPresetFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (AllPresetFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_all_preset);
    }

    @androidx.annotation.NonNull
    public static AllPresetFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    /**
     * As with LayoutInflater, when attachToRoot is false the root only lends layout parameters and
     * the new view is not added to it.
     */
    @androidx.annotation.NonNull
    public static AllPresetFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static AllPresetFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (AllPresetFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_preset, root, attachToRoot, component);
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static AllPresetFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and false mean the returned root view is neither attached nor given parent
        // layout parameters.
        return (AllPresetFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_all_preset, null, false, component);
    }



    /**
     * Abstract, so the implementation decides how the StateFlow is observed; getPresetData returns
     * whatever that implementation leaves in mPresetData, possibly null.
     */
    public abstract void setPresetData(@androidx.annotation.Nullable kotlinx.coroutines.flow.StateFlow<app.preset.ui.AllPresetFragmentUi> PresetData);
    @androidx.annotation.Nullable
    public kotlinx.coroutines.flow.StateFlow<app.preset.ui.AllPresetFragmentUi> getPresetData() {
        return mPresetData;
    }


    public abstract void setClickProxy(@androidx.annotation.Nullable com.dorratec.vega.preset.all.AllPresetFragment.DialogActions ClickProxy);
    @androidx.annotation.Nullable
    public com.dorratec.vega.preset.all.AllPresetFragment.DialogActions getClickProxy() {
        return mClickProxy;
    }
}
