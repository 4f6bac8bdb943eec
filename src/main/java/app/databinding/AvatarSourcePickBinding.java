/*
 * Binds the views of the dialog_avatar_source_pick layout to typed fields and carries the dialog's
 * ActionHandler as a bindable variable. Callers get an instance in one of two ways: they inflate
 * the layout through the static inflate methods, or they wrap an already inflated root view with
 * bind. Each short form fills in DataBindingUtil's default component and forwards to its
 * component-taking twin. The concrete subclass supplies setListener, and it must store into
 * listener for getListener to see the handler.
 */
package app.databinding;

import com.dorratec.vega.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.me.profile.AvatarSourcePickDialog;

public abstract class AvatarSourcePickBinding extends ViewDataBinding {

    /**
     * Stays null until setListener's implementation assigns it; getListener reads it directly with
     * no fallback.
     */
    @Bindable
    protected AvatarSourcePickDialog.ActionHandler listener;

    @NonNull
    public final View divider;

    @NonNull
    public final FrameLayout albumLayout;

    @NonNull
    public final FrameLayout photoLayout;

    @NonNull
    public final ImageView albumIcon;

    @NonNull
    public final ImageView photoIcon;

    @NonNull
    public final TextView titleText;

    /**
     * _localFieldCount is handed to ViewDataBinding; each view argument is kept as given in the
     * final field of the same name.
     */
    public AvatarSourcePickBinding(Object _bindingComponent, View _root, int _localFieldCount
            , View divider, FrameLayout albumLayout, FrameLayout photoLayout, ImageView albumIcon,
            ImageView photoIcon, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.albumLayout = albumLayout;
        this.photoLayout = photoLayout;
        this.albumIcon = albumIcon;
        this.photoIcon = photoIcon;
        this.titleText = titleText;
    }

    @NonNull
    public static AvatarSourcePickBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AvatarSourcePickBinding inflateWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AvatarSourcePickBinding inflateWithRootAndComponent(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Both inflate paths end in inflateInternal with the same layout id, which
        // bindWithComponent also uses, so all three must name the same layout.
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_avatar_source_pick, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AvatarSourcePickBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, R.layout.dialog_avatar_source_pick, null, false, component);
    }

    public static AvatarSourcePickBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AvatarSourcePickBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast relies on view being the root of a dialog_avatar_source_pick inflation, so the
        // binding found for that layout id is of this type.
        return (AvatarSourcePickBinding) ViewDataBinding.bind(component, view, R.layout.dialog_avatar_source_pick);
    }

    public abstract void setListener(@Nullable AvatarSourcePickDialog.ActionHandler listener);

    @Nullable
    public AvatarSourcePickDialog.ActionHandler getListener() {
        return this.listener;
    }
}
