/*
 * Binds the member layout: a ConstraintLayout containing an info icon, a name text, a
 * RoundCircleImageView and a second text view. Unlike the other bindings in this package shown
 * here, it resolves its layout id through AppResources.LayoutIds.member instead of R.layout. Every
 * inflate and bind path uses that same id. With no bindable variables, callers set text and images
 * on the fields directly.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorratec.vega.widget.RoundCircleImageView;

public abstract class MemberBinding extends ViewDataBinding {

    /**
     * Outer container of the member row. It is final and assigned once, like the other four view
     * references.
     */
    @NonNull
    public final ConstraintLayout memberLayout;
    @NonNull
    public final ImageView infoImage;
    @NonNull
    public final TextView nameText;
    /**
     * Circular image view, declared with the app's own RoundCircleImageView type rather than a
     * plain ImageView.
     */
    @NonNull
    public final RoundCircleImageView memberImage;
    @NonNull
    public final TextView createText;

    public MemberBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout memberLayout, ImageView infoImage, TextView nameText,
            RoundCircleImageView memberImage, TextView createText) {
        // The root view and local field count go to the base class before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.memberLayout = memberLayout;
        this.infoImage = infoImage;
        this.nameText = nameText;
        this.memberImage = memberImage;
        this.createText = createText;
    }

    @NonNull
    public static MemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MemberBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component and no parent, so the caller attaches the returned
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The id from AppResources.LayoutIds.member must be the layout whose tree holds these five
        // views, since the fields are filled from that tree.
        return ViewDataBinding.<MemberBinding>inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.member, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static MemberBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<MemberBinding>inflateInternal(inflater, com.dorratec.vega.AppResources.LayoutIds.member, null, false, component);
    }

    public static MemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MemberBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the same AppResources id to the base bind. The cast holds only for views inflated
        // from that layout.
        return (MemberBinding)bind(component, view, com.dorratec.vega.AppResources.LayoutIds.member);
    }
}
