/*
 * Gives typed access to the views of the account layout. The static inflate calls build a new view
 * tree together with its binding, while bind wraps a view already inflated from that layout. The
 * single field exposes the container view that hosts fragments.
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
import androidx.fragment.app.FragmentContainerView;

public abstract class AccountBinding2 extends ViewDataBinding {

    /**
     * Fragment host view taken from the inflated tree. It is final, so it keeps pointing at this
     * instance even if the hierarchy later changes.
     */
    @NonNull
    public final FragmentContainerView fragmentContainer;

    public AccountBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static AccountBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The plain overloads forward to the deprecated ones and supply whatever component
        // DataBindingUtil holds as its default. This keeps the layout id in one place per path.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AccountBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AccountBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false and a non-null root, the root only supplies layout parameters.
        // With true, the new tree is also added to the root.
        return ViewDataBinding.<AccountBinding2>inflateInternal(inflater, R.layout.account, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AccountBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<AccountBinding2>inflateInternal(inflater, R.layout.account, null, false, component);
    }

    public static AccountBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AccountBinding2 bind(@NonNull View view, @Nullable Object component) {
        return (AccountBinding2)bind(component, view, R.layout.account);
    }
}
