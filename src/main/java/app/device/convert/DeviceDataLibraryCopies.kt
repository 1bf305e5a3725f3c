// Left out of the build: copies of library internals (the Play measurement script engine's
// values, ktor, Gson and OkHttp date parsing) that came inside DeviceDataUtils.kt; nothing of the
// app calls them.
package app.device.convert

import android.app.Application
import app.device.BaseSelector
import app.device.CheckModel
import app.device.InputModel
import app.device.ItemSource
import app.device.NavigationLink
import app.device.NavigationModel
import app.device.NoSelection
import app.device.Selector
import app.device.Slider
import app.device.Text
import app.device.ValueView
import app.format.PhoneFormatter
import app.io.ByteInput
import app.script.ScriptScope
import app.threads.TimeZoneUtils
import app.ui.items.BaseItem
import app.ui.items.ChangeData
import app.ui.items.Check
import app.ui.items.EmptyItem
import app.ui.items.HasId
import app.ui.items.Input
import app.ui.items.Navigation
import app.ui.items.SelectorItem
import app.ui.items.Slider as SliderItem
import app.ui.items.Switcher
import app.ui.items.Text as TextItem
import app.ui.items.TextType
import app.util.DatePatterns
import com.google.android.gms.internal.measurement.e_2
import com.google.android.gms.internal.measurement.f
import com.google.android.gms.internal.measurement.h_2
import com.google.android.gms.internal.measurement.l_2
import com.google.android.gms.internal.measurement.m_2
import com.google.android.gms.internal.measurement.o
import com.google.android.gms.internal.measurement.r_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.w_2
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.internal.Streams
import com.google.gson.stream.JsonReader
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeText
import java.io.IOException
import java.text.DecimalFormat
import java.util.ArrayDeque
import java.util.Arrays
import java.util.Calendar
import java.util.GregorianCalendar
import java.util.Locale
import java.util.regex.Pattern
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlin.math.abs
import kotlin.math.floor

/**
 * Holds an abstract function hook and a set of static helpers that do not depend on each other or
 * on any instance. unwrapValue and convertMap call each other recursively to turn nested values
 * into plain maps, lists, numbers and strings. readAllBytes reads a stream into growing chunks and
 * joinChunks stitches them into one array. parseDateTime cuts text into tokens with
 * findSpecialCharIndex and fills date and time fields into a UTC calendar. incrementRuntimeCounter
 * wraps the counter with doubleToInt and caps it at a million. The other helpers check argument
 * counts, compare values, parse JSON, write text and build coroutines.
 */
abstract class DeviceDataLibraryCopies {

    abstract fun executeFunction(functionName: String, arguments: MutableList<Any?>): MutableList<Any?>

    companion object {

        @JvmStatic
        fun convertMap(map: l_2): HashMap<String, Any> {
            // The snapshot of the keys into an ArrayList means the loop walks a fixed copy of the
            // key set. Keys whose value unwraps to null are left out, so the result only has
            // non-null values.
            val result = hashMapOf<String, Any>()
            for (key in ArrayList(map.m.keys)) {
                val value = unwrapValue(map.n(key))
                if (value != null) {
                    result[key] = value
                }
            }
            return result
        }

        @JvmStatic
        fun requireExactParams(name: String, count: Int, list: MutableList<Any?>) {
            // require throws IllegalArgumentException, for example "add operation requires 2
            // parameters found 3" for name "add", count 2 and a three-element list.
            require(list.size == count) {
                "$name operation requires $count parameters found ${list.size}"
            }
        }

        @JvmStatic
        fun requireMinParams(name: String, count: Int, list: MutableList<Any?>) {
            require(list.size >= count) {
                "$name operation requires at least $count parameters found ${list.size}"
            }
        }

        @JvmStatic
        fun requireMaxParams(name: String, count: Int, list: ArrayList<Any?>) {
            require(list.size <= count) {
                "$name operation requires at most $count parameters found ${list.size}"
            }
        }

        @JvmStatic
        fun unwrapValue(value: o): Any? {
            // Order matters: the two constant comparisons come before the type checks, so those
            // exact instances become null and "" whatever their type.
            return when {
                o.d == value -> null
                o.c_2 == value -> ""
                value is l_2 -> convertMap(value)
                value is e_2 -> {
                    val list = ArrayList<Any>()
                    var index = 0
                    while (index < value.s()) {
                        if (index >= value.s()) {
                            throw NoSuchElementException("Out of bounds index: $index")
                        }
                        // Elements that unwrap to null are skipped, so the resulting list can be
                        // shorter than the source and its indexes can shift.
                        val element = unwrapValue(value.t(index))
                        index++
                        if (element != null) {
                            list.add(element)
                        }
                    }
                    list
                }
                // A number that is not NaN is returned as the Double itself; otherwise the
                // fallback of c() is returned.
                !value.a().isNaN() -> value.a()
                else -> value.c()
            }
        }

        @JvmStatic
        fun isNonNegativeInteger(value: o?): Boolean {
            if (value == null) return false
            val number = value.a()
            // Only finite whole values of zero or more pass: 3.0 is true, while 3.5, -1.0 and NaN
            // are false.
            return !number.isNaN() && number >= 0.0 && number == floor(number)
        }

        @JvmStatic
        fun createCoroutine(
            completion: Continuation<Any?>,
            block: suspend Any?.() -> Any?,
            value: Any?,
        ): Continuation<Unit> {
            // The coroutine is built but not started; value becomes the receiver of block, and
            // completion is resumed with its result once a caller resumes the returned
            // continuation.
            return block.createCoroutineUnintercepted(value, completion)
        }

        @JvmStatic
        fun intercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            // Wraps the continuation with the dispatcher from its context, so resuming it is
            // routed through that dispatcher.
            return continuation.intercepted()
        }

        @JvmStatic
        fun isEqualValue(first: o, second: o): Boolean {
            // Values of different runtime classes never compare equal, even when both are numbers.
            if (first.javaClass != second.javaClass) return false
            return when (first) {
                is s_2, is m_2 -> true
                is h_2 -> !first.a().isNaN() && !second.a().isNaN() && first.a().equals(second.a())
                is r_2 -> first.c() == second.c()
                is f -> first.o() == second.o()
                else -> first === second
            }
        }

        @JvmStatic
        fun closeChannel(channel: io.ktor.utils.io.l_2) {
            (channel as io.ktor.utils.io.k_2).m(null)
        }

        @JvmStatic
        @Throws(IOException::class)
        fun appendElement(builder: StringBuilder, element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                // A transform, when given, decides the text for every element, including null.
                transform != null -> builder.append(transform(element))
                // A null element goes through append(CharSequence), which writes the four letters
                // "null".
                element == null || element is CharSequence -> builder.append(element as CharSequence?)
                // A Char is appended as a character, not as its numeric code.
                element is Char -> builder.append(element)
                else -> builder.append(element.toString())
            }
        }

        @JvmStatic
        fun truncateDouble(value: Double): Double {
            if (value.isNaN()) return 0.0
            // Zero keeps its sign here, because -0.0 == 0.0 is true and the value is returned as
            // is.
            if (value == Double.POSITIVE_INFINITY || value == Double.NEGATIVE_INFINITY || value == 0.0) return value
            val sign = when { value > 0.0 -> 1.0; else -> -1.0 }
            // Rounds toward zero: -2.7 gives -1.0 × 2.0 = -2.0, and 2.7 gives 2.0.
            return sign * floor(abs(value))
        }

        @JvmStatic
        fun parseJsonElement(reader: JsonReader): JsonElement {
            // The reader's own lenient setting is saved and is put back in finally, even when
            // parsing throws, so the caller's reader keeps its setting.
            val configuration = reader.isLenient
            reader.isLenient = true
            try {
                return Streams.parse(reader)
            } catch (error: StackOverflowError) {
                // Deep nesting or an oversized document surfaces as JsonParseException instead of
                // an Error escaping to the caller.
                throw JsonParseException("Failed parsing JSON source: $reader to Json", error)
            } catch (error: OutOfMemoryError) {
                throw JsonParseException("Failed parsing JSON source: $reader to Json", error)
            } finally {
                reader.isLenient = configuration
            }
        }

        @JvmStatic
        suspend fun writeText(channel: ByteWriteChannel, text: String) {
            // The whole text is encoded as UTF-8 into one packet before anything is written, and
            // the write suspends until the channel accepts the packet.
            val packet = buildPacket {
                writeText(text, 0, text.length, Charsets.UTF_8)
            }
            channel.writePacket(packet)
        }

        @JvmStatic
        fun addSuppressedException(throwable: Throwable, exception: Throwable) {
            // Throwable.addSuppressed throws IllegalArgumentException when given itself, so
            // self-suppression is skipped.
            if (throwable !== exception) {
                throwable.addSuppressed(exception)
            }
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readAllBytes(input: ByteInput): ByteArray {
            val chunks = ArrayDeque<ByteArray>(20)
            // Integer.highestOneBit(0) is 0, so the first chunk is raised to 128 bytes.
            var chunkSize = 8192.coerceAtMost(128.coerceAtLeast(Integer.highestOneBit(0) * 2))
            var totalRead = 0
            while (totalRead < MAX_SAFE_INTEGER) {
                val toRead = chunkSize.coerceAtMost(MAX_SAFE_INTEGER - totalRead)
                val chunk = ByteArray(toRead)
                chunks.add(chunk)
                var chunkRead = 0
                while (chunkRead < toRead) {
                    // Each chunk is filled completely before a new one is allocated; the first -1
                    // ends the read and returns what has been read so far.
                    val bytesRead = (input.read(chunk, chunkRead, toRead - chunkRead))
                        .takeIf { it != -1 } ?: return joinChunks(chunks, totalRead)
                    chunkRead += bytesRead
                    totalRead += bytesRead
                }
                // Chunks grow fourfold while under 4096 bytes and double after that: 128, 512,
                // 2048, 8192, 16384. Example: 300 bytes of input fill a 128-byte chunk, then 172
                // bytes land in a 512-byte chunk before -1 arrives.
                val newChunkSize = chunkSize.toLong() * if (chunkSize < DEFAULT_SIZE) GROW_FACTOR else 2
                chunkSize = when {
                    newChunkSize > Int.MAX_VALUE -> Int.MAX_VALUE
                    newChunkSize < Int.MIN_VALUE -> Int.MIN_VALUE
                    else -> newChunkSize.toInt()
                }
            }
            // At the cap one more byte is probed, so input that ends exactly at the cap still
            // returns normally.
            if (input.read() != -1) {
                throw OutOfMemoryError("input is too large to fit in a byte array")
            }
            return joinChunks(chunks, MAX_SAFE_INTEGER)
        }

        @JvmStatic
        fun joinChunks(chunks: ArrayDeque<ByteArray>, totalRead: Int): ByteArray {
            if (chunks.isEmpty()) {
                return ByteArray(0)
            }
            val first = chunks.remove()
            // The common case of a short input that exactly fills the first chunk returns that
            // array without copying.
            if (first.size == totalRead) {
                return first
            }
            var remaining = totalRead - first.size
            // copyOf also truncates. A 128-byte first chunk holding only 50 read bytes yields a
            // 50-byte result, and the loop does not run.
            val result = Arrays.copyOf(first, totalRead)
            while (remaining > 0) {
                val nextChunk = chunks.remove()
                // Only the filled part of the last chunk is copied. In the 300-byte example, 172
                // bytes are copied from the second chunk to offset 128.
                val copyLength = minOf(remaining, nextChunk.size)
                System.arraycopy(nextChunk, 0, result, totalRead - remaining, copyLength)
                remaining -= copyLength
            }
            return result
        }

        @JvmStatic
        fun matchesParenthesized(current: String, expected: String?): Boolean {
            // Exact equality wins first; after that, only a string wrapped in one outer pair of
            // parentheses can still match.
            if (current == expected) {
                return true
            }
            if (current.isEmpty()) {
                return false
            }
            var depth = 0
            for (index in current.indices) {
                val ch = current[index]
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth++
                } else if (ch == ')') {
                    depth--
                    if (depth == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }
            return if (depth != 0) {
                false
            } else {
                // The text inside the outer parentheses is trimmed before comparing, so "( a+b )"
                // matches "a+b".
                current.substring(1, current.length - 1).trim() == expected
            }
        }

        private const val MAX_SAFE_INTEGER = 0x7ffffff7
        // Chunks below DEFAULT_SIZE grow by GROW_FACTOR, and larger ones double.
        private const val DEFAULT_SIZE = 0x1000
        private const val GROW_FACTOR = 4

        @JvmStatic
        fun doubleToInt(value: Double): Int {
            if (value.isNaN() || value.isInfinite() || value == 0.0) {
                return 0
            }
            val sign = when { value > 0.0 -> 1.0; else -> -1.0 }
            // The remainder by 2^32 followed by toLong().toInt() wraps the value into the signed
            // 32-bit range. For example, 3e9 becomes -1294967296, and 4294967297.5 becomes 1.
            val result = sign * floor(abs(value)) % 4.294967296E9
            return result.toLong().toInt()
        }

        @JvmStatic
        fun incrementRuntimeCounter(scope: ScriptScope) {
            // Each call adds one to the counter in the scope and stores it back, so the scope must
            // already hold "runtime.counter". The 1,000,001st call throws.
            val w = doubleToInt(scope.lookup("runtime.counter").a() + 1.0)
            if (w > 1_000_000) {
                throw IllegalStateException("Instructions allowed exceeded")
            }
            scope.assign("runtime.counter", h_2(w.toDouble()))
        }

        // Returns the index of the first date character, or of the first delimiter when invert is set
        @JvmStatic
        fun findSpecialCharIndex(start: Int, end: Int, input: String, invert: Boolean): Int {
            repeat(end - start) {
                val c = input[it + start]
                // A delimiter is any printable ASCII character or tab that is not a digit, an
                // ASCII letter or ':'. So "12:30:45" stays one token, while spaces, commas and '-'
                // split tokens.
                if ((c >= ' ' || c == '\t') && c < '\u007F' &&
                    (c > '9' || c < '0') &&
                    (c > 'z' || c < 'a') &&
                    (c > 'Z' || c < 'A') &&
                    (c != ':')) {
                    if (invert) return it + start
                } else {
                    if (!invert) return it + start
                }
            }
            return end
        }

        @JvmStatic
        fun parseDateTime(text: String, limit: Int): Long {
            var cIndex = findSpecialCharIndex(0, limit, text, false)
            val dateMatch = DatePatterns.TIME_PATTERN.matcher(text)
            var dayOfMonth = -1
            var month = -1
            var year = -1
            var hr = -1
            var minute = -1
            var second = -1
            // Each token is tried against the time, day, month and year patterns in that order.
            // Each field is only filled by its first match, and later matching tokens are ignored.
            while (cIndex < limit) {
                val endMatch = findSpecialCharIndex(cIndex + 1, limit, text, true)
                dateMatch.region(cIndex, endMatch)
                when {
                    hr == -1 && dateMatch.usePattern(DatePatterns.TIME_PATTERN).matches() -> {
                        hr = dateMatch.group(1).toInt()
                        minute = dateMatch.group(2).toInt()
                        second = dateMatch.group(3).toInt()
                    }
                    dayOfMonth == -1 && dateMatch.usePattern(DatePatterns.DAY_OF_MONTH_PATTERN).matches() -> dayOfMonth = dateMatch.group(1).toInt()
                    month == -1 && dateMatch.usePattern(DatePatterns.MONTH_PATTERN).matches() -> {
                        val lowerCaseGroup = dateMatch.group(1).lowercase(Locale.US)
                        // The month number is the position of the lowercased match inside the
                        // month pattern's source text divided by 4, so it depends on how that text
                        // is laid out. The calendar then gets month - 1.
                        month = DatePatterns.MONTH_PATTERN.pattern().indexOf(lowerCaseGroup, 0, false) / 4
                    }
                    year == -1 && dateMatch.usePattern(DatePatterns.YEAR_PATTERN).matches() -> year = dateMatch.group(1).toInt()
                }
                cIndex = endMatch + 1
                cIndex = findSpecialCharIndex(cIndex, limit, text, false)
            }
            // Two-digit years pivot at 70: 94 becomes 1994 and 05 becomes 2005. Four-digit years
            // pass through unchanged.
            if (year in 70..99) year += 1900
            if (year in 0..69) year += 2000

            // Any missing or out-of-range field throws IllegalArgumentException from require.
            require(year >= 1601)
            require(month != -1)
            require(dayOfMonth in 1..31)
            require(hr in 0..23)
            require(minute in 0..59)
            require(second in 0..59)

            val calendar = GregorianCalendar(TimeZoneUtils.UTC)
            // Non-lenient mode makes impossible dates such as the 31st of February throw when
            // timeInMillis computes the time, instead of rolling into the next month.
            calendar.isLenient = false
            calendar.set(Calendar.YEAR, year)
            calendar.set(Calendar.MONTH, month - 1)
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            calendar.set(Calendar.HOUR_OF_DAY, hr)
            calendar.set(Calendar.MINUTE, minute)
            calendar.set(Calendar.SECOND, second)
            calendar.set(Calendar.MILLISECOND, 0)

            return calendar.timeInMillis
        }

        @JvmStatic
        fun String?.findCommandById(): w_2 {
            var command: w_2? = null
            if (!this.isNullOrEmpty()) {
                // toInt throws NumberFormatException for text that is not a decimal integer. A
                // null or empty string, or an id with no entry, fails the require below with
                // "Unsupported commandId".
                command = w_2.x0.get(this.toInt()) as w_2?
            }
            require(command != null) { "Unsupported commandId $this" }
            return command
        }
    }
}
