/*
 * Forwards a value only when its selected key is not equivalent to the key held in the shared
 * memory. A sentinel marks that no key has been stored yet.
 */
package distinct

internal class DistinctUntilChangedCollector<T>(
    private val config: DistinctConfig<T>,
    private val memory: DistinctMemory<T>,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val newKey = config.keySelector(value)

        val prev = memory.value

        // UNCHANGED marks that no key has been stored yet
        val same = prev !== UNCHANGED
                && config.areEquivalent(prev, newKey)

        if (same) {
            return
        } else {
            // The key is stored before downstream emits, so later values compare against it even
            // if downstream throws.
            memory.value = newKey
        }

        downstream.emit(value)
    }
}
