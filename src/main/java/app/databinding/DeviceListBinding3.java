/*
 * Gives typed access to the views of layout_device_list, among them two RecyclerViews for
 * selectable and selected entries, and offers static methods that bind an existing view or inflate
 * the layout. It declares no bindable variables, so it has no setters and holds only view
 * references. The entry points without a component pass DataBindingUtil's default one to the
 * overloads that call ViewDataBinding and cast.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorratec.vega.R;

public abstract class DeviceListBinding3 extends ViewDataBinding {
    @NonNull
    public final Button editButton;
    @NonNull
    public final ConstraintLayout deviceListLayout;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RecyclerView selectableList;
    @NonNull
    public final RecyclerView selectedList;
    @NonNull
    public final TextView selectableText;
    @NonNull
    public final TextView selectedText;
    @NonNull
    public final TextView titleText;

    public DeviceListBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , Button btEdit
            , ConstraintLayout clDeviceList
            , Guideline glEnd
            , Guideline glStart
            , ImageView ivBack
            , RecyclerView rvDeviceListSelectable
            , RecyclerView rvDeviceListSelected
            , TextView tvDeviceSelectable
            , TextView tvDeviceSelected
            , TextView tvTitle
    ) {
        // Each argument is stored by position into the field at the same place.
        // rvDeviceListSelectable and rvDeviceListSelected are both RecyclerViews, and
        // tvDeviceSelectable, tvDeviceSelected and tvTitle are all TextViews. Swapping arguments
        // would therefore compile yet wire the lists or labels the wrong way round.
        super(_bindingComponent, _root, _localFieldCount);
        this.editButton = btEdit;
        this.deviceListLayout = clDeviceList;
        this.endGuideline = glEnd;
        this.startGuideline = glStart;
        this.backImage = ivBack;
        this.selectableList = rvDeviceListSelectable;
        this.selectedList = rvDeviceListSelected;
        this.selectableText = tvDeviceSelectable;
        this.selectedText = tvDeviceSelected;
        this.titleText = tvTitle;
    }

    public static DeviceListBinding3 bindView(@NonNull View view) {
        return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DeviceListBinding3 bindViewWithComponent(@NonNull View view
            , @Nullable Object component) {
        // The cast throws ClassCastException when the binding found for view is of another class.
        return (DeviceListBinding3) ViewDataBinding.bind(component, view, R.layout.layout_device_list);
    }

    @NonNull
    public static DeviceListBinding3 inflateLayout(@NonNull LayoutInflater inflater) {
        return inflateLayoutWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceListBinding3 inflateLayoutWithRoot(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; only the component is defaulted.
        return inflateLayoutWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DeviceListBinding3 inflateLayoutWithRootAndComponent(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object component) {
        // With attachToRoot true the view joins root; with false, root only supplies layout
        // parameters.
        return (DeviceListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_list
                , root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static DeviceListBinding3 inflateLayoutWithComponent(@NonNull LayoutInflater inflater
            , @Nullable Object component) {
        // No parent and no attach, so the result is detached.
        return (DeviceListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.layout_device_list
                , null, false, component);
    }
}
