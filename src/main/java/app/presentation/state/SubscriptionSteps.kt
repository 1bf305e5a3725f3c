package app.presentation.state

import app.coroutines.steps.DeferredAction

/** Hands a call's outcome to onError or onValue, exactly one of them. */
fun <L, R> DeferredAction<L, R>.step(onError: (L) -> Unit, onValue: (R) -> Unit) {
    select(onError, onValue)
}
