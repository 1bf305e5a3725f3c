package corner

/** A corner of a Material shape. */
typealias Corner = com.google.android.material.shape.CornerTreatment
