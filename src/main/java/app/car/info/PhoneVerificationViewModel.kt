package app.car.info

import app.device.event.DeviceEvent
import app.usecase.DeviceEventsUseCase
import androidx.lifecycle.E_2
import kotlinx.coroutines.coroutineScope
import ua.branoto.auto.presentation.features.model.DeviceDataModel

class PhoneVerificationViewModel(val api: DeviceEventsUseCase) : PhoneViewModel {

    @JvmField var phone = ""
    @JvmField var country = ""
    @JvmField var owner = false
    /** Where failures of the phone requests go (the car screen's handleFailure). */
    @JvmField var onFailure: Any? = null
    /** The ignition lock flag of the last setIgnition. */
    @JvmField var ignition = false
    /** The device's SIM number, once known (the screen offers it for calls and SMS). */
    @JvmField val simNumber = E_2<String>(1)
    var callback: (DeviceEvent) -> Unit = {}

    val mutableSmsPhone = E_2<String>(1)
    val smsPhone: E_2<String> get() = mutableSmsPhone

    private val mutableOwnerState = E_2<Pair<Boolean, Boolean>>(1)
    val ownerState: E_2<Pair<Boolean, Boolean>> get() = mutableOwnerState

    private val mutableSmsSent = E_2<Pair<String, String>>(1)
    val smsSent: E_2<Pair<String, String>> get() = mutableSmsSent

    override fun onCountryChanged(country: String) {
        this.country = country
    }

    override fun onPhoneChanged(phone: String) {
        this.phone = phone
    }

    override fun onOwnerChanged(owner: Boolean) {
        this.owner = owner
    }

    override fun onCheckedChanged(checked: Boolean) = Unit

    suspend fun publishState(device: DeviceDataModel, smsPhone: Boolean, text: String?) {
        // Country and phone are joined with no separator, e.g. country "44" and phone "7000" give
        // "447000".
        val sms = "${country}${phone}"
        // Device data is loaded only for owners, and the publishing below runs only after this
        // block has finished.
        if (owner) {
            coroutineScope {
                api.loadDeviceData(device, sms)
            }
        }
        // Publish.
        if (smsPhone) {
            mutableSmsPhone.k(sms)
        } else {
            // A null text becomes an empty string, so smsSent never carries null.
            mutableSmsSent.k(sms to (text ?: ""))
        }
    }

    fun sendSms(id: String, sms: String) {
        mutableSmsSent.k(id to sms)
    }

    /** Sends the SIM code by SMS to the device's SIM number. */
    fun submitCode(sim: String, code: String) = sendSms(sim, code)

    fun publishOwnership(isSmsPhone: Boolean, device: DeviceDataModel) {
        // The first value is the caller's flag and the second is whether the device is owned.
        mutableOwnerState.k(isSmsPhone to device.isOwner)
    }

}
