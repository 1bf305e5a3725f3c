/*
 * Applies collected values to the settings fragment's views, with one instance per flow selected
 * by collectorId. Id 0 takes a GeozoneSettingsUiState and sets the progress bar, content,
 * switches, active hint and save button. Any other id takes a Boolean and shows or hides the
 * sharing, active and delete items. Both branches read the binding from the fragment on every
 * value, so the view must exist while collection runs; both return Unit.INSTANCE.
 */
package app.geozone.settings;

import android.view.View;

import app.ui.bindings.GeozoneSettingsBinding;

import V4.Intrinsics;

import kotlin.Unit;

import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

/** Updates the view state in response to collected flow values. */
public final class GeozoneSettingsViewUpdater implements i5.g_2 {
    /**
     * 0 selects the ui state branch and every other value selects the Boolean branch, so a
     * mismatched id fails with ClassCastException on the first value.
     */
    public final int collectorId;
    public final GeozoneSettingsFragment fragment;

    public GeozoneSettingsViewUpdater(kotlinx.coroutines.CoroutineScope scope, GeozoneSettingsFragment geozoneSettingsFragment, int i10) {
        this.collectorId = i10;
        this.fragment = geozoneSettingsFragment;
    }

    @Override
    public final Object b(Object obj, L4.d_2 continuation) {
        switch (this.collectorId) {
            case 0:
                GeozoneSettingsUiState geozoneSettingsUiState = (GeozoneSettingsUiState) obj;
                GeozoneSettingsFragment geozoneSettingsFragment = this.fragment;
                View progressView = ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).pb;
                Intrinsics.f("pb", progressView);
                // 0 is View.VISIBLE and 8 is View.GONE. The progress bar and scrollRoot always
                // take opposite states, since isLoading ^ true is the negation of isLoading.
                progressView.setVisibility(geozoneSettingsUiState.isLoading ? 0 : 8);
                View scrollRootView = ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).scrollRoot;
                Intrinsics.f("scrollRoot", scrollRootView);
                scrollRootView.setVisibility(geozoneSettingsUiState.isLoading ^ true ? 0 : 8);
                ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).sivShowOnMap.setSwitchChecked(geozoneSettingsUiState.showOnMap);
                ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).sivShowOnTrack.setSwitchChecked(geozoneSettingsUiState.showOnTrack);
                ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).sivSharing.setSwitchChecked(geozoneSettingsUiState.showToSharing);
                SettingsItemView activeItem = ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).sivActive;
                activeItem.setSwitchChecked(geozoneSettingsUiState.isActive);
                View containerSettingsView = ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).containerSettings;
                Intrinsics.f("containerSettings", containerSettingsView);
                // The settings under the active switch show only while the zone is active.
                containerSettingsView.setVisibility(geozoneSettingsUiState.isActive ? 0 : 8);
                // The hint is removed when active and set from a string resource when inactive.
                activeItem.setHint(geozoneSettingsUiState.isActive ? null : geozoneSettingsFragment.getString(2132017726));
                View saveButtonView = ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).saveButtonContainer;
                Intrinsics.f("saveButtonContainer", saveButtonView);
                // The save container and its spacer follow the same flag, so they appear and
                // disappear together.
                saveButtonView.setVisibility(geozoneSettingsUiState.isSaveChangesVisible ? 0 : 8);
                View saveSpaceView = ((GeozoneSettingsBinding) geozoneSettingsFragment.binding).saveSpace;
                Intrinsics.f("saveSpace", saveSpaceView);
                saveSpaceView.setVisibility(geozoneSettingsUiState.isSaveChangesVisible ? 0 : 8);
                return Unit.INSTANCE;
            default:
                // Editing an existing geozone shows the sharing, active and delete items
                boolean booleanValue = (Boolean) obj;
                GeozoneSettingsBinding binding = (GeozoneSettingsBinding) this.fragment.binding;
                View sharingView = binding.sivSharing;
                Intrinsics.f("sivSharing", sharingView);
                // A false value hides all three items.
                sharingView.setVisibility(booleanValue ? 0 : 8);
                View activeView = binding.sivActive;
                Intrinsics.f("sivActive", activeView);
                activeView.setVisibility(booleanValue ? 0 : 8);
                View deleteView = binding.sivDelete;
                Intrinsics.f("sivDelete", deleteView);
                deleteView.setVisibility(booleanValue ? 0 : 8);
                return Unit.INSTANCE;
        }
    }
}
