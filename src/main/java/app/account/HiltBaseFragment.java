/*
 * Hilt base for a binding fragment. It builds its component manager lazily under a lock and wraps
 * both the fragment's context and its layout inflater in FragmentContextWrapper. It also routes
 * the default view-model factory through E_2.j. Both attach paths, onAttach(Context) and
 * H(Activity), call contextReady and then run the one-time injected step, so whichever runs first
 * does the work. getContext returns the wrapper made by contextReady, not the base context.
 */
package app.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.E_2;
import androidx.lifecycle.h0_2;

import app.dialog.BaseBindingFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import app.util.AppHelpers;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;

import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T> implements GeneratedComponentManager {
   public FragmentContextWrapper componentManager;
   public boolean contextFixDisabled;
   public final Object generatedComponentLock = new Object();
   public volatile FragmentComponentManager generatedComponentManager;
   public boolean injected = false;

   @Override
   public final Object generatedComponent() {
      // This is double-checked locking. The volatile field lets the unlocked first check skip the
      // lock once the manager is set. The second check under generatedComponentLock stops two
      // threads from each building a manager.
      if (this.generatedComponentManager == null) {
         Object lock = this.generatedComponentLock;
         synchronized (lock) {
            if (this.generatedComponentManager == null) {
               this.generatedComponentManager = new FragmentComponentManager(this);
            }
         }
      }

      return this.generatedComponentManager.generatedComponent();
   }

   @Override
   public final Context getContext() {
      // With no base context, this returns null unless contextFixDisabled is true. In that case it
      // falls through to contextReady and the stored wrapper.
      if (super.getContext() == null && !this.contextFixDisabled) {
         return null;
      }

      this.contextReady();
      return this.componentManager;
   }

   @Override
   public final h0_2 getDefaultViewModelProviderFactory() {
      return m();
   }

   /** The Hilt factory also under the base's name m(), which the view-model lazies ask for. */
   @Override
   public final h0_2 m() {
      return E_2.j(this, super.m());
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated here use a clone of the base inflater whose context is a
      // FragmentContextWrapper over this fragment.
      return inflater.cloneInContext(new FragmentContextWrapper(inflater, this));
   }

   @Override
   public final void H(Activity activity) {
      this.P = true;
      FragmentContextWrapper wrapper = this.componentManager;
      // Fails when a wrapper already exists and belongs to a different activity, as happens when
      // the fragment is attached again to a new activity.
      AppHelpers.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.contextReady();
      // injected makes this step run once across both attach paths. The cast requires this
      // fragment to be an AccountPasswordFragment.
      if (!this.injected) {
         this.injected = true;
         ClickListenerFactory factory = (ClickListenerFactory) this.generatedComponent();
         AccountPasswordFragment fragment = (AccountPasswordFragment) this;
         factory.getClass();
      }
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.contextReady();
      if (!this.injected) {
         this.injected = true;
         ClickListenerFactory factory = (ClickListenerFactory) this.generatedComponent();
         AccountPasswordFragment fragment = (AccountPasswordFragment) this;
         factory.getClass();
      }
   }

   public final void contextReady() {
      // The wrapper is made only once; later calls keep the first wrapper and the
      // contextFixDisabled value read with it.
      if (this.componentManager == null) {
         Context context = super.getContext();
         this.componentManager = new FragmentContextWrapper(context, this);
         this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }
}
