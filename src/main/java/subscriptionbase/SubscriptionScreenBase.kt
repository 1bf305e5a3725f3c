package subscriptionbase

import U4.ActionCallback
import androidx.fragment.app.t_2
import app.dialog.BaseBindingFragment
import app.presentation.state.HiltFragmentBase
import app.subscription.model.SubscriptionMergedModel
import app.subscription.payment.PaymentScreenCommands
import app.subscription.payment.SelectPaymentRenderer
import app.ui.buttons.ButtonStyle
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout

/**
 * Base of the subscription details screen. The screen inflates its binding (typed, through
 * [binding]); once its views exist it applies its data state and sets its handlers, and after the
 * base observers it observes the subscription state, which it gets in onObserveSubscriptionState.
 * [enabled] says whether the screen handles the back press itself. Its payment layout is bound
 * through the shared payment layout helper, and its buttons take the screens' common style.
 */
abstract class SubscriptionScreenBase<T : Any> : HiltFragmentBase<T>(), SelectPaymentRenderer, ButtonStyle {

    abstract val enabled: Boolean

    /** The screen's binding, typed. */
    @Suppress("UNCHECKED_CAST")
    val binding: T
        get() = (this as BaseBindingFragment<*>).binding as T

    abstract fun inflateBinding(): T

    abstract fun applyDataState()

    abstract fun observeSubscriptionState()

    abstract fun onCreateHandlers()

    abstract fun onObserveSubscriptionState(state: SubscriptionMergedModel)

    override fun createBinding(): G0.a_2 = inflateBinding() as G0.a_2

    override fun hasBackPressHandler(): Boolean = enabled

    override fun initViews() {
        applyDataState()
        onCreateHandlers()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeSubscriptionState()
    }

    override fun attachLayout(
        owner: t_2,
        layout: SelectPaymentLayout,
        manager: PaymentScreenCommands,
        onConfirmSelection: ActionCallback,
    ) {
        d1.RendererDefaults.initPaymentLayout(owner, layout, manager, onConfirmSelection)
    }

    override fun apply(branotoButton: BranotoButton) {
        app.util.HashUtils.styleButton(false, branotoButton)
    }
}
