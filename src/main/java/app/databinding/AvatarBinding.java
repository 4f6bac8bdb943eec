/*
 * Wraps the item_color_point layout in a binding whose single field is a circular image view. The
 * inflate overloads create a new tree, bind wraps an existing one, and every path names the same
 * layout id.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.widget.RoundCircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {

    /**
     * Circular image from the inflated layout. Being final, it is not updated if a different view
     * is later swapped into the hierarchy.
     */
    @NonNull
    public final RoundCircleImageView avatarImage;

    public AvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RoundCircleImageView avatarImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the top-level view's layout parameters are not applied, and the
        // caller has to add the returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.item_color_point, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AvatarBinding>inflateInternal(inflater, R.layout.item_color_point, null, false, component);
    }

    public static AvatarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id passed here is the one the view is matched against, so the cast holds only
        // for a view that came from item_color_point.
        return (AvatarBinding)bind(component, view, R.layout.item_color_point);
    }
}
