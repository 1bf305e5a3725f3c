/*
 * Runs one-argument callbacks for several screens and for their fragment and view-model bases.
 * Each instance holds a receiver object and a variant number. invoke casts the receiver and the
 * argument to the types that variant expects, then applies a view update, navigation step, dialog
 * or state change, and returns Unit. Variants 0–2 act on ShareSmsCodeFragment, 3–4 on
 * ShareSmsCodeViewModel, 5–8 on ShareDeviceTimeFragment, 9 on RenvaRioViewModel, 10–23 on
 * BaseBindingFragment, 24 on BaseViewModel, and 25 onward on BaseViewModelFragment. A receiver or
 * argument of the wrong type for the chosen variant fails with ClassCastException.
 */
package app.sharesms;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.n_2;
import androidx.lifecycle.F_2;

import dialogs.AlertParams;
import androidx.appcompat.app.AppCompatDelegate;
import app.dialog.BaseBindingFragment;
import app.dialog.BaseViewModel;
import app.dialog.BaseViewModelFragment;
import app.dialog.InAppButtonClickListener;
import app.dialog.NoOpClickListener;
import alvivan.DcsChangeDataDialogListener;
import collections.CollectionUtils;
import collections.IndexUtils;
import kotlin.Unit;
import bindings.ShareDeviceTimeBinding;
import bindings.ShareSmsCodeBinding;
import dialogs.AlertDialogBuilder;
import app.device.event.DeviceEvent;
import extensions.NavUtils;
import distinct.MutableStateFlow;
import U4.ItemCallback;
import app.util.AppHelpers;
import V4.FunctionReference;
import V4.Intrinsics;
import app.devicesettings.SettingsDialogDismissListener;
import app.auth.login.DismissListener;
import app.coroutines.steps.EmptyModel;
import navigation.NavigationUtils;
import app.di2.InAppNotificationDetailsAction;
import sharedevice.time.ShareDeviceTimeFragmentArgs;
import sharedevice.time.ShareDeviceTimeToSettingsArgs;
import renvario.RenvaRioViewModel;
import app.settings.theme.ThemeMode;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.domain.model.response.user.InAppNotificationButtonModel;
import ua.branoto.auto.domain.model.response.user.InAppNotificationModel;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceUserShareModel;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.share_device.SharingMode;
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment;
import ua.branoto.auto.presentation.features.settings.share_device.time.ShareDeviceTimeFragment;
import ua.branoto.auto.presentation.features.ui.settings.SettingsItemView;

public final class CallbackHandler extends FunctionReference implements ItemCallback {
    // Selects which bound function this reference stands for.
    public final int variant;

    /**
     * The first six values go to FunctionReference unchanged. Only variant is kept here, and
     * invoke reads the receiver back from the base class.
     */
    public CallbackHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int variant) {
        super(arity, receiver, owner, name, signature, flags);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        // Only variant 5's loop uses this counter. It starts at 0 so that it matches list
        // positions.
        int index = 0;
        Unit unit = Unit.INSTANCE;
        final Object obj2 = this.receiver;
        switch (this.variant) {
            case 0:
                // z is true only for 0. Then the subtitle is hidden (8), and the skip button and
                // footer become enabled, focusable and clickable. For 42, the subtitle shows (0)
                // with 42 filled into its string resource, and skip and footer stay disabled.
                long longValue = ((Number) obj).longValue();
                ShareSmsCodeFragment shareSmsCodeFragment = (ShareSmsCodeFragment) obj2;
                shareSmsCodeFragment.getClass();
                boolean z = longValue == 0;
                ShareSmsCodeBinding shareSmsCodeBinding = (ShareSmsCodeBinding) shareSmsCodeFragment.binding;
                TextView textView = shareSmsCodeBinding.subtitleText;
                Intrinsics.checkNotNull(textView);
                textView.setVisibility(z ? 8 : 0);
                textView.setText(shareSmsCodeFragment.getString(2132018291, Long.valueOf(longValue)));
                shareSmsCodeBinding.skipButton.setEnabled(z);
                View footerLayout = shareSmsCodeBinding.footerLayout;
                footerLayout.setFocusable(z);
                footerLayout.setClickable(z);
                break;
            case 1:
                String str = (String) obj;
                // A null string fails here, before the description text is touched.
                Intrinsics.checkNotNullParameter("p0", str);
                ShareSmsCodeFragment shareSmsCodeFragment2 = (ShareSmsCodeFragment) obj2;
                ((ShareSmsCodeBinding) shareSmsCodeFragment2.binding).descriptionText.setText(shareSmsCodeFragment2.getString(2132018294, str));
                break;
            case 2:
                String str2 = (String) obj;
                Fragment fragment = (ShareSmsCodeFragment) obj2;
                // A null value shows nothing. Otherwise a dialog opens whose title is built from
                // the string, and its positive button gets a DcsChangeDataDialogListener tagged 4
                // that holds this fragment.
                if (str2 == null) {
                    fragment.getClass();
                    break;
                } else {
                    AlertDialogBuilder builder = AppHelpers.createDialogBuilder(fragment.requireActivity());
                    String title = fragment.getString(2132018248, str2);
                    ((AlertParams) builder.params).title = title;
                    builder.setPositiveButton(2132017745, new DcsChangeDataDialogListener(4, fragment));
                    builder.show();
                    break;
                }
            case 3:
                DeviceEvent deviceEvent = (DeviceEvent) obj;
                Intrinsics.checkNotNullParameter("p0", deviceEvent);
                ((ShareSmsCodeViewModel) obj2).handleFailure(deviceEvent);
                break;
            case 4:
                // The argument is only null-checked. The steps match handleSmsSuccess: uiState
                // goes to LoadingState, then the device name goes to mutableResult.
                Intrinsics.checkNotNullParameter("p0", (EmptyModel) obj);
                ShareSmsCodeViewModel shareSmsCodeViewModel = (ShareSmsCodeViewModel) obj2;
                MutableStateFlow mutableStateFlow = shareSmsCodeViewModel.uiState;
                LoadingState loadingState = LoadingState.INSTANCE;
                mutableStateFlow.getClass();
                mutableStateFlow.updateState(null, loadingState);
                F_2 resultData = shareSmsCodeViewModel.mutableResult;
                DeviceUserShareModel deviceUserShareModel = shareSmsCodeViewModel.userShareModel;
                // If userShareModel was never set, this throws before any name is passed on.
                if (deviceUserShareModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                resultData.k(deviceUserShareModel.getDeviceName());
                break;
            case 5:
                int intValue = ((Number) obj).intValue();
                // Exactly one option can show its forward icon: the one whose position equals the
                // Int. For example, 2 over four options shows only the third. A value outside the
                // list hides every icon.
                for (Object obj3 : ((ShareDeviceTimeFragment) obj2).timeOptions) {
                    int nextIndex = index + 1;
                    // index turns negative only after int overflow, which throws instead of
                    // wrapping around.
                    if (index < 0) {
                        IndexUtils.throwIndexOverflow();
                        throw null;
                    }
                    ((SettingsItemView) obj3).setForwardIconVisible(intValue == index);
                    index = nextIndex;
                }
                break;
            case 6:
                long longValue2 = ((Number) obj).longValue();
                ShareDeviceTimeFragment shareDeviceTimeFragment = (ShareDeviceTimeFragment) obj2;
                shareDeviceTimeFragment.getClass();
                // The chosen time goes out under request key "time", with the value in the
                // bundle's "time" entry. This screen then leaves the back stack.
                Bundle bundle2 = new Bundle();
                bundle2.putLong("time", longValue2);
                NavUtils.setFragmentResult(shareDeviceTimeFragment, "time", bundle2);
                NavigationUtils.findNavController(shareDeviceTimeFragment).popBackStack();
                break;
            case 7:
                long longValue3 = ((Number) obj).longValue();
                ShareDeviceTimeFragment shareDeviceTimeFragment2 = (ShareDeviceTimeFragment) obj2;
                TextView textView2 = ((ShareDeviceTimeBinding) shareDeviceTimeFragment2.binding).untilText;
                Intrinsics.checkNotNull(textView2);
                // 0 hides the until-text. -1 shows it with a fixed string resource in place of a
                // date. Any other value is formatted with the hour-minute, day-month-year pattern.
                textView2.setVisibility(longValue3 != 0 ? 0 : 8);
                textView2.setText(shareDeviceTimeFragment2.getString(2132018196, longValue3 == -1 ? shareDeviceTimeFragment2.getString(2132018198) : NavUtils.formatDate(2, longValue3, "HH:mm dd.MM.yyyy")));
                break;
            case 8:
                ShareDeviceDataModel shareDeviceDataModel = (ShareDeviceDataModel) obj;
                ShareDeviceTimeFragment shareDeviceTimeFragment3 = (ShareDeviceTimeFragment) obj2;
                // A null model does nothing. Otherwise the settings destination receives the model
                // together with the mode taken from this screen's own navigation arguments.
                if (shareDeviceDataModel != null) {
                    SharingMode mode = ((ShareDeviceTimeFragmentArgs) shareDeviceTimeFragment3.timeArgs.getValue()).mode;
                    Intrinsics.checkNotNullParameter("mode", mode);
                    NavUtils.navigate(NavigationUtils.findNavController(shareDeviceTimeFragment3), new ShareDeviceTimeToSettingsArgs(shareDeviceDataModel, mode, null));
                    break;
                } else {
                    shareDeviceTimeFragment3.getClass();
                    break;
                }
            case 9:
                DeviceEvent deviceEvent2 = (DeviceEvent) obj;
                Intrinsics.checkNotNullParameter("p0", deviceEvent2);
                ((RenvaRioViewModel) obj2).handleFailure(deviceEvent2);
                break;
            case 10:
                String str3 = (String) obj;
                BaseBindingFragment baseBindingFragment = (BaseBindingFragment) obj2;
                // Variants 10 and 11 differ only in isPeriod (true here, false in 11). Both send
                // navigation 16 and the user device id through activityLauncher, and a null id
                // does nothing.
                if (str3 == null) {
                    baseBindingFragment.getClass();
                    break;
                } else {
                    Context context = baseBindingFragment.requireContext();
                    // This uses activityLauncher rather than startActivity, unlike variants 13–15.
                    n_2 launcher = baseBindingFragment.activityLauncher;
                    Intrinsics.checkNotNullParameter("launcher", launcher);
                    Intent intent = new Intent(context, (Class<?>) AccountSettingsActivity.class);
                    Intent putExtra2 = intent.putExtra("navigation", 16).putExtra("userDeviceId", str3).putExtra("isPeriod", true);
                    Intrinsics.checkNotNullExpressionValue("putExtra(...)", putExtra2);
                    launcher.a(putExtra2);
                    break;
                }
            case 11:
                String str4 = (String) obj;
                BaseBindingFragment baseBindingFragment2 = (BaseBindingFragment) obj2;
                if (str4 == null) {
                    baseBindingFragment2.getClass();
                    break;
                } else {
                    Context context2 = baseBindingFragment2.requireContext();
                    n_2 launcher2 = baseBindingFragment2.activityLauncher;
                    Intrinsics.checkNotNullParameter("launcher", launcher2);
                    Intent intent2 = new Intent(context2, (Class<?>) AccountSettingsActivity.class);
                    Intent putExtra3 = intent2.putExtra("navigation", 16).putExtra("userDeviceId", str4).putExtra("isPeriod", false);
                    Intrinsics.checkNotNullExpressionValue("putExtra(...)", putExtra3);
                    launcher2.a(putExtra3);
                    break;
                }
            case 12:
                // A null id does nothing. Otherwise the notification details destination opens
                // with that id.
                String str5 = (String) obj;
                BaseBindingFragment baseBindingFragment3 = (BaseBindingFragment) obj2;
                baseBindingFragment3.getClass();
                if (str5 != null) {
                    NavUtils.navigate(NavigationUtils.findNavController(baseBindingFragment3), new InAppNotificationDetailsAction(null, str5));
                    break;
                }
                break;
            case 13:
                DeviceDataModel deviceDataModel = (DeviceDataModel) obj;
                Fragment fragment2 = (BaseBindingFragment) obj2;
                // Sends navigation 10 with the whole model as an extra. It uses
                // Context.startActivity, so no result comes back to this fragment.
                if (deviceDataModel == null) {
                    fragment2.getClass();
                    break;
                } else {
                    Context context3 = fragment2.requireContext();
                    context3.startActivity(new Intent(context3, (Class<?>) AccountSettingsActivity.class).putExtra("navigation", 10).putExtra("model", deviceDataModel));
                    break;
                }
            case 14:
                String str6 = (String) obj;
                Fragment fragment3 = (BaseBindingFragment) obj2;
                // Sends navigation 17 with only the user device id, started directly. A null id
                // does nothing.
                if (str6 == null) {
                    fragment3.getClass();
                    break;
                } else {
                    Context context4 = fragment3.requireContext();
                    Intent intent3 = new Intent(context4, (Class<?>) AccountSettingsActivity.class);
                    Intent putExtra4 = intent3.putExtra("navigation", 17).putExtra("userDeviceId", str6);
                    Intrinsics.checkNotNullExpressionValue("putExtra(...)", putExtra4);
                    context4.startActivity(putExtra4);
                    break;
                }
            case 15:
                String str7 = (String) obj;
                Fragment fragment4 = (BaseBindingFragment) obj2;
                // Sends navigation 5 with the url and an empty title. A null url does nothing.
                if (str7 != null) {
                    Context context5 = fragment4.requireContext();
                    context5.startActivity(new Intent(context5, (Class<?>) AccountSettingsActivity.class).putExtra("navigation", 5).putExtra("url", str7).putExtra("title", ""));
                    break;
                } else {
                    fragment4.getClass();
                    break;
                }
            case 16:
                ((BaseBindingFragment) obj2).showFailureDialog((DeviceEvent) obj);
                break;
            case 17:
                String str8 = (String) obj;
                Fragment fragment5 = (BaseBindingFragment) obj2;
                // The string itself becomes the dialog message. The dismiss listener tagged 1
                // holds this fragment, so closing the dialog reaches it. A null string shows
                // nothing.
                if (str8 != null) {
                    AlertDialogBuilder builder2 = AppHelpers.createDialogBuilder(fragment5.requireContext());
                    AlertParams params2 = (AlertParams) builder2.params;
                    params2.message = str8;
                    builder2.setPositiveButton(2132017967, new NoOpClickListener(0));
                    params2.onDismissListener = new DismissListener(1, (androidx.fragment.app.t_2) fragment5);
                    builder2.show();
                    break;
                } else {
                    fragment5.getClass();
                    break;
                }
            case 18:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                Fragment fragment6 = (BaseBindingFragment) obj2;
                fragment6.getClass();
                // true sets result code -1 and false sets 0 on the host activity, before
                // navigating back so that the code is in place when the screen leaves.
                fragment6.requireActivity().setResult(booleanValue ? -1 : 0);
                NavUtils.navigateBack(fragment6);
                break;
            case 19:
                ((BaseBindingFragment) obj2).onLoadingChanged(((Boolean) obj).booleanValue());
                break;
            case 20:
                ((Boolean) obj).booleanValue();
                Fragment fragment7 = (BaseBindingFragment) obj2;
                fragment7.getClass();
                fragment7.startActivity(new Intent(fragment7.requireContext(), (Class<?>) RouteActivity.class).addFlags(67108864));
                fragment7.requireActivity().finishAffinity();
                break;
            case 21:
                Bundle bundle3 = (Bundle) obj;
                Intrinsics.checkNotNullParameter("p0", bundle3);
                Fragment fragment8 = (BaseBindingFragment) obj2;
                fragment8.getClass();
                // Same as variant 20, but the given bundle's extras travel with the new
                // RouteActivity intent. A null bundle fails the check first.
                fragment8.startActivity(new Intent(fragment8.requireContext(), (Class<?>) RouteActivity.class).addFlags(67108864).putExtras(bundle3));
                fragment8.requireActivity().finishAffinity();
                break;
            case 22:
                ThemeMode themeMode = (ThemeMode) obj;
                BaseBindingFragment baseBindingFragment5 = (BaseBindingFragment) obj2;
                baseBindingFragment5.getClass();
                // Maps by ordinal. Ordinal 0 sets night mode 1, ordinal 1 sets 2, and any other
                // sets -1. A null theme changes nothing.
                if (themeMode != null) {
                    int ordinal = themeMode.ordinal();
                    AppCompatDelegate.setDefaultNightMode(ordinal != 0 ? ordinal != 1 ? -1 : 2 : 1);
                    break;
                }
                break;
            case 23:
                InAppNotificationModel inAppNotificationModel = (InAppNotificationModel) obj;
                final BaseBindingFragment baseBindingFragment6 = (BaseBindingFragment) obj2;
                Dialog dialog = baseBindingFragment6.resultLauncher;
                // Skips when the previous notification dialog, kept in resultLauncher, is still
                // showing, or when there is no notification. This keeps at most one notification
                // dialog open from here.
                if (!Intrinsics.areEqual(dialog != null ? Boolean.valueOf(dialog.isShowing()) : null, Boolean.TRUE) && inAppNotificationModel != null) {
                    AlertDialogBuilder notificationBuilder = AppHelpers.createDialogBuilder(baseBindingFragment6.requireContext());
                    CharSequence dialogTitle;
                    // Type "2" with a title gets the title coloured across its full length (span
                    // flags 33). Other types, or a null title, use the plain title.
                    if (Intrinsics.areEqual(inAppNotificationModel.getType(), "2") && inAppNotificationModel.getTitle() != null) {
                        final Context context6 = baseBindingFragment6.requireContext();
                        final String title2 = inAppNotificationModel.getTitle();
                        Intrinsics.checkNotNullParameter("text", title2);
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(context6.getColor(2131099791));
                        SpannableStringBuilder spannableString = new SpannableStringBuilder(title2);
                        dialogTitle = spannableString;
                        spannableString.setSpan(foregroundColorSpan, 0, title2.length(), 33);
                    } else {
                        dialogTitle = inAppNotificationModel.getTitle();
                    }
                    AlertParams notificationParams = (AlertParams) notificationBuilder.params;
                    notificationParams.title = dialogTitle;
                    notificationParams.message = inAppNotificationModel.getMessage();
                    // Buttons map by list position: 0 is positive, 1 negative, 2 neutral. A
                    // missing position leaves that button out, so a two-item list gives no neutral
                    // button. Each listener is told its position.
                    final InAppNotificationButtonModel inAppNotificationButtonModel = (InAppNotificationButtonModel) CollectionUtils.getOrNull(0, inAppNotificationModel.getButtons());
                    if (inAppNotificationButtonModel != null) {
                        notificationBuilder.setPositiveText(inAppNotificationButtonModel.getText(), new InAppButtonClickListener(baseBindingFragment6, inAppNotificationButtonModel, inAppNotificationModel, 0));
                    }
                    final InAppNotificationButtonModel inAppNotificationButtonModel2 = (InAppNotificationButtonModel) CollectionUtils.getOrNull(1, inAppNotificationModel.getButtons());
                    if (inAppNotificationButtonModel2 != null) {
                        notificationBuilder.setNegativeText(inAppNotificationButtonModel2.getText(), new InAppButtonClickListener(baseBindingFragment6, inAppNotificationButtonModel2, inAppNotificationModel, 1));
                    }
                    final InAppNotificationButtonModel inAppNotificationButtonModel3 = (InAppNotificationButtonModel) CollectionUtils.getOrNull(2, inAppNotificationModel.getButtons());
                    if (inAppNotificationButtonModel3 != null) {
                        String neutralText = inAppNotificationButtonModel3.getText();
                        // The neutral button is set on the params directly, not through a builder
                        // method like the other two.
                        InAppButtonClickListener neutralListener = new InAppButtonClickListener(baseBindingFragment6, inAppNotificationButtonModel3, inAppNotificationModel, 2);
                        notificationParams.neutralButtonText = neutralText;
                        notificationParams.neutralButtonListener = neutralListener;
                    }
                    // The dismiss listener gets the fragment and the model, so closing the dialog
                    // can report which notification it was.
                    notificationParams.onDismissListener = new SettingsDialogDismissListener(baseBindingFragment6, inAppNotificationModel, 1);
                    // Keeps the shown dialog so that the check above can tell on the next call
                    // whether it is still open.
                    baseBindingFragment6.resultLauncher = notificationBuilder.show();
                }
                break;
            case 24:
                final List list = (List) obj;
                Intrinsics.checkNotNullParameter("p0", list);
                final BaseViewModel baseViewModel = (BaseViewModel) obj2;
                ArrayList pendingRequests = baseViewModel.pendingRequests;
                // pendingRequests is replaced, not added to. It is cleared, then refilled with
                // only type "1" and "2" notifications, in input order.
                pendingRequests.clear();
                Iterable iterable = (Iterable) list;
                ArrayList arrayList = new ArrayList();
                for (Object next : iterable) {
                    InAppNotificationModel inAppNotificationModel2 = (InAppNotificationModel) next;
                    if (Intrinsics.areEqual(inAppNotificationModel2.getType(), "1") || Intrinsics.areEqual(inAppNotificationModel2.getType(), "2")) {
                        arrayList.add(next);
                    }
                }
                pendingRequests.addAll(arrayList);
                // Only the first kept item is published. For input types [3, 2, 1], [2, 1] is kept
                // and the type "2" model goes to inAppNotificationEvents. An empty or fully
                // filtered list publishes nothing.
                final InAppNotificationModel inAppNotificationModel3 = (InAppNotificationModel) CollectionUtils.firstOrNull(baseViewModel.pendingRequests);
                if (inAppNotificationModel3 != null) {
                    baseViewModel.inAppNotificationEvents.k(inAppNotificationModel3);
                }
                break;
            case 25:
                String str9 = (String) obj;
                Fragment fragment9 = (BaseViewModelFragment) obj2;
                // Mirrors variant 17 for BaseViewModelFragment, with a dismiss listener tagged 2.
                if (str9 != null) {
                    AlertDialogBuilder builder3 = AppHelpers.createDialogBuilder(fragment9.requireContext());
                    AlertParams params3 = (AlertParams) builder3.params;
                    params3.message = str9;
                    builder3.setPositiveButton(2132017967, new NoOpClickListener(0));
                    params3.onDismissListener = new DismissListener(2, (androidx.fragment.app.t_2) fragment9);
                    builder3.show();
                    break;
                } else {
                    fragment9.getClass();
                    break;
                }
            case 26:
                boolean booleanValue2 = ((Boolean) obj).booleanValue();
                Fragment fragment10 = (BaseViewModelFragment) obj2;
                fragment10.getClass();
                // Mirrors variant 18: -1 for true, 0 for false, then navigates back.
                fragment10.requireActivity().setResult(booleanValue2 ? -1 : 0);
                NavUtils.navigateBack(fragment10);
                break;
            case 27:
                ((BaseViewModelFragment) obj2).onLoadingChanged(((Boolean) obj).booleanValue());
                break;
            case 28:
                ((Boolean) obj).booleanValue();
                Fragment fragment11 = (BaseViewModelFragment) obj2;
                fragment11.getClass();
                fragment11.startActivity(new Intent(fragment11.requireContext(), (Class<?>) RouteActivity.class));
                fragment11.requireActivity().finishAffinity();
                break;
            default:
                ((BaseViewModelFragment) obj2).handleFailure((DeviceEvent) obj);
                break;
        }
        // Every variant returns Unit, so callers never get a value back.
        return unit;
    }
}
