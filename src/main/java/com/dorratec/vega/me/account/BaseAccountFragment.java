/*
 * Base fragment that supplies AccountFragment's Hilt wiring: a lazily built
 * FragmentComponentManager, a context wrapper around the host context, Hilt's default view-model
 * factory, and an inflater cloned into the wrapped context. Either onAttach overload first sets up
 * the wrapper, then runs a one-time injection step. That step casts this to AccountFragment, so
 * any other subclass fails the cast.
 */
package com.dorratec.vega.me.account;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import base.BaseFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class BaseAccountFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding>
      implements dagger.hilt.internal.GeneratedComponentManagerHolder {
   public ContextWrapper contextWrapper;
   public boolean hasHiltContext;
   public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public Context getContext() {
      // Before attachment this returns null, unless hasHiltContext (set when FragmentGetContextFix
      // is disabled) keeps the wrapper coming back. Otherwise it makes sure the wrapper exists and
      // returns it instead of the raw context.
      if (super.getContext() == null && !this.hasHiltContext) {
         return null;
      }
      this.initializeContext();
      return this.contextWrapper;
   }

   @Override
   public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager is set, and the
      // second check inside the lock stops two threads from each creating one.
      if (this.componentManager == null) {
         Object lock = this.componentManagerLock;
         synchronized (lock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }
      return this.componentManager;
   }

   public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
      return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
   }

   @Override
   @androidx.annotation.MainThread
   @androidx.annotation.CallSuper
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper contextWrapper = this.contextWrapper;
      // A repeat attach is accepted only when the existing wrapper resolves to this same activity.
      // A different activity means the fragment outlived its host, and checkState throws.
      dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeContext();
      this.injectFragment();
   }

   @Override
   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      this.initializeContext();
      this.injectFragment();
   }

   private void initializeContext() {
      // Built only once, so later attaches reuse it; this is why onAttach(Activity) checks that
      // the activity matches.
      if (this.contextWrapper == null) {
         Context context = super.getContext();
         this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
         this.hasHiltContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public void injectFragment() {
      // The flag limits the step to a single run, even though both onAttach overloads call it.
      if (!this.injected) {
         this.injected = true;
         AccountFragmentComponent component = (AccountFragmentComponent) this.generatedComponent();
         AccountFragment fragment = (AccountFragment) this;
         // Only the component is checked for null; nothing is injected here.
         component.getClass();
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
      // Cloning the inflater into the wrapped context makes views inflated here see a context tied
      // to this fragment.
      return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }
}
