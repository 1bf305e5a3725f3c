/*
 * Renders UI state values from flows onto several screens with one FlowCollector class, whose
 * integer case, fixed at construction, picks the expected value type and which fragment, views or
 * bottom sheet get updated. Each instance holds a target and a secondary object whose real types
 * depend on that case. emit casts value, target and secondary to those types, so a case paired
 * with the wrong objects throws ClassCastException on its first value. Most cases switch a button
 * between loading modes through HashUtils or set texts on a fragment's binding; one case forwards
 * values to another collector. EmailCodeLifecycleLambda starts case 0.
 */
package app.auth.emailcode

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.flow.collectors.SubscriptionReminderState as FlowState
import geozone.GeozoneMapHolder
import app.registration.phone.DefaultState
import app.registration.phone.IdleState as PhoneIdleState
import app.registration.phone.MessageState as PhoneMessageState
import app.registration.phone.BaseState as PhoneRegistrationState
import app.registration.smscode.CodeEntered
import app.registration.smscode.ResendCodeAction
import app.registration.smscode.SmsCodeUiEvent
import app.registration.smscode.SubmitCodeAction
import app.sharesms.IdleState as ShareIdleState
import app.sharesms.LoadingState
import app.sharesms.ResendState
import app.sharesms.SmsCodeState as ShareSmsState
import app.subscription.payment.SubscriptionPriceUi
import app.branoto.security.AppSecurityHelper
import app.ui.bindings.DeviceCodeViewBinding as CodeInputBinding
import app.ui.bindings.PhoneNumberBinding
import app.ui.bindings.DeviceCodeDialogBinding as RecoveryCodesBinding
import app.ui.bindings.PhoneInputBinding as RecoveryCredentialsBinding
import app.auth.emailcode.DefaultValueCallbacks as EmailCodeState
import app.util.HashUtils
import app.auth.login.DeviceCodeFragment
import app.passwordrecovery.codes.CodesEnteredEvent
import app.passwordrecovery.codes.CodesResetEvent
import app.passwordrecovery.codes.CodesSentEvent
import app.passwordrecovery.codes.CodesUiState as CodesUiEvent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.text.DecimalFormat
import ua.branoto.auto.presentation.features.auth.password_recovery.codes.PasswordRecoveryCodesFragment
import ua.branoto.auto.presentation.features.auth.password_recovery.credentials.PasswordRecoveryCredentialsFragment
import ua.branoto.auto.presentation.features.auth.registration.email_code.EmailCodeFragment
import ua.branoto.auto.presentation.features.auth.registration.phone_number.CreatePhoneNumberFragment
import ua.branoto.auto.presentation.features.auth.registration.sms_code.SmsCodeFragment
import ua.branoto.auto.presentation.features.settings.share_device.sms.ShareSmsCodeFragment
import ua.branoto.auto.presentation.features.ui.BranotoSwitch
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton
import passwordrecovery.CredentialsEvent
import passwordrecovery.DismissEvent
import passwordrecovery.SendCodeEvent
import passwordrecovery.TextChangedEvent

// One collector shared by several screens; caseIndex selects how a value is handled.
class StateCollector : FlowCollector<Any?> {

    /**
     * Set once per instance. Values 0 to 9 each have their own branch in emit, and every other
     * value, including negatives, falls to the password-recovery credentials branch.
     */
    val caseIndex: Int
    /**
     * Type depends on caseIndex: a button in cases 0, 2, 3, 4, 6, 9 and the fallback branch, a
     * view holder in cases 1 and 7, a suspending action in case 8, and an owner object in case 5.
     */
    val secondary: Any?
    val target: Any?

    constructor(scope: CoroutineScope, target: Any?, secondary: Any?, caseIndex: Int) {
        this.caseIndex = caseIndex
        // Target is a fragment in the button cases, a downstream collector in case 8, a bottom
        // sheet behavior in case 7, a consumer in case 5 and a plain view in case 1.
        this.target = target
        this.secondary = secondary
    }

    constructor(target: Any?, caseIndex: Int, secondary: Any?) {
        // Stores the same three fields as the other constructor, but takes caseIndex second, so
        // callers must match this argument order.
        this.caseIndex = caseIndex
        this.target = target
        this.secondary = secondary
    }

    /**
     * Casts value to the type its case expects; a value of any other type throws
     * ClassCastException instead of being skipped.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            9 -> {
                val postValue = value as CodesUiEvent
                val button = secondary as BranotoButton
                val fragment = target as PasswordRecoveryCodesFragment
                when (postValue) {
                    is CodesEnteredEvent -> {
                        // Entered codes call applyLoading with true. A sent event calls it with
                        // false and may update the texts, and a reset calls showLoading instead.
                        HashUtils.applyLoading(fragment, true, button)
                    }

                    is CodesSentEvent -> {
                        HashUtils.applyLoading(fragment, false, button)
                        // The phone fills the message line and the e-mail fills the hint line. For
                        // example, a phone with a null e-mail rewrites only messageText, and
                        // hintText keeps its earlier text.
                        val primaryContact = postValue.phone
                        val secondaryContact = postValue.email
                        // Each line is rewritten only when its own contact is non-blank; otherwise
                        // its text is left as is.
                        if (!primaryContact.isNullOrBlank() || !secondaryContact.isNullOrBlank()) {
                            val binding = fragment.binding as RecoveryCodesBinding
                            if (!primaryContact.isNullOrBlank()) binding.messageText.text = fragment.getString(2132018009, primaryContact)
                            val secondaryText = fragment.getString(2132018005, secondaryContact)
                            // The hint string is formatted before the blank check, but it only
                            // reaches the view when the second contact has text.
                            if (!secondaryContact.isNullOrBlank()) binding.hintText.text = secondaryText
                        }
                    }

                    is CodesResetEvent -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }

            // The action finishes before the value reaches the downstream collector, so an
            // exception thrown by it stops that value from being emitted.
            8 -> {
                // Runs the action on the value, then passes it on downstream.
                (secondary as suspend (Any?) -> Unit).invoke(value)
                (target as FlowCollector<Any?>).emit(value)
            }

            7 -> {
                val postValue = value as SubscriptionPriceUi
                val subscription = postValue.subscription
                // A null subscription hides the sheet without touching any of its views; otherwise
                // every view is filled first and the sheet is expanded afterwards.
                val state = if (subscription == null) {
                    BottomSheetBehavior.STATE_HIDDEN
                } else {
                    with(secondary as GeozoneMapHolder) {
                        // Prices below use the pattern "0.#", which prints at most one decimal
                        // digit and drops a trailing zero: 99.0 becomes "99" and 12.34 becomes
                        // "12.3". The decimal separator follows the default locale.
                        val context = (root as LinearLayout).context
                        (title as TextView).isVisible = postValue.showRegularMode
                        (firstCard as AppSecurityHelper).apply {
                            (primary as MaterialCardView).strokeColor = if (subscription.isAnnually) {
                                // Whatever colour and image the first card gets from isAnnually,
                                // the second card gets the other one, so the two cards always show
                                // opposite looks.
                                context.getColor(2131100479)
                            } else {
                                context.getColor(2131100487)
                            }
                            (auxiliary as TextView).text = context.getString(2132017393)
                            (quaternary as TextView).text =
                                context.getString(
                                    2132017411,
                                    DecimalFormat("0.#").format(subscription.priceMonth)
                                )
                            (secondary as ImageView).setImageResource(
                                if (subscription.isAnnually) {
                                    2131230959
                                } else {
                                    2131231336
                                }
                            )
                        }
                        (secondCard as AppSecurityHelper).apply {
                            (auxiliary as TextView).text = context.getString(2132017392)
                            (quaternary as TextView).text =
                                context.getString(
                                    2132017397,
                                    DecimalFormat("0.#").format(subscription.priceYear)
                                )
                            (tertiary as TextView).text =
                                context.getString(
                                    2132017396,
                                    DecimalFormat("0.#").format(subscription.priceFrom)
                                )
                            (primary as MaterialCardView).strokeColor = if (subscription.isAnnually) {
                                // These colours are the first card's two colours in reverse order
                                // for the same isAnnually value.
                                context.getColor(2131100487)
                            } else {
                                context.getColor(2131100479)
                            }
                            (secondary as ImageView).setImageResource(
                                if (subscription.isAnnually) {
                                    2131231336
                                } else {
                                    2131230959
                                }
                            )
                        }
                        (autoPayCard as MaterialCardView).isVisible = postValue.showRegularMode
                        (autoPaySwitch as BranotoSwitch).setChecked(false)
                    }
                    // The state is applied last, so the sheet opens with its content already
                    // updated. The auto-pay switch is turned off on every non-null value, whatever
                    // its earlier position.
                    BottomSheetBehavior.STATE_EXPANDED
                }
                (target as BottomSheetBehavior<*>).setState(state)
            }

            6 -> {
                val postValue = value as ShareSmsState
                val button = secondary as BranotoButton
                val fragment = target as ShareSmsCodeFragment
                when (postValue) {
                    is LoadingState -> {
                        // On this screen the loading state calls applyLoading with false and the
                        // idle state with true. Resend calls showLoading instead.
                        HashUtils.applyLoading(fragment, false, button)
                    }

                    is ShareIdleState -> {
                        HashUtils.applyLoading(fragment, true, button)
                    }

                    is ResendState -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }

            5 -> {
                // Passes both the owner from secondary and the value to the consumer in target;
                // what happens next is up to the consumer.
                val postValue = value as PostedValue
                (target as PostedValueConsumer).accept(secondary as ValueOwner, postValue)
            }

            // Takes the same event type as case 9 but on a different fragment. Here a sent event
            // only calls applyLoading with false and leaves every text as it is.
            4 -> {
                val postValue = value as CodesUiEvent
                val button = secondary as BranotoButton
                val fragment = target as DeviceCodeFragment
                when (postValue) {
                    is CodesEnteredEvent -> {
                        HashUtils.applyLoading(fragment, true, button)

                    }

                    is CodesSentEvent -> {
                        HashUtils.applyLoading(fragment, false, button)
                    }

                    is CodesResetEvent -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }

            3 -> {
                val postValue = value as SmsCodeUiEvent
                val button = secondary as BranotoButton
                val fragment = target as SmsCodeFragment
                when (postValue) {
                    is CodeEntered -> {
                        HashUtils.applyLoading(fragment, false, button)
                        // The error line is rewritten only when a code is present; a null code
                        // leaves the previous error text in place.
                        if (postValue.code != null) {
                            (fragment.binding as CodeInputBinding).errorText.text =
                                fragment.b0()
                                    .getString(2132018294, postValue.code)
                        }
                    }

                    is ResendCodeAction -> {
                        HashUtils.applyLoading(fragment, true, button)
                    }

                    is SubmitCodeAction -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }

            2 -> {
                val postValue = value as PhoneRegistrationState
                val button = secondary as BranotoButton
                val fragment = target as CreatePhoneNumberFragment
                when (postValue) {
                    is DefaultState -> {
                        HashUtils.applyLoading(fragment, true, button)
                    }

                    is PhoneMessageState -> {
                        // A null or blank message leaves the phone field unchanged. A message with
                        // text replaces the field's content before the button is updated.
                        postValue.message?.let {
                            if (!it.isBlank()) {
                                (fragment.binding as PhoneNumberBinding).phoneInput.setText(postValue.message)
                            }
                        }
                        HashUtils.applyLoading(fragment, false, button)
                    }

                    is PhoneIdleState -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }

            1 -> {
                val postValue = value as FlowState
                (target as View).isVisible = !postValue.shouldShowReminder
                // The button in tertiary is shown only for owners, and its loading mode follows
                // processing whether or not it is visible.
                with(secondary as AppSecurityHelper) {
                    (primary as LinearLayout).isVisible = postValue.shouldShowReminder
                    (auxiliary as TextView).setText(
                        if (postValue.isOwner) 2132017603
                        else 2132017605
                    )
                    (tertiary as BranotoButton).isVisible = postValue.isOwner
                    (tertiary as BranotoButton).setLoading(postValue.processing)
                }
            }

            0 -> {
                // The error state here behaves like CodeEntered in case 3, but with its own string
                // resource.
                val postValue = value as EmailCodeState
                val button = secondary as BranotoButton
                val fragment = target as EmailCodeFragment
                when (postValue) {
                    is ErrorState -> {
                        HashUtils.applyLoading(fragment, false, button)
                        // A null message leaves the error text as it is. A non-null one is
                        // formatted into a string resource and set on the binding's error line.
                        if (postValue.message != null) {
                            (fragment.binding as CodeInputBinding).errorText.text =
                                fragment.b0()
                                    .getString(2132017658, postValue.message)
                        }
                    }

                    is IdleState -> {
                        HashUtils.applyLoading(fragment, true, button)
                    }

                    is SuccessState -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }

            else -> {
                // Catches every caseIndex not listed above, so an unexpected index is treated as
                // the credentials screen and fails on these casts if its objects are of other
                // types.
                val postValue = value as CredentialsEvent
                val button = secondary as BranotoButton
                val fragment = target as PasswordRecoveryCredentialsFragment
                when (postValue) {
                    is DismissEvent -> {
                        HashUtils.applyLoading(fragment, true, button)
                    }

                    is TextChangedEvent -> {
                        HashUtils.applyLoading(fragment, false, button)
                        // A null text leaves the phone field as it is. Unlike case 2, a blank text
                        // is still written into the field.
                        postValue.text?.let { (fragment.binding as RecoveryCredentialsBinding).phoneInput.setText(it) }
                    }

                    is SendCodeEvent -> {
                        HashUtils.showLoading(true, button)
                    }
                }
            }
        }
    }
}
