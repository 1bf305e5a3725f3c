/*
 * Builds main-looper Handlers whose messages are asynchronous. It uses Handler.createAsync on API
 * 28 and later, and the hidden async constructor before that.
 */
package ui.handler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

object MainThreadHandler {

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching turns any failure here into null.
        val dispatcher = runCatching {
            CursorAdapter(createHandler(Looper.getMainLooper()))
        }.getOrNull()
    }

    fun createHandler(looper: Looper): Handler {
        if (Build.VERSION.SDK_INT >= 28) {
            val method = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // createAsync is static, so it is invoked with a null receiver.
            return method(null, looper) as Handler
        }
        return try {
            val constructor = Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
            constructor.newInstance(looper, null, true) as Handler
        } catch (e: NoSuchMethodException) {
            // Only a missing constructor falls back to a plain synchronous Handler.
            Handler(looper)
        }
    }
}
