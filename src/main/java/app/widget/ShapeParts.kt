package app.widget

import com.google.android.material.shape.AbsoluteCornerSize
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.CutCornerTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.RoundedCornerTreatment
import com.google.android.material.shape.CornerTreatment

/** Material shape parts used by WidgetStateHolder's shape-like constructor. */
typealias DefaultCorner = RoundedCornerTreatment
typealias AlternateCorner = CutCornerTreatment
typealias SizeValue = AbsoluteCornerSize
typealias CornerValue = CornerSize

/** A plain edge; the argument is kept only to tell the edges apart. */
class CounterValue(@JvmField val mode: Int) : EdgeTreatment()

/**
 * The four corners, four corner sizes and four edges of a shape, copied out of a
 * WidgetStateHolder by toStateHolder.
 */
class WidgetStateSnapshot(@JvmField val mode: Int) {
    @JvmField var corner1: CornerTreatment? = null
    @JvmField var corner2: CornerTreatment? = null
    @JvmField var corner3: CornerTreatment? = null
    @JvmField var corner4: CornerTreatment? = null
    @JvmField var size1: CornerValue? = null
    @JvmField var size2: CornerValue? = null
    @JvmField var size3: CornerValue? = null
    @JvmField var size4: CornerValue? = null
    @JvmField var counter1: CounterValue? = null
    @JvmField var counter2: CounterValue? = null
    @JvmField var counter3: CounterValue? = null
    @JvmField var counter4: CounterValue? = null
}
