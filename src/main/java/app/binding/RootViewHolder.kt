package app.binding

import android.view.View

/** A view binding: the root view of the views it holds. */
interface RootViewHolder {
    fun getView(): View
}
