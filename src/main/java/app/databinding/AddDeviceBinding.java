/*
 * Gives typed access to the views of the fragment_add_device layout and holds one bindable view
 * model. The views are a recycler view, two constraint layouts, image and text views, two buttons
 * and an animation view. Every static bind and inflate overload funnels into ViewDataBinding with
 * that layout id, and the overloads without a component argument fill it in from
 * DataBindingUtil.getDefaultComponent(). A concrete subclass passes the view instances into the
 * constructor and implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.airbnb.lottie.LottieAnimationView;
import com.dorratec.vega.R;
import com.dorratec.vega.studio.device.AddDeviceViewModel;

/**
 * 添加设备界面
 */
public abstract class AddDeviceBinding extends ViewDataBinding {
    @NonNull
    public final Button btAdd;
    @NonNull
    public final ConstraintLayout clDeviceList;
    @NonNull
    public final ConstraintLayout clEmpty;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivRefresh;
    @NonNull
    public final LottieAnimationView laScan;
    @NonNull
    public final RecyclerView rvDeviceList;
    @NonNull
    public final TextView tvHint1;
    @NonNull
    public final TextView tvHint2;
    @NonNull
    public final TextView tvSelect;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final Button btNext;
    /**
     * Bindable view model. Only the abstract setViewModel is declared to write it, so getViewModel
     * returns null until that implementation stores a value.
     */
    @Bindable
    protected AddDeviceViewModel viewModel;

    /**
     * The three leading arguments go straight to ViewDataBinding. The remaining views are kept in
     * final fields, so each reference is fixed for the life of the binding.
     */
    public AddDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btAdd, ConstraintLayout clDeviceList,
                               ConstraintLayout clEmpty, ImageView ivBack, ImageView ivRefresh, LottieAnimationView laScan,
                               RecyclerView rvDeviceList, TextView tvHint1, TextView tvHint2, TextView tvSelect,
                               TextView tvTitle, Button btNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAdd = btAdd;
        this.clDeviceList = clDeviceList;
        this.clEmpty = clEmpty;
        this.ivBack = ivBack;
        this.ivRefresh = ivRefresh;
        this.laScan = laScan;
        this.rvDeviceList = rvDeviceList;
        this.tvHint1 = tvHint1;
        this.tvHint2 = tvHint2;
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
        this.btNext = btNext;
    }

    public static AddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AddDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view against the fragment_add_device layout id; the cast only
        // holds when the view was built from that layout.
        return (AddDeviceBinding) bind(component, view, R.layout.fragment_add_device);
    }

    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only lends layout parameters; with true the inflated
        // tree is added to it.
        return (AddDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_device
                , root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static AddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout's root comes back detached and the caller must
        // place it in a hierarchy.
        return (AddDeviceBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_device
                , null, false, component);
    }

    @Nullable
    public AddDeviceViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable AddDeviceViewModel ViewModel);
}
