/*
 * Draws a top view of a car with four doors, tinted with an alarm colour when any door reports
 * ALARM. setDoors replaces the door states and triggers a redraw. onDraw fits the car body into
 * the padded area while keeping its aspect ratio, and scales the door drawables by the same
 * factor. It draws the two front doors first, then the body over them, then the side doors that
 * are open.
 */
package ua.branoto.auto.presentation.features.ui;

import app.device.IndicatorState;

import collections.EmptyListHolder;

import androidx.core.graphics.drawable.DrawableKt;

import app.graphics.DrawableTransforms;

import V4.NullChecks;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.fragment.app.E_2;

import app.device.DoorType;

import app.device.state.DeviceDoorViewState;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class DeviceIndicatorView extends FrameLayout {
    /**
     * The body and door drawables are loaded once in the constructor and rescaled to bitmaps on
     * every draw.
     */
    public final BitmapDrawable carBody;
    public final BitmapDrawable frontDoor;
    public final BitmapDrawable sideDoor;
    public final Paint paint;
    /**
     * Intrinsic height divided by width of the body, used to fit the body into the view in onDraw.
     */
    public final double aspectRatio;
    /**
     * Starts as an empty list, so every isDoorOpen call returns false until setDoors is called.
     */
    public List<DeviceDoorViewState> doors;

    public DeviceIndicatorView(final Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        NullChecks.checkParameter("context", context);
        // ViewGroups skip onDraw by default, and this turns drawing back on so the car is
        // rendered.
        setWillNotDraw(false);
        this.carBody = E_2.h(context, 2131231295);
        this.frontDoor = E_2.h(context, 2131231299);
        this.sideDoor = E_2.h(context, 2131231294);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG.
        this.paint = new Paint(1);
        this.aspectRatio = (double) this.carBody.getIntrinsicHeight() / this.carBody.getIntrinsicWidth();
        this.doors = EmptyListHolder.INSTANCE;
    }

    /**
     * Uses the first entry whose type matches. A door is open when it has an entry whose state is
     * anything other than NORMAL, so ALARM counts as open; a missing entry counts as closed.
     */
    public final boolean isDoorOpen(DoorType doorPosition) {
        DeviceDoorViewState deviceDoorViewState = null;
        Iterator it = ((Iterable) this.doors).iterator();
        while (it.hasNext()) {
            DeviceDoorViewState next = (DeviceDoorViewState) it.next();
            if (next.type == doorPosition) {
                deviceDoorViewState = next;
                break;
            }
        }
        return (deviceDoorViewState == null || deviceDoorViewState.state == IndicatorState.NORMAL) ? false : true;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        NullChecks.checkParameter("canvas", canvas);
        super.onDraw(canvas);
        Paint paint = this.paint;
        Context context = getContext();
        List<DeviceDoorViewState> list = this.doors;
        // Default tint, replaced by the alarm colour as soon as any door is in ALARM. SRC_IN then
        // paints every bitmap drawn with this paint in that single colour.
        int colorRes = 2131100487;
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator<DeviceDoorViewState> it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                if (it.next().state == IndicatorState.ALARM) {
                    colorRes = 2131099791;
                    break;
                }
            }
        }
        paint.setColorFilter(new PorterDuffColorFilter(context.getColor(colorRes), PorterDuff.Mode.SRC_IN));
        int measuredWidth = (getMeasuredWidth() - getPaddingRight()) - getPaddingLeft();
        int measuredHeight = (getMeasuredHeight() - getPaddingTop()) - getPaddingBottom();
        double aspectRatio = this.aspectRatio;
        // Fit the car body into the available area keeping its aspect ratio
        int fittedWidth = (int) (measuredHeight / aspectRatio);
        // Example with aspectRatio 2: a 300x400 area gives fittedWidth 200, which fits, so the
        // body is 200x400. A 100x400 area gives 200, which is too wide, so the height becomes 200
        // and the width stays 100.
        if (fittedWidth > measuredWidth) {
            measuredHeight = (int) (measuredWidth * aspectRatio);
        } else {
            measuredWidth = fittedWidth;
        }
        // Scale comes from the body's height, and each door's width is derived from its scaled
        // height and its own intrinsic ratio, so the doors keep their proportions.
        float scale = (float) measuredHeight / this.carBody.getIntrinsicHeight();
        int sideDoorHeight = (int) (this.sideDoor.getIntrinsicHeight() * scale);
        int sideDoorWidth = (int) (sideDoorHeight / ((double) this.sideDoor.getIntrinsicHeight() / this.sideDoor.getIntrinsicWidth()));
        // The body is shifted right by one side-door width, leaving room on the left for an open
        // side door.
        int paddingLeft = getPaddingLeft() + sideDoorWidth;
        int frontDoorHeight = (int) (this.frontDoor.getIntrinsicHeight() * scale);
        int frontDoorWidth = (int) (frontDoorHeight / ((double) this.frontDoor.getIntrinsicHeight() / this.frontDoor.getIntrinsicWidth()));
        boolean isDoorOpen = isDoorOpen(DoorType.DRIVER);
        boolean isDoorOpen2 = isDoorOpen(DoorType.PASSENGER);
        // Driver and passenger doors use the same drawable and differ in the second argument to
        // transform; the third argument is that door's open flag.
        Bitmap driverDoorBitmap = DrawableKt.toBitmap(DrawableTransforms.transform(this.frontDoor, true, isDoorOpen), frontDoorWidth, frontDoorHeight, null);
        Bitmap passengerDoorBitmap = DrawableKt.toBitmap(DrawableTransforms.transform(this.frontDoor, false, isDoorOpen2), frontDoorWidth, frontDoorHeight, null);
        int halfFrontDoorWidth = frontDoorWidth / 2;
        double paddingTop = getPaddingTop();
        double bodyHeight = measuredHeight;
        // Front doors are drawn before the body so that the body covers their inner half. An open
        // door sits at 0.36 of the body height and a closed one at 0.38.
        canvas.drawBitmap(driverDoorBitmap, paddingLeft - halfFrontDoorWidth, (float) ((bodyHeight * (isDoorOpen ? 0.36d : 0.38d)) + paddingTop), this.paint);
        // The passenger door straddles the body's right edge by half a front-door width, mirroring
        // the driver door on the left.
        int rightDoorLeft = (paddingLeft + measuredWidth) - halfFrontDoorWidth;
        canvas.drawBitmap(passengerDoorBitmap, rightDoorLeft, (float) ((bodyHeight * (isDoorOpen2 ? 0.36d : 0.38d)) + getPaddingTop()), this.paint);
        canvas.drawBitmap(DrawableKt.toBitmap(this.carBody, measuredWidth, measuredHeight, null), paddingLeft, getPaddingTop(), this.paint);
        if (isDoorOpen) {
            // Open side doors are drawn after the body at 0.38 (front) and 0.58 (rear) of its
            // height. Right-side doors go through transform with both flags false.
            canvas.drawBitmap(DrawableKt.toBitmap(this.sideDoor, sideDoorWidth, sideDoorHeight, null), halfFrontDoorWidth + getPaddingLeft(), (float) (getPaddingTop() + (bodyHeight * 0.38d)), this.paint);
        }
        if (isDoorOpen2) {
            canvas.drawBitmap(DrawableKt.toBitmap(DrawableTransforms.transform(this.sideDoor, false, false), sideDoorWidth, sideDoorHeight, null), rightDoorLeft, (float) (getPaddingTop() + (bodyHeight * 0.38d)), this.paint);
        }
        if (isDoorOpen(DoorType.BACK_LEFT)) {
            canvas.drawBitmap(DrawableKt.toBitmap(this.sideDoor, sideDoorWidth, sideDoorHeight, null), halfFrontDoorWidth + getPaddingLeft(), (float) (getPaddingTop() + (bodyHeight * 0.58d)), this.paint);
        }
        if (isDoorOpen(DoorType.BACK_RIGHT)) {
            canvas.drawBitmap(DrawableKt.toBitmap(DrawableTransforms.transform(this.sideDoor, false, false), sideDoorWidth, sideDoorHeight, null), rightDoorLeft, (float) (getPaddingTop() + (bodyHeight * 0.58d)), this.paint);
        }
    }

    public final List<DeviceDoorViewState> getDoors() {
        return this.doors;
    }

    /**
     * Replaces the list rather than merging it, and invalidates so onDraw recomputes the tint and
     * the door positions.
     */
    public final void setDoors(List<DeviceDoorViewState> list) {
        NullChecks.checkParameter("doors", list);
        this.doors = list;
        invalidate();
    }
}
