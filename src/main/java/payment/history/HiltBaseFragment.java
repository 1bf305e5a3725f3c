/*
 * Supplies Hilt's context and component plumbing for a fragment base: the host context is wrapped
 * once in a FragmentContextWrapper, a FragmentComponentManager is built lazily, and the default
 * ViewModel factory goes through Hilt. Both onAttach overloads create the wrapper, then on first
 * attach fetch the component as a PaymentHistoryFragmentInjector, so subclasses must be
 * PaymentHistoryFragment. Once the wrapper exists, getContext and inflated views see it instead of
 * the raw host context.
 */
package payment.history;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import androidx.lifecycle.ViewModelProvider;

import app.dialog.BaseBindingFragment;
import app.util.AppHelpers;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.FragmentContextWrapper;
import ua.branoto.auto.presentation.features.settings.payment_history.PaymentHistoryFragment;
import dagger.hilt.internal.GeneratedComponentManager;
import w3.NavUtils;

public abstract class HiltBaseFragment<T> extends BaseBindingFragment<T>
    implements GeneratedComponentManager {
  /**
   * Created once in ensureInjected, bound to the first host, and returned by getContext.
   */
  public FragmentContextWrapper componentManager;

  /**
   * Set from NavUtils.isContextFixDisabled; when true, getContext keeps returning the wrapper
   * after the host context is gone.
   */
  public boolean contextReady;

  /**
   * Volatile for the double-checked creation in generatedComponent.
   */
  public volatile FragmentComponentManager generatedComponent;

  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads so the component lookup runs once.
   */
  public boolean injectionDone = false;

  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    boolean sameActivity;
    // A first attach always passes; later attaches must be to the activity the existing wrapper
    // was built from, since ensureInjected never rebuilds it.
    if (componentManager == null) {
      sameActivity = true;
    } else if (FragmentComponentManager.findActivity(componentManager)
        == activity) {
      sameActivity = true;
    } else {
      sameActivity = false;
    }
    AppHelpers.checkState(sameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureInjected();
    if (!injectionDone) {
      injectionDone = true;
      // These casts tie the base to PaymentHistoryFragment; any other subclass fails here with
      // ClassCastException.
      PaymentHistoryFragmentInjector injector = (PaymentHistoryFragmentInjector) generatedComponent();
      PaymentHistoryFragment fragment = (PaymentHistoryFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }

  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureInjected();
    if (!injectionDone) {
      injectionDone = true;
      PaymentHistoryFragmentInjector injector = (PaymentHistoryFragmentInjector) generatedComponent();
      PaymentHistoryFragment fragment = (PaymentHistoryFragment) this;
      // only checks that the component is present
      injector.getClass();
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(bundle);
    // Views inflated through this fragment get a wrapper context built from the base inflater.
    return baseInflater.cloneInContext(new FragmentContextWrapper(baseInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The manager is created at most once; the component itself is asked from the manager on each
    // call.
    if (generatedComponent == null) {
      synchronized (componentLock) {
        if (generatedComponent == null) {
          generatedComponent = new FragmentComponentManager(this);
        }
      }
    }
    return generatedComponent.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Context getContext() {
    // Null only when there is no host context and contextReady is false; otherwise the wrapper,
    // created if needed.
    if (super.getContext() == null && !contextReady) {
      return null;
    }
    ensureInjected();
    return componentManager;
  }

  public final void ensureInjected() {
    // Built once from the current host context; later calls keep it.
    if (componentManager == null) {
      componentManager = new FragmentContextWrapper(super.getContext(), this);
      contextReady = NavUtils.isContextFixDisabled(super.getContext());
    }
  }
}
