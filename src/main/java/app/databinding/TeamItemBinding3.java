package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.AppResources;
import com.dorratec.vega.data.team.bean.Team;

/**
 * Base binding for the team item layout, with one bindable Team variable and the three views that
 * layout exposes.
 */
public abstract class TeamItemBinding3 extends ViewDataBinding {

    /**
     * Binds the layout for a TeamItem to the provided view using the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @return The binding of the layout.
     */
    public static TeamItemBinding3 bind(@androidx.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the layout for a TeamItem to the provided view and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param root a view which is a root of the layout.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the layout.
     */
    @Deprecated
    public static TeamItemBinding3 bind(@androidx.annotation.NonNull View root,
            @androidx.annotation.Nullable Object component) {
        // The cast succeeds only when TEAM_ITEM maps to a subclass of this type; any other layout
        // id fails here.
        return (TeamItemBinding3)ViewDataBinding.bind(component, root, com.dorratec.vega.R.layout.team_item3);
    }

    /**
     * Inflates the layout for a TeamItem with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static TeamItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout for a TeamItem with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout to or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @return The binding of the inflated layout.
     */
    @androidx.annotation.NonNull
    public static TeamItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates and binds the layout for a TeamItem with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param root The parent to attach the inflated layout or {@code null} to skip attach.
     * @param attachToRoot Whether to attach the inflated view to the parent or not.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TeamItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
        // A null root skips attaching even if attachToRoot is true.
        return (TeamItemBinding3)ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.team_item3, root, attachToRoot,
            component);
    }

    /**
     * Inflates and binds the layout for a TeamItem with the layout inflater and the optional
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the view.
     * @param component The bindings to use or {@code null} for the default bindings.
     * @return The binding of the inflated layout.
     */
    @Deprecated
    @androidx.annotation.NonNull
    public static TeamItemBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // No parent is used, so the root view's layout params come only from the layout itself.
        return (TeamItemBinding3)ViewDataBinding.inflateInternal(inflater, com.dorratec.vega.R.layout.team_item3, null, false,
            component);
    }

    /**
     * Implementations keep the team and schedule a rebind; writing the public field skips the
     * refresh.
     */
    public abstract void setTeam(@androidx.annotation.Nullable Team team);
    @androidx.annotation.Nullable
    public Team getTeam() {
        return team;
    }
    @Bindable
    protected Team team;

    @androidx.annotation.NonNull
    public final ConstraintLayout layout;

    @androidx.annotation.NonNull
    public final ImageView ivDrag;

    @androidx.annotation.NonNull
    public final TextView tvTeamName;
    /**
     * The constructor parameter clRoot is stored as layout, so field and argument names differ.
     */
    public TeamItemBinding3(Object _bindingComponent, View _root,
          int _localFieldCount, ConstraintLayout clRoot, ImageView ivDrag,
          TextView tvTeamName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = clRoot;
        this.ivDrag = ivDrag;
        this.tvTeamName = tvTeamName;
    }
}
