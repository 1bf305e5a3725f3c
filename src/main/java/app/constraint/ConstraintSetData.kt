package app.constraint

import android.content.Context
import android.util.AttributeSet

/** A constraint set read from XML: its entries by view id. */
class ConstraintSetData {
    @JvmField
    val constraints: MutableMap<Int, ConstraintEntry> = HashMap()

    companion object {
        /**
         * The entry a Constraint, Guideline, Barrier or ConstraintOverride tag describes: its
         * android:id (a resource reference) names the view, and its attributes fill the layout
         * section. An id that cannot be resolved gives -1.
         */
        @JvmStatic
        fun fromAttributes(context: Context, attrs: AttributeSet, isOverride: Boolean): ConstraintEntry {
            var viewId = -1
            for (i in 0 until attrs.attributeCount) {
                if (attrs.getAttributeName(i) == "id") {
                    viewId = attrs.getAttributeResourceValue(i, -1)
                    if (viewId == -1) {
                        val value = attrs.getAttributeValue(i)
                        val name = value?.substringAfter('/')
                        if (name != null) {
                            viewId = context.resources.getIdentifier(name, "id", context.packageName)
                                .takeIf { it != 0 } ?: -1
                        }
                    }
                }
            }
            val entry = ConstraintEntry(viewId, isOverride)
            entry.layout.load(context, attrs)
            return entry
        }
    }
}
