package app.views

import android.view.View

/** Finds a view by id under root (root included); null when there is none. */
object ChildViews {
    @JvmStatic
    fun find(id: Int, root: View): View? = root.findViewById(id)
}
