package app.constraint

import android.content.Context
import org.xmlpull.v1.XmlPullParser

/** Reads a CustomAttribute or CustomMethod tag into attributes: attributeName (or methodName) to its value. */
object CustomAttributes {
    @JvmStatic
    fun parse(context: Context, parser: XmlPullParser, attributes: MutableMap<String, Any?>) {
        var name: String? = null
        var value: String? = null
        for (i in 0 until parser.attributeCount) {
            when (val key = parser.getAttributeName(i)) {
                "attributeName", "methodName" -> name = parser.getAttributeValue(i)
                else -> if (key.startsWith("custom")) value = parser.getAttributeValue(i)
            }
        }
        if (name != null) attributes[name] = value
    }
}
