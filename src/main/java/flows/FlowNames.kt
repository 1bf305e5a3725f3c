package flows

import kotlinx.coroutines.flow.StateFlow as KStateFlow

/** A read-only view over a screen's state flow, under the name its callers import: it shares that flow's state. */
open class FlowSource(source: KStateFlow<*>) : distinct.o(source)
