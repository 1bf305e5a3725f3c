package widgets;

/** The shape of a dashboard tile: how much of the row (and height) it fills. */
public enum TileShape {
    Square,
    SeventhWidth,
    Rectangle,
    Small
}
