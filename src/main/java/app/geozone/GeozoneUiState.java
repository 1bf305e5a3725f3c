package app.geozone;

/**
 * UI state of the add-geozone screen: nothing shown ({@link GeozoneEmpty}) or a shown zone
 * ({@link GeozoneItem}).
 */
public interface GeozoneUiState {
}
