/*
 * Abstract binding for the card_time layout: it holds a card view, a time text view and the
 * bindable item that a subclass turns into view state. Every static inflate and bind overload ends
 * in the library's inflateInternal or bind with R.layout.card_time. The overloads without a
 * component argument pass DataBindingUtil's default one. Callers get a view tree plus this object,
 * then call setItem to fill it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import lang.adapters.MelnoZaUnitItemUi;
import com.dorratec.vega.R;

public abstract class CardTimeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView timeText;

  /**
   * Written through setItem, whose subclass implementation must also mark the binding dirty so the
   * views refresh; getItem just returns this field.
   */
  @Bindable
  public MelnoZaUnitItemUi mItem;

  /**
   * The two views arrive already cast from the subclass's bindings array, and this constructor
   * only stores them under the names callers use.
   */
  public CardTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView layoutDragging, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = layoutDragging;
    this.timeText = tvTime;
  }

  public abstract void setItem(@Nullable MelnoZaUnitItemUi item);

  @Nullable
  public MelnoZaUnitItemUi getItem() {
    return mItem;
  }

  @NonNull
  public static CardTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CardTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CardTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CardTimeBinding>inflateInternal(inflater, R.layout.card_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CardTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CardTimeBinding>inflateInternal(inflater, R.layout.card_time, null, false, component);
  }

  public static CardTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CardTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CardTimeBinding)ViewDataBinding.bind(component, view, R.layout.card_time);
  }
}
