package app.state

/** The state of a queued piece of work: in progress, succeeded or failed. */
open class WorkState
