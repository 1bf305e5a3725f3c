package bindings;

import android.view.View;

/**
 * Binding of a container whose single content is another binding (an included layout); kind tells
 * which container it is.
 */
public final class ContainerBinding implements binding.BindingHolder {
    public final View rootView;
    public final int kind;
    public final Object content;

    public ContainerBinding(View rootView, int kind, Object content) {
        this.rootView = rootView;
        this.kind = kind;
        this.content = content;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
