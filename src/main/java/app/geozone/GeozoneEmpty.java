/*
 * Stateless UI state that the view model uses as the initial uiState value.
 */
package app.geozone;

public final class GeozoneEmpty implements GeozoneUiState {
    public static final GeozoneEmpty INSTANCE = new GeozoneEmpty();
}
