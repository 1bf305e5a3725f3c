/*
 * Routes clicks for many list rows, dialogs and fragments through a single View.OnClickListener
 * type. Each instance stores a kind number and two captured objects. onClick switches on kind,
 * casts first and second to the types that branch expects, passes each to Intrinsics.g with a
 * label, and then forwards the item to a callback held by a holder or fragment, or acts on a view
 * model. The creator must pair kind with matching objects, because a mismatch fails with
 * ClassCastException only at click time. Kind 11 and every unlisted value fall to the widget
 * branch at the end.
 */
package app.devices;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.ui.bindings.SingleChildBinding;

import java.util.Iterator;

import V4.Intrinsics;
import androidx.appcompat.widget.TooltipCompat;
import app.navigation.BooleanUtils;
import w3.NavUtils;

import app.coroutines.BuildersKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import swipe.unlock.SliderListener;

import app.car.info.BindingViewHolder;
import app.car.info.CarInfoAdapter;
import app.car.info.CarInfoViewModel;
import app.car.info.ClearSliderStateSuspend;
import app.car.info.IndicatorViewHolder;

import app.devicepush.PushSettingViewState;

import app.settings.device.SettingsItemViewHolder;

import app.devicesettings.DeviceCoreSettingsCustomViewModel;
import app.devicesettings.SendCommandCoroutine;
import app.devicesettings.SettingsItemHolder;
import app.devicesettings.TextItemHolder;

import app.device.DeviceEditableInfo;
import app.device.command.DeviceMainCommand;
import app.device.state.DeviceCoreSettingsViewState;
import app.device.state.DeviceMode;
import app.device.state.DeviceStateListWrapper;
import app.device.state.DeviceUserViewState;
import app.device.users.SettingsViewHolder;

import alvivan.DcsChangeDataInfoUi;
import alvivan.DcsChangeDataViewModel;

import app.model.NotificationButtonStyle;

import app.devices.model.EmptyFlagModel;
import app.devices.model.NotificationMessage;
import app.ui.items.BaseItem;
import app.ui.items.Check;
import app.ui.items.Text;
import app.ui.bindings.MapSettingsBinding;
import app.ui.bindings.TextInputBinding;
import app.ui.widget.WidgetListItem;
import app.ui.widget.WidgetItemViewHolder;

import app.dialog2.BottomSelectDialogModel;
import app.dialog2.NumberPickerDialogFragment;

import app.map.MapItem;
import app.car.info.MapItemViewHolder;
import app.fenvidex.SlotItem;
import app.fenvidex.SlotViewHolder;

import app.subscription.change.CardViewHolder;
import app.devices.fetch.CustomViewHolder;
import app.devices.fetch.SettingsItemViewState;

import app.notifications.details.InAppNotificationDetailsViewModel;

import notifications.NotificationItemViewHolder;

import devicesettings2.DeviceViewHolder;

import ua.branoto.auto.presentation.features.main.map.geozone.name.ChangeGeozoneNameFragment;
import ua.branoto.auto.presentation.features.main.map.settings.MapSettingsFragment;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;
import ua.branoto.auto.presentation.features.notifications.details.InAppNotificationDetailsFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.DeviceCoreSettingsCustomFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataFragment;
import ua.branoto.auto.presentation.features.settings.device_settings.settings_custom.alvivan.DcsChangeDataNavigationModel;
import ua.branoto.auto.presentation.features.ui.DeviceIndicatorView;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;
import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;

/**
 * Click listener shared by several screens; {@code kind} selects which handler runs
 * on the two captured objects.
 */
public final class ViewClickListener implements View.OnClickListener {

    /**
     * Fixed at construction, so one listener always runs the same branch, and it decides what
     * first and second must hold.
     */
    public final int kind;

    /**
     * Usually the holder, fragment or callback; in kinds 3, 12, 16 and 23 it holds the item,
     * binding or model, and the owner sits in second.
     */
    public final Object first;

    public final Object second;

    /**
     * Arguments arrive as first, kind, second, which differs from the field order.
     */
    public ViewClickListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Empty slot row: the holder's listener, cast to Function1, receives the slot's id
            // string.
            case 0:
                ItemViewHolder emptyHolder = (ItemViewHolder) this.first;
                Intrinsics.g("this$0", emptyHolder);
                EmptySlot empty = (EmptySlot) this.second;
                Intrinsics.g("$model", empty);
                ((Function1) emptyHolder.listener).invoke(empty.id);
                break;

            // Device row: same holder type and listener as kind 0, so the listener gets only an id
            // and cannot tell from its argument which row kind was clicked.
            case 1:
                ItemViewHolder deviceHolder = (ItemViewHolder) this.first;
                Intrinsics.g("this$0", deviceHolder);
                Device device = (Device) this.second;
                Intrinsics.g("$model", device);
                ((Function1) deviceHolder.listener).invoke(device.id);
                break;

            // The captured callback receives the whole push setting state.
            case 2:
                Function1 clickListener = (Function1) this.first;
                Intrinsics.g("$clickListener", clickListener);
                PushSettingViewState pushSettingViewState = (PushSettingViewState) this.second;
                Intrinsics.g("$item", pushSettingViewState);
                clickListener.invoke(pushSettingViewState);
                break;
            // Updates the row view in place instead of calling a callback.
            case 3:
                PushSettingViewState pushSettingViewState2 = (PushSettingViewState) this.first;
                Intrinsics.g("$item", pushSettingViewState2);
                SettingsItemView settingsItemView = (SettingsItemView) this.second;
                Intrinsics.g("$this_run", settingsItemView);
                // Navigation is touched only for editable items, and it is set from the item's
                // stored isEnabled, not from the switch; for example isEditable true and isEnabled
                // false passes true.
                if (pushSettingViewState2.isEditable) {
                    settingsItemView.setNavigationVisibleOrInvisible(!pushSettingViewState2.isEnabled);
                }
                // The switch flips on every click whatever isEditable is, but the state object is
                // not changed here, so isEnabled keeps its old value for later clicks.
                settingsItemView.setSwitchChecked(!settingsItemView.isSwitchChecked());
                break;

            // Forwards the core settings view state to the holder's onClickListener.
            case 4:
                SettingsItemViewHolder settingsItemViewHolder = (SettingsItemViewHolder) this.first;
                Intrinsics.g("this$0", settingsItemViewHolder);
                DeviceCoreSettingsViewState deviceCoreSettingsViewState = (DeviceCoreSettingsViewState) this.second;
                Intrinsics.g("$vs", deviceCoreSettingsViewState);
                settingsItemViewHolder.onClickListener.invoke(deviceCoreSettingsViewState);
                break;

            // Same body as kind 8: the clicked item goes to the text holder's onClick.
            case 5:
                TextItemHolder textItemHolder = (TextItemHolder) this.first;
                Intrinsics.g("this$0", textItemHolder);
                BaseItem baseItem = (BaseItem) this.second;
                Intrinsics.g("$view", baseItem);
                textItemHolder.onClick.invoke(baseItem);
                break;

            // onValueChanged is cast to Function2 here and to Function1 in kind 7, so the function
            // a ControlItemHolder was given decides which of the two kinds it can serve.
            case 6:
                app.devicesettings.ControlItemHolder controlItemHolder = (app.devicesettings.ControlItemHolder) this.first;
                Intrinsics.g("this$0", controlItemHolder);
                // The value sent is the checkbox state after the click: isChecked false sends
                // true, and the Check itself is left unchanged.
                Check check = (Check) this.second;
                Intrinsics.g("$checkView", check);
                ((Function2) controlItemHolder.onValueChanged).invoke(check.id, Boolean.valueOf(!check.isChecked));
                break;

            case 7:
                app.devicesettings.ControlItemHolder controlItemHolder2 = (app.devicesettings.ControlItemHolder) this.first;
                Intrinsics.g("this$0", controlItemHolder2);
                // The item must really be a Text, or the cast in the call below throws; its url is
                // what the callback receives.
                BaseItem view2 = (BaseItem) this.second;
                Intrinsics.g("$view", view2);
                ((Function1) controlItemHolder2.onValueChanged).invoke(((Text) view2).url);
                break;

            case 8:
                TextItemHolder textItemHolder2 = (TextItemHolder) this.first;
                Intrinsics.g("this$0", textItemHolder2);
                BaseItem baseItem2 = (BaseItem) this.second;
                Intrinsics.g("$view", baseItem2);
                textItemHolder2.onClick.invoke(baseItem2);
                break;

            // Settings-screen notification button: the ordinal of its action type picks the path.
            case 9:
                DeviceCoreSettingsCustomFragment settingsFragment = (DeviceCoreSettingsCustomFragment) this.first;
                Intrinsics.g("this$0", settingsFragment);
                DeviceCoreSettingsCustomViewModel settingsViewModel = settingsFragment.getSettingsViewModel();
                InAppNotificationButtonModel button = (InAppNotificationButtonModel) this.second;
                Intrinsics.g("button", button);
                // Raw enum ordinals are compared, so reordering the action type's constants
                // changes which branch runs.
                int ordinal = button.getActionType().ordinal();
                if (ordinal != 0) {
                    // Ordinal 4 starts SendCommandCoroutine in the view model's scope through
                    // BuildersKt.p; every other nonzero ordinal goes to handleNotificationAction
                    // with a null second argument.
                    if (ordinal != 4) {
                        settingsViewModel.handleNotificationAction(button, null);
                    } else {
                        BuildersKt.p(ViewModelKt.getViewModelScope(settingsViewModel), null, new SendCommandCoroutine(settingsViewModel, button, null), 3);
                    }
                } else {
                    // Ordinal 0 only sets dialogEvent to null.
                    settingsViewModel.dialogEvent.setValue(null);
                }
                break;

            // Data-change screen button: only its style is read, NEGATIVE against everything else.
            case 10:
                DcsChangeDataFragment changeDataFragment = (DcsChangeDataFragment) this.first;
                Intrinsics.g("this$0", changeDataFragment);
                InAppNotificationButtonModel changeDataButton = (InAppNotificationButtonModel) this.second;
                Intrinsics.g("$model", changeDataButton);
                DcsChangeDataViewModel viewModel = changeDataFragment.getViewModel();
                NotificationButtonStyle type = changeDataButton.getType();
                Intrinsics.g("type", type);
                if (type == NotificationButtonStyle.NEGATIVE) {
                    DcsChangeDataNavigationModel model = viewModel.model;
                    // A model that was never set ends the click with an exception; the throw null
                    // line makes sure the code below never runs with a null model.
                    if (model == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("model");
                        throw null;
                    }
                    DeviceEditableInfo editableSetting = model.getEditableSetting();
                    // A null editable setting means no loading event is posted.
                    if (editableSetting != null) {
                        viewModel.loadingEvent.setValue(editableSetting);
                    }
                } else {
                    // Any style other than NEGATIVE re-emits the current ui state as a ui event,
                    // skipped when that state is null.
                    DcsChangeDataInfoUi dcsChangeDataInfoUi = (DcsChangeDataInfoUi) viewModel.uiState.getValue();
                    if (dcsChangeDataInfoUi != null) {
                        viewModel.uiEvent.setValue(dcsChangeDataInfoUi);
                    }
                }
                break;

            // Indicator edit mode: first is the binding and second the holder, the reverse of most
            // kinds.
            case 12:
                SingleChildBinding indicatorBinding = (SingleChildBinding) this.first;
                Intrinsics.g("$this_run", indicatorBinding);
                IndicatorViewHolder indicatorViewHolder = (IndicatorViewHolder) this.second;
                Intrinsics.g("this$0", indicatorViewHolder);
                DeviceIndicatorView deviceIndicatorView = (DeviceIndicatorView) indicatorBinding.o;
                Intrinsics.f("vIndicator", deviceIndicatorView);
                // The tooltip text is a string resource loaded through the context of the
                // binding's n view, and it is set on vIndicator before onEditModeDisable runs.
                TooltipCompat.setTooltipText(deviceIndicatorView, ((DeviceIndicatorView) indicatorBinding.n).getContext().getString(2132017649));
                indicatorViewHolder.onEditModeDisable.invoke();
                break;

            // The adapter's onItemLongClick is invoked from this click handler.
            case 13:
                CarInfoAdapter carInfoAdapter = (CarInfoAdapter) this.first;
                Intrinsics.g("this$0", carInfoAdapter);
                DeviceStateListWrapper deviceStateListWrapper = (DeviceStateListWrapper) this.second;
                Intrinsics.g("$info", deviceStateListWrapper);
                Function2 onItemLongClick = carInfoAdapter.onItemLongClick;
                // The flag is true only for mode NO_CONNECTION; any other mode sends false along
                // with the device id.
                onItemLongClick.invoke(deviceStateListWrapper.deviceId, Boolean.valueOf(deviceStateListWrapper.state.mode == DeviceMode.NO_CONNECTION));
                break;

            // The main command model goes unchanged to the captured onClick.
            case 14:
                Function1 onClick = (Function1) this.first;
                Intrinsics.g("$onClick", onClick);
                DeviceMainCommand deviceMainCommand = (DeviceMainCommand) this.second;
                Intrinsics.g("$commandModel", deviceMainCommand);
                onClick.invoke(deviceMainCommand);
                break;

            // Slider row: the listener must be a CarInfoViewModel, since it is cast to one without
            // a check.
            case 15:
                SliderListener sliderListener = (SliderListener) this.first;
                Intrinsics.g("$listener", sliderListener);
                BindingViewHolder bindingViewHolder = (BindingViewHolder) this.second;
                Intrinsics.g("this$0", bindingViewHolder);
                String text = bindingViewHolder.binding.input.getText().toString();
                CarInfoViewModel carInfoViewModel = (CarInfoViewModel) sliderListener;
                Intrinsics.g("text", text);
                // Starts ClearSliderStateSuspend in that view model's scope through BuildersKt.p.
                BuildersKt.p(ViewModelKt.getViewModelScope(carInfoViewModel), null, new ClearSliderStateSuspend(carInfoViewModel, null), 3);
                break;

            // First is the model and second the holder.
            case 16:
                EmptyFlagModel emptyFlagModel = (EmptyFlagModel) this.first;
                Intrinsics.g("$model", emptyFlagModel);
                DeviceViewHolder flagViewHolder = (DeviceViewHolder) this.second;
                Intrinsics.g("this$0", flagViewHolder);
                // The callback, cast to Function0, runs only when flag is true, else the click
                // does nothing; kind 17 casts the same holder type's callback to Function1, so
                // each holder fits only one of the two kinds.
                if (emptyFlagModel.flag) {
                    ((Function0) flagViewHolder.callback).invoke();
                }
                break;

            case 17:
                DeviceViewHolder deviceViewHolder = (DeviceViewHolder) this.first;
                Intrinsics.g("this$0", deviceViewHolder);
                DeviceDataModel deviceDataModel = (DeviceDataModel) this.second;
                Intrinsics.g("$model", deviceDataModel);
                ((Function1) deviceViewHolder.callback).invoke(deviceDataModel);
                break;

            case 18:
                // A geozone tile of the map's geozone list (app.map.ItemViewHolder builds this kind).
                app.map.ItemViewHolder mapItemViewHolder = (app.map.ItemViewHolder) this.first;
                Intrinsics.g("this$0", mapItemViewHolder);
                // The whole MapItem wrapper, not an id, is handed to the holder's clickHandler.
                MapItem mapItem = (MapItem) this.second;
                Intrinsics.g("$wrapper", mapItem);
                ((Function1) mapItemViewHolder.clickHandler).invoke(mapItem);
                break;

            // A different DeviceViewHolder from kinds 16 and 17, from the push settings package;
            // it forwards the device model to onClick.
            case 19:
                app.settings.push.DeviceViewHolder deviceListViewHolder = (app.settings.push.DeviceViewHolder) this.first;
                Intrinsics.g("this$0", deviceListViewHolder);
                DeviceDataModel deviceDataModel2 = (DeviceDataModel) this.second;
                Intrinsics.g("$model", deviceDataModel2);
                deviceListViewHolder.onClick.invoke(deviceDataModel2);
                break;

            // Geozone rename confirm: builds the result, sends it, then leaves the screen.
            case 20:
                ChangeGeozoneNameFragment changeGeozoneNameFragment = (ChangeGeozoneNameFragment) this.first;
                Intrinsics.g("this$0", changeGeozoneNameFragment);
                TextInputBinding textInputBinding = (TextInputBinding) this.second;
                Intrinsics.g("$this_run", textInputBinding);
                Bundle bundle = new Bundle();
                Editable nameText = textInputBinding.textInput.getText();
                // A null Editable becomes an empty string, so the bundle's "name" is never null.
                String name = nameText != null ? nameText.toString() : null;
                bundle.putString("name", name == null ? "" : name);
                // The name result is sent before navigateUp leaves the screen.
                NavUtils.sendNameResult(changeGeozoneNameFragment, bundle);
                BooleanUtils.findNavController(changeGeozoneNameFragment).navigateUp();
                break;

            // The slot item goes to the holder's onClickListener.
            case 21:
                SlotViewHolder slotViewHolder = (SlotViewHolder) this.first;
                Intrinsics.g("this$0", slotViewHolder);
                SlotItem slotItem = (SlotItem) this.second;
                Intrinsics.g("$model", slotItem);
                slotViewHolder.onClickListener.invoke(slotItem);
                break;

            // The user view state goes to the holder's listener, cast to Function1.
            case 22:
                SettingsViewHolder settingsViewHolder = (SettingsViewHolder) this.first;
                Intrinsics.g("this$0", settingsViewHolder);
                DeviceUserViewState deviceUserViewState = (DeviceUserViewState) this.second;
                Intrinsics.g("$model", deviceUserViewState);
                ((Function1) settingsViewHolder.listener).invoke(deviceUserViewState);
                break;

            // Map settings: binding first, fragment second.
            case 23:
                MapSettingsBinding mapSettingsBinding = (MapSettingsBinding) this.first;
                Intrinsics.g("$this_run", mapSettingsBinding);
                MapSettingsFragment mapSettingsFragment = (MapSettingsFragment) this.second;
                Intrinsics.g("this$0", mapSettingsFragment);
                // While the switch is disabled the click does nothing; otherwise showEvent is set
                // to null, which is the whole signal.
                if (mapSettingsBinding.switchView.isEnabled()) {
                    mapSettingsFragment.getViewModel().showEvent.setValue(null);
                }
                break;

            // Number picker confirm: report the choice, then close.
            case 24:
                NumberPickerDialogFragment numberPickerDialogFragment = (NumberPickerDialogFragment) this.first;
                Intrinsics.g("this$0", numberPickerDialogFragment);
                Dialog dialog = (Dialog) this.second;
                Intrinsics.g("$dialog", dialog);
                Function2 valueCallback = numberPickerDialogFragment.getOnValueConfirmed();
                Integer selectedIndex = numberPickerDialogFragment.getSelectedIndex();
                BottomSelectDialogModel bottomSelectDialogModel = numberPickerDialogFragment.getState();
                // The second argument is the state's id, or 0 when getState returns null;
                // selectedIndex is a boxed Integer passed as returned.
                valueCallback.invoke(selectedIndex, Integer.valueOf(bottomSelectDialogModel != null ? bottomSelectDialogModel.id : 0));
                // Dismissed only after the callback returns, so the callback runs while the dialog
                // is still open.
                dialog.dismiss();
                break;

            // The subscription view state goes to the card holder's onClick, cast to Function1.
            case 25:
                CardViewHolder cardViewHolder = (CardViewHolder) this.first;
                Intrinsics.g("this$0", cardViewHolder);
                SubscriptionViewState subscriptionViewState = (SubscriptionViewState) this.second;
                Intrinsics.g("$viewState", subscriptionViewState);
                ((Function1) cardViewHolder.onClick).invoke(subscriptionViewState);
                break;

            // The settings item state goes to the holder's onClickListener.
            case 26:
                CustomViewHolder customViewHolder = (CustomViewHolder) this.first;
                Intrinsics.g("this$0", customViewHolder);
                SettingsItemViewState settingsItemViewState = (SettingsItemViewState) this.second;
                Intrinsics.g("$vs", settingsItemViewState);
                customViewHolder.onClickListener.invoke(settingsItemViewState);
                break;

            // The notification message goes to the row holder's onClick.
            case 27:
                NotificationItemViewHolder notificationItemViewHolder = (NotificationItemViewHolder) this.first;
                Intrinsics.g("this$0", notificationItemViewHolder);
                NotificationMessage messageItem = (NotificationMessage) this.second;
                Intrinsics.g("$message", messageItem);
                notificationItemViewHolder.onClick.invoke(messageItem);
                break;

            // Notification details button: the action comes from the notification's own button
            // list, matched by the clicked button's style.
            case 28:
                InAppNotificationDetailsFragment detailsFragment = (InAppNotificationDetailsFragment) this.first;
                Intrinsics.g("this$0", detailsFragment);
                InAppNotificationButtonModel detailsButton = (InAppNotificationButtonModel) this.second;
                Intrinsics.g("$model", detailsButton);
                InAppNotificationDetailsViewModel inAppNotificationDetailsViewModel = (InAppNotificationDetailsViewModel) detailsFragment.viewModelLazy.getValue();
                NotificationButtonStyle type2 = detailsButton.getType();
                Intrinsics.g("type", type2);
                InAppNotificationModel notification = inAppNotificationDetailsViewModel.model;
                // Same never-set model rule as kind 10.
                if (notification == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                // first button of the notification with the clicked button's type
                Iterator it = notification.getButtons().iterator();
                // Stays null when no button has the clicked style, and then the click does
                // nothing.
                Object found = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((InAppNotificationButtonModel) next).getType() == type2) {
                        found = next;
                        break;
                    }
                }
                InAppNotificationButtonModel matchingButton = (InAppNotificationButtonModel) found;
                if (matchingButton != null) {
                    // Unlike kind 9, the ordinal is looked up in actionTypeMapping first; a mapped
                    // value of 1 sets dialogEvent to null, and anything else calls
                    // handleNotificationAction with the matched button rather than the clicked
                    // one.
                    int i2 = InAppNotificationDetailsViewModel.WhenMappings.actionTypeMapping[matchingButton.getActionType().ordinal()];
                    if (i2 != 1) {
                        inAppNotificationDetailsViewModel.handleNotificationAction(matchingButton, null);
                    } else {
                        inAppNotificationDetailsViewModel.dialogEvent.setValue(null);
                    }
                    // Both breaks leave the switch; this one just ends the matched case early.
                    break;
                }
                break;

            // Kind 11 and any kind not listed, including negatives and values over 28, land here
            // and must carry a WidgetItemViewHolder and a WidgetListItem; the listener gets the
            // widget id.
            default:
                WidgetItemViewHolder widgetItemViewHolder = (WidgetItemViewHolder) this.first;
                Intrinsics.g("this$0", widgetItemViewHolder);
                WidgetListItem widgetItem = (WidgetListItem) this.second;
                Intrinsics.g("$model", widgetItem);
                widgetItemViewHolder.onItemClickListener.invoke(widgetItem.widgetId);
                break;
        }
    }
}
