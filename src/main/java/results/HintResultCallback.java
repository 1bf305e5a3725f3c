package results;

import android.app.Activity;
import android.widget.EditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import app.ui.bindings.PhoneNumberBinding;

import com.google.android.gms.auth.api.identity.Identity;
import com.google.android.gms.common.api.ApiException;

import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment;

/**
 * The phone number hint picker's answer: a picked number goes into the phone input (its text
 * watcher hands it to the view model). A cancelled picker or a failed read changes nothing.
 */
public final class HintResultCallback implements ActivityResultCallback<ActivityResult> {
    public final int index;
    public final CreatePhoneNumberFragment fragment;

    public HintResultCallback(int index, CreatePhoneNumberFragment fragment) {
        this.index = index;
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        if (result == null || result.getResultCode() != Activity.RESULT_OK || result.getData() == null) {
            return;
        }
        try {
            String phone = Identity.getSignInClient(this.fragment.requireContext()).getPhoneNumberFromIntent(result.getData());
            EditText input = ((PhoneNumberBinding) this.fragment.binding).phoneLayout.getEditText();
            if (phone != null && input != null) {
                input.setText(phone);
            }
        } catch (ApiException e) {
            // No number could be read from the picker's answer.
        }
    }
}
