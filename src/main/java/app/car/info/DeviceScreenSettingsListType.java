package app.car.info;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import ua.branoto.auto.presentation.features.model.DeviceScreenSettingsModel;

/** Gson's type of the screen layout JSON: a list of screen sections. */
public final class DeviceScreenSettingsListType extends TypeToken<List<DeviceScreenSettingsModel>> {
}
