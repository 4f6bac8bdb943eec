/*
 * Binds the message layout to a MessageFragment.NavigationHandler presenter, routing taps on the
 * general and personal message texts to it. Two ClickCallback listeners carry source ids 1 and 2
 * back into handleClick, which reads the presenter at tap time. executeBindings applies the
 * toolbar margin and attaches both listeners only on a full invalidation. A later presenter change
 * needs no rebinding, because the listeners look the field up on each tap.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.dorratec.vega.AppResources;
import com.dorratec.vega.message.MessageFragment;

import binding.BindingAdapterKt;
import app.listener.ClickCallback;

public class MessageToolbarBinding extends MessageListBinding implements ClickCallback.ClickHandler {
   @androidx.annotation.Nullable
   public static final ViewDataBinding.IncludedLayouts includes = null;
   @androidx.annotation.Nullable
   public static final SparseIntArray viewsWithIds = new SparseIntArray();
   public long dirtyFlags;
   @androidx.annotation.NonNull
   public final ConstraintLayout rootLayout;
   /**
    * Carries source id 2, which handleClick routes to onPersonalMessageClick; it is attached to
    * tvPersonalMessage.
    */
   @androidx.annotation.Nullable
   public final View.OnClickListener backClickListener;
   /**
    * Carries source id 1, which handleClick routes to onGeneralMessageClick; it is attached to
    * tvGeneralMessage.
    */
   @androidx.annotation.Nullable
   public final View.OnClickListener generalClickListener;

   static {
      // These ids fill slots 4 to 6 of the 7-slot bindings array; slots 0 to 3 are the views cast
      // in the constructor.
      viewsWithIds.put(AppResources.id.tv_message_label, 4);
      viewsWithIds.put(AppResources.id.v_message_line, 5);
      viewsWithIds.put(AppResources.id.tv_message_hint, 6);
   }

   public MessageToolbarBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
   }

   public MessageToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Zero local fields, since nothing here is observed, which is why onFieldChange always
      // returns false.
      super(bindingComponent, root, 0, (MaterialToolbar)bindings[1], (TextView)bindings[2], (TextView)bindings[4], (TextView)bindings[3], (TextView)bindings[6], (View)bindings[5]);
      this.dirtyFlags = -1L;
      this.rootLayout = (ConstraintLayout)bindings[0];
      this.rootLayout.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      this.tvGeneralMessage.setTag((Object)null);
      this.tvPersonalMessage.setTag((Object)null);
      this.setRootTag(root);
      // Both listeners must exist before the first executeBindings attaches them.
      this.backClickListener = new ClickCallback(this, 2);
      this.generalClickListener = new ClickCallback(this, 1);
      this.invalidateAll();
   }

   @Override
   public boolean hasPendingBindings() {
       synchronized(this){
           return this.dirtyFlags != 0L;
       }
   }

   @Override
   public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
      if (15 == variableId) {
         this.setPresenter((MessageFragment.NavigationHandler)variable);
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 is the only bit executeBindings tests.
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final void handleClick(int sourceId, View callbackArg_0) {
      switch (sourceId) {
         case 1:
            // The presenter is read once into a local; when it is null the tap does nothing.
            MessageFragment.NavigationHandler presenter = this.presenter;
            if (presenter != null) {
               presenter.onGeneralMessageClick();
            }
            break;
         case 2:
            MessageFragment.NavigationHandler personalPresenter = this.presenter;
            if (personalPresenter != null) {
               personalPresenter.onPersonalMessageClick();
            }
      }

   }

   @Override
   public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   public void setPresenter(@androidx.annotation.Nullable MessageFragment.NavigationHandler ClickProxy) {
      this.presenter = ClickProxy;
      synchronized(this) {
         // Bit 1 is never tested in executeBindings, so setting a presenter only leads to an empty
         // pass; the listeners already read the new field.
         this.dirtyFlags |= 1L;
      }

      this.notifyPropertyChanged(15);
      super.requestRebind();
   }

   @Override
   public void executeBindings() {
       long dirtyFlags;
       synchronized(this) {
           dirtyFlags = this.dirtyFlags;
           this.dirtyFlags = 0L;
       }
      // Runs only when bit 2 is set, that is after invalidateAll, so the margin and the listeners
      // are applied once per full invalidation.
      if ((2L & dirtyFlags) != 0L) {
         BindingAdapterKt.bindStatusBarTopMargin(this.toolbar, 0);
         this.tvGeneralMessage.setOnClickListener(this.generalClickListener);
         this.tvPersonalMessage.setOnClickListener(this.backClickListener);
      }

   }
}
