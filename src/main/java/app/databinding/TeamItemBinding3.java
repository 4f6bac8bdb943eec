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
    public static TeamItemBinding3 bind(@g.N_2 View root) {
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
    public static TeamItemBinding3 bind(@g.N_2 View root,
            @g.P_2 Object component) {
        // The cast succeeds only when TEAM_ITEM maps to a subclass of this type; any other layout
        // id fails here.
        return (TeamItemBinding3)ViewDataBinding.bind(component, root, AppResources.LayoutIds.TEAM_ITEM);
    }

    /**
     * Inflates the layout for a TeamItem with the layout inflater and the default
     * {@link androidx.databinding.DataBindingComponent}.
     *
     * @param inflater The layout inflater used to inflate the layout.
     * @return The binding of the inflated layout.
     */
    @g.N_2
    public static TeamItemBinding3 inflate(@g.N_2 LayoutInflater inflater) {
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
    @g.N_2
    public static TeamItemBinding3 inflate(@g.N_2 LayoutInflater inflater,
            @g.P_2 ViewGroup root, boolean attachToRoot) {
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
    @g.N_2
    public static TeamItemBinding3 inflate(@g.N_2 LayoutInflater inflater,
            @g.P_2 ViewGroup root, boolean attachToRoot, @g.P_2 Object component) {
        // A null root skips attaching even if attachToRoot is true.
        return (TeamItemBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TEAM_ITEM, root, attachToRoot,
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
    @g.N_2
    public static TeamItemBinding3 inflate(@g.N_2 LayoutInflater inflater,
            @g.P_2 Object component) {
        // No parent is used, so the root view's layout params come only from the layout itself.
        return (TeamItemBinding3)ViewDataBinding.inflateInternal(inflater, AppResources.LayoutIds.TEAM_ITEM, null, false,
            component);
    }

    /**
     * Implementations keep the team and schedule a rebind; writing the public field skips the
     * refresh.
     */
    public abstract void setTeam(@g.P_2 Team team);
    @g.P_2
    public Team getTeam() {
        return team;
    }
    @Bindable
    public Team team;

    @g.N_2
    public final ConstraintLayout layout;

    @g.N_2
    public final ImageView ivDrag;

    @g.N_2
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
