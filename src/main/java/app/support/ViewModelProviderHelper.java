package app.support;

import android.content.Context;

import android.view.View;

import androidx.biometric.BiometricManager;
import androidx.viewbinding.ViewBinding;

/**
 * The device's biometric manager under the names the PIN and security screens call it by. Each
 * status is BiometricManager.canAuthenticate for strong biometrics (the kind that unlocks a
 * cipher): 0 when biometrics can be used, another BiometricManager code when they cannot. Built
 * from views instead, it is the user list's header binding.
 */
public final class ViewModelProviderHelper implements ViewBinding {
    public final BiometricManager manager;

    /** Binding role: the user list's "add user" header. */
    public final View root;
    public final Object btnAddUser;
    public final Object settingsItem;
    public final int variant;
    /** Variant 18 (a command row of the all-commands list): the spacer above the row and the row itself. */
    public final Object space;
    public final Object settingsItemView;
    /** Variant 17 (the car-info map row): the osmdroid map view and the Google map view. */
    public final Object osmMapView;
    public final Object mapView;
    /** Variant 21 (the icon-and-text row) and the indicator sheet: the same two views by those screens' names. */
    public final Object iconView;
    public final Object textView;
    public final Object firstView;
    public final Object secondView;

    private ViewModelProviderHelper(BiometricManager manager) {
        this.manager = manager;
        this.root = null;
        this.btnAddUser = null;
        this.settingsItem = null;
        this.variant = -1;
        this.space = null;
        this.settingsItemView = null;
        this.osmMapView = null;
        this.mapView = null;
        this.iconView = null;
        this.textView = null;
        this.firstView = null;
        this.secondView = null;
    }

    /** The binding of the user list's "add user" header (root, its add button, its settings row). */
    public ViewModelProviderHelper(View root, Object btnAddUser, Object settingsItem, int variant) {
        this.manager = null;
        this.root = root;
        this.btnAddUser = btnAddUser;
        this.settingsItem = settingsItem;
        this.variant = variant;
        this.space = btnAddUser;
        this.settingsItemView = settingsItem;
        this.osmMapView = btnAddUser;
        this.mapView = settingsItem;
        this.iconView = btnAddUser;
        this.textView = settingsItem;
        this.firstView = btnAddUser;
        this.secondView = settingsItem;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static ViewModelProviderHelper from(Context context) {
        return new ViewModelProviderHelper(BiometricManager.from(context));
    }

    public static ViewModelProviderHelper of(Context context) {
        return from(context);
    }

    public static ViewModelProviderHelper forKey(Context context) {
        return from(context);
    }

    public static ViewModelProviderHelper provideStore(Context context) {
        return from(context);
    }

    public int canAuthenticate() {
        return manager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG);
    }

    public int getStatus() {
        return canAuthenticate();
    }

    public int getCount() {
        return canAuthenticate();
    }

    public int getRetryCount() {
        return canAuthenticate();
    }
}
