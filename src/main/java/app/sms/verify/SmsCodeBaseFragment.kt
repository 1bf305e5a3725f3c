package app.sms.verify

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.inputmethod.InputMethodManager
import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.dialog.BaseViewModelFragment
import app.navigation.NavigationUtils
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText

abstract class SmsCodeBaseFragment<T> : BaseViewModelFragment<T>() {

    lateinit var codeEditText: DeviceCodeEditText

    private val smsReceiver

            : BroadcastReceiver = SmsConsentReceiver(this)

    val consentLauncher: ActivityResultLauncher<Intent>

            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onConsentResult(it) }

    final override fun M() {
        // Assumes initViews registered the receiver; unregistering one that was never registered
        // throws IllegalArgumentException.
        requireActivity().unregisterReceiver(smsReceiver)
        super.M()
    }

    final override fun U() {
        super.U()
        // codeEditText is assigned elsewhere, so reading it before that would throw
        // UninitializedPropertyAccessException.
        if (::codeEditText.isInitialized) {
            // Bring up the keyboard while the code is not fully entered
            if ((codeEditText.text?.toString()?.length ?: 0) != codeEditText.mNumChars)
            {
                codeEditText.requestFocus()
                (codeEditText.context.getSystemService(Context.INPUT_METHOD_SERVICE)
                        as InputMethodManager).showSoftInput(codeEditText, 0)
            }
        }
    }

    override fun initViews() {
        val activity: Activity = requireActivity()
        SmsRetriever.getClient(activity).startSmsUserConsent(null)
        // Listen for the SMS retriever broadcast
        val filter = IntentFilter("com.google.android.gms.auth.api.phone.SMS_RETRIEVED")
        // Only a sender holding this permission can deliver the broadcast, so other apps cannot
        // inject codes.
        val senderPermission = "com.google.android.gms.auth.api.phone.permission.SEND"
        // The registerReceiver overload that takes flags exists only from API 26;
        // RECEIVER_EXPORTED lets the broadcast from another app reach this receiver.
        if (Build.VERSION.SDK_INT >= 26) {
            requireActivity().registerReceiver(
                smsReceiver,
                filter,
                senderPermission,
                null,
                Context.RECEIVER_EXPORTED
            )
        } else {
            requireActivity().registerReceiver(smsReceiver, filter, senderPermission, null)
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // The code input's length is the complete code's length.
        if (::codeEditText.isInitialized) getViewModel().codeLength = codeEditText.mNumChars
        // Each code emitted on sms is handed to the subclass's showSms, unless the input already
        // shows it (the typed text comes back here through the view model).
        NavigationUtils.observe(this, getViewModel().codeState) {
            if (!::codeEditText.isInitialized || codeEditText.text?.toString() != it) showSms(it as String)
        }
    }

    /**
     * The user allowed reading the SMS: the code (its digits, as long as the code input takes) goes
     * to the view model, which shows it in the input. A refusal changes nothing.
     */
    private fun onConsentResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
        val length = if (::codeEditText.isInitialized) codeEditText.mNumChars else 0
        val code = Regex("\\d{4,}").find(message)?.value ?: return
        getViewModel().mutableCode.value = if (length > 0) code.take(length) else code
    }

    abstract fun getViewModel(): DigitInputViewModel

    /** A code read from the SMS goes into the code input (setSmsCode). */
    open fun showSms(smsCode: String) = setSmsCode(smsCode)

    /** Puts the code into the screen's code input; a null code leaves it as it is. */
    open fun setSmsCode(smsCode: String?) {
        if (smsCode != null && ::codeEditText.isInitialized) codeEditText.setText(smsCode)
    }

    /** A failed request: the base's failure handling (message, re-login). */
    open fun showFailure(failure: app.device.event.DeviceEvent) = handleFailure(failure)
}

/**
 * The SMS retriever's broadcast: a successful retrieval launches the consent screen that lets the
 * user share the code SMS; other statuses are ignored.
 */
private class SmsConsentReceiver(private val fragment: SmsCodeBaseFragment<*>) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION != intent.action) return
        val extras = intent.extras ?: return
        @Suppress("DEPRECATION")
        val status = extras.get(SmsRetriever.EXTRA_STATUS) as? Status ?: return
        if (status.statusCode != CommonStatusCodes.SUCCESS) return
        @Suppress("DEPRECATION")
        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT) ?: return
        try {
            fragment.consentLauncher.launch(consentIntent)
        } catch (e: ActivityNotFoundException) {
            // No activity can show the consent screen.
        }
    }
}
