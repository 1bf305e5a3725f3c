/*
 * Collects flow values for the custom device settings screen and applies them to its views and
 * bottom sheet. Kind chooses which flow this collector serves: screen state, save button state,
 * edit list, or the sheet's save button. Each emit reads the fragment's binding, so values must
 * arrive only while the view exists, and each returns Unit. The edit-list branch owns the
 * fragment's headerDialog field, creating, updating and dismissing the sheet. The last branch only
 * forwards button state to the sheet while it exists.
 */
package app.devicesettings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlinx.coroutines.CoroutineScope;
import app.ui.bindings.DeviceCoreSettingsCustomBinding;
import app.ui.buttons.ButtonState;
import app.ui.buttons.OutlinedButtonStyle;
import app.ui.buttons.SecondaryButtonStyle;
import kotlin.coroutines.Continuation;
import app.device.users.ViewFinder;
import kotlin.Unit;
import collections.IndexUtils;
import V4.NullChecks;
import d1.HashUtils;
import distinct.ValueCollector;
import kotlin.text.StringsKt;
import base.BaseDialogFragment;
import app.registration.phone.CallbackDispatcher;
import app.devicepush.DevicePushActionReference;
import app.ui.bindings.OutputButtonsBinding;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class SettingsStateCollector implements ValueCollector {
    public final int kind;
    public final DeviceCoreSettingsCustomFragment fragment;

    public SettingsStateCollector(CoroutineScope dispatcherProvider, DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment, int i) {
        this.kind = i;
        this.fragment = deviceCoreSettingsCustomFragment;
    }

    @Override // distinct.ValueCollector
    public final Object emit(Object obj, Continuation continuation) {
        int i = this.kind;
        DeviceCoreSettingsCustomFragment deviceCoreSettingsCustomFragment = this.fragment;
        switch (i) {
            case 0:
                DeviceCoreSettingsState screenState = (DeviceCoreSettingsState) obj;
                DeviceCoreSettingsCustomBinding binding = (DeviceCoreSettingsCustomBinding) deviceCoreSettingsCustomFragment.binding;
                View rvCustomSettings = binding.rvCustomSettings;
                NullChecks.checkExpression("rvCustomSettings", rvCustomSettings);
                // List, progress and error layout are each visible only when the state is of their
                // matching type; 0 is VISIBLE and 8 is GONE.
                boolean isContent = screenState instanceof DeviceCoreSettingsData;
                int gone = 8;
                rvCustomSettings.setVisibility(isContent ? 0 : 8);
                View progress = binding.progress;
                NullChecks.checkExpression("progress", progress);
                boolean isLoading = screenState instanceof IdleState;
                progress.setVisibility(isLoading ? 0 : 8);
                View errorRoot = (ScrollView) binding.errorLayout.root;
                NullChecks.checkExpression("getRoot(...)", errorRoot);
                boolean isError = screenState instanceof ErrorState;
                errorRoot.setVisibility(isError ? 0 : 8);
                SwipeRefreshLayout swipeRefresh = binding.swipeRefresh;
                // Pull-to-refresh is allowed only while content is shown.
                swipeRefresh.setEnabled(isContent);
                if (isContent) {
                    DeviceCoreSettingsData contentState = (DeviceCoreSettingsData) screenState;
                    DeviceCoreSettingsCustomBinding contentBinding = (DeviceCoreSettingsCustomBinding) deviceCoreSettingsCustomFragment.binding;
                    // The row update is posted to the list's message queue rather than run inline.
                    contentBinding.rvCustomSettings.post(new TokenTask(deviceCoreSettingsCustomFragment, 1, contentState));
                    // Dim the settings while there are unapplied changes
                    float alpha = contentState.changedText == null ? 1.0F : 0.2F;
                    contentBinding.contentContainer.setAlpha(alpha);
                    View containerHasChanges = contentBinding.containerHasChanges;
                    NullChecks.checkExpression("containerHasChanges", containerHasChanges);
                    String changesMessage = contentState.changedText;
                    // The container shows for any non-null text, but the label below shows only
                    // for non-blank text. So "" or "  " gives a visible container with a hidden
                    // label.
                    containerHasChanges.setVisibility(changesMessage != null ? 0 : 8);
                    TextView tvHasChanges = contentBinding.tvHasChanges;
                    NullChecks.checkExpression("tvHasChanges", tvHasChanges);
                    // The 0/1 value xor 1 reduces to visible when changesMessage is non-null and
                    // not blank, and gone otherwise.
                    tvHasChanges.setVisibility(((changesMessage != null && !StringsKt.isBlank(changesMessage) ? 0 : 1) ^ 1) != 0 ? 0 : 8);
                    tvHasChanges.setText(changesMessage);
                    View containerButtons = contentBinding.containerButtons;
                    NullChecks.checkExpression("containerButtons", containerButtons);
                    List buttons = contentState.buttons;
                    Collection buttonCollection = (Collection) buttons;
                    // Same pattern: the buttons row shows only for a non-null, non-empty list.
                    containerButtons.setVisibility(((buttonCollection != null && !buttonCollection.isEmpty() ? 0 : 1) ^ 1) != 0 ? 0 : gone);
                    BranotoButton btnPositive = contentBinding.btnPositive;
                    NullChecks.checkExpression("btnPositive", btnPositive);
                    // All three buttons go through resetView before binding, so a button with no
                    // entry in the list keeps that reset state.
                    ViewFinder.resetView(btnPositive);
                    BranotoButton btnNegative = contentBinding.btnNegative;
                    NullChecks.checkExpression("btnNegative", btnNegative);
                    ViewFinder.resetView(btnNegative);
                    BranotoButton btnNeutral = contentBinding.btnNeutral;
                    NullChecks.checkExpression("btnNeutral", btnNeutral);
                    ViewFinder.resetView(btnNeutral);
                    if (buttons != null) {
                        int index = 0;
                        for (Object buttonItem : buttons) {
                            int nextIndex = index + 1;
                            // Guards against the counter wrapping past Integer.MAX_VALUE.
                            if (index < 0) {
                                IndexUtils.throwIndexOverflow();
                                throw null;
                            }
                            InAppNotificationButtonModel buttonModel = (InAppNotificationButtonModel) buttonItem;
                            // List order maps to slots: index 0 to positive, 1 to neutral and 2 to
                            // negative, and a fourth or later entry is ignored. With a list of
                            // two, the negative button stays reset.
                            if (index != 0) {
                                if (index != 1) {
                                    if (index == 2) {
                                        deviceCoreSettingsCustomFragment.bindButton(btnNegative, buttonModel);
                                    }
                                } else {
                                    deviceCoreSettingsCustomFragment.bindButton(btnNeutral, buttonModel);
                                }
                            } else {
                                deviceCoreSettingsCustomFragment.bindButton(btnPositive, buttonModel);
                            }
                            index = nextIndex;
                        }
                    }
                } else {
                    LinearLayout containerButtons = binding.containerButtons;
                    View tvHasChanges = binding.tvHasChanges;
                    View containerHasChanges = binding.containerHasChanges;
                    // Only loading and error states hide the change banner and reset the buttons;
                    // a state of none of the three types leaves them as they were.
                    if (isLoading || isError) {
                        NullChecks.checkExpression("containerHasChanges", containerHasChanges);
                        containerHasChanges.setVisibility(8);
                        NullChecks.checkExpression("tvHasChanges", tvHasChanges);
                        tvHasChanges.setVisibility(8);
                        NullChecks.checkExpression("containerButtons", containerButtons);
                        ViewFinder.resetView(containerButtons);
                    }
                }
                // Runs for every state, so the refresh spinner stops after each emission.
                swipeRefresh.setRefreshing(false);
                return Unit.INSTANCE;
            case 1:
                ButtonState buttonState = (ButtonState) obj;
                View view = ((DeviceCoreSettingsCustomBinding) deviceCoreSettingsCustomFragment.binding).saveButtonContainer;
                NullChecks.checkExpression("saveButtonContainer", view);
                // The save container shows only for SecondaryButtonStyle or OutlinedButtonStyle
                // and is hidden for any other button state.
                view.setVisibility(!(buttonState instanceof SecondaryButtonStyle) && !(buttonState instanceof OutlinedButtonStyle) ? 8 : 0);
                // OutlinedButtonStyle puts btnSave into loading, and every other state goes
                // through HashUtils.resetLoading with true.
                if (buttonState instanceof OutlinedButtonStyle) {
                    BranotoButton branotoButton = ((DeviceCoreSettingsCustomBinding) deviceCoreSettingsCustomFragment.binding).btnSave;
                    NullChecks.checkExpression("btnSave", branotoButton);
                    branotoButton.setLoading(true);
                } else {
                    BranotoButton branotoButton2 = ((DeviceCoreSettingsCustomBinding) deviceCoreSettingsCustomFragment.binding).btnSave;
                    NullChecks.checkExpression("btnSave", branotoButton2);
                    HashUtils.resetLoading(deviceCoreSettingsCustomFragment, true, branotoButton2);
                }
                return Unit.INSTANCE;
            case 2:
                DeviceCoreSettingsEditUi deviceCoreSettingsEditUi = (DeviceCoreSettingsEditUi) obj;
                deviceCoreSettingsCustomFragment.getClass();
                List list = deviceCoreSettingsEditUi.list;
                // A non-null list means the sheet should be open, and null means it should be
                // closed.
                if (list != null) {
                    HeaderListDialogFragment headerListDialogFragment = deviceCoreSettingsCustomFragment.headerDialog;
                    // The first list builds the sheet and wires its callbacks to view-model
                    // methods; later lists are posted to the existing sheet.
                    if (headerListDialogFragment == null) {
                        headerListDialogFragment = new HeaderListDialogFragment(((DeviceCoreSettingsCustomFragmentArgs) deviceCoreSettingsCustomFragment.navArgs.getValue()).model.getHeader(), (ArrayList) list);
                        headerListDialogFragment.dismissCallback = new CustomFragmentAction(deviceCoreSettingsCustomFragment, 0);
                        headerListDialogFragment.primaryCallback = new CallbackDispatcher(1, deviceCoreSettingsCustomFragment.getSettingsViewModel(), DeviceCoreSettingsCustomViewModel.class, "onSettingClick", "onSettingClick(Lua/branoto/auto/presentation/features/model/device/custom_view/BranotoApiView;)V", 0, 12)::invoke;
                        headerListDialogFragment.thirdValueCallback = new DevicePushActionReference(2, deviceCoreSettingsCustomFragment.getInnerViewModel(), DeviceCoreSettingsEditViewModel.class, "onSliderValueChanged", "onSliderValueChanged(IF)V", 0, 6);
                        headerListDialogFragment.fourthValueCallback = new DevicePushActionReference(2, deviceCoreSettingsCustomFragment.getInnerViewModel(), DeviceCoreSettingsEditViewModel.class, "onSwitcherValueChanged", "onSwitcherValueChanged(IZ)V", 0, 7);
                        headerListDialogFragment.fifthValueCallback = new DevicePushActionReference(2, deviceCoreSettingsCustomFragment.getInnerViewModel(), DeviceCoreSettingsEditViewModel.class, "onCheckValueChanged", "onCheckValueChanged(IZ)V", 0, 8);
                        headerListDialogFragment.firstValueCallback = new DevicePushActionReference(2, deviceCoreSettingsCustomFragment.getInnerViewModel(), DeviceCoreSettingsEditViewModel.class, "onInputChange", "onInputChange(ILjava/lang/String;)V", 0, 9);
                        headerListDialogFragment.secondValueCallback = new DevicePushActionReference(2, deviceCoreSettingsCustomFragment.getInnerViewModel(), DeviceCoreSettingsEditViewModel.class, "onCountryCodeChanged", "onCountryCodeChanged(ILjava/lang/String;)V", 0, 10);
                        headerListDialogFragment.sixthCallback = new CallbackDispatcher(1, deviceCoreSettingsCustomFragment.getSettingsViewModel(), DeviceCoreSettingsCustomViewModel.class, "onLinkClick", "onLinkClick(Ljava/lang/String;)V", 0, 13)::invoke;
                        headerListDialogFragment.seventhCallback = new CustomFragmentAction(deviceCoreSettingsCustomFragment, 1);
                        // Stored before show, so later emissions find it and update it instead of
                        // creating another.
                        deviceCoreSettingsCustomFragment.headerDialog = headerListDialogFragment;
                        headerListDialogFragment.show(deviceCoreSettingsCustomFragment.dialogFragmentManager(), "ModalBottomSheet");
                        HeaderListDialogFragment headerListDialogFragment2 = deviceCoreSettingsCustomFragment.headerDialog;
                        NullChecks.checkNotNull(headerListDialogFragment2);
                        // Seeds the sheet's save button with the inner view model's state at
                        // creation time.
                        headerListDialogFragment2.updateSaveButton((ButtonState) deviceCoreSettingsCustomFragment.getInnerViewModel().uiStateFlow.state.getValue());
                    } else {
                        OutputButtonsBinding dialogBinding = headerListDialogFragment.getBinding();
                        // The new items are applied through the sheet's list message queue, not
                        // inline.
                        TokenTask updateTask = new TokenTask(headerListDialogFragment, 2, (ArrayList) list);
                        ((RecyclerView) dialogBinding.recyclerView).post(updateTask);
                    }
                } else {
                    BaseDialogFragment headerListDialogFragment3 = deviceCoreSettingsCustomFragment.headerDialog;
                    if (headerListDialogFragment3 != null) {
                        headerListDialogFragment3.dismiss();
                    }
                    // Cleared even when no sheet was open, so the next non-null list builds a new
                    // one.
                    deviceCoreSettingsCustomFragment.headerDialog = null;
                }
                return Unit.INSTANCE;
            default:
                ButtonState buttonState2 = (ButtonState) obj;
                // Ignored while no sheet is open.
                HeaderListDialogFragment headerListDialogFragment4 = deviceCoreSettingsCustomFragment.headerDialog;
                if (headerListDialogFragment4 != null) {
                    headerListDialogFragment4.updateSaveButton(buttonState2);
                }
                return Unit.INSTANCE;
        }
    }
}
