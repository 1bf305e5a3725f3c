/*
 * Base for list entries whose original position can be read and reassigned.
 */
package app.car.info;

public abstract class PositionedItem {
    public abstract int getOriginalPosition();
    public abstract void setOriginalPosition(int originalPosition);
}
