package app.math

/** Number conversions of rule results. */
object NumberUtils {
    /** The double as an int, toward zero; NaN gives 0 and infinities the int limits. */
    @JvmStatic
    fun doubleToInt(value: Double): Int = value.toInt()
}
