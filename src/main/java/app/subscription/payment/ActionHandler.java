package app.subscription.payment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.device.event.DeviceEvent;
import app.devices.fetch.AddDeviceCustomUi;
import app.dialog.BaseViewModel;
import app.ui.bindings.LoginFormBinding;

import kotlin.Pair;
import kotlin.Unit;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.add_device.AddDeviceActivity;
import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment;

/**
 * A one-argument reference to a method of its receiver; index picks the method. Failure handlers
 * of the subscription screens (4, 12, 25) go to the view model's handleFailure; 21 to 24 are the
 * add-device activity's (close with a result, next step, FAQ page, failure); 28 and 29 the custom
 * add-device form's (show the step, hand the entered number back).
 */
public final class ActionHandler implements U4.ItemCallback {
    public final int index;
    public final Object receiver;
    /** The referenced method's name and JVM signature, as the callers describe it. */
    public final String name;
    public final String signature;

    public ActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int index) {
        this.receiver = receiver;
        this.name = name;
        this.signature = signature;
        this.index = index;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.index) {
            case 21: {
                // The flow is over: a true result tells the caller a device was added.
                Activity activity = (AddDeviceActivity) this.receiver;
                activity.setResult(Boolean.TRUE.equals(value) ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
                activity.finish();
                break;
            }
            case 22: {
                // The next step of the device's flow opens the form again with that step's index.
                Integer step = (Integer) value;
                if (step != null) {
                    AddDeviceActivity activity = (AddDeviceActivity) this.receiver;
                    Bundle args = new Bundle();
                    args.putInt("number", step);
                    androidx.navigation.Navigation.findNavController(activity, 2131362709).navigate(R.id.action_global_addDeviceCustomFragment, args);
                }
                break;
            }
            case 23: {
                String url = (String) value;
                if (url != null) {
                    Activity activity = (AddDeviceActivity) this.receiver;
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (android.content.ActivityNotFoundException ignored) {
                        // No browser to show the page.
                    }
                }
                break;
            }
            case 24: {
                // A refused request of the flow is shown on the screen.
                s2.b_2 dialog = app.device.convert.BackPressedUtils.createFailureDialog((DeviceEvent) value, (AddDeviceActivity) this.receiver);
                if (dialog != null) {
                    dialog.c();
                }
                break;
            }
            case 28:
                showCustomForm((AddDeviceCustomFragment) this.receiver, (AddDeviceCustomUi) value);
                break;
            case 29: {
                // shareData: the step's value (first) and its index in the flow (second) go to the
                // flow's view model, which keeps the value under the step's result key and moves on
                // (the next step's screen, or sending the device after the last one).
                H4.f pair = (H4.f) value;
                if (pair != null) {
                    AddDeviceCustomFragment fragment = (AddDeviceCustomFragment) this.receiver;
                    app.devices.fetch.AddDeviceViewModel flow = (app.devices.fetch.AddDeviceViewModel) fragment.deviceViewModelDelegate.getValue();
                    int index = pair.getSecond() instanceof Integer ? (Integer) pair.getSecond() : 0;
                    ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel step =
                            (ua.branoto.auto.domain.model.response.device.AddDeviceFlowModel) collections.CollectionUtils.getOrNull(index, flow.steps);
                    if (step != null && step.getResultFieldKey() != null) {
                        flow.fieldValues.put(step.getResultFieldKey(), pair.getFirst());
                    }
                    flow.currentIndex = index;
                    if (step != null && step.getMethod() != null) {
                        // The step that names a method sends the collected values there; FetchDataAction
                        // moves on (to the end of the flow) once the backend accepts them.
                        app.devices.fetch.FetchDataAction send = new app.devices.fetch.FetchDataAction(flow, step.getMethod());
                        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(flow),
                                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                                (scope, continuation) -> send.invoke(continuation));
                    } else {
                        flow.advanceStep();
                    }
                }
                break;
            }
            default:
                ((BaseViewModel) this.receiver).handleFailure((DeviceEvent) value);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * One step of the custom add-device form: the field's title and mask, the description, the
     * link button's text, the country picker for phone fields and the separated code input.
     */
    private static void showCustomForm(AddDeviceCustomFragment fragment, AddDeviceCustomUi ui) {
        if (ui == null) {
            return;
        }
        LoginFormBinding binding = (LoginFormBinding) fragment.binding;
        binding.firstInputLayout.setHint(ui.inputFieldTitle);
        binding.secondInputLayout.setHint(ui.inputFieldTitle);
        binding.messageText.setText(ui.footerText);
        binding.countryPicker.setVisibility(ui.isCountryPhoneInput ? View.VISIBLE : View.GONE);
        binding.firstLayout.setVisibility(ui.isCountryPhoneInput ? View.VISIBLE : View.GONE);
        boolean separated = ui.isInputFieldSeparated;
        binding.codeInput.setVisibility(separated && !ui.isCountryPhoneInput ? View.VISIBLE : View.GONE);
        binding.secondLayout.setVisibility(!separated && !ui.isCountryPhoneInput ? View.VISIBLE : View.GONE);
        binding.materialButton.setVisibility(ui.inputLinkText != null ? View.VISIBLE : View.GONE);
        binding.materialButton.setText(ui.inputLinkText);
        if (fragment.valueWatcher != null && ui.inputFieldMask != null) {
            fragment.valueWatcher.setMask(ui.inputFieldMask);
        }
        if (ui.description != null) {
            binding.webView.setBackgroundColor(0);
            binding.webView.loadData(android.util.Base64.encodeToString(ui.description.getBytes(java.nio.charset.StandardCharsets.UTF_8), android.util.Base64.NO_PADDING), "text/html", "base64");
        }
        binding.webView.setVisibility(ui.description != null ? View.VISIBLE : View.GONE);
        binding.progressBar.setVisibility(View.GONE);
    }
}
