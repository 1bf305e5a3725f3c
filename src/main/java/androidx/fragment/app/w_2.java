package androidx.fragment.app;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.MenuProvider;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.k0_2;
import androidx.lifecycle.k_2;

/**
 * The app's activity base under the shrunk FragmentActivity name: k adds a menu provider for
 * an owner's lifetime, t removes it, m is the default view-model factory.
 */
public abstract class w_2 extends AppCompatActivity implements k0_2, k_2 {
    public w_2() {
        super();
    }

    public w_2(int contentLayoutId) {
        super(contentLayoutId);
    }

    public final void k(MenuProvider provider, LifecycleOwner owner) {
        addMenuProvider(provider, owner);
    }

    public final void t(MenuProvider provider) {
        removeMenuProvider(provider);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return m();
    }

    @Override
    public h0_2 m() {
        return h0_2.of(super.getDefaultViewModelProviderFactory());
    }
}
