/*
 * Holds a coroutine context as a chain where each node keeps one element and a left part with
 * everything added before it. The innermost left is a single element or another context that is
 * not a CombinedContext. Lookups walk from the newest element toward the left. Fold visits the
 * leftmost element first. Equality ignores order and compares sizes and membership.
 */
package app.coroutine.context

import java.io.Serializable
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

internal class CombinedContext(
    private val element: CoroutineContext.Element,
    private val left: CoroutineContext
) : CoroutineContext, Serializable {

    override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? {
        var cur = this
        while (true) {
            // The outer element is checked first, so where two nodes hold the same key, the one
            // added last shadows the ones to its left.
            cur.element[key]?.let { return it }
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The chain ends at a context that is not a CombinedContext, so that context
                // answers the lookup directly.
                return next[key]
            }
        }
    }

    /**
     * Folding left first and applying the own element last gives insertion order, from the oldest
     * element to the newest.
     */
    override fun <R> fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R =
        operation(left.fold(initial, operation), element)

    override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext {
        // Dropping this node's element returns the left part unchanged and does not look further
        // left.
        element[key]?.let { return left }
        val newLeft = left.minusKey(key)
        return when {
            // Returning the same instance when nothing was removed lets callers detect that no
            // change happened by identity.
            newLeft === left -> this
            // If only this element is left, it is returned alone, so no node is built with an
            // empty left side.
            newLeft === EmptyCoroutineContext -> element
            else -> CombinedContext(element, newLeft)
        }
    }

    override fun hashCode(): Int = left.hashCode() + element.hashCode()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is CombinedContext &&
                other.size() == size() &&
                other.containsAll(this)
    }

    private fun size(): Int {
        var cur = left
        // The count starts at 2 because a node holds its own element and at least one more on the
        // left; a chain of three nodes ending in one element gives 4.
        var size = 2
        while (true) {
            cur = (cur as? CombinedContext)?.left ?: return size
            size++
        }
    }

    private fun contains(element: CoroutineContext.Element): Boolean =
        get(element.key) == element

    private fun containsAll(context: CombinedContext): Boolean {
        var cur = context
        while (true) {
            if (!contains(cur.element)) return false
            val next = cur.left
            if (next is CombinedContext) {
                cur = next
            } else {
                // The cast assumes the innermost left of a CombinedContext is a single element.
                return contains(next as CoroutineContext.Element)
            }
        }
    }

    override fun toString(): String = "[" + fold("") { acc, element ->
        if (acc.isEmpty()) element.toString() else "$acc, $element"
    } + "]"
}
