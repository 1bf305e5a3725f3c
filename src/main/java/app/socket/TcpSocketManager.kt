/*
 * Keeps one TCP connection to a device server, reads its UTF-8 text stream and passes each
 * complete JSON object to messageHandler. readLoop opens the socket and reports success through
 * connectedState. It then queues the sign-in message and a PING and reads until the stream ends or
 * disconnect sets closing. Each decoded chunk goes to handleIncoming, which removes PING and PONG
 * markers and answers each PING with PONG. parseBuffer then counts braces across the buffered
 * chunks to cut out whole objects. Writes run on socketScope, which only readLoop creates, so
 * readLoop must start before sendMessage or connect is called.
 */
package app.socket

import android.os.Handler
import api.AppState
import api.LocaleHolder
import app.cache.SharedPool
import app.net.tls.ContextChecks
import com.google.gson.GsonBuilder
import io.ktor.network.selector.SelectorManager
import io.ktor.network.sockets.Socket
import io.ktor.network.sockets.aSocket
import io.ktor.network.sockets.openReadChannel
import io.ktor.network.sockets.openWriteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.readAvailable
import io.ktor.utils.io.writeStringUtf8
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import app.analytics.Analytics
import ua.branoto.auto.data.socket.TcpSocketAuthEntity
import ua.branoto.auto.data.socket.TcpSocketRequestEntity

/**
 * connectedState receives true once the socket and both channels are open. It receives false only
 * when the read loop ends without disconnect having set closing.
 */
class TcpSocketManager(
    private val tokenHolder: AppState,
    private val localeHolder: LocaleHolder,
    private val connectedState: (Boolean) -> Unit
) {
    private var engine: SelectorManager? = null
    private var session: Socket? = null
    /**
     * Created at the start of readLoop. sendMessage and connect touch it without checking, while
     * disconnect checks isInitialized first.
     */
    private lateinit var socketScope: CoroutineScope

    private var inputChannel: ByteWriteChannel? = null
    /**
     * Set only by disconnect. It stops the read loop and keeps the finally block from calling
     * disconnect and connectedState(false) a second time.
     */
    private var closing = false

    init {
        SharedPool.pool.tag("TcpSocketManager")
        Analytics.log()
    }

    /**
     * Called with each brace-balanced text cut out by parseBuffer. The default ignores it.
     */
    var messageHandler: suspend (String) -> Unit = {}
    private var handler: Handler? = null

    private var running = true

    /**
     * Builds the sign-in request from AppState.sharedValue and the fixed "UA" value, then
     * serializes it with Gson.
     */
    private fun createAuthMessage(): String {
        val auth = TcpSocketAuthEntity(
            AppState.sharedValue,
            "UA"
        )
        val request = TcpSocketRequestEntity(2, auth)
        return GsonBuilder().create().toJson(request)
    }

    suspend fun readLoop() {
        // One thread at a time: the sign-in and PING writes must not interleave on the channel.
        socketScope = CoroutineScope(SupervisorJob() + Dispatchers.IO.limitedParallelism(1))

        try {
            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()

            val e = SelectorManager(Dispatchers.IO)
            engine = e
            // Suspends until the connection is made. A failure here goes to the catch block and
            // then to finally, which reports false.
            session = aSocket(e).tcp().connect(DeviceServerAddress.host(HOST), DeviceServerAddress.port(PORT))
            val channel = session!!.openReadChannel()
            inputChannel = session!!.openWriteChannel()

            connectedState(true)

            // The sign-in write is launched before connect queues the PING, so on the one-thread
            // scope it is sent first.
            sendMessage(createAuthMessage())
            connect()

            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()

            val decoder = Charsets.UTF_8.newDecoder()
                .onMalformedInput(CodingErrorAction.REPLACE)
                .onUnmappableCharacter(CodingErrorAction.REPLACE)
            val buffer = ByteBuffer.allocate(4096)
            val chars = CharBuffer.allocate(4096)

            while (session!!.isActive && !closing) {
                SharedPool.pool.tag("TcpSocketManager")
                Analytics.log()

                // Suspends until bytes arrive and returns -1 once the peer has closed the stream.
                val read = channel.readAvailable(buffer)
                if (read == -1) break

                buffer.flip()
                // endOfInput is false, so a multi-byte character cut at the end of a read stays in
                // buffer. compact then moves those bytes to the front, and the next read completes
                // them.
                decoder.decode(buffer, chars, false)
                buffer.compact()
                chars.flip()
                val raw = chars.toString()
                chars.clear()

                handleIncoming(raw)
            }

            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()
        } catch (e: Exception) {
            e.printStackTrace()
            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()
        } finally {
            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()

            // An explicit disconnect already closed everything, so cleanup and the false callback
            // run only when the stream ended or an error occurred.
            if (!closing) {
                disconnect()
                SharedPool.pool.tag("TcpSocketManager")
                Analytics.log()
                connectedState(false)
            }
        }
    }

    /**
     * Holds text chunks of a JSON object not yet closed, oldest first.
     */
    private val buffer = ArrayList<String>()

    private suspend fun handleIncoming(message: String) {
        var rawInput = message

        SharedPool.pool.tag("TcpSocketManager_server")
        Analytics.log()

        // Remove markers from the end first so earlier indices stay valid
        ContextChecks.indicesOf(rawInput, "PING").sortedDescending().forEach { index ->
            sendMessage("PONG")
            try {
                rawInput = rawInput.removeRange(index, index + 4)
            } catch (e: Exception) {}
        }
        // The chunk held only markers, so there is nothing to parse.
        if (rawInput.isEmpty()) return
        ContextChecks.indicesOf(rawInput, "PONG").sortedDescending().forEach { index ->
            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()

            handler?.removeCallbacksAndMessages(null)
            handler = null
            try {
                rawInput = rawInput.removeRange(index, index + 4)
            } catch (e: Exception) {}
        }
        if (rawInput.isEmpty()) return
        buffer.add(rawInput)
        parseBuffer()
        // If text left at the head does not start with '{', it is dropped. The new chunk is
        // retried alone if it starts with '{'.
        if (buffer.isNotEmpty() && !buffer.first().startsWith("{")) {
            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()

            buffer.clear()
            if (rawInput.isNotEmpty() && rawInput[0] == '{') {
                buffer.add(rawInput)
                parseBuffer()
            }
        } else if (buffer.size > 100) {
            buffer.clear()
        }
    }

    /**
     * Counts '{' and '}' from the first chunk onward. When the counts are equal at character j of
     * chunk i, the earlier chunks are joined with chunk i up to j. For example, ["{\"a\":",
     * "1}{\"b\""] balances at i=1, j=1, which emits {"a":1} and keeps {"b" for the recursive call.
     */
    suspend fun parseBuffer() {
        SharedPool.pool.tag("TcpSocketManager")
        Analytics.log()

        var openBraces = 0
        var closeBraces = 0

        for (i in buffer.indices) {
            val chunk = buffer[i]
            SharedPool.pool.tag("TcpSocketManager")
            Analytics.log()

            val lastIndex = chunk.length - 1
            if (lastIndex < 0) continue
            for (j in 0..lastIndex) {
                when (chunk[j]) {
                    '{' -> openBraces++
                    '}' -> closeBraces++
                }

                // The counts are also equal (0 and 0) at characters before any brace. The
                // openBraces check keeps such text from reaching messageHandler, so "x{...}" drops
                // "x" and re-parses "{...}".
                if (openBraces == closeBraces) {
                    val builder = StringBuilder()
                    repeat(i) { builder.append(buffer.removeAt(0)) }
                    builder.append(buffer[0].take(j + 1))
                    val json = builder.toString()

                    SharedPool.pool.tag("TcpSocketManager")
                    Analytics.log()

                    if (openBraces > 0) messageHandler(json)

                    if (j < lastIndex) {
                        // Keep the text after the complete message and parse it again
                        val rest = buffer[0].drop(j + 1)
                        SharedPool.pool.tag("TcpSocketManager")
                        Analytics.log()
                        buffer.removeAt(0)
                        buffer.add(0, rest)
                        parseBuffer()
                        return
                    }
                    buffer.removeAt(0)
                }
            }
        }
    }

    /**
     * Returns at once and writes later on socketScope. Before readLoop opens the write channel,
     * inputChannel is null and nothing is written.
     */
    fun sendMessage(text: String) {
        SharedPool.pool.tag("TcpSocketManager_client")
        Analytics.log()

        socketScope.launch {
            inputChannel?.writeStringUtf8(text)
            inputChannel?.flush()
        }
    }

    fun disconnect() {
        // Nothing has been opened if readLoop never ran.
        if (!this::socketScope.isInitialized) return

        SharedPool.pool.tag("TcpSocketManager")
        Analytics.log()

        // Set before the socket closes so the read loop and its finally block see it.
        closing = true
        running = false
        session?.close()
        socketScope.cancel()

        SharedPool.pool.tag("TcpSocketManager")
        Analytics.log()

        handler?.removeCallbacksAndMessages(null)
        handler = null
        engine?.close()
    }

    /**
     * Marks the manager running and queues a PING through sendMessage.
     */
    fun connect() {
        running = true

        socketScope.launch {
            sendMessage("PING")
        }
    }

    private companion object {
        const val HOST = "socket.example"
        const val PORT = 8080
    }
}
