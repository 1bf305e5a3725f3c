package app.options

/** How a value is looked up: whether a missing key falls back to the default. */
class ResolveOptions(@JvmField val useDefault: Boolean = true)
