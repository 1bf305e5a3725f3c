package app.map

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * The map screen's state sources as one Flow: a Flow is used as it is, a LiveData emits each
 * non-null value it holds while collected (it is observed on the collector's thread, the main one
 * for the screen's lifecycle scope).
 */
@Suppress("UNCHECKED_CAST")
fun anyFlowOf(source: Any): Flow<Any> = when (source) {
    is Flow<*> -> source as Flow<Any>
    is LiveData<*> -> callbackFlow {
        val observer = Observer<Any?> { value -> if (value != null) trySend(value) }
        (source as LiveData<Any?>).observeForever(observer)
        awaitClose { source.removeObserver(observer) }
    }
    else -> throw IllegalArgumentException("Not a flow or LiveData: $source")
}
