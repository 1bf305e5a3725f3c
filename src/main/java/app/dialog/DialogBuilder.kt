package app.dialog

/**
 * The app's alert dialog builder (Material, see dialogs.AlertDialogBuilder) as
 * AppHelpers.createDialogBuilder returns it, under the name the map screens use.
 */
typealias DialogBuilder = s2.b_2
