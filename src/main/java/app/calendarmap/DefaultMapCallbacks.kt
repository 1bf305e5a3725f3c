package app.calendarmap

/** The overlay adapter's map-changed listener until the screen sets one: does nothing. */
object ItemCallback : U4.a_2 {
    override fun b(): Any = Unit
}

/** The overlay adapter's marker click listener until the screen sets one: does nothing. */
object ActionCallback : U4.l_2 {
    override fun j(p1: Any?): Any = Unit
}
