/*
 * Draws a top-down car diagram: a body outline, door, bonnet and trunk icons tinted by per-door
 * indicator states, and a central status square that holds either a spinner or an icon chosen by
 * the mode. Callers set its public state fields. No setter here invalidates, so the new values
 * take effect at the next onDraw. onDraw fits a box with a 0.625 height-to-width ratio inside the
 * padding and lays every part out as fractions of that box. It passes one shared paint through
 * updateDoorIndicator, which sets the paint's tint before each part is drawn.
 */
package ua.branoto.auto.presentation.features.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.DrawableUtils
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import app.device.IndicatorState
import app.device.state.DeviceDoorViewState
import app.device.state.DeviceMode
import app.device.DoorType as DoorPosition
import app.graphics.DrawableTransforms

import app.ui.UiUtils

import kotlin.math.max

import ua.branoto.auto.R

class DeviceStatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    companion object {
        /**
         * Height over width of the icon's intrinsic size: 40 wide and 20 high gives 0.5. The
         * division is in Float, so a zero width yields Infinity or NaN rather than throwing.
         */
        fun aspectRatio(icon: BitmapDrawable): Float =
            icon.intrinsicHeight.toFloat() / icon.intrinsicWidth

        /**
         * Rasterizes a vector resource at its intrinsic size into an ARGB_8888 bitmap and returns
         * a copy rotated 90 degrees. Width and height are swapped, so aspectRatio of the result is
         * the inverse of the source's. The !! throws if the resource cannot be loaded as a vector.
         */
        fun loadRotatedDrawable(context: Context, icon: Int): BitmapDrawable {
            val resources: Resources = context.resources
            val drawable = VectorDrawableCompat.create(context.resources, icon, context.theme)!!
            val bitmap = Bitmap.createBitmap(
                drawable.intrinsicWidth,
                drawable.intrinsicHeight,
                Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // A drawable's bounds start empty; they are set to the whole bitmap so the vector
            // fills it.
            drawable.setBounds(0, 0, canvas.width, canvas.height)
            drawable.draw(canvas)
            val bitmapDrawable = BitmapDrawable(resources, bitmap)
            val srcBitmap = bitmapDrawable.bitmap
            val matrix = Matrix()
            matrix.postRotate(90f)
            // A 90-degree turn swaps the axes, so a 24x48 source becomes 48x24.
            val rotatedBitmap = Bitmap.createBitmap(srcBitmap, 0, 0, srcBitmap.width, srcBitmap.height, matrix, true)
            return BitmapDrawable(resources, rotatedBitmap)
        }
    }

    /**
     * Indeterminate spinner for the status square; it starts GONE, and onDraw shows, places and
     * resizes it while isLoading is true.
     */
    val progressBar = ProgressBar(context, null, android.R.attr.progressBarStyle).apply {
        isIndeterminate = true
        indeterminateTintList = ColorStateList.valueOf(context.getColor(R.color.TextTunedBlue))
        secondaryProgressTintList = ColorStateList.valueOf(context.getColor(R.color.TextTunedBlue))
        visibility = View.GONE
    }

    init {
        addView(progressBar)
        // ViewGroups skip onDraw by default; without this call none of the car would be painted.
        setWillNotDraw(false)
    }

    /**
     * Starts true, so a new view shows the spinner until a caller clears it.
     */
    @JvmField var isLoading: Boolean = true
    /** The icon drawn on the car (indicatorIconRes); the car list's holder sets it as a field. */
    @JvmField var carIcon: Int? = R.drawable.ic_car_battery
    /**
     * Reads and writes carIcon, so both names share one value. A non-null value makes onDraw paint
     * the status square. In modes other than SELECTED, DANGER and READ_ONLY, this resource is also
     * rasterized as the square's icon.
     */
    var indicatorIconRes: Int?
        get() = carIcon
        set(value) {
            carIcon = value
        }
    /** The door states (doorStates), as the car list's holder sets them. */
    @JvmField var doors: List<*> = emptyList<DeviceDoorViewState>()
    /**
     * The cast checks only that doors is a List; its elements are treated as DeviceDoorViewState
     * when updateDoorIndicator reads their type.
     */
    @Suppress("UNCHECKED_CAST")
    var doorStates: List<DeviceDoorViewState>
        get() = doors as List<DeviceDoorViewState>
        set(value) {
            doors = value
        }
    /**
     * Chooses the outline colour and the status square colour. For SELECTED, DANGER and READ_ONLY
     * it also picks a fixed status icon.
     */
    @JvmField var mode: DeviceMode = DeviceMode.NORMAL
    /** Whether the car is armed; part of the state the holder compares before redrawing. */
    @JvmField var isArm: Boolean = false

    /**
     * Every icon is loaded once at construction, so each onDraw only scales bitmaps that already
     * exist.
     */
    private val bodyIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_body)
    private val driverIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_driver)
    private val backLeftIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_back_left)

    /**
     * The open-door variants go through loadRotatedDrawable, so they are a quarter turn from the
     * resource as drawn.
     */
    private val driverActiveIcon = loadRotatedDrawable(context, R.drawable.ic_car_driver_active)
    private val backLeftActiveIcon = loadRotatedDrawable(context, R.drawable.ic_car_back_left_active)

    private val trunkIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_trunk)
    private val bonnetIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_bonnet)

    private val warningIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_dashboard_warning)
    private val errorIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_dashboard_error)
    private val neutralIcon = DrawableUtils.getBitmapDrawable(context, R.drawable.ic_car_dashboard_default)

    /**
     * Cached so that each part's drawn height follows its icon's proportions: height = width *
     * ratio.
     */
    private val bodyRatio: Float = aspectRatio(bodyIcon)
    private val driverRatio: Float = aspectRatio(driverIcon)
    private val backLeftRatio: Float = aspectRatio(backLeftIcon)
    private val driverActiveRatio: Float = aspectRatio(driverActiveIcon)
    private val backLeftActiveRatio: Float = aspectRatio(backLeftActiveIcon)
    private val trunkRatio: Float = aspectRatio(trunkIcon)
    private val bonnetRatio: Float = aspectRatio(bonnetIcon)

    private val iconPaint = Paint()
    private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val doorIconPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    /**
     * A new Paint has no colour filter, so this is null, and assigning it clears any tint.
     */
    private val defaultColorFilter = doorIconPaint.colorFilter

    /**
     * One-dp outline width; it is also taken off the area onDraw fits the box into.
     */
    private val strokeWidth = UiUtils.dp(1)
    private val outlinePaint = Paint().apply {
        style = Paint.Style.STROKE
        strokeWidth = this@DeviceStatusView.strokeWidth
    }

    /**
     * A change does not trigger a redraw; the owner must invalidate. When true, the outline takes
     * the mode's colour even in NORMAL mode, and both rounded rects get a purple fill.
     */
    var isHighlighted: Boolean = false

    /**
     * The same colour at 32%, 48% and 0% alpha; the 0% one makes the fill passes paint nothing
     * visible when the view is not highlighted.
     */
    private val highlightColorOuter = UiUtils.withAlpha(ContextCompat.getColor(context, R.color.BackPurple), 0.32f)
    private val highlightColorInner = UiUtils.withAlpha(ContextCompat.getColor(context, R.color.BackPurple), 0.48f)
    private val highlightColorNone = UiUtils.withAlpha(ContextCompat.getColor(context, R.color.BackPurple), 0.00f)
    private val highlightPaint = Paint()

    /**
     * Sets the tint on doorIconPaint, which the body, door, bonnet and trunk bitmaps all share.
     * ERROR always multiplies by the error colour. WARNING multiplies by yellow only when
     * selected, and onDraw passes selected only for the bonnet and trunk, so a door warning draws
     * untinted. Any other state, or null, clears the tint.
     */
    private fun setIndicatorFilter(indicatorState: IndicatorState?, selected: Boolean) {
        doorIconPaint.colorFilter = when (indicatorState) {
            IndicatorState.WARNING -> if (selected) {
                PorterDuffColorFilter(ContextCompat.getColor(context, R.color.Yellow), PorterDuff.Mode.MULTIPLY)
            } else {
                defaultColorFilter
            }

            IndicatorState.ERROR -> PorterDuffColorFilter(
                ContextCompat.getColor(
                    context,
                    R.color.ErrorMain
                ), PorterDuff.Mode.MULTIPLY
            )

            else -> defaultColorFilter
        }
    }

    /**
     * Uses the first state whose type matches, so later duplicates are ignored, and applies its
     * tint as a side effect. It returns true for any non-NORMAL state, so both WARNING and ERROR
     * pick the open icon. With no matching entry it clears the tint and returns false.
     */
    private fun updateDoorIndicator(
        doorPosition: DoorPosition,
        selected: Boolean
    ): Boolean {
        val state = doorStates.find { it.type == doorPosition }
        setIndicatorFilter(state?.state, selected)
        return state != null && state.state != IndicatorState.NORMAL
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The outline uses the mode's colour when the mode is not NORMAL or the view is
        // highlighted, and a neutral grey otherwise.
        outlinePaint.color =
            if (mode != DeviceMode.NORMAL || isHighlighted)
                context.getColor(mode.outlineColorRes)
            else
                context.getColor(R.color.SurfaceGrey)

        val width = measuredWidth - paddingRight - paddingLeft - strokeWidth
        val height = measuredHeight - paddingTop - paddingBottom - strokeWidth
        val mainRatio = 0.625f
        // Fits the largest box with height = 0.625 * width inside the padded area. Example:
        // 200x100 with no padding and a 2px stroke gives width 198 and height 98. Since 198 *
        // 0.625 = 123.75 exceeds 98, the box is 156.8 x 98.
        val widthRatio = if (width * mainRatio <= height) {
            width to width * mainRatio
        } else {
            height / mainRatio to height
        }
        // Each side is clamped to 50px on its own, so in a very small view the box loses the 0.625
        // shape and can exceed the view.
        val minSize = 50f
        val viewWidth = max(widthRatio.first, minSize)
        val viewHeight = max(widthRatio.second, minSize)
        // The box is centred in the full measured size, padding included; in the example the
        // offsets are 21.6 and 1.
        val viewOffsetX = (measuredWidth - viewWidth) / 2
        val viewOffsetY = (measuredHeight - viewHeight) / 2

        // Outer rounded outline: 80% of the box width, full height, corner radius 45% of that
        // height. The highlight fill reuses the same rect.
        val bodyWidth = viewWidth * 0.8f
        val bodyHeight = viewHeight * 1f
        val bodyOffsetX = (viewWidth - bodyWidth) / 2f + viewOffsetX
        val bodyOffsetY = (viewHeight - bodyHeight) / 2f + viewOffsetY
        val rect = RectF(
            bodyOffsetX,
            bodyOffsetY,
            bodyOffsetX + bodyWidth,
            bodyOffsetY + bodyHeight
        )
        canvas.drawRoundRect(rect, bodyHeight * 0.45f, bodyHeight * 0.45f, outlinePaint)
        highlightPaint.color = if (isHighlighted) highlightColorOuter else highlightColorNone
        canvas.drawRoundRect(rect, bodyHeight * 0.45f, bodyHeight * 0.45f, highlightPaint)

        // Inner outline: 67% by 80% of the box, centred, with a corner radius of 42% of its
        // height.
        val windowWidth = viewWidth * 0.67f
        val windowHeight = viewHeight * 0.80f
        val windowOffsetX = (viewWidth - windowWidth) / 2f + viewOffsetX
        val windowOffsetY = (viewHeight - windowHeight) / 2f + viewOffsetY
        val windowRect = RectF(
            windowOffsetX,
            windowOffsetY,
            windowOffsetX + windowWidth,
            windowOffsetY + windowHeight
        )
        canvas.drawRoundRect(
            windowRect,
            windowHeight * 0.42f,
            windowHeight * 0.42f,
            outlinePaint
        )
        highlightPaint.color = if (isHighlighted) highlightColorInner else highlightColorNone
        canvas.drawRoundRect(windowRect, windowHeight * 0.42f, windowHeight * 0.42f, highlightPaint)

        // Clears the tint the trunk left on the shared paint during the previous pass, so the body
        // bitmap draws untinted.
        setIndicatorFilter(IndicatorState.NORMAL, true)

        // The body spans the box width, takes its height from its own ratio and is centred
        // vertically. bodyOffsetVertical is its top edge and bodyOffsetVertical + viewWidth *
        // bodyRatio its bottom edge; every door below is placed from one of these edges.
        val body = bodyIcon.toBitmap(viewWidth.toInt(), (viewWidth * bodyRatio).toInt())
        val bodyOffsetHorizontal = viewOffsetX
        val bodyOffsetVertical = viewOffsetY + (viewHeight - viewWidth * bodyRatio) / 2f
        canvas.drawBitmap(body, bodyOffsetHorizontal, bodyOffsetVertical, doorIconPaint)

        // The driver door sits on the top edge. When open, the larger rotated icon has 71% of its
        // height above the edge; when closed, 46%.
        val isFrontLeftOpen = updateDoorIndicator(DoorPosition.DRIVER, false)
        if (isFrontLeftOpen) {
            val driverW = viewWidth * 0.29f
            val driverH = driverW * driverActiveRatio
            val driverImg = driverActiveIcon.toBitmap(driverW.toInt(), driverH.toInt())
            val driverOffsetX = viewOffsetX + viewWidth * 0.4800000190734863f
            val driverOffsetY = bodyOffsetVertical - driverH * 0.71f
            canvas.drawBitmap(driverImg, driverOffsetX, driverOffsetY, doorIconPaint)
        } else {
            val driverW = viewWidth * 0.245f
            val driverH = driverW * driverRatio
            val driverImg = driverIcon.toBitmap(driverW.toInt(), driverH.toInt())
            val driverOffsetX = viewOffsetX + viewWidth * 0.485f
            val driverOffsetY = bodyOffsetVertical - driverH * 0.46f
            canvas.drawBitmap(driverImg, driverOffsetX, driverOffsetY, doorIconPaint)
        }

        // The passenger door sits on the bottom edge and uses DrawableTransforms.mirror's result
        // of the driver icons. Subtracting 29% (open) or 54% (closed) of its height leaves 71% or
        // 46% below, matching the driver's overhang.
        val isFrontRightOpen = updateDoorIndicator(DoorPosition.PASSENGER, false)
        if (isFrontRightOpen) {
            val driverW = viewWidth * 0.29f
            val driverH = driverW * driverActiveRatio
            val driverImg = DrawableTransforms.mirror(driverActiveIcon, false, false).toBitmap(driverW.toInt(), driverH.toInt())
            val driverOffsetX = viewOffsetX + viewWidth * 0.4800000190734863f
            val driverOffsetY =
                bodyOffsetVertical + viewWidth * bodyRatio - driverH * 0.29000002f
            canvas.drawBitmap(driverImg, driverOffsetX, driverOffsetY, doorIconPaint)
        } else {
            val driverW = viewWidth * 0.245f
            val driverH = driverW * driverRatio
            val driverImg = DrawableTransforms.mirror(driverIcon, false, false).toBitmap(driverW.toInt(), driverH.toInt())
            val driverOffsetX = viewOffsetX + viewWidth * 0.485f
            val driverOffsetY =
                bodyOffsetVertical + viewWidth * bodyRatio - (driverH * 0.53999996f).toFloat()
            canvas.drawBitmap(driverImg, driverOffsetX, driverOffsetY, doorIconPaint)
        }

        // The rear door sits on the top edge. When open, 58% of the icon's height is above the
        // edge; when closed, 1%.
        val isBackLeftOpen = updateDoorIndicator(DoorPosition.BACK_LEFT, false)
        if (isBackLeftOpen) {
            val backLeftW = viewWidth * 0.194f
            val backLeftH = backLeftW * backLeftActiveRatio
            val backLeftIcon = backLeftActiveIcon.toBitmap(backLeftW.toInt(), backLeftH.toInt())
            val backLeftOffsetX = viewOffsetX + viewWidth * 0.32f
            val backLeftOffsetY = bodyOffsetVertical - backLeftH * 0.58f
            canvas.drawBitmap(backLeftIcon, backLeftOffsetX, backLeftOffsetY, doorIconPaint)
        } else {
            val backLeftW = viewWidth * 0.2f
            val backLeftH = backLeftW * backLeftRatio
            val backLeftIcon = backLeftIcon.toBitmap(backLeftW.toInt(), backLeftH.toInt())
            val backLeftOffsetX = viewOffsetX + viewWidth * 0.31f
            val backLeftOffsetY = bodyOffsetVertical - backLeftH * 0.01f
            canvas.drawBitmap(backLeftIcon, backLeftOffsetX, backLeftOffsetY, doorIconPaint)
        }

        // Backseat right
        val isBackRightOpen = updateDoorIndicator(DoorPosition.BACK_RIGHT, false)
        // Bottom-edge counterpart of the rear door with the complementary factors 0.42 and 0.99,
        // so 58% or 1% hangs below.
        if (isBackRightOpen) {
            val backLeftW = viewWidth * 0.194f
            val backLeftH = backLeftW * backLeftActiveRatio
            val backLeftIcon = DrawableTransforms.mirror(backLeftActiveIcon, false, false).toBitmap(backLeftW.toInt(), backLeftH.toInt())
            val backLeftOffsetX = viewOffsetX + viewWidth * 0.32f
            val backLeftOffsetY =
                bodyOffsetVertical + viewWidth * bodyRatio - backLeftH * 0.42000002f
            canvas.drawBitmap(backLeftIcon, backLeftOffsetX, backLeftOffsetY, doorIconPaint)
        } else {
            val backLeftW = viewWidth * 0.2f
            val backLeftH = backLeftW * backLeftRatio
            val backLeftIcon = DrawableTransforms.mirror(backLeftIcon, false, false).toBitmap(backLeftW.toInt(), backLeftH.toInt())
            val backLeftOffsetX = viewOffsetX + viewWidth * 0.31f
            val backLeftOffsetY =
                bodyOffsetVertical + viewWidth * bodyRatio - backLeftH * 0.99f
            canvas.drawBitmap(backLeftIcon, backLeftOffsetX, backLeftOffsetY, doorIconPaint)
        }

        // Bonnet
        updateDoorIndicator(DoorPosition.BONNET, true)
        // Bonnet and trunk pass selected = true, so a WARNING state tints them yellow. The bonnet
        // sits flush with the box's right edge and is centred on the body's height.
        val bonnetW = viewWidth * 0.225f
        val bonnetH = bonnetW * bonnetRatio
        val bonnet = bonnetIcon.toBitmap(bonnetW.toInt(), bonnetH.toInt())
        val bonnetOffsetX = viewOffsetX + viewWidth - bonnetW
        val bonnetOffsetY = bodyOffsetVertical + (viewWidth * bodyRatio - bonnetH) / 2f
        canvas.drawBitmap(bonnet, bonnetOffsetX, bonnetOffsetY, doorIconPaint)

        // Trunk
        updateDoorIndicator(DoorPosition.TRUNK, true)
        val trunkW = viewWidth * 0.144f
        val trunkH = trunkW * trunkRatio
        val trunk = trunkIcon.toBitmap(trunkW.toInt(), trunkH.toInt())
        // The trunk sits flush with the box's left edge and is 14.4% of the box width.
        val trunkOffsetX = viewOffsetX
        val trunkOffsetY = bodyOffsetVertical + (viewWidth * bodyRatio - trunkH) / 2f
        canvas.drawBitmap(trunk, trunkOffsetX, trunkOffsetY, doorIconPaint)

        // Status square: its side is 36% of the box height, its left edge is 58% of the box height
        // from viewOffsetX, and it is centred vertically on the body. In the 156.8 x 98 example
        // the side is 35.28 and the left edge is 78.44.
        indicatorPaint.color = ContextCompat.getColor(context, mode.indicatorColorRes)
        val indicatorSize = viewHeight * 0.36f
        val indicatorBgRect = RectF(
            (viewHeight * 0.58f) + viewOffsetX,
            ((viewWidth * bodyRatio - indicatorSize) / 2f) + bodyOffsetVertical,
            (viewHeight * 0.58f) + viewOffsetX + indicatorSize,
            ((viewWidth * bodyRatio - indicatorSize) / 2f) + bodyOffsetVertical + indicatorSize
        )
        // The square's background is skipped only when there is no icon resource, nothing is
        // loading and the mode is NORMAL.
        if (indicatorIconRes != null || isLoading || mode != DeviceMode.NORMAL) {
            canvas.drawRoundRect(
                indicatorBgRect,
                indicatorSize * 0.39f,
                indicatorSize * 0.39f,
                indicatorPaint
            )
        }

        progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        if (isLoading) {
            // Centring uses the bar's size from its last layout. The new layout params set below
            // take effect at the next layout.
            progressBar.x = indicatorBgRect.left + (indicatorSize - progressBar.width) / 2
            progressBar.y = indicatorBgRect.top + (indicatorSize - progressBar.height) / 2
            progressBar.layoutParams = progressBar.layoutParams.apply {
                this.height = (viewWidth * 0.1f).toInt()
                this.width = (viewWidth * 0.1f).toInt()
            }
        } else {
            // This call also sets iconPaint's filter, so it must run before the drawBitmap that
            // uses iconPaint.
            val indicatorIcon = getIndicatorIconAndChangeColor()
            if (indicatorIcon != null) {
                // indicatorIconW is the bitmap's height (10% of the box width) and indicatorIconH
                // is its width, scaled by the icon's width-to-height ratio; both are centred in
                // the square. In the example a 24x24 icon becomes 15.68 square and is drawn at x =
                // 88.24.
                val indicatorIconW = viewWidth * 0.1f
                val indicatorIconH =
                    indicatorIcon.intrinsicWidth.toFloat() / indicatorIcon.intrinsicHeight.toFloat() * indicatorIconW
                val facesOffsetX = viewOffsetX + (viewHeight * 0.58f) + (indicatorSize - indicatorIconH) / 2f
                val facesOffsetY = (indicatorSize - indicatorIconW) / 2f + indicatorBgRect.top
                canvas.drawBitmap(
                    indicatorIcon.toBitmap(indicatorIconH.toInt(), indicatorIconW.toInt()),
                    facesOffsetX,
                    facesOffsetY,
                    iconPaint
                )
            }
        }
    }

    /**
     * Picks the status icon for the mode and sets iconPaint to recolour it. SRC_IN keeps only the
     * icon's alpha and fills it with black for SELECTED and DANGER, and with white otherwise. For
     * modes with no fixed icon, it rasterizes indicatorIconRes anew at intrinsic size on every
     * call. When that resource is unset it returns null, and onDraw draws no icon.
     */
    private fun getIndicatorIconAndChangeColor(): BitmapDrawable? {
        return when (mode) {
            DeviceMode.SELECTED -> {
                iconPaint.colorFilter =
                    PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                warningIcon
            }

            DeviceMode.DANGER -> {
                iconPaint.colorFilter =
                    PorterDuffColorFilter(Color.BLACK, PorterDuff.Mode.SRC_IN)
                errorIcon
            }

            DeviceMode.READ_ONLY -> {
                iconPaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                neutralIcon
            }

            else -> {
                iconPaint.colorFilter = PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)
                val icon = indicatorIconRes
                if (icon != null) {
                    val resources = context.resources
                    val drawable = VectorDrawableCompat.create(
                        context.resources,
                        icon,
                        context.theme
                    )!!
                    val bitmap = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bitmap)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    BitmapDrawable(resources, bitmap)
                } else {
                    null
                }
            }
        }
    }
}
