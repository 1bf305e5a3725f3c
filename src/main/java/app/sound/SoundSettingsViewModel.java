/*
 * Contract for the sound settings view model; ContactPickerLauncher's callback calls setContactUri
 * with the picked contact's Uri.
 */
package app.sound;

import android.net.Uri;

import androidx.lifecycle.F_2;

public interface SoundSettingsViewModel {
    void clear();

    F_2 getContactName();

    F_2 getErrorMessage();

    F_2 getPhoneNumber();

    void setContactUri(Uri uri);

    void setDeviceId(String deviceId);
}
