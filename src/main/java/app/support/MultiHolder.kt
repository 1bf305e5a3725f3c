/*
 * Holds one of several unrelated roles in a single object, picked by the integer kind and the
 * constructor used, with the two untyped fields value and extra reused differently by each role.
 * The roles include a growable id table with a list of span items, a stack-trace trimmer chain, a
 * view-binding holder, a constraint XML loader, a cached geo lookup, a keyset reader, theme setup,
 * rule runners, a work-state dispatcher and a month header binder. Each method casts value and
 * extra to the types its role expects, so calling a method built for another role fails with
 * ClassCastException.
 */
package app.support

import app.api.RemoteDataSource
import app.binding.RootViewHolder
import app.callbacks.TaskAction
import app.codec.HexCodec
import app.constraint.ConstraintEntry
import app.constraint.ConstraintSetData
import app.constraint.CustomAttributes
import app.coroutines.steps.DataFlowValue
import app.crash.MiddleOutTrimmer
import app.database.IndexCache
import app.future.ResultFuture
import app.grid.SpanItem
import app.http.CallWrapper
import app.http.ExecutorCall
import app.http.RemoteCall
import app.geo.GeoPoint
import app.math.NumberUtils
import app.options.ResolveOptions
import app.predraw.PreDrawListener
import app.resolver.ValueResolver
import app.splash.SplashCondition
import app.state.WorkState
import app.sync.SyncClient
import app.tasks.PendingTask
import app.tasks.TaskContinuation
import app.trimming.StackTraceTrimmer
import app.views.ChildViews
import app.work.FailureHandler
import app.work.ScanStore
import app.work.WorkOperation

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.graphics.Rect
import android.util.Log
import android.util.SparseArray
import android.util.TypedValue
import android.util.Xml
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.F_2
import androidx.work.impl.WorkDatabase

import com.google.android.gms.internal.measurement.Y1_2
import com.google.android.gms.internal.measurement.v_2

import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap
import java.util.concurrent.Executor

import kotlin.math.max

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import com.kizitonwose.calendar.core.CalendarMonth
import com.kizitonwose.calendar.view.MonthHeaderFooterBinder
import com.kizitonwose.calendar.view.ViewContainer
import java.time.format.DateTimeFormatter

import ua.branoto.auto.presentation.features.ui.buttons.CarControlButton
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView

/**
 * Every interface is implemented by this one class, and each override only works on an instance
 * built for that role.
 */
class MultiHolder : StackTraceTrimmer, WorkOperation, CallWrapper, v_2, TaskContinuation, RootViewHolder,
    MonthHeaderFooterBinder<ViewContainer> {
    /**
     * Fixed at construction. It is read by getView and toString to pick a cast or format;
     * elsewhere the constructor alone decides which fields are filled.
     */
    val kind: Int
    /**
     * Public, untyped slot whose content depends on the role, such as an IntArray, a TreeMap, an
     * Activity or a Locale; methods re-read it after any call that may replace it.
     */
    @JvmField var value: Any? = null
    @JvmField var extra: Any? = null

    /**
     * Kinds 11 and 12 get two empty TreeMaps or two Rects. Every other kind gets the work-state
     * pair and immediately receives the initial state.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            11 -> {
                value = TreeMap<Int, Any>()
                extra = TreeMap<Int, Any>()
            }
            12 -> {
                value = Rect()
                extra = Rect()
            }
            else -> {
                // Both fields must be set before dispatch runs, because dispatch casts value and
                // extra.
                value = F_2<Any?>()
                extra = ResultFuture()
                dispatch(WorkOperation.INITIAL_STATE)
            }
        }
    }

    /**
     * Only valid when value holds a Type; other roles throw ClassCastException here.
     */
    override fun getType(): Type = value as Type

    /**
     * Deletes removalCount slots at startIndex and moves later ids left. For example, with 10
     * slots, startIndex 2 and removalCount 3, ids[5..9] move to ids[2..6], slots 7..9 become -1,
     * span items at positions 2..4 are dropped and one at 6 becomes 3.
     */
    fun removeRange(startIndex: Int, removalCount: Int) {
        var ids = value as IntArray? ?: return
        // Does nothing when there is no table or the start lies past its end.
        if (startIndex >= ids.size) return

        // The array may be grown here, so it is read again from value before copying.
        val shiftFrom = startIndex + removalCount
        ensureCapacity(shiftFrom)
        ids = value as IntArray

        // Shift the following ids down over the removed range
        System.arraycopy(
            ids, shiftFrom,
            ids, startIndex,
            ids.size - shiftFrom
        )
        // The tail left behind by the shift is marked empty with -1, the same marker
        // ensureCapacity uses.
        ids.fill(-1, ids.size - removalCount, ids.size)

        @Suppress("UNCHECKED_CAST")
        val models = extra as MutableList<SpanItem>?
        models?.let {
            // The loop walks backwards so removeAt does not shift items that have not been visited
            // yet.
            for (i in it.indices.reversed()) {
                val model = it[i]
                when {
                    model.position < startIndex -> continue
                    model.position < shiftFrom -> it.removeAt(i)
                    else -> model.position -= removalCount
                }
            }
        }
    }

    /**
     * Opens insertCount empty slots at startIndex. Growing to more than startIndex + insertCount
     * slots keeps the copy length non-negative. For example, with 11 slots, startIndex 3 and
     * insertCount 2, ids[3..8] move to ids[5..10] and any span item at position 3 or later moves
     * up by 2.
     */
    fun insertGap(startIndex: Int, insertCount: Int) {
        var ids = value as IntArray? ?: return
        if (startIndex >= ids.size) return

        ensureCapacity(startIndex + insertCount)
        ids = value as IntArray

        // Shift the following ids up to open the gap
        System.arraycopy(
            ids, startIndex,
            ids, startIndex + insertCount,
            ids.size - startIndex - insertCount
        )
        // The gap is marked with -1, and ids pushed past the old end are lost.
        ids.fill(-1, startIndex, startIndex + insertCount)

        @Suppress("UNCHECKED_CAST")
        val models = extra as MutableList<SpanItem>?
        models?.let {
            for (i in it.indices.reversed()) {
                with(it[i]) {
                    if (position >= startIndex) position += insertCount
                }
            }
        }
    }

    /**
     * Makes requiredIndex a valid index and marks every new slot with -1.
     */
    fun ensureCapacity(requiredIndex: Int) {
        val ids = value as IntArray?
        if (ids == null) {
            // The first table gets at least 11 slots. For example, requiredIndex 3 gives max(3,
            // 10) + 1 = 11.
            value = IntArray(max(requiredIndex, 10) + 1).apply { fill(-1) }
            return
        }

        if (requiredIndex >= ids.size) {
            var newSize = ids.size
            // Doubling continues until the index fits. For example, 11 slots with requiredIndex 30
            // grow to 22 and then 44.
            while (newSize <= requiredIndex) {
                newSize *= 2
            }

            val newArray = IntArray(newSize)
            ids.copyInto(newArray)
            newArray.fill(-1, ids.size, newArray.size)
            value = newArray
        }
    }

    /**
     * Clears ids from index up to just past the next span item and returns the end of the cleared
     * range. It returns -1 when there is no table or index is out of range. For example, with
     * items at positions 3, 5 and 8 and index 5, the item at 5 is removed, the item at 8 is
     * removed, ids[5..8] become -1 and 9 is returned, capped at the table size.
     */
    fun removeItemsFrom(index: Int): Int {
        val ids = value as IntArray? ?: return -1
        if (index >= ids.size) return -1

        // Without a span list, everything from index to the end is cleared and the table size is
        // returned.
        @Suppress("UNCHECKED_CAST")
        val models = extra as MutableList<SpanItem>? ?: run {
            val fillStart = index
            val fillEnd = ids.size
            ids.fill(-1, fillStart, fillEnd)
            return ids.size
        }

        // Find and remove exact match
        models.findLast { it.position == index }?.let { models.remove(it) }

        // Find the first item at or after the index
        var inclusive = -1
        for (i in models.indices) {
            if (models[i].position >= index) {
                inclusive = i
                break
            }
        }

        // Remove items and get end index
        val endIndex = if (inclusive != -1) {
            // The first item at or after index is removed, and its position plus one bounds the
            // clear.
            models.removeAt(inclusive).position + 1
        } else {
            -1
        }

        // When no item follows index, the clear runs to the end of the table, just like the
        // no-list case.
        return if (endIndex == -1) {
            // Fill from index to end
            ids.fill(-1, index, ids.size)
            ids.size
        } else {
            // Fill between index and endIndex
            val safeEnd = minOf(endIndex, ids.size)
            ids.fill(-1, index, safeEnd)
            safeEnd
        }
    }

    /**
     * Traces of 1024 frames or fewer are returned unchanged. Longer ones go through the trimmers
     * held in value, one after another.
     */
    override fun trimStackTrace(stackTrace: Array<StackTraceElement>): Array<StackTraceElement> {
        if (stackTrace.size <= 1024) {
            return stackTrace
        }

        // Each trimmer works on the original trace; the middle-out trimmer is the last resort
        @Suppress("UNCHECKED_CAST")
        val callbacks = value as Array<StackTraceTrimmer>
        var trimmed = stackTrace
        // Trimming stops as soon as some result is at or below the 1024-frame limit; only the
        // latest result is kept.
        for (callback in callbacks) {
            if (trimmed.size <= 1024) {
                break
            }
            trimmed = callback.trimStackTrace(stackTrace)
        }

        // The middle-out trimmer in extra runs only when every trimmer in the array still left
        // more than 1024 frames.
        if (trimmed.size > 1024) {
            trimmed = (extra as MiddleOutTrimmer).trimStackTrace(trimmed)
        }
        return trimmed
    }

    /**
     * Kinds 18 to 22 cast value to their view types, and every other kind expects a
     * ConstraintLayout. A mismatched value throws ClassCastException.
     */
    override fun getView(): View = when (kind) {
        18 -> value as CoordinatorLayout
        19 -> value as LinearLayout
        20 -> value as CarControlButton
        21 -> value as SettingsItemView
        22 -> value as TextView
        else -> value as ConstraintLayout
    }

    /**
     * Needs the Activity role. The condition replaces whatever extra held, and the listener is
     * added to the activity's content root.
     */
    fun attachPreDrawCallback(condition: SplashCondition) {
        extra = condition
        val activity = value as Activity
        val rootView = activity.findViewById<View>(android.R.id.content)
        rootView.viewTreeObserver.addOnPreDrawListener(PreDrawListener(this, rootView, 0))
    }

    /**
     * Scans the parser's attributes for the first "id" and reads one constraint set from the
     * current parser position. The result is stored in the SparseArray held in extra under that
     * id. If no id attribute is present, nothing is parsed or stored.
     */
    fun loadConstraints(context: Context, parser: XmlResourceParser) {
        val v = ConstraintSetData()
        var key = -1
        var i = 0
        val count = parser.attributeCount
        while (i < count) {
            val key2 = parser.getAttributeName(i)
            val value = parser.getAttributeValue(i)
            if (key2 != null && value != null && "id" == key2) {
                // A value with a slash, such as "@+id/name", is resolved by the name after the
                // slash through the app's resources.
                if (value.contains("/")) {
                    val string = value.substring(value.indexOf('/') + 1)
                    key = context.resources.getIdentifier(string, "id", context.packageName)
                }
                // When the id is still -1, the text after the first character is parsed as a
                // number; non-numeric text throws NumberFormatException.
                if (key == -1) {
                    if (value.length > 1) {
                        key = value.substring(1).toInt()
                    } else {
                        Log.e("ConstraintLayoutStates", "error in parsing id")
                    }
                }
                try {
                    var constraint: ConstraintEntry? = null
                    var eventType = parser.eventType
                    // Reads events until the document ends or the closing ConstraintSet tag is
                    // reached.
                    parsing@ while (eventType != XmlPullParser.END_DOCUMENT) {
                        when (eventType) {
                            XmlPullParser.START_DOCUMENT -> {
                                parser.name
                            }
                            XmlPullParser.START_TAG -> {
                                when (parser.name) {
                                    "Constraint" -> {
                                        constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                    }
                                    "Guideline" -> {
                                        constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        constraint.layout.isGuideline = true
                                    }
                                    "ConstraintOverride" -> {
                                        constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), true)
                                    }
                                    "Barrier" -> {
                                        constraint = ConstraintSetData.fromAttributes(context, Xml.asAttributeSet(parser), false)
                                        constraint.layout.helperType = 1
                                    }
                                    "CustomAttribute", "CustomMethod" -> {
                                        // Child tags fill the constraint opened by the last
                                        // Constraint, Guideline, ConstraintOverride or Barrier
                                        // tag. Outside one of those, a RuntimeException with the
                                        // line number is thrown.
                                        constraint?.let { CustomAttributes.parse(context, parser, it.customAttributes) }
                                            ?: throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                    }
                                    "Layout" -> {
                                        constraint?.let { it.layout.load(context, Xml.asAttributeSet(parser)) }
                                            ?: throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                    }
                                    "Motion" -> {
                                        constraint?.let { it.motion.load(context, Xml.asAttributeSet(parser)) }
                                            ?: throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                    }
                                    "PropertySet" -> {
                                        constraint?.let { it.propertySet.load(context, Xml.asAttributeSet(parser)) }
                                            ?: throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                    }
                                    "Transform" -> {
                                        constraint?.let { it.transform.load(context, Xml.asAttributeSet(parser)) }
                                            ?: throw RuntimeException("XML parser error must be within a Constraint ${parser.lineNumber}")
                                    }
                                    "ConstraintSet" -> {
                                    }
                                }
                            }
                            XmlPullParser.END_TAG -> {
                                // End tags are matched in lower case, while start tags are matched
                                // with their exact case.
                                when (parser.name.lowercase(Locale.ROOT)) {
                                    "constraintoverride", "guideline", "constraint" -> {
                                        // A finished constraint is stored under its own view id,
                                        // so a later entry with the same id replaces an earlier
                                        // one.
                                        val toPut = constraint!!
                                        @Suppress("UNCHECKED_CAST")
                                        (v.constraints as MutableMap<Int, ConstraintEntry>)[toPut.viewId] = toPut
                                        constraint = null
                                    }
                                    "constraintset" -> break@parsing
                                }
                            }
                        }
                        // The next event is read at the end of the loop, so the current event is
                        // handled first.
                        eventType = parser.next()
                    }
                } catch (e: XmlPullParserException) {
                    // Parse and IO errors are only printed, so the constraints read before the
                    // error are still stored below.
                    e.printStackTrace()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
                @Suppress("UNCHECKED_CAST")
                (extra as SparseArray<ConstraintSetData>).put(key, v)
                // Only the first id attribute is used, and the attribute scan ends here.
                break
            } else {
                i++
            }
        }
    }

    /**
     * Needs the role built from a data source and an IndexCache.
     */
    suspend fun getCachedTranslation(geoPoint: GeoPoint): Any? {
        val indexCache = extra as IndexCache
        // The key joins latitude and longitude with a colon. For example, 50.45 and 30.52 give
        // "50.45:30.52".
        val cacheKey = "${geoPoint.latitude}:${geoPoint.longitude}"

        val cached = indexCache.cache[cacheKey]
        // A cached string is wrapped in the same result type a successful request returns.
        if (cached != null) return DataFlowValue(cached)

        // Only DataFlowValue results are cached, and their value must be a String. Other results
        // are returned without caching, so the next call asks again.
        return (value as RemoteDataSource).requestByCard(geoPoint, "uk_UA").also { result ->
            if (result is DataFlowValue) {
                indexCache.cache[cacheKey] = result.value as String
            }
        }
    }

    /**
     * With no Executor in extra, the call is returned as it is, not wrapped.
     */
    override fun wrapCallback(streamReader: RemoteCall): Any =
        (extra as Executor?)?.let { ExecutorCall(it, streamReader) } ?: streamReader

    /**
     * Marks every id as empty while keeping the table size, and drops the span list so later edits
     * skip item updates.
     */
    fun clearIds() {
        val ids = value as IntArray?
        ids?.fill(-1)
        extra = null
    }

    /**
     * Creates a child of the holder in value, sets the name from extra to the event, and records
     * the name as true in the child's flags map.
     */
    override fun g(event: com.google.android.gms.internal.measurement.o): CipherHolder {
        val child = (value as CipherHolder).createChild()
        val name = extra as String
        child.set(name, event)
        @Suppress("UNCHECKED_CAST")
        val map = child.flags as HashMap<String, Boolean>
        map[name] = true
        return child
    }

    /**
     * The data must be a Boolean; the action is handed to the runner of the SyncClient held in
     * extra.
     */
    override fun subscribe(data: Any): PendingTask {
        val flag = data as Boolean
        val runner = (extra as SyncClient).runner
        return runner.call(TaskAction(this, 3, flag))
    }

    /**
     * Reads the hex string stored under the key in extra from the SharedPreferences in value.
     */
    @Throws(CharConversionException::class, FileNotFoundException::class)
    fun readKeyset(): ByteArray {
        val prefKey = extra as String
        return try {
            val keysetString = (value as SharedPreferences).getString(prefKey, null)
            // A missing pref throws FileNotFoundException, which the catches below do not convert.
            keysetString ?: throw FileNotFoundException(
                "can't read keyset; the pref value $prefKey does not exist"
            )
            HexCodec.decode(keysetString)
        } catch (e: ClassCastException) {
            throw CharConversionException("can't read keyset; the pref value $prefKey is not a valid hex string")
        } catch (e: IllegalArgumentException) {
            throw CharConversionException("can't read keyset; the pref value $prefKey is not a valid hex string")
        }
    }

    /**
     * Needs the Activity role. One TypedValue is reused for every lookup, so each resolve
     * overwrites the last.
     */
    fun applyTheme() {
        val wrapper = value as Activity
        val value = TypedValue()
        val theme = wrapper.theme

        theme.resolveAttribute(2130970028, value, true)
        if (theme.resolveAttribute(2130970026, value, true)) {
            theme.getDrawable(value.resourceId)
        }
        theme.resolveAttribute(2130969734, value, true)
        applyThemeOverlay(theme, value)
    }

    /**
     * The theme changes only when the attribute resolves to a non-zero resource id.
     */
    fun applyThemeOverlay(theme: Resources.Theme, tv: TypedValue) {
        if (theme.resolveAttribute(2130969610, tv, true)) {
            val res = tv.resourceId
            if (res != 0) {
                // A valid theme overlay resource ID was found, apply it
                (value as Activity).setTheme(res)
            }
        }
    }

    /**
     * Runs the rules from value, then those from extra, each against the same wrapped record.
     */
    fun applyRules(holder: CipherHolder, record: com.google.android.gms.internal.measurement.c) {
        val wrapped = Y1_2(record)

        // Restore the previous state when a rule yields 2 or no number
        @Suppress("UNCHECKED_CAST")
        val statusRules = value as TreeMap<Int, com.google.android.gms.internal.measurement.n_2>
        // TreeMap keys come out in ascending order, so rules run by key. A snapshot is taken
        // before each rule, so a restore undoes only that rule's change.
        for (entry in statusRules.keys) {
            val originalConsentState = record.b.clone()
            val executeResult = statusRules[entry]!!.d(holder, listOf(wrapped))

            val code = when {
                executeResult is com.google.android.gms.internal.measurement.h_2 -> NumberUtils.doubleToInt(executeResult.m)
                else -> -1
            }

            if (code == 2 || code == -1) {
                record.b = originalConsentState
            }
        }

        @Suppress("UNCHECKED_CAST")
        val dslRules = extra as TreeMap<Int, com.google.android.gms.internal.measurement.n_2>
        // These rules run in key order with no snapshot or restore.
        for (entry in dslRules.keys) {
            val executeResult = dslRules[entry]!!.d(holder, listOf(wrapped))
            if (executeResult is com.google.android.gms.internal.measurement.h_2) {
                NumberUtils.doubleToInt(executeResult.m)
            }
        }
    }

    /**
     * Every state is forwarded first. Only ScanStore and FailureHandler also settle the future,
     * and other states leave it pending.
     */
    fun dispatch(state: WorkState) {
        (value as F_2<Any?>).i(state)
        val future = extra as ResultFuture
        when (state) {
            is ScanStore -> future.complete(state)
            is FailureHandler -> future.fail(state.cause)
        }
    }

    /**
     * Only kind 5 prints value and extra as lower and upper bounds.
     */
    override fun toString(): String = when (kind) {
        5 -> {
            val lower = value
            val upper = extra
            "Bounds{lower=$lower upper=$upper}"
        }
        else -> super.toString()
    }

    /**
     * Both fields stay null; the Boolean only tells this overload apart from the single-Int one.
     */
    constructor(kind: Int, unused: Boolean) {
        this.kind = kind
    }

    /**
     * Animator and Animation roles share kind 9 but keep the object in different fields.
     */
    constructor(animator: Animator) {
        kind = 9
        value = null
        extra = animator
    }

    /**
     * Kind 4 is the splash role used by attachPreDrawCallback and the theme methods.
     */
    constructor(activity: Activity) {
        kind = 4
        value = activity
        extra = SplashCondition(8)
    }

    /**
     * Mode 0 opens the named preferences as private to the app; readKeyset reads from them.
     */
    constructor(context: Context, prefKey: String, prefsName: String) {
        kind = 8
        extra = prefKey
        value = context.applicationContext.getSharedPreferences(prefsName, 0)
    }

    constructor(animation: Animation) {
        kind = 9
        value = animation
        extra = null
    }

    /**
     * Kind 0 keeps the database and a helper built from it.
     */
    constructor(database: WorkDatabase) {
        kind = 0
        value = database
        extra = BottomNavMenuView(database, 3)
    }

    constructor(dataSource: RemoteDataSource, cache: IndexCache) {
        kind = 13
        value = dataSource
        extra = cache
    }

    /**
     * Stores the given fields as they are, with no per-kind setup.
     */
    constructor(value: Any?, kind: Int, extra: Any?) {
        this.kind = kind
        this.value = value
        this.extra = extra
    }

    /**
     * Same as above with the parameter order swapped; the Boolean picks this overload.
     */
    constructor(extra: Any?, value: Any?, kind: Int, unused: Boolean) {
        this.kind = kind
        this.extra = extra
        this.value = value
    }

    /**
     * The options argument is not stored.
     */
    constructor(key: String, resolver: ValueResolver, options: ResolveOptions) {
        kind = 24
        extra = key
        value = resolver
    }

    /** The calendar's month header binder (kind 16): titles are written in locale. */
    constructor(kind: Int, locale: Locale) {
        this.kind = kind
        value = locale
    }

    /** Month header role: the header view as its container. */
    override fun create(view: View): ViewContainer = object : ViewContainer(view) {}

    /**
     * Month header role: the header's text (the view itself, or its first TextView) shows the
     * month and year in the holder's locale, e.g. "Березень 2024".
     */
    override fun bind(container: ViewContainer, data: CalendarMonth) {
        val locale = value as Locale
        val title = container.view as? TextView
            ?: (container.view as? ViewGroup)?.let { group ->
                (0 until group.childCount).map { group.getChildAt(it) }.firstOrNull { it is TextView } as TextView?
            }
            ?: return
        val text = data.yearMonth.format(DateTimeFormatter.ofPattern("LLLL yyyy", locale))
        title.text = text.replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
    }

    /**
     * Kind 3 keeps a URL with its request body map.
     */
    constructor(url: String, body: Map<*, *>) {
        kind = 3
        value = url
        extra = body
    }

    /**
     * Kind 1 is the trimmer role used by trimStackTrace.
     */
    constructor(trimmers: Array<StackTraceTrimmer>) {
        kind = 1
        value = trimmers
        extra = MiddleOutTrimmer()
    }

    companion object {
        /**
         * Inflates the layout without attaching it to the parent and requires a title TextView
         * inside it.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, viewGroup: ViewGroup): MultiHolder {
            // Passing false means the caller is expected to add the view to the parent.
            val view = inflater.inflate(2131558458, viewGroup, false)
            val titleText = ChildViews.find(2131363183, view) as TextView? ?: run {
                val resourceName = view.resources.getResourceName(2131363183)
                val message = "Missing required view with ID: $resourceName"
                throw NullPointerException(message)
            }
            // Kind 19 makes getView return the LinearLayout, and the title is kept in extra.
            return MultiHolder(view as LinearLayout, 19, titleText)
        }
    }
}
