package R;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * A view and all its descendants, depth first (the view first), as the descendants walk yields
 * them; the continuation slot of the shrunk sequence block is unused.
 */
public final class c0_2 implements Iterable<View> {
    private final View root;

    public c0_2(View root, Object completion) {
        this.root = root;
    }

    @Override
    public Iterator<View> iterator() {
        List<View> views = new ArrayList<>();
        ArrayDeque<View> stack = new ArrayDeque<>();
        stack.push(root);
        while (!stack.isEmpty()) {
            View view = stack.pop();
            views.add(view);
            if (view instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) view;
                for (int i = group.getChildCount() - 1; i >= 0; i--) {
                    stack.push(group.getChildAt(i));
                }
            }
        }
        return views.iterator();
    }
}
