/*
 * Abstract data-binding holder for the list_page layout: a list with swipe refresh, a toolbar, and
 * empty and network-error status views. The constructor stores the eleven views it receives. The
 * static inflate and bind overloads resolve to ViewDataBinding.inflateInternal or the base bind
 * lookup for R.layout.list_page. It declares no bindable variables, so callers drive these views
 * directly through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.R;

public abstract class ListPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout statusRetryLayout;

  @NonNull
  public final FrameLayout container;

  /**
   * A ConstraintLayout Group toggles the visibility of the views it references together, so the
   * empty state can be shown or hidden as one unit.
   */
  @NonNull
  public final Group emptyGroup;

  /**
   * Same mechanism as emptyGroup, used for the network-error views.
   */
  @NonNull
  public final Group netErrorGroup;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final ImageView statusRetryImage;

  /**
   * Wraps the message list to provide pull-to-refresh.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView messageList;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView statusDescription;

  @NonNull
  public final TextView statusRetryText;

  /**
   * Parameters map to fields by position, not by name. Passing them in another order stores views
   * in the wrong fields without any error here.
   */
  public ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clStatusRetry, FrameLayout flContainer, Group groupEmpty,
      Group groupNetError, ImageView ivStatus, ImageView ivStatusRetry,
      SwipeRefreshLayout refreshLayout, RecyclerView rvMessages, MaterialToolbar toolbar,
      TextView tvStatusDescription, TextView tvStatusRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusRetryLayout = clStatusRetry;
    this.container = flContainer;
    this.emptyGroup = groupEmpty;
    this.netErrorGroup = groupNetError;
    this.statusImage = ivStatus;
    this.statusRetryImage = ivStatusRetry;
    this.refreshLayout = refreshLayout;
    this.messageList = rvMessages;
    this.toolbar = toolbar;
    this.statusDescription = tvStatusDescription;
    this.statusRetryText = tvStatusRetry;
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id here fixes which layout every inflate overload in this class produces.
    return ViewDataBinding.<ListPageBinding>inflateInternal(inflater, R.layout.list_page, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListPageBinding>inflateInternal(inflater, R.layout.list_page, null, false, component);
  }

  public static ListPageBinding bind(@NonNull View view) {
    // Binds a view already inflated from list_page, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by R.layout.list_page, and its result is cast to this type.
    return (ListPageBinding)bind(component, view, R.layout.list_page);
  }
}
