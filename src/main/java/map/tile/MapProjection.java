/*
 * Converts between latitude and longitude, Web Mercator world pixels at one zoom, and screen
 * pixels of a view, implementing osmdroid's IProjection. The constructor fixes zoom, view
 * rectangle, rotation and wrapping, and derives scroll offsets that put the given centre at the
 * view centre minus the anchor. snapX and snapY turn world pixels into screen pixels by adding the
 * scroll and, on wrapping axes, picking the copy of the world nearest the view; screenToGeo and
 * screenToMap go the other way. scrollBy moves the view, and updateBounds recomputes the centre
 * point and the visible bounding box after each change.
 */
package map.tile;

import org.osmdroid.api.IGeoPoint;
import org.osmdroid.api.IProjection;
import org.osmdroid.util.BoundingBox;
import org.osmdroid.util.GeoPoint;
import maputil.MapUtils;
import maputil.PixelPoint;
import org.osmdroid.util.TileSystem;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;

public final class MapProjection implements IProjection {
    public final int offsetX;
    public final int offsetY;
    public final double zoom;
    /**
     * World width in pixels is the tile size times 2^zoom, so 256-pixel tiles at zoom 3 give 2048.
     */
    public final double mapSize;
    /**
     * The tile size scaled by 2 to the power of zoom minus floorToInt(zoom); getTileScreenRect
     * multiplies tile indices by it.
     */
    public final double scaledMapSize;
    public final TileSystem tileSystem;
    public final boolean wrapsHorizontally;
    public final boolean wrapsVertically;
    public final float rotation;
    public final Rect viewBounds;
    public final Matrix rotationMatrix = new Matrix();
    public final Matrix inverseRotationMatrix = new Matrix();
    public final float[] pointBuffer = new float[2];

    /**
     * Screen x is world x plus scrollX; scrollBy changes scroll and anchor in opposite directions,
     * so scroll + anchor stays fixed on each axis.
     */
    public long scrollX;
    public long scrollY;
    public long anchorX;
    public long anchorY;

    public final BoundingBox boundingBox = new BoundingBox();
    public final Rect rotatedBounds = new Rect();
    public final GeoPoint centerPoint = new GeoPoint(0.0, 0.0);

    public MapProjection(double zoom, Rect view, GeoPoint center, long anchorX, long anchorY, float rotation, boolean wrapsHorizontally, boolean wrapsVertically, TileSystem tileSystem, int offsetX, int offsetY) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.zoom = zoom;
        this.wrapsHorizontally = wrapsHorizontally;
        this.wrapsVertically = wrapsVertically;
        this.tileSystem = tileSystem;
        this.mapSize = TileSystem.mTileSize * Math.pow(2.0, zoom);
        this.scaledMapSize = Math.pow(2.0, zoom - MapUtils.floorToInt(zoom)) * TileSystem.mTileSize;
        this.viewBounds = view;

        // A null centre is treated as 0,0.
        GeoPoint safeCenter = center != null ? center : new GeoPoint(0.0, 0.0);
        this.anchorX = anchorX;
        this.anchorY = anchorY;
        // Chosen so that the centre's world x lands at getCenterX() - anchorX; with anchor 0 the
        // centre sits in the middle of the view.
        this.scrollX = (getCenterX() - this.anchorX) - TileSystem.getMercatorXFromLongitude(safeCenter.mLongitude, this.mapSize, wrapsHorizontally);
        this.scrollY = (getCenterY() - this.anchorY) - TileSystem.getMercatorYFromLatitude(safeCenter.mLatitude, this.mapSize, wrapsVertically);
        this.rotation = rotation;
        // The rotation turns about the view centre, and its inverse is kept alongside it.
        this.rotationMatrix.preRotate(rotation, getCenterX(), getCenterY());
        this.rotationMatrix.invert(this.inverseRotationMatrix);
        updateBounds();
    }

    // Offset that brings the span [min, max] into a view of the given size
    public static long computeCenterOffset(long min, long max, double mapSize, int viewSize) {
        // A span that crosses the world's wrap has max below min; adding whole world widths
        // restores max >= min.
        while ((max - min) < 0) {
            max = (long) (max + mapSize);
        }
        long span = max - min;
        long delta;
        // A span narrower than the view is centred: view 100, min 10 and max 30 give 50 - 10 - 10
        // = 30, moving the span to 40..60.
        if (span < viewSize) {
            delta = (viewSize / 2) - (span / 2) - min;
            if (delta > 0) {
                return delta;
            }
            delta = (viewSize / 2) + (span / 2) - max;
            if (delta < 0) {
                return delta;
            }
        } else {
            // A span at least as wide as the view moves only far enough to cover it: view 100, min
            // 20 and max 300 give -20, so it starts at 0; a span that already covers the view
            // gives 0.
            delta = 0 - min;
            if (delta < 0) {
                return delta;
            }
            delta = viewSize - max;
            if (delta > 0) {
                return delta;
            }
        }
        return 0;
    }

    public void scrollToRange(double startCoord, double endCoord, boolean isVertical) {
        long dx = 0;
        long dy = 0;
        if (isVertical) {
            // Coordinates are projected and snapped without wrapping, and only the chosen axis
            // moves.
            long min = snapY(TileSystem.getMercatorYFromLatitude(startCoord, mapSize, false), false);
            long max = snapY(TileSystem.getMercatorYFromLatitude(endCoord, mapSize, false), false);
            dy = computeCenterOffset(min, max, mapSize, viewBounds.height());
        } else {
            long min = snapX(TileSystem.getMercatorXFromLongitude(startCoord, mapSize, false), false);
            long max = snapX(TileSystem.getMercatorXFromLongitude(endCoord, mapSize, false), false);
            dx = computeCenterOffset(min, max, mapSize, viewBounds.width());
        }
        scrollBy(dx, dy);
    }

    public void scrollBy(long deltaX, long deltaY) {
        // Zero deltas return early and skip recomputing the bounds.
        if (deltaX == 0 && deltaY == 0) return;
        scrollX += deltaX;
        scrollY += deltaY;
        anchorX -= deltaX;
        anchorY -= deltaY;
        updateBounds();
    }

    public Point mapToScreen(int x, int y, Point outPoint, Matrix matrix, boolean applyProjection) {
        Point point = outPoint != null ? outPoint : new Point();
        // With applyProjection the point goes through the given matrix in the reused buffer and is
        // truncated to int; otherwise it is copied unchanged.
        if (applyProjection) {
            float[] pts = pointBuffer;
            pts[0] = x;
            pts[1] = y;
            matrix.mapPoints(pts);
            point.x = (int) pts[0];
            point.y = (int) pts[1];
        } else {
            point.x = x;
            point.y = y;
        }
        return point;
    }

    public GeoPoint screenToGeo(int x, int y, GeoPoint outPoint, boolean useAutoTurn) {
        // Removing the scroll gives world pixels, which are wrapped into the world on axes that
        // wrap.
        long mapX = toMapCoordinate(x - scrollX, wrapsHorizontally);
        long mapY = toMapCoordinate(y - scrollY, wrapsVertically);
        // useAutoTurn turns on the wrap handling in the conversion even on axes that do not wrap.
        boolean autoTurn = wrapsHorizontally || useAutoTurn;
        boolean autoTurnY = wrapsVertically || useAutoTurn;
        return TileSystem.getGeoFromMercator(mapX, mapY, mapSize, outPoint, autoTurn, autoTurnY);
    }

    public long toMapCoordinate(long value, boolean wrapped) {
        return TileSystem.getCleanMercator(wrapped ? TileSystem.wrap(value, 0.0, mapSize, mapSize) : value, mapSize, wrapped);
    }

    // Shifts the coordinate by whole map widths to land closest to the view range
    public long snapCoordinate(long coord, boolean wrapped, long offset, int min, int max) {
        // On an axis that does not wrap, this plain offset result is returned as it is.
        long result = coord + offset;
        long backup = 0;
        if (wrapped) {
            long center = (min + max) / 2;
            // Below the view, world widths are added until the value reaches min, and backup keeps
            // the last value still below it; with world 1000 and view 0..500, -1200 steps to -200
            // and then 800, and since 800 is past max and 550 from centre 250 against 450 for
            // -200, -200 is returned.
            if (result < min) {
                while (result < min) {
                    backup = result;
                    result = (long) (result + mapSize);
                }
                if (result < max || Math.abs(center - result) < Math.abs(center - backup)) {
                    return result;
                }
                return backup;
            } else {
                // At or past min, world widths are subtracted until the value drops below it, and
                // backup keeps the last value at or past min; 1300 in view 0..500 steps to 300 and
                // then -700, and 300 is inside, so 300 is returned.
                while (result >= min) {
                    backup = result;
                    result = (long) (result - mapSize);
                }
                if (backup < max || Math.abs(center - result) >= Math.abs(center - backup)) {
                    return backup;
                }
                return result;
            }
        }
        return result;
    }

    public long snapX(long x, boolean wrapped) {
        return snapCoordinate(x, wrapped, scrollX, viewBounds.left, viewBounds.right);
    }

    public long snapY(long y, boolean wrapped) {
        return snapCoordinate(y, wrapped, scrollY, viewBounds.top, viewBounds.bottom);
    }

    public PixelPoint toPixelsFromZoom(PixelPoint input, double zoomScale, boolean wrap, PixelPoint outPoint) {
        PixelPoint point = outPoint != null ? outPoint : new PixelPoint();
        point.x = snapX((long) (input.x / zoomScale), wrap);
        point.y = snapY((long) (input.y / zoomScale), wrap);
        return point;
    }

    public void getTileScreenRect(int tileX, int tileY, Rect outRect) {
        Rect rect = outRect != null ? outRect : new Rect();
        // Tile edges are the tile index times scaledMapSize, rounded, snapped without wrapping and
        // truncated to int.
        rect.left = TileSystem.truncateToInt(snapX(Math.round(tileX * scaledMapSize), false));
        rect.top = TileSystem.truncateToInt(snapY(Math.round(tileY * scaledMapSize), false));
        rect.right = TileSystem.truncateToInt(snapX(Math.round((tileX + 1) * scaledMapSize), false));
        rect.bottom = TileSystem.truncateToInt(snapY(Math.round((tileY + 1) * scaledMapSize), false));
    }

    public int getCenterX() {
        return offsetX + (viewBounds.left + viewBounds.right) / 2;
    }

    public int getCenterY() {
        return offsetY + (viewBounds.top + viewBounds.bottom) / 2;
    }

    public void updateBounds() {
        screenToGeo(getCenterX(), getCenterY(), centerPoint, false);
        Rect bounds;
        // At 0 or 180 degrees the rotated view covers the same rectangle; other angles use the
        // bounding box of the rotated rectangle.
        if (rotation == 0.0f || rotation == 180.0f) {
            rotatedBounds.left = viewBounds.left;
            rotatedBounds.top = viewBounds.top;
            rotatedBounds.right = viewBounds.right;
            rotatedBounds.bottom = viewBounds.bottom;
        } else {
            bounds = rotatedBounds;
            MapUtils.getBoundingBoxForRotatedRectangle(viewBounds, getCenterX(), getCenterY(), rotation, bounds);
        }
        GeoPoint topRight = screenToGeo(rotatedBounds.right, rotatedBounds.top, null, true);
        // Latitudes are clamped to the Web Mercator limit of about ±85.05 degrees before the box
        // is set.
        double maxLatitude = 85.05112877980658;
        if (topRight.mLatitude > maxLatitude) {
            topRight = new GeoPoint(maxLatitude, topRight.mLongitude);
        }
        double minLatitude = -85.05112877980658;
        if (topRight.mLatitude < minLatitude) {
            topRight = new GeoPoint(minLatitude, topRight.mLongitude);
        }
        GeoPoint bottomLeft = screenToGeo(rotatedBounds.left, rotatedBounds.bottom, null, true);
        if (bottomLeft.mLatitude > maxLatitude) {
            bottomLeft = new GeoPoint(maxLatitude, bottomLeft.mLongitude);
        }
        if (bottomLeft.mLatitude < minLatitude) {
            bottomLeft = new GeoPoint(minLatitude, bottomLeft.mLongitude);
        }
        // BoundingBox.set takes north, east, south and west, so the top-right and bottom-left
        // corners supply them.
        boundingBox.set(topRight.mLatitude, topRight.mLongitude, bottomLeft.mLatitude, bottomLeft.mLongitude);
    }

    public PixelPoint screenToMap(int x, int y) {
        PixelPoint point = new PixelPoint();
        // This matches screenToGeo but returns world pixels without converting them to degrees.
        point.x = toMapCoordinate(x - scrollX, wrapsHorizontally);
        point.y = toMapCoordinate(y - scrollY, wrapsVertically);
        return point;
    }

    public Point toPixels(IGeoPoint geoPoint, Point out) {
        Point point = out != null ? out : new Point();
        GeoPoint geo = (GeoPoint) geoPoint;
        // Degrees go to world pixels with each axis's wrap flag, then to screen pixels through
        // snapX or snapY, truncated to int; the argument must be a GeoPoint.
        point.x = TileSystem.truncateToInt(snapX(TileSystem.getMercatorXFromLongitude(geo.mLongitude, mapSize, wrapsHorizontally), wrapsHorizontally));
        point.y = TileSystem.truncateToInt(snapY(TileSystem.getMercatorYFromLatitude(geo.mLatitude, mapSize, wrapsVertically), wrapsVertically));
        return point;
    }
}
