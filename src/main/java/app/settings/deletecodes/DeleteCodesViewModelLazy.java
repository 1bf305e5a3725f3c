/*
 * Supplies the two things a view model lookup needs, the ViewModelStore and the CreationExtras,
 * from an owner held in a lazy value. One class serves many call sites, and the index given at
 * construction picks which of the two invoke returns. The lazy value is read on every invoke. It
 * must hold a ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.settings.deletecodes;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import lazy.LazyValue;

import h0.EmptyCreationExtras;

import U4.ActionCallback;

import runtime.LambdaBase;

public final class DeleteCodesViewModelLazy extends LambdaBase implements ActionCallback {
	/**
	 * Fixed per instance: indices 0 to 16 alternate between store and extras, and every other
	 * value returns extras.
	 */
	public final int index;
	/**
	 * Holds the owner; getValue is called on each invoke, not at construction.
	 */
	public final LazyValue viewModelLazy;

	public DeleteCodesViewModelLazy(LazyValue lazyValue, int i) {
		super(0);
		this.index = i;
		this.viewModelLazy = lazyValue;
	}

	// Even indices supply the view model store, odd ones the creation extras
	@Override
	public final Object invoke() {
		switch (index) {
			case 0:
				// Returns the owner's own ViewModelStore, so view models kept in it live as long
				// as that store.
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 1:
				ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner) viewModelLazy.getValue();
				// An owner without a default factory gets EmptyCreationExtras instead of null; a
				// Fragment owner, which implements HasDefaultViewModelProviderFactory, returns its
				// own defaults.
				HasDefaultViewModelProviderFactory factoryOwner = viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner : null;
				return factoryOwner != null ? factoryOwner.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 2:
				// Indices 2 to 16 repeat the 0 and 1 pair, with no difference in behaviour.
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 3:
				ViewModelStoreOwner viewModelStoreOwner2 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner2 = viewModelStoreOwner2 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner2 : null;
				return factoryOwner2 != null ? factoryOwner2.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 4:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 5:
				ViewModelStoreOwner viewModelStoreOwner3 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner3 = viewModelStoreOwner3 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner3 : null;
				return factoryOwner3 != null ? factoryOwner3.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 6:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 7:
				ViewModelStoreOwner viewModelStoreOwner4 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner4 = viewModelStoreOwner4 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner4 : null;
				return factoryOwner4 != null ? factoryOwner4.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 8:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 9:
				ViewModelStoreOwner viewModelStoreOwner5 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner5 = viewModelStoreOwner5 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner5 : null;
				return factoryOwner5 != null ? factoryOwner5.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 10:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 11:
				ViewModelStoreOwner viewModelStoreOwner6 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner6 = viewModelStoreOwner6 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner6 : null;
				return factoryOwner6 != null ? factoryOwner6.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 12:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 13:
				ViewModelStoreOwner viewModelStoreOwner7 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner7 = viewModelStoreOwner7 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner7 : null;
				return factoryOwner7 != null ? factoryOwner7.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 14:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			case 15:
				ViewModelStoreOwner viewModelStoreOwner8 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner8 = viewModelStoreOwner8 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner8 : null;
				return factoryOwner8 != null ? factoryOwner8.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
			case 16:
				return ((ViewModelStoreOwner) viewModelLazy.getValue()).getViewModelStore();
			// Any index above 16 or below 0 lands here; for example 18 returns creation extras
			// even though it is even.
			default:
				ViewModelStoreOwner viewModelStoreOwner9 = (ViewModelStoreOwner) viewModelLazy.getValue();
				HasDefaultViewModelProviderFactory factoryOwner9 = viewModelStoreOwner9 instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) viewModelStoreOwner9 : null;
				return factoryOwner9 != null ? factoryOwner9.getDefaultViewModelCreationExtras() : EmptyCreationExtras.INSTANCE;
		}
	}
}
