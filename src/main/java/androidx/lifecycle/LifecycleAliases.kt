package androidx.lifecycle

/** LifecycleOwner under the shrunk name Kotlin callers use. */
typealias x_2 = LifecycleOwner

/** Lifecycle.State under the shrunk name Kotlin callers use. */
typealias p_2 = Lifecycle.State
