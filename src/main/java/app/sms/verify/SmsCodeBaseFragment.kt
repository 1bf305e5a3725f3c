package app.sms.verify

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.E_2
import androidx.fragment.app.n_2
import app.device.convert.ConnectivityReceiver
import app.dialog.BaseViewModelFragment

import app.utils.NavigationUtils
import ua.branoto.auto.presentation.features.ui.text.DeviceCodeEditText

abstract class SmsCodeBaseFragment<T> : BaseViewModelFragment<T>() {

    lateinit var codeEditText: DeviceCodeEditText

    private val smsReceiver

            : BroadcastReceiver = ConnectivityReceiver(5, this)

    private val smsRetrieverLauncher: n_2?

            = registerForActivityResult(E_2(3), o3.a_2(4, this))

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
        K1.b_2(
            activity,
            activity,
            r1.a_2.k,
            w1.b_2.l,
            w1.e_2.c
        ).b(1, E2.e_2(3).apply {
            b = 1568
            c = true
            d = K1.g_2().apply { m = null }
            e = arrayOf(K1.c.a)
        }.a())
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
        // Each code emitted on sms is handed to the subclass's showSms.
        NavigationUtils.observe<String>(this, getViewModel().sms, ::showSms)
    }

    abstract fun getViewModel(): DigitInputViewModel

    abstract fun showSms(smsCode: String)
}
