package app.logging

import app.analytics.Analytics

/** Sets the one-shot tag of this thread's next log call. */
fun myPl(tag: String) {
    Analytics(0, null).tag(tag)
}
