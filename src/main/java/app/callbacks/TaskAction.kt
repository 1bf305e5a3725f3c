package app.callbacks

/**
 * An action of a holder run later by a sync runner: it gives the flag it was made with, which the
 * holder's subscribe forwards. kind is the holder's role number.
 */
class TaskAction(private val holder: Any, private val kind: Int, private val flag: Boolean) : () -> Any? {
    override fun invoke(): Any? = flag
}
