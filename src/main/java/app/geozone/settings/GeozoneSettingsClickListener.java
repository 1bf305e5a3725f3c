/*
 * Routes clicks on the geozone settings screen to GeozoneSettingsViewModel. There is one instance
 * per control, each built with the fragment and an actionId that selects the branch in onClick.
 * Ids 0 and 1 open outgoing and incoming push settings, 2 publishes the zone name, and every other
 * id saves. Each branch fetches the view model from the fragment at click time rather than holding
 * it.
 */
package app.geozone.settings;

import android.view.View;

import androidx.lifecycle.Y_2;

import app.geozone.push.GeoPushType;

import V4.Intrinsics;

import distinct.w_2;

import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment;

// Click handler shared by the settings screen; actionId selects the clicked control.
public final class GeozoneSettingsClickListener implements View.OnClickListener {

    /**
     * Fixed at construction; any value other than 0, 1 or 2 falls to the save branch.
     */
    public final int actionId;

    public final GeozoneSettingsFragment fragment;

    public GeozoneSettingsClickListener(GeozoneSettingsFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        GeozoneSettingsFragment fragment;
        switch (this.actionId) {
            case 0:
                fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                fragment.getSettingsViewModel().openPushSettings(GeoPushType.OUT);
                break;
            case 1:
                fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                fragment.getSettingsViewModel().openPushSettings(GeoPushType.IN);
                break;
            case 2:
                fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                GeozoneSettingsViewModel nameViewModel = fragment.getSettingsViewModel();
                GeozoneEditNavigationModel editModel = nameViewModel.editModel;
                GeoZoneModel geozone;
                String eventValue;
                // Prefer the edited geozone's name, fall back to the stored one
                if (editModel == null || (geozone = editModel.getGeozone()) == null
                        || (eventValue = geozone.getName()) == null) {
                    eventValue = nameViewModel.geozoneName;
                }
                // The chosen name goes to nameEvents; geozoneName starts as an empty string in the
                // view model, so an empty name can be sent.
                nameViewModel.nameEvents.k(eventValue);
                break;
            default:
                fragment = this.fragment;
                Intrinsics.g("this$0", fragment);
                GeozoneSettingsViewModel saveViewModel = fragment.getSettingsViewModel();
                // With an edit model the zone is saved through GeozoneSaveCoroutine. Without one,
                // the current settings are handed back through saveResultEvents and the screen
                // closes, with no save here.
                if (saveViewModel.editModel != null) {
                    w_2 uiState;
                    Object value;
                    // Re-reads uiState and rebuilds its value with isLoading true, repeating while
                    // g returns false, so the flag lands on the current state and other fields are
                    // kept.
                    do {
                        uiState = saveViewModel.uiState;
                    } while (!uiState.g(value = uiState.getValue(),
                            GeozoneSettingsUiState.withLoading((GeozoneSettingsUiState) value, true)));
                    f5.w_2.p(Y_2.h(saveViewModel), null, new GeozoneSaveCoroutine(saveViewModel, null), 3);
                } else {
                    saveViewModel.saveResultEvents.k(saveViewModel.currentSettings);
                    saveViewModel.closeEvent.k(null);
                }
                break;
        }

    }

}
