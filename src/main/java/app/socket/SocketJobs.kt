package app.socket

/** Sets the handler that every message the device server sends goes to (the manager's job). */
fun SocketManager.setJob(handler: suspend (String) -> Unit) {
    @Suppress("UNCHECKED_CAST")
    job = handler as Function2<Any?, Any?, Any?>
}
