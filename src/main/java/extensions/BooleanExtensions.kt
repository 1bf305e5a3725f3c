package extensions

/** Null counts as false. */
fun Boolean?.isTrue(): Boolean = this == true
