package app.car.info;

/** Colour style of the swipe slider. */
public enum SliderStyle {
    NORMAL,
    SERVICE
}
