package app.lifecycle;

import androidx.lifecycle.LifecycleOwner;

/** A dialog with its own lifecycle (a bottom sheet), which coroutines can wait on. */
public interface LifecycleHost extends LifecycleOwner {
}
