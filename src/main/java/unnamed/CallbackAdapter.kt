/*
 * Wraps one of several fragment-result handlers in a two-argument function, choosing the handler
 * by kind. Each call casts first to String and second to Bundle, then casts target to the type
 * that kind expects, so a mismatched target throws ClassCastException. Handlers cover a boolean OK
 * result, geozone push settings returned from another screen, a phone number for adding a device,
 * forwarding that number on, and an account confirmation. Every path returns Unit.
 */
package unnamed

import app.settings.accountnav.ActionAccountSettingsToAccountPassword
import app.devices.fetch.AddDeviceViewModel
import android.os.Bundle
import kotlin.jvm.internal.Lambda
import extensions.NavUtils
import ua.branoto.auto.presentation.features.add_device.custom.AddDeviceCustomFragment
import ua.branoto.auto.presentation.features.add_device.link.TorraTixFragment
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneSettingsFragment
import ua.branoto.auto.presentation.features.main.map.geozone.settings.push.GeozonePushSettingsReturnNavigationModel
import ua.branoto.auto.presentation.features.settings.account_settings.AccountSettingsFragment
import app.navigation.BooleanUtils

class CallbackAdapter(val kind: Int,
    val target: Any) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
   override fun invoke(first: Any?, second: Any?): Any? {
      // Kind 1 and any value other than 0, 2, 3 or 4 fall through to the account-confirmation
      // branch.
      when (this.kind) {
         0 -> {
            first as String
            val bundle = second as Bundle
            (this.target as (Boolean) -> Unit)(bundle.getBoolean("is_result_ok", false))
         }
         2 -> {
            first as String
            val bundle = second as Bundle
            // When the bundle has no model under this key, nothing changes and no event is
            // emitted.
            val returnModel = bundle.getParcelable<GeozonePushSettingsReturnNavigationModel>("geozone_push_settings")
            if (returnModel != null) {
               val viewModel = (this.target as GeozoneSettingsFragment).settingsViewModel
               // Ordinal 0 updates the incoming (In) flags and ordinal 1 the outgoing (Out) flags;
               // any other ordinal throws.
               val loadedSettings = when (returnModel.type.ordinal) {
                  0 -> viewModel.loadedSettings.copy(
                     isInPushEnabled = returnModel.isPushEnabled,
                     isInPushAlarm = returnModel.isPushAlarm,
                     isInPushSound = returnModel.isPushSound
                  )
                  1 -> viewModel.loadedSettings.copy(
                     isOutPushEnabled = returnModel.isPushEnabled,
                     isOutPushAlarm = returnModel.isPushAlarm,
                     isOutPushSound = returnModel.isPushSound
                  )
                  else -> throw NoWhenBranchMatchedException()
               }
               viewModel.loadedSettings = loadedSettings

               // All six flags are copied, so currentSettings matches loadedSettings for both
               // directions, including the direction this result did not touch.
               viewModel.currentSettings = viewModel.currentSettings.copy(
                  isInPushEnabled = viewModel.loadedSettings.isInPushEnabled,
                  isInPushAlarm = viewModel.loadedSettings.isInPushAlarm,
                  isInPushSound = viewModel.loadedSettings.isInPushSound,
                  isOutPushEnabled = viewModel.loadedSettings.isOutPushEnabled,
                  isOutPushAlarm = viewModel.loadedSettings.isOutPushAlarm,
                  isOutPushSound = viewModel.loadedSettings.isOutPushSound
               )
               // Passes the updated currentSettings to saveResultEvents.k.
               viewModel.saveResultEvents.k(viewModel.currentSettings)
            }
         }
         3 -> {
            first as String
            val bundle = second as Bundle
            val fragment = this.target as AddDeviceCustomFragment
            val viewModel = fragment.deviceViewModelDelegate.value as AddDeviceViewModel
            // A missing "number" key leaves inputMask null, and the next line then emits nothing.
            viewModel.inputMask = bundle.getString("number")
            // The number the device got its SMS at is this step's value, as if typed and confirmed.
            viewModel.inputMask?.let { fragment.getViewModel().phoneResultEvent.k(H4.f(it, fragment.getViewModel().stepIndex)) }
         }
         4 -> {
            first as String
            val bundle = second as Bundle
            val result = Bundle()
            // Only the "number" entry is carried into a fresh bundle, so any other keys in the
            // incoming result are dropped.
            result.putString("number", bundle.getString("number"))
            val fragment = this.target as TorraTixFragment
            NavUtils.setFragmentResult(fragment, "number", result)
            // Called only after the result has been set, so the number is already posted when this
            // runs.
            fragment.ensureAuthorized()
         }
         else -> {
            first as String
            val bundle = second as Bundle
            // A missing "confirmation" key reads as false, so navigation happens only on an
            // explicit true.
            if (bundle.getBoolean("confirmation") == true) {
               val navController = BooleanUtils.findNavController(this.target as AccountSettingsFragment)
               val directions = ActionAccountSettingsToAccountPassword(0)
               NavUtils.navigate(navController, directions)
            }
         }
      }
      return Unit
   }
}
