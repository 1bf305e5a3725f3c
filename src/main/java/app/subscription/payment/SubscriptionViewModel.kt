/*
 * Holds the state of a subscription payment choice and starts payments through three use cases.
 * Results go to observable holders and a failure callback. The owner attaches a scope, the view
 * state and the billing, and each request is launched in that scope, so nothing runs while the
 * scope is null. loadPayments stores the products, period and amount; retry and setProcessing turn
 * either the amount or the view state into a ScanStore on stateFlow. showContent and
 * createPaymentPage create a payment page and pass it to handlePaymentResult.
 */
package app.subscription.payment

import androidx.lifecycle.E_2
import androidx.lifecycle.F_2
import app.coroutines.steps.AttrSet
import app.coroutines.steps.DataFlowError
import app.coroutines.steps.DataFlowValue
import app.usecase.ClockProvider
import app.functional.map
import app.model.UserSubscriptionModel
import app.payment.SubscriptionPaymentAmountModel
import app.slots.SlotIdsHolder
import app.subscription.model.SubscriptionDeviceSlotModel
import app.subscription.model.SubscriptionMergedModel
import app.timeout2.TimedLongModel
import app.provider.ValueProvider as UseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ua.branoto.auto.domain.model.request.payment.RequestCreatePaymentModel
import app.device.event.DeviceEvent as Failure
import app.subscription.payment.SubscriptionPriceUi as ScanStore
import U4.ItemCallback
import app.coroutines.steps.DeferredAction
import distinct.StateFlowImpl
import ua.branoto.auto.presentation.features.model.payment.PaymentPageModel
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState

class SubscriptionViewModel(
    private val createPaymentUseCase: UseCase,
    private val changeCountUseCase: UseCase,
    private val getProductsUseCase: UseCase,
    private val repository: ClockProvider
) : SubscriptionPresenter, SubscriptionPaymentDelegate {

    /**
     * Set by setLoading and sent as the individual flag of every payment request.
     */
    private var isIndividual: Boolean = false
    /**
     * Set only through paused and stopLoading, and read only by showContent.
     */
    private var isPaused: Boolean = false

    /** Whether a paused regular subscription closes instead of paying (see showContent). */
    var paused: Boolean
        get() = isPaused
        set(value) { isPaused = value }

    /**
     * Receives each created payment page; closeLiveData receives a null when a paused regular
     * subscription is closed instead of paid.
     */
    private val loadingLiveData = E_2<Any?>(1)
    private val closeLiveData = E_2<Any?>(1)
    /**
     * Starts with no payment and the bottom part shown; only setProcessing and retry replace the
     * value.
     */
    private val stateFlow: MutableStateFlow<ScanStore> = MutableStateFlow(ScanStore(null, true))

    /** The scope the payment requests run in; the owning view model sets its own. */
    var scope: CoroutineScope? = null

    /** Set by the owning view model once it has attached this delegate (scope and failure handler). */
    var attached: Boolean = false
    /**
     * Wraps stateFlow and is what getScreenState returns.
     */
    private val state = StateFlowImpl(stateFlow)

    /**
     * Period used by retry and by the fallback request in showContent; it is written by
     * loadPayments and by setEnabled once an amount exists.
     */
    private var annually = false
    /**
     * Amount from the last successful loadPayments. While it is null, setEnabled edits the view
     * state instead.
     */
    private var payment: SubscriptionPaymentAmountModel? = null
    private var viewState: SubscriptionViewState? = null
    private var subscription: UserSubscriptionModel? = null
    /** Receives the failures of the payment requests. */
    var onNavigate: (Failure) -> Unit = {}

    /** The same handler as onNavigate, under the name some owners set. */
    var failureHandler: (Failure) -> Unit
        get() = onNavigate
        set(value) { onNavigate = value }

    /**
     * Products from the last loadPayments; autoLoad does nothing until this is set.
     */
    private var availableProducts: List<*>? = null

    private val selectedLiveData = E_2<Any?>(1)

    /** The view state of the payment being started (startPayment posts it). */
    override fun observeSelected(): F_2<Any?> = selectedLiveData

    /** Starts the payment of the current view state: its payment page is created. */
    override fun startPayment() {
        // The choice is posted before the request starts, so observers get it even when the scope
        // is null or the request fails.
        viewState?.let { selectedLiveData.k(it) }
        createPaymentPage()
    }

    /** Applies the current choice: the payment content (or the close of a paused subscription). */
    override fun applySelectedPayment() = showContent()

    /** Loads the amount again for the last chosen products and period. */
    override fun autoLoad() {
        val products = availableProducts ?: return
        scope?.launch { loadPayments(products, annually) }
    }

    override fun getBilling(): UserSubscriptionModel? = subscription

    override fun getViewState(): SubscriptionViewState? = viewState

    /**
     * True only when exactly one slot of the current merged model is expiring soon. For example,
     * two expiring slots give false, and if year is also true a null is posted to showError.
     */
    override fun canSubmit(year: Boolean): Boolean = ((repository.current().stateFlow.value as SubscriptionMergedModel).slotWithDevices
        .filter { (it as SubscriptionDeviceSlotModel).isExpiringSoon() }.size == 1).also { if (!it && year) showError.k(null) }

    override fun stopLoading() {
        // Only ever sets the flag to true; the paused setter is the only way back.
        isPaused = true
    }

    override fun setLoading(value: Boolean) {
        isIndividual = value
    }

    override fun render(item: SubscriptionViewState) {
        viewState = item
    }

    override fun attachScope(scope: CoroutineScope) {
        this.scope = scope
    }

    override fun setBilling(item: UserSubscriptionModel) {
        subscription = item
    }

    override fun setSelectionCallback(onNavigate: ItemCallback) {
        // Wrapped so that onNavigate and failureHandler forward every failure to the given
        // callback.
        this.onNavigate = { onNavigate.invoke(it) }
    }

    override fun setEnabled(enabled: Boolean) {
        // With an amount loaded, the new period is stored and the state is rebuilt from the
        // amount. Otherwise the view state's period is changed and the state is rebuilt from the
        // view state.
        payment?.let {
            annually = enabled
            retry()
        } ?: run {
            viewState = viewState?.copy(isAnnually = enabled)
            setProcessing(true)
        }
    }

    override fun showContent() {
        subscription?.let {
            // A page is requested unless regular payments are enabled and paused. For example,
            // isRegularEnabled true with isPaused true closes the screen; isRegularEnabled false
            // always requests a page.
            if (!it.isRegularEnabled || !isPaused) {
                viewState?.let { model ->
                    scope?.launch {
                        // The period flag is sent negated, so an annual view state sends false.
                        handlePaymentResult(
                            (createPaymentUseCase.invoke(
                                RequestCreatePaymentModel(
                                    model.id,
                                    !model.isAnnually,
                                    isIndividual,
                                    null
                                )
                            ) as DeferredAction<Failure, Any?>).map { PaymentPageMapper.TO_PAYMENT_PAGE.invoke(it) as PaymentPageModel }
                        )
                    }
                    // Returning here keeps the fallback below from sending a second request.
                    return
                }
            } else {
                closeLiveData.k(null)
                return
            }
        }
        // This runs only when the block above neither closed nor requested a page.
        if (payment != null) {
            // Uses the subscription id from the repository's current merged model together with
            // the stored products and period, and maps the result with the alternative mapper.
            scope?.launch {
                val billing = repository.current().stateFlow.value as SubscriptionMergedModel
                handlePaymentResult(
                    (createPaymentUseCase.invoke(
                        RequestCreatePaymentModel(
                            billing.userSubscriptionModel.subscriptionId,
                            !annually,
                            isIndividual,
                            availableProducts as List<String>?
                        )
                    ) as DeferredAction<Failure, Any?>).map { PaymentPageMapper.TO_PAYMENT_PAGE_ALT.invoke(it) as PaymentPageModel }
                )
            }
        }
    }

    override fun setProcessing(enabled: Boolean) {
        // Gives null when enabled is false or there is no view state, which clears the shown
        // choice.
        val currentPayment = viewState?.takeIf { enabled }?.let {
            SelectPaymentViewState(
                it.priceMonth,
                it.priceYear,
                it.priceFrom,
                it.isAnnually
            )
        }
        val nextPaymentDate = subscription?.nextPaymentDate
        // 172800000 ms is two days
        val showBottom = nextPaymentDate !is TimedLongModel ||
                nextPaymentDate.millis < System.currentTimeMillis() + 172800000L ||
                subscription?.hasGap() == true
        stateFlow.value = ScanStore(currentPayment, showBottom)
    }

    override fun retry() {
        // Uses the stored period rather than the amount's own; with no amount the model is null.
        val model = payment?.let {
            SelectPaymentViewState(
                it.priceMonth,
                it.priceYear,
                it.priceFrom,
                annually
            )
        }

        // True only when the chosen period is disabled in the amount. With no amount loaded it is
        // false.
        val show = if (annually) payment?.disabledYear == true else payment?.disabledMonth == true

        stateFlow.value = ScanStore(model, show)
    }

    override fun clear() {
        // After this, each launch is skipped until attachScope sets a new scope.
        scope = null
    }

    override fun refresh() {
        // The shown choice is cleared first, then the payment content is requested.
        setProcessing(false)
        showContent()
    }

    override fun observeLoading(): F_2<Any?> = close

    override fun observeError(): F_2<Any?> = loading

    override fun observeSuccess(): F_2<Any?> = showError

    override fun getScreenState(): distinct.StateFlow = state

    /**
     * Expose the same holders as closeLiveData and loadingLiveData; showError receives the null
     * posted by canSubmit.
     */
    private val close: F_2<Any?> = closeLiveData
    private val loading: F_2<Any?> = loadingLiveData
    private val showError = E_2<Any?>(1)

    override fun onCancel() {
        setProcessing(false)
    }

    /** Same as onCancel: the payment choice is cleared. */
    override fun dismiss() {
        setProcessing(false)
    }

    override fun reset() {
        scope?.launch {
            // The count is changed with a null argument, and a payment page is created only after
            // that succeeds.
            when (val result = changeCountUseCase.invoke(null)) {
                is DataFlowError -> onNavigate.invoke(result.error)
                is DataFlowValue -> createPaymentPage()
            }
        }
    }

    override suspend fun loadPayments(list: List<*>, enabled: Boolean) {
        // Products and period are stored before the request, so autoLoad and the fallback use them
        // even if it fails. On failure, payment keeps its previous value.
        availableProducts = list
        annually = enabled
        val ids = SlotIdsHolder(list)
        when (val result = getProductsUseCase.invoke(ids)) {
            is DataFlowError -> onNavigate.invoke(result.error)
            is DataFlowValue -> payment = result.value as SubscriptionPaymentAmountModel
        }
    }

    /**
     * Sends the same request as the first branch of showContent but without the paused check;
     * nothing happens when the view state or the scope is null.
     */
    fun createPaymentPage() {
        viewState?.let { model ->
            scope?.launch {
                handlePaymentResult(
                    (createPaymentUseCase.invoke(
                        RequestCreatePaymentModel(
                            model.id,
                            !model.isAnnually,
                            isIndividual,
                            null
                        )
                    ) as DeferredAction<Failure, Any?>).map { PaymentPageMapper.TO_PAYMENT_PAGE.invoke(it) as PaymentPageModel }
                )
            }
        }
    }

    private suspend fun handlePaymentResult(
        result: AttrSet<Failure, PaymentPageModel>
    ) {
        // A page goes to loadingLiveData and a failure goes to onNavigate; nothing else is
        // updated.
        when (result) {
            is DataFlowError -> {
                onNavigate.invoke(result.error)
            }
            is DataFlowValue -> loadingLiveData.k(result.value)
        }
    }
}
