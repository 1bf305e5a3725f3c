package app.subscription.payment

import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.auth.emailcode.StateCollector
import com.google.android.material.bottomsheet.BottomSheetBehavior
import kotlinx.coroutines.launch
import U4.ActionCallback
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout

/**
 * Binds a screen's payment sheet (SelectPaymentLayout) to its payment commands: the sheet shows the
 * commands' screen state (the chosen period's prices, hidden when nothing is chosen), its cards
 * choose the monthly or the annual period, pay asks for the payment page, close cancels, and the
 * page the commands answer is opened in the account settings screen.
 */
object PaymentLayoutBinder {

    @JvmStatic
    fun attachLayout(owner: Fragment, layout: SelectPaymentLayout, commands: PaymentScreenCommands, onConfirm: ActionCallback) {
        val content = layout.binding.content
        val behavior = BottomSheetBehavior.from(content.root as LinearLayout)
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
        // 0 pay (payment page), 1 close, 2 monthly, 3 annual.
        content.payButton.setOnClickListener(PaymentClickListener(commands, 0))
        content.icon.setOnClickListener(PaymentClickListener(commands, 1))
        (content.firstCard.primary as android.view.View).setOnClickListener(PaymentClickListener(commands, 2))
        (content.secondCard.primary as android.view.View).setOnClickListener(PaymentClickListener(commands, 3))
        val lifecycleOwner = owner.viewLifecycleOwner
        // The payment page opens the account settings screen; onConfirm runs first.
        val pageHandler = PaymentResultHandler(onConfirm, owner as androidx.fragment.app.t_2, 1)
        live(commands.observeError()).observe(lifecycleOwner, Observer<Any?> { pageHandler.invoke(it) })
        // A close from the commands hides the sheet.
        live(commands.observeLoading()).observe(lifecycleOwner, Observer<Any?> { behavior.state = BottomSheetBehavior.STATE_HIDDEN })
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                commands.screenState.collect(StateCollector(this, behavior, content, 7))
            }
        }
    }

    /**
     * As attachLayout; in addition the device count the provider selects opens the device choice
     * (onConfirm runs first). onCancel is run when the sheet is closed by the user.
     */
    @JvmStatic
    fun attachLayoutWithActions(
        owner: Fragment, layout: SelectPaymentLayout, provider: SubscriptionStateProvider,
        onConfirm: ActionCallback, onCancel: ActionCallback,
    ) {
        attachLayout(owner, layout, provider, onConfirm)
        val countHandler = PaymentResultHandler(onConfirm, owner as androidx.fragment.app.t_2, 0)
        live(provider.observeSelected()).observe(owner.viewLifecycleOwner, Observer<Any?> { countHandler.invoke(it) })
        layout.binding.content.icon.setOnClickListener {
            provider.onCancel()
            onCancel.invoke()
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun live(data: androidx.lifecycle.LiveData<*>): androidx.lifecycle.LiveData<Any?> = data as androidx.lifecycle.LiveData<Any?>
}
