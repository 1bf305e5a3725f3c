/*
 * Handles back presses and fragment results for the custom device settings fragment through its
 * settingsViewModel. Both paths reload settings from the manager's current dataModel, and that
 * step is skipped when dataModel is null. After a successful result, loadingState is set to a
 * formatted message built from selectedTitle. resultKind, fixed at construction, decides which
 * message is used.
 */
package app.devicesettings

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import app.common.BackPressedListener
import java.util.Locale

import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment

class SettingsResultListener(val fragment: DeviceCoreSettingsCustomFragment, val resultKind: Int) : BackPressedListener, FragmentResultListener {

    override fun handleOnBackPressed() {
        with(fragment.settingsViewModel) {
            // Settings are reloaded only when the screen has left IdleState; when it is idle, a
            // back press does nothing here.
            if (screenStateFlow.value !is IdleState) {
                deviceCoreSettingsManager.dataModel?.let { deviceCoreSettingsManager.loadSettings(it) }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, bundle: Bundle) {
        when (resultKind) {
            1 -> {
                // A bundle without the key counts as not OK, so nothing is reloaded.
                val isResultOk = bundle.getBoolean("is_result_ok", false)
                if (isResultOk) {
                    fragment.settingsViewModel.apply {
                        deviceCoreSettingsManager.dataModel?.let { deviceCoreSettingsManager.loadSettings(it) }

                        if (dataModel.sectionId == 0) {
                            // A null selectedTitle returns from onFragmentResult after the reload,
                            // leaving loadingState unchanged.
                            loadingState.value = getApplication<android.app.Application>().getString(2132018288, selectedTitle ?: return)
                        }
                    }
                }
            }
            else -> {
                val isResultOk = bundle.getBoolean("is_result_ok", false)
                if (isResultOk) {
                    fragment.settingsViewModel.apply {
                        deviceCoreSettingsManager.dataModel?.let { deviceCoreSettingsManager.loadSettings(it) }

                        loadingState.value = if (isPhoneKey) {
                            // For phone keys the title's first character is lowercased in the
                            // default locale, e.g. "Number" becomes "number".
                            getApplication<android.app.Application>().getString(2132017430,
                                selectedTitle?.replaceFirstChar { char -> char.lowercase(Locale.getDefault()) } ?: return)
                        }
                        else {
                            getApplication<android.app.Application>().getString(2132017454, selectedTitle ?: return)
                        }

                        // Clearing these stops the next result from reusing this title and phone
                        // flag. An early return on a null title skips this clearing.
                        selectedTitle = null
                        isPhoneKey = false
                    }
                }
            }
        }
    }
}
