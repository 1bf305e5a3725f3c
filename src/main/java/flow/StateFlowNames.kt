package flow

import kotlinx.coroutines.flow.StateFlow as KStateFlow

/** State-flow names the app's callers use; see distinct.MutableStateFlow. */
interface MutableState : distinct.MutableStateFlow
interface MutableStateHolder : distinct.MutableStateFlow
interface MutableValueFlow : distinct.MutableStateFlow
interface ReadOnlyStateFlow : distinct.MutableStateFlow
interface ReadableState : distinct.MutableStateFlow
interface StateFlowImpl : distinct.MutableStateFlow
interface StateHolder : distinct.MutableStateFlow
interface StateSource : distinct.MutableStateFlow
interface ValueFlow : distinct.MutableStateFlow

/** Views over a state flow, under the names their callers use: each shares that flow's state. */
open class ReadOnlyState(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
open class ReadOnlyStateHolder(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
open class ReadOnlyValueFlow(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
open class ReadonlyStateFlow(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
open class StateFlowHolder(source: KStateFlow<*>) : distinct.StateFlowImpl(source)
