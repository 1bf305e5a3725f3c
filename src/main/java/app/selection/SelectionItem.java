package app.selection;

/** One choice of a selection dialog (a country of the country picker); name is what the list shows. */
public interface SelectionItem {
    String getName();
}
