/*
 * Ties ColorMatchingFragment to a Hilt fragment component. On attach it wraps the host context,
 * lazily builds a single FragmentComponentManager, and casts that manager's component to
 * ColorMatchingInjector once. getContext returns the same wrapped context, and the layout inflater
 * is cloned into it, so inflated views and view models resolve through that component. The public
 * fields hold this state across calls, and the injected flag keeps injection to one run even when
 * both onAttach overloads fire.
 */
package com.dorratec.vega.controlcenter.colormatching;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.flags.FragmentGetContextFix;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class ColorMatchingHiltFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements GeneratedComponentManagerHolder {

   /**
    * Built once by initContext and reused afterwards, including on any later attach to the same
    * Activity.
    */
   public ContextWrapper contextWrapper;
   /**
    * Stays false until the first wrap, so getContext returns null while the fragment has no host.
    */
   public boolean disableGetContext;
   /**
    * Volatile so that the double-checked read in componentManager sees a fully built manager
    * without taking the lock.
    */
   public volatile FragmentComponentManager componentManager;
   public final Object componentManagerLock = new Object();
   /**
    * Guards inject, which is reached from both onAttach overloads in one attach.
    */
   public boolean injected = false;

   
   private void initContext() {
      // The null check makes this a one-time setup; later calls keep the first wrapper and flag.
      if (contextWrapper == null) {
         Context context = super.getContext();
         contextWrapper = FragmentComponentManager.createContextWrapper(context, this);
         disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   
   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   
   @Override
   public Context getContext() {
      // After detach, super.getContext is null: with the flag false this returns null, with it
      // true the old wrapper is returned instead.
      if (super.getContext() == null && !disableGetContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   
   @Override
   public final FragmentComponentManager componentManager() {
      // Double-checked locking: the unlocked check avoids the lock once the manager exists, and
      // the locked check stops two threads from each creating one.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = this.createComponentManager();
            }
         }
      }

      return componentManager;
   }

   
   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   
   @Override
   @MainThread
   @CallSuper
   public void onAttach(Activity activity) {
      // Marks the superclass callback as called.
      super.onAttach(activity);
      // A repeat attach must target the Activity the wrapper was built for; otherwise checkState
      // throws with this message.
      Preconditions.checkState(
              contextWrapper == null
                      || FragmentComponentManager.findActivity(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      this.initContext();
      this.inject();
   }

   
   @Override
   @CallSuper
   public void onAttach(final Context context) {
      super.onAttach(context);
      this.initContext();
      this.inject();
   }

   
   public void inject() {
      if (!injected) {
         injected = true;
         // Throws ClassCastException if the component does not implement ColorMatchingInjector, so
         // a wrongly installed component fails at attach.
         ColorMatchingInjector injector = ((ColorMatchingInjector) this.generatedComponent());
         // The cast fails fast if this base class is extended by anything other than
         // ColorMatchingFragment.
         ColorMatchingFragment fragment = (ColorMatchingFragment) this;
         // Nothing to inject; only requires the component to be present.
         injector.getClass();
      }
   }

   @Override
   public LayoutInflater onGetLayoutInflater(final Bundle savedInstanceState) {
      LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
      // Views inflated through the clone receive the wrapped context, so they can reach the
      // fragment's component.
      return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
   }

   
   @Override
   public final Object generatedComponent() {
      // The first call builds the manager through componentManager; later calls reuse it.
      return this.componentManager().generatedComponent();
   }
}
