package com.dorratec.vega.controlcenter;

import base.BaseFragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dc.a_2;

import g.K_2;
import g.i_2;

import ic.g_2;
import ic.p_2;

import rc.d_2;
import rc.f_2;

/**
 * Base for ControlCenterFragment that supplies a wrapped context, a lazily built component manager
 * and one-time injection on attach.
 */
public abstract class HiltControlCenterFragment<DataBinding extends ViewDataBinding> extends BaseFragment<DataBinding> implements d_2 {

   public ContextWrapper contextWrapper;
   public boolean disableGetContext;
   public volatile g_2 componentManager;
   public final Object componentManagerLock = new Object();
   public boolean injected = false;

   
   /**
    * Built once; later attaches reuse the same wrapper, which is what the check in Q0 compares
    * against.
    */
   private void initContext() {
      if (contextWrapper == null) {
         Context context = super.F();
         contextWrapper = new p_2.a_2(context, this);
         disableGetContext = a_2.a(super.F());
      }
   }

   
   @Override
   public ViewModelProvider.Factory D() {
      return DefaultViewModelFactories.getFragmentFactory(this, super.D());
   }

   
   @Override
   public Context F() {
      // Returns null before attach unless the flag read in initContext allows handing out the
      // wrapper anyway.
      if (super.F() == null && !disableGetContext) {
         return null;
      } else {
         this.initContext();
         return this.contextWrapper;
      }
   }

   
   @Override
   public final g_2 K() {
      // Double-checked locking; componentManager is volatile so a thread skipping the lock still
      // sees a fully built manager.
      if (componentManager == null) {
         synchronized (componentManagerLock) {
            if (componentManager == null) {
               componentManager = this.createComponentManager();
            }
         }
      }

      return componentManager;
   }

   
   public g_2 createComponentManager() {
      return new g_2(this);
   }

   
   @Override
   @K_2
   @i_2
   public void Q0(Activity activity) {
      // Marks the superclass callback as called.
      H = true;
      // Fails if the fragment is attached again to a different activity than the one its wrapper
      // was built from.
      f_2.d(
              contextWrapper == null
                      || g_2.d(contextWrapper) == activity,
              "onAttach called multiple times with different Context! Hilt Fragments"
                      + " should not be retained.");
      this.initContext();
      // Context must be set up before inject, because inject reaches the component through x().
      this.inject();
   }

   
   @Override
   @i_2
   public void R0(final Context context) {
      super.R0(context);
      this.initContext();
      this.inject();
   }

   
   public void inject() {
      // Guards against injecting twice when both attach callbacks run.
      if (!injected) {
         injected = true;
         ControlCenterInjector injector = ((ControlCenterInjector) this.x());
         ControlCenterFragment fragment = (ControlCenterFragment) this;
         // Nothing to inject; only requires the component to be present.
         injector.getClass();
      }
   }

   @Override
   public LayoutInflater d1(final Bundle savedInstanceState) {
      LayoutInflater superLayoutInflater = U(savedInstanceState);
      // Clones the inflater so views inflated by this fragment see the wrapped context.
      return superLayoutInflater.cloneInContext(new p_2.a_2(superLayoutInflater, this));
   }

   
   @Override
   public final Object x() {
      return this.K().x();
   }
}
