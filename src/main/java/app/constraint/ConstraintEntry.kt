package app.constraint

import android.content.Context
import android.util.AttributeSet

/**
 * The constraints of one view as a constraint-set XML gives them: the view's id, and each section
 * (Layout, Motion, PropertySet, Transform) as the attributes its tag carried.
 */
class ConstraintEntry(@JvmField var viewId: Int, @JvmField val isOverride: Boolean) {
    @JvmField
    val layout = Section()
    @JvmField
    val motion = Section()
    @JvmField
    val propertySet = Section()
    @JvmField
    val transform = Section()
    /** Custom attributes and methods by name. */
    @JvmField
    val customAttributes: MutableMap<String, Any?> = HashMap()

    /** One section: its attributes by name, as written in the XML. */
    class Section {
        @JvmField
        var isGuideline = false
        /** 1 for a barrier. */
        @JvmField
        var helperType = 0
        @JvmField
        val attributes: MutableMap<String, String?> = HashMap()

        fun load(context: Context, attrs: AttributeSet) {
            for (i in 0 until attrs.attributeCount) {
                attributes[attrs.getAttributeName(i)] = attrs.getAttributeValue(i)
            }
        }
    }
}
