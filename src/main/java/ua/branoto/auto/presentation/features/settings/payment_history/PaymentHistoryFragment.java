/*
 * Shows a payment-history list: the fragment builds its view binding, attaches a list adapter with
 * spacing, and collects the view model's UI state for as long as its lifecycle lasts. The base
 * class drives the order: createBinding supplies the binding that initViews later reads, and
 * createViewModel and onAfterCreate both read the view model through the same lazy holder.
 */
package ua.branoto.auto.presentation.features.settings.payment_history;

import app.clicks.DefaultViewModelFactoryLambda;
import app.clicks.ViewModelStoreProvider;

import app.decoration.SpacingItemDecoration;

import app.device.convert.BackPressedUtils;
import app.device.transfer.FragmentArgumentProvider;

import app.dialog.BaseViewModel;

import coroutines.CoroutineLauncher;

import lazy.LazyValue;

import app.net.tls.ContextChecks;

import app.settings.codes.StoreOwnerSupplier;

import app.branoto.security.AppSecurityHelper;

import binding.BindingHolder;
import views.ViewFinder;

import app.ui.bindings.LoadingListBinding;

import V4.ClassReferences;

import payment.history.HiltBaseFragment;
import payment.history.PaymentHistoryAdapter;
import payment.history.PaymentHistoryObserver;
import payment.history.PaymentHistoryViewModel;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.measurement.DisplayUnits;

import ua.branoto.auto.R;

public final class PaymentHistoryFragment
        extends HiltBaseFragment<LoadingListBinding> {

    public final AppSecurityHelper viewModel29;
    public final PaymentHistoryAdapter adapter;

    /**
     * The view model is not built here; the holder created below resolves it the first time
     * getValue is called, after the fragment can reach its view-model store.
     */
    public PaymentHistoryFragment() {
        FragmentArgumentProvider argsProvider = new FragmentArgumentProvider(26, this);
        LazyValue lazy = BackPressedUtils.createLazy(new ViewModelStoreProvider(argsProvider, 24));
        this.viewModel29 = ContextChecks.createViewModelLazy(
                this,
                ClassReferences.kotlinClass(PaymentHistoryViewModel.class),
                new StoreOwnerSupplier(lazy, 18),
                new StoreOwnerSupplier(lazy, 19),
                new DefaultViewModelFactoryLambda(this, lazy, 24)
        );
        this.adapter = new PaymentHistoryAdapter();
    }

    @Override
    public final BindingHolder createBinding() {
        // Inflating with a null parent and attachToRoot false leaves the view detached, so the
        // base class can place it itself.
        View view = getLayoutInflater().inflate(R.layout.paged_list_layout, null, false);
        // id always names the view being checked, so the exception below names the first one
        // missing; for example, if the progress bar exists but the recycler does not, id is
        // itemRecycler when the throw is reached.
        int id = R.id.itemProgress;
        ProgressBar itemProgress = (ProgressBar) ViewFinder.findView(R.id.itemProgress, view);
        if (itemProgress != null) {
            id = R.id.itemRecycler;
            RecyclerView itemRecycler = (RecyclerView) ViewFinder.findView(R.id.itemRecycler, view);
            if (itemRecycler != null) {
                // The layout root must be a FrameLayout, or this cast throws ClassCastException.
                return new LoadingListBinding((FrameLayout) view, itemProgress, itemRecycler);
            }
        }
        // Reached only when a lookup above returned null.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final BaseViewModel createViewModel() {
        return (PaymentHistoryViewModel) this.viewModel29.getValue();
    }

    @Override
    public final void initViews() {
        // Needs binding to be set already, so createBinding must have run before this method.
        RecyclerView itemRecycler = ((LoadingListBinding) binding).itemRecycler;
        itemRecycler.setAdapter(this.adapter);
        // Spacing of 16 dp is converted to pixels for the current display before it is passed to
        // the decoration.
        itemRecycler.addItemDecoration(
                new SpacingItemDecoration(0, 0, 0, DisplayUnits.dpToPx(16), 7)
        );
    }

    @Override
    public final void onAfterCreate() {
        PaymentHistoryViewModel viewModel = (PaymentHistoryViewModel) this.viewModel29.getValue();
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The collector runs in the lifecycle scope, so it is cancelled when the fragment's
        // lifecycle is destroyed.
        CoroutineLauncher.launch(lifecycleScope, null, new PaymentHistoryObserver(
                this, viewModel.uiState, null, this
        ), 3);
    }
}
