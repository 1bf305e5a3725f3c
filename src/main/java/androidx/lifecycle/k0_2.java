package androidx.lifecycle;

/**
 * ViewModelStoreOwner under its shrunk name; h is getViewModelStore.
 */
public interface k0_2 extends ViewModelStoreOwner {
    default ViewModelStore h() {
        return getViewModelStore();
    }
}
