/*
 * Gives typed access to the three views of the fragment_share_studio layout, a
 * RefreshLoadingLayout, a RecyclerView and a MaterialToolbar, and carries one bindable TeamMember.
 * Every bind and inflate overload reaches ViewDataBinding.bind or inflateInternal with the id from
 * AppResources.LayoutIds, and the short forms add DataBindingUtil's default component.
 * getTeamMember returns only what a subclass's setTeamMember has stored in mTeamMember.
 */
package app.databinding;

/**
 * Abstract, so the concrete subclass supplies setTeamMember and applies the member to the views.
 */
public abstract class ShareStudioFragmentBinding extends androidx.databinding.ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.recyclerview.widget.RecyclerView rvShareStudio;
    @androidx.annotation.NonNull
    public final com.google.android.material.appbar.MaterialToolbar toolbar;
    /**
     * Public and mutable so the setter implementation can assign it; it is null before the first
     * set.
     */
    @androidx.databinding.Bindable
    public com.dorratec.vega.data.team.bean.TeamMember mTeamMember;
    @androidx.annotation.NonNull
    public final com.dorratec.vega.widget.RefreshLoadingLayout refreshLayout;

    /**
     * The parameters start with refreshLayout, unlike the field order, so positional callers must
     * follow this list; each argument is stored in the same-named field.
     */
    public ShareStudioFragmentBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.dorratec.vega.widget.RefreshLoadingLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvShareStudio, com.google.android.material.appbar.MaterialToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvShareStudio = rvShareStudio;
        this.toolbar = toolbar;
    }



    /**
     * Binds through the default component; the deprecated overload does the layout-id lookup and
     * the cast.
     */
    public static ShareStudioFragmentBinding bind(@androidx.annotation.NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    public static ShareStudioFragmentBinding bind(@androidx.annotation.NonNull android.view.View view, @androidx.annotation.Nullable java.lang.Object component) {
        return (ShareStudioFragmentBinding)androidx.databinding.ViewDataBinding.bind(component, view, com.dorratec.vega.AppResources.LayoutIds.fragment_share_studio);
    }

    @androidx.annotation.NonNull
    public static ShareStudioFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    /**
     * When attachToRoot is false, root only lends layout parameters, as LayoutInflater defines.
     */
    @androidx.annotation.NonNull
    public static ShareStudioFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static ShareStudioFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable java.lang.Object component) {
        return (ShareStudioFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.fragment_share_studio, root, attachToRoot, component);
    }



    @Deprecated
    @androidx.annotation.NonNull
    public static ShareStudioFragmentBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable java.lang.Object component) {
        // A null parent and false return a detached root without parent layout parameters.
        return (ShareStudioFragmentBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.fragment_share_studio, null, false, component);
    }



    /**
     * Abstract; getTeamMember reflects whatever this setter leaves in mTeamMember.
     */
    public abstract void setTeamMember(@androidx.annotation.Nullable com.dorratec.vega.data.team.bean.TeamMember TeamMember);
    @androidx.annotation.Nullable
    public com.dorratec.vega.data.team.bean.TeamMember getTeamMember() {
        return mTeamMember;
    }
}
