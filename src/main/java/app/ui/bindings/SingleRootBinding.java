/*
 * Wraps a layout whose only bound view is its ConstraintLayout root, plus an int kind that getRoot
 * switches on. inflate builds one from a fixed layout resource with kind 1, and the three-argument
 * overload can also attach the result to a parent.
 */
package app.ui.bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SingleRootBinding implements ViewBinding, binding.BindingHolder {
   public final int kind;
   public final ConstraintLayout rootLayout;

   public SingleRootBinding(ConstraintLayout rootLayout, int kind) {
      this.kind = kind;
      this.rootLayout = rootLayout;
   }

   public static SingleRootBinding inflate(LayoutInflater inflater, ViewGroup parent) {
      // Passes attachToRoot false, so parent only supplies layout parameters and the view is not
      // added to it.
      View view = inflater.inflate(2131558607, parent, false);
      if (view == null) {
         throw new NullPointerException("rootView");
      } else {
         // A ClassCastException follows here if the inflated root is not a ConstraintLayout.
         return new SingleRootBinding((ConstraintLayout)view, 1);
      }
   }

   @Override
   public final View getRoot() {
      // Both branches return rootLayout, so every kind value gives the same root.
      switch (this.kind) {
         case 0:
            return this.rootLayout;
         default:
            return this.rootLayout;
      }
   }

    /** As inflate(inflater, parent), then added to parent when attachToParent is set. */
    public static SingleRootBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        SingleRootBinding binding = inflate(inflater, parent);
        // Adds the view only when asked and parent is non-null; with a null parent and
        // attachToParent true, the binding comes back unattached instead of failing.
        if (attachToParent && parent != null) {
            parent.addView(binding.getRoot());
        }
        return binding;
    }
}
