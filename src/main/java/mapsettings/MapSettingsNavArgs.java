package mapsettings;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

/**
 * Navigation arguments of the map settings screen: the device whose settings are shown, under
 * the key "identifier" (what app.map.MapToMapSettingsAction puts in the bundle).
 */
public final class MapSettingsNavArgs implements NavArgs {
    public final DeviceIdentifierModel identifierModel;

    public MapSettingsNavArgs(DeviceIdentifierModel identifierModel) {
        this.identifierModel = identifierModel;
    }

    /** The identifier is required; a bundle without it throws IllegalArgumentException. */
    public static MapSettingsNavArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(MapSettingsNavArgs.class.getClassLoader());
        if (!bundle.containsKey("identifier")) {
            throw new IllegalArgumentException("Required argument \"identifier\" is missing and does not have an android:defaultValue");
        }
        DeviceIdentifierModel identifier = (DeviceIdentifierModel) bundle.get("identifier");
        if (identifier == null) {
            throw new IllegalArgumentException("Argument \"identifier\" is marked as non-null but was passed a null value.");
        }
        return new MapSettingsNavArgs(identifier);
    }

    public Bundle toBundle() {
        Bundle result = new Bundle();
        result.putParcelable("identifier", identifierModel);
        return result;
    }
}
