/*
 * Holds a list screen's views: a frame root with a central progress bar and a recycler view, plus
 * root as a second name for the frame.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class RecyclerListBinding implements ViewBinding, binding.BindingHolder {
   public final FrameLayout rootView;
   public final ProgressBar centralProgressBar;
   public final RecyclerView recyclerView;
   /** The same view as rootView, under the name the all-commands screen reads. */
   public final FrameLayout root;

   public RecyclerListBinding(FrameLayout rootView, ProgressBar centralProgressBar, RecyclerView recyclerView) {
      this.rootView = rootView;
      this.centralProgressBar = centralProgressBar;
      this.recyclerView = recyclerView;
      // Taken from the parameter rather than the field, which is the same reference, so root and
      // rootView are always one object.
      this.root = rootView;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
