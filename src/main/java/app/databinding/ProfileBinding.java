/*
 * Binds the views of the profile screen layout, including a name input, a photo view, a save
 * button and a toolbar, to typed fields. It carries a ProfileFragment.SaveHandler in the bindable
 * listener field. The layout id comes from LayoutIds.profile rather than R.layout, and every
 * inflate and bind path uses that one id. The short factory forms pass DataBindingUtil's default
 * component to the deprecated component-taking forms. The concrete subclass implements
 * setListener, and getListener only returns what sits in listener.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources.LayoutIds;
import com.dorratec.vega.me.profile.ProfileFragment;
import com.dorratec.vega.widget.RoundCircleImageView;

public abstract class ProfileBinding extends ViewDataBinding {

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final RoundCircleImageView photoView;

    @NonNull
    public final TextView saveButton;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView nameTipsText;

    @NonNull
    public final TextView photoTipsText;

    /**
     * Public, so callers can set it directly and skip setListener; getListener returns this field
     * either way, and it is null until one of the two sets it.
     */
    @Bindable
    public ProfileFragment.SaveHandler listener;

    /**
     * Views are assigned to the fields of the same name, so the argument order must match this
     * parameter list.
     */
    public ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
            , EditText nameInput, RoundCircleImageView photoView, TextView saveButton,
            MaterialToolbar toolbar, TextView nameTipsText, TextView photoTipsText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameInput = nameInput;
        this.photoView = photoView;
        this.saveButton = saveButton;
        this.toolbar = toolbar;
        this.nameTipsText = nameTipsText;
        this.photoTipsText = photoTipsText;
    }

    @NonNull
    public static ProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent or attachment; the caller adds the root to a container.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileBinding inflateWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Shared end point for the root-taking path; inflateWithComponent and bindWithComponent
        // use the same LayoutIds.profile value.
        return ViewDataBinding.inflateInternal(
                inflater, LayoutIds.profile, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ProfileBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(
                inflater, LayoutIds.profile, null, false, component);
    }

    public static ProfileBinding bind(@NonNull View view) {
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProfileBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of a LayoutIds.profile inflation, so the binding found
        // for that id is a ProfileBinding.
        return (ProfileBinding) ViewDataBinding.bind(component, view, LayoutIds.profile);
    }

    public abstract void setListener(@Nullable ProfileFragment.SaveHandler listener);

    @Nullable
    public ProfileFragment.SaveHandler getListener() {
        return this.listener;
    }
}
