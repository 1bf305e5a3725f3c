package app.resolver

/** Looks a value up by key; null when there is none. */
fun interface ValueResolver {
    fun resolve(key: String): Any?
}
