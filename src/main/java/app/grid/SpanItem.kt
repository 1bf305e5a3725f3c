package app.grid

/** An item of a staggered grid kept with its adapter position, which moves as items come and go. */
class SpanItem(@JvmField var position: Int)
