package app.ui.items;

/** An item of a settings list: an id and a changeable background type. */
public interface SelectorItem extends HasId {
}
