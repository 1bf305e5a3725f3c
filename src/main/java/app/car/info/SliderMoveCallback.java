package app.car.info;

/** Told when the user drags a block of the car screen's switch list (the screen enters edit mode). */
public interface SliderMoveCallback extends U4.ItemCallback {
}
