package binding;

import android.view.View;

/**
 * A view binding whose classes supply getRoot(); c() hands on to it, so a BindingHolder serves
 * wherever the fragments' bases expect their binding.
 */
public interface BindingHolder extends G0.a_2 {
    @Override
    View getRoot();

    @Override
    default View c() {
        return getRoot();
    }
}
