/*
 * Drives the code-entry step for deleting an account from a device that is not the owner. At
 * construction it prefills the inherited phone number from shared preferences. requestCodes and
 * confirmDelete each launch their own task on this view model, and the entered code must be six
 * characters long.
 */
package ua.branoto.auto.presentation.features.settings.delete_account.not_owner;

import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;

import api.ApiService;

import codes.BaseCodesViewModel;

import deleteaccount.ConfirmDeleteTask;
import deleteaccount.RequestCodesTask;

import e3.h_2;

import o6.f1_2;

import prefs.PreferenceStorage;

import storage.LocalStorage;

import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;

public final class DeleteNotOwnerDeviceCodesViewModel extends BaseCodesViewModel {

    public final ApiService repository;

    public final ApiService deviceRepository;

    public final ApiService tokenRepository;

    public final g0_2 errors;

    public DeviceIdentifierModel device;

    public DeleteNotOwnerDeviceCodesViewModel(LocalStorage storage, ApiService repository, ApiService deviceRepository, ApiService tokenRepository) {
        this.repository = repository;
        this.deviceRepository = deviceRepository;
        this.tokenRepository = tokenRepository;
        this.errors = new g0_2(1);
        i0_2 phone = this.phoneNumber;
        // The storage delegate is cast to PreferenceStorage to read the "phone_number" key. When
        // the key is absent, an empty string is passed to h_2.B instead of null.
        String savedPhone = ((PreferenceStorage) storage.delegate).store.sharedPreferences.getString("phone_number", null);
        phone.k(h_2.B(savedPhone == null ? "" : savedPhone));
    }

    @Override
    public final void clearError() {
        // Clearing posts null to the inherited error event.
        this.errorEvent.k(null);
    }

    @Override
    public final void requestCodes() {
        h_2.O(f1_2.e(this), null, new RequestCodesTask(this, null), 3);
    }

    @Override
    public final int getCodeLength() {
        // Fixed length that the base codes view model uses for the entered code.
        return 6;
    }

    @Override
    public final void confirmDelete() {
        h_2.O(f1_2.e(this), null, new ConfirmDeleteTask(this, null), 3);
    }

}
