@file:OptIn(kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi::class)

package distinct


import kotlinx.coroutines.flow.MutableSharedFlow as KMutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow as KMutableStateFlow
import kotlinx.coroutines.flow.StateFlow as KStateFlow

/**
 * kotlinx's MutableStateFlow with the shrunk member names the app calls: g compareAndSet, h set,
 * i and updateState set when expect is null and compare-and-set otherwise, update and setValue the
 * same, setValueIfEquals compareAndSet.
 */
interface MutableStateFlow : KMutableStateFlow<Any?> {
    fun g(expect: Any?, update: Any?): Boolean = compareAndSet(expect, update)

    fun h(value: Any?) {
        this.value = value
    }

    fun updateState(expect: Any?, value: Any?): Boolean {
        if (expect == null) {
            this.value = value
            return true
        }
        return compareAndSet(expect, value)
    }

    fun i(expect: Any?, value: Any?): Boolean = updateState(expect, value)

    fun update(expect: Any?, value: Any?): Boolean = updateState(expect, value)

    /** Sets value when expect is null, compare-and-set otherwise (as updateState). */
    fun setValue(expect: Any?, value: Any?): Boolean = updateState(expect, value)

    /** Compare-and-set: value replaces expect only while expect is still held. */
    fun setValueIfEquals(expect: Any?, value: Any?): Boolean = compareAndSet(expect, value)
}

/** State-flow names the app's callers use; each is a MutableStateFlow. */
interface w_2 : MutableStateFlow
interface u_2 : MutableStateFlow
interface StateFlow : MutableStateFlow
interface MutableStateHolder : MutableStateFlow
interface ObservableState : MutableStateFlow
interface StateCell : MutableStateFlow
interface StateHolder : MutableStateFlow
interface ValueFlow : MutableStateFlow
interface StateFlowHolder : MutableStateFlow

/** kotlinx's MutableSharedFlow, under the name its callers import. */
interface MutableSharedFlow : KMutableSharedFlow<Any?>

/** Hands all work to a kotlinx MutableSharedFlow. */
class SharedFlowImpl(delegate: KMutableSharedFlow<Any?>) : MutableSharedFlow, KMutableSharedFlow<Any?> by delegate

/**
 * The one state-flow object behind every state-holder name the app uses (in distinct, flow, q9,
 * state and i5): it hands all work to a kotlinx MutableStateFlow. A view made over another of these
 * shares that flow's state; the fields a, d, flow, source, state and stateFlow all name the flow
 * whose state is held.
 */
open class StateFlowImpl private constructor(
    @JvmField val delegate: KMutableStateFlow<Any?>,
    holder: StateFlowImpl?,
) : MutableStateFlow, w_2, u_2, StateFlow, MutableStateHolder, ObservableState, StateCell, StateHolder,
    ValueFlow, StateFlowHolder,
    q9.q_2, q9.o_2,
    flow.MutableState, flow.MutableStateHolder, flow.MutableValueFlow, flow.ReadOnlyStateFlow, flow.ReadableState,
    flow.StateFlowImpl, flow.StateHolder, flow.StateSource, flow.ValueFlow,
    state.MutableState, state.MutableStateHolder,
    i5.w_2, i5.u_2,
    KMutableStateFlow<Any?> by delegate {

    @JvmField val a: StateFlowImpl = holder ?: this
    @JvmField val d: StateFlowImpl = holder ?: this
    @JvmField val flow: StateFlowImpl = holder ?: this
    @JvmField val source: StateFlowImpl = holder ?: this
    @JvmField val state: StateFlowImpl = holder ?: this
    @JvmField val stateFlow: StateFlowImpl = holder ?: this

    /** A new state flow holding initialValue. */
    constructor(initialValue: Any?) : this(kotlinx.coroutines.flow.MutableStateFlow(initialValue), null)

    /** A view over another flow: reads and writes go to that flow's state. */
    @Suppress("UNCHECKED_CAST")
    constructor(other: KStateFlow<*>) : this(
        if (other is StateFlowImpl) other.delegate else other as KMutableStateFlow<Any?>,
        other as? StateFlowImpl,
    )

    override fun toString(): String = "StateFlow($value)"
}

/** Views over a state flow, under the names their callers use. */
open class ReadonlyStateFlow(source: KStateFlow<*>) : StateFlowImpl(source)
open class GeozoneStateLiveData(source: KStateFlow<*>) : StateFlowImpl(source)
open class o(source: KStateFlow<*>) : StateFlowImpl(source)
