/*
 * Shows a user's subscription details and lets them act on them through a fragment-scoped
 * SubscriptionViewModel. Each merged subscription state collected while the screen is started goes
 * to onObserveSubscriptionState. That method renders one model into the name, price, expiry,
 * payment type, tariff icon, HTML description, warning banner and device-count rows. Clicks on
 * buttons and icons only forward to the view model, which answers with one-shot events.
 * observeViewModel routes those events to dialogs, navigation or the flowAction helper. The
 * decrease dialogs and the device-selection step receive the payload carried by their event.
 */
package ua.branoto.auto.presentation.features.settings.subscription.details

import app.model.RegularMode
import android.graphics.Color
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.E_2
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.ui.buttons.ButtonStyle
import app.ui.bindings.SettingsScreenBinding
import app.navigation.NavUtils.formatDate
import app.timeout2.TimedGapModel
import app.timeout2.TimedLongModel
import app.ui.extensions.gone
import app.ui.extensions.visible
import flows.collectAfterStarted
import flows.collectAfterStartedWithData
import kotlinx.coroutines.launch
import app.subscription.payment.SelectPaymentRenderer
import app.subscription.model.SubscriptionMergedModel
import subscriptionbase.SubscriptionScreenBase
import app.presentation.state.SubscriptionViewModel
import app.presentation.state.ScreenState
import subscription.WebTouchListener
import tariffs.specialTariffRange
import ua.branoto.auto.domain.model.DefaultLongModel
import ua.branoto.auto.domain.model.BranotoLongModel
import app.dialog.BaseViewModel
import app.dialog.DeviceFlowActions
import app.di2.ActionIndividualSelectSubscriptionDevices
import app.presentation.state.ActionClickListener
import androidx.navigation.fragment.findNavController
import app.util.AppHelpers
import java.text.DecimalFormat
import java.text.NumberFormat

class AccountSubscriptionFragment : SubscriptionScreenBase<SettingsScreenBinding>(),
    SelectPaymentRenderer, ButtonStyle {

    override val enabled: Boolean = true

    /**
     * Created lazily and scoped to this fragment; createViewModel hands the same instance to the
     * base class, so both sides observe and drive one view model.
     */
    val vm: SubscriptionViewModel by viewModels()

    override fun inflateBinding(): SettingsScreenBinding = SettingsScreenBinding.inflate(layoutInflater)

    override fun createViewModel(): BaseViewModel = vm

    override fun applyDataState() {
        // Connects the payment selector view to the same view model, with an empty callback.
        attachLayout(this, binding.paymentSelector, vm) { }
    }

    override fun observeSubscriptionState() {
        val vm = vm
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The flow must emit SubscriptionMergedModel values, since each one is cast before
                // rendering. Collection stops below STARTED and restarts on the next start, so the
                // latest state is redrawn each time the screen returns.
                vm.subscriptionState.collect { onObserveSubscriptionState(it as SubscriptionMergedModel) }
            }
        }
    }

    override fun observeViewModel() {
        // The base class's observers are registered first, then this screen's events.
        super.observeViewModel()

        val vm = vm
        collectAfterStarted(vm.showCancelEvent, ::showCancelDialog)
        collectAfterStarted(vm.showUnsubscribedEvent, ::showUnsubscribedDialog)
        collectAfterStarted(vm.navigateToChangeEvent, ::navigateToChange)
        collectAfterStarted(vm.navigateToSupportEvent, ::navigateToSupport)
        collectAfterStarted(vm.showContinueEvent, ::showContinueDialog)
        collectAfterStarted(vm.showSaveAndPayEvent, ::showSaveAndPayDialog)
        // The WithData variants pass each event's payload on: a date to the two decrease dialogs
        // and an optional count to device selection.
        collectAfterStartedWithData(vm.showDecreaseEvent, ::showDecreaseDialog)
        collectAfterStartedWithData(vm.showDecreaseSaveEvent, ::showDecreaseSaveDialog)
        collectAfterStartedWithData(vm.showAmountEvent, ::navigateToSelectIndividualDevices)
        // The main button reads as what a click on it does now (the view model's titleRes).
        collectAfterStartedWithData<ScreenState>(vm.viewStateFlow) { binding.actionButton.setText(it.titleRes) }
    }

    override fun onCreateHandlers() {
        val binding = binding
        // Each handler only reports the click; what follows is decided by the view model and comes
        // back as one of the events collected in observeViewModel.
        binding.actionButton.setOnClickListener { vm.onActionButtonClick() }
        binding.btnSubscriptionDetails.setOnClickListener { vm.onSubscriptionDetailsClick() }
        binding.firstButton.setOnClickListener { vm.onFirstButtonClick() }
        binding.sivRegularMode.setOnClickListener { vm.onRegularModeClick() }
        binding.firstIcon.setOnClickListener { vm.onFirstIconClick() }
        binding.secondIcon.setOnClickListener { vm.onSecondIconClick() }
        this.binding.webView.setOnTouchListener(WebTouchListener())
    }

    override fun onObserveSubscriptionState(state: SubscriptionMergedModel) {
        val binding = binding
        val model = state.userSubscriptionModel

        binding.fourthLabel.text = model.subscriptionName

        val sivPrice = binding.sivPrice
        val isPaymentForDeviceCount = model.isPaymentForDeviceCount
        val price = model.price
        // A price of -1.0 means no fixed price, and per-device billing shows its price in another
        // row. Either case hides this row.
        if (!isPaymentForDeviceCount && price != -1.0) {
            sivPrice.visible()
            val titleId: Int
            // A zero price gets its own text and title. Other prices use format "0.#", so 12.0
            // shows as "12" and 12.5 as "12.5".
            if (price == 0.0) {
                sivPrice.data = (getString(2132017414))
                titleId = 2132017223
            } else {
                sivPrice.data = (DecimalFormat("0.#").format(price) + " " + getString(2132018379))
                titleId = 2132017222
            }
            sivPrice.title = (getString(titleId))
        } else {
            sivPrice.gone()
        }

        val sivExpireDate = binding.sivExpireDate
        val expireDate = model.nextPaymentDate
        // The expiry row is hidden when the date is the DefaultLongModel placeholder. It is still
        // filled in, because later warnings read the same date.
        sivExpireDate.isVisible = expireDate !is DefaultLongModel
        sivExpireDate.data = (
            if (model.hasGap()) getString(2132017202) else E_2.A(expireDate, requireContext(), null, 6)
        )
        // Colour priority matches the text above: a gap wins, then a payment due soon, then the
        // normal colour.
        sivExpireDate.dataView.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                if (model.hasGap()) 2131099791 else if (model.isPaymentDueSoon()) 2131100487 else 2131100481
            )
        )

        val sivType = binding.sivType
        val isRegularEnabled = model.isRegularEnabled
        val isCorporate = model.isCorporate
        // The payment type row is shown only for regular, non-corporate subscriptions. Modes other
        // than MANUAL and USING_PM leave its text null.
        sivType.isVisible = isRegularEnabled && !isCorporate
        sivType.data = (
            when (model.regularMode) {
                RegularMode.MANUAL -> getString(2132017220)
                RegularMode.USING_PM -> getString(2132017193)
                else -> null
            }
        )

        val tariffCode = model.tariffCode
        // Half-open ranges are checked in order, so 25 picks the 20 until 30 image and 150 the 100
        // until 200 image. specialTariffRange is tried only after these ranges. Codes matching
        // none, such as 5 or 60, reuse the 10 until 20 image.
        binding.thirdIcon.setImageResource(
            when (tariffCode) {
                in 10 until 20 -> 2131231452
                in 20 until 30 -> 2131231515
                in 30 until 40 -> 2131231516
                in 40 until 50 -> 2131231517
                in 100 until 200 -> 2131231518
                in 200 until 300 -> 2131231519
                in specialTariffRange -> 2131231240
                else -> 2131231452
            }
        )

        binding.sivRegularMode.isVisible = isRegularEnabled

        val description = "<html><body>${model.htmlDescription}</body></html>"
        // The HTML is base64-encoded to match the "base64" encoding given to loadData. The
        // transparent background lets the screen show through the page.
        val base64 = Base64.encodeToString(description.toByteArray(), Base64.NO_PADDING)
        val webView = binding.webView
        webView.setBackgroundColor(Color.TRANSPARENT)
        webView.loadData(base64, "text/html", "base64")
        webView.isVisible = !isCorporate

        binding.btnSubscriptionDetails.isVisible = model.isChangeable

        val gap = model.gapToDate
        val subscriptionName = model.subscriptionName
        val isIndividual = model.isIndividual
        val warningView = binding.warningView

        // Colour for the warning frame and icon, null when no warning is shown
        val warningColor: Int? = if (gap is TimedGapModel) {
            warningView.setTitle(2132017233)
            // This string takes the date before the subscription name; the other two warnings take
            // the name first.
            warningView.setMessage(
                getString(
                    if (isCorporate) 2132017231 else if (isIndividual) 2132017232 else 2132017230,
                    formatDate(3, gap.time, null),
                    subscriptionName
                )
            )
            2131099791
        } else if (expireDate is TimedLongModel &&
            expireDate.value < System.currentTimeMillis() + 86400000L
        ) {
            warningView.setTitle(2132017229)
            warningView.setMessage(
                getString(
                    if (isCorporate) 2132017234 else if (isIndividual) 2132017228 else 2132017227,
                    subscriptionName,
                    formatDate(3, expireDate.value, null)
                )
            )
            2131100487
        } else if (model.isPaymentDueSoon()) {
            // This cast assumes isPaymentDueSoon is true only when the date is a
            // TimedLongModel. Any other type throws ClassCastException.
            val dueDate = (expireDate as TimedLongModel).value
            warningView.setTitle(getString(2132017235, formatDate(3, dueDate, null)))
            warningView.setMessage(
                getString(
                    if (isCorporate) 2132017234 else if (isIndividual) 2132017228 else 2132017227,
                    subscriptionName,
                    formatDate(3, dueDate, null)
                )
            )
            2131100487
        } else {
            null
        }

        // One colour feeds both the stroke and the icon tint. When no case matched, the banner is
        // hidden and keeps whatever title and message it had before.
        if (warningColor != null) {
            warningView.setStrokeColor(warningView.context.getColor(warningColor))
            warningView.setIconTint(warningColor)
            warningView.isVisible = true
        } else {
            warningView.isVisible = false
        }

        binding.individualCounterContainer.isVisible = isIndividual

        val sivIndividualDevicePrice = binding.sivIndividualDevicePrice
        sivIndividualDevicePrice.isVisible = isPaymentForDeviceCount

        val sivIndividualDeviceCount = binding.sivIndividualDeviceCount
        sivIndividualDeviceCount.isVisible = isCorporate

        val tvIndividualChange = binding.tvIndividualChange
        // The change note is shown only while a decrease is pending, that is, when decreaseCount
        // is non-zero.
        tvIndividualChange.isVisible = model.decreaseCount != 0

        val sivCorporateSubscriptionPrice = binding.sivCorporateSubscriptionPrice
        sivCorporateSubscriptionPrice.isVisible = isCorporate

        val format: NumberFormat = DecimalFormat("0.#")
        val devicesCount = model.devicesCount
        val finalPrice = model.finalPrice
        // Corporate total is device count times per-device price, e.g. 3 devices at 4.5 give
        // "13.5" plus the currency text. It is computed even while the row is hidden.
        sivCorporateSubscriptionPrice.data = (
            format.format(devicesCount * finalPrice) + " " + getString(2132018379)
        )
        sivIndividualDeviceCount.data = (devicesCount.toString())

        binding.secondLabel.text = getString(2132017215, model.individualMinimumDevices)

        sivIndividualDevicePrice.data = (DecimalFormat("0.#").format(finalPrice) + " " + getString(2132018379))

        // Uses the same string and date formatting as the decrease dialogs, so the label and the
        // dialogs read alike.
        tvIndividualChange.text = getString(2132017204, E_2.A(expireDate, requireContext(), null, 2))
    }

    /** Runs the screen's dialog or navigation step of that variant (app.dialog.DeviceFlowActions). */
    private fun flowAction(variant: Int, name: String) {
        DeviceFlowActions(0, this, AccountSubscriptionFragment::class.java, name, "$name()V", 0, variant).invoke()
    }

    /**
     * Variants 10 to 15 pair one-to-one with the six payload-free events collected in
     * observeViewModel.
     */
    private fun showCancelDialog() = flowAction(10, "showCancelDialog")

    private fun showUnsubscribedDialog() = flowAction(11, "showUnsubscribedDialog")

    private fun navigateToChange() = flowAction(12, "navigateToChange")

    private fun navigateToSupport() = flowAction(13, "navigateToSupport")

    private fun showContinueDialog() = flowAction(14, "showContinueDialog")

    private fun showSaveAndPayDialog() = flowAction(15, "showSaveAndPayDialog")

    /** Fewer devices chosen: the date they change on; OK pays for the chosen count, cancel resets it. */
    private fun showDecreaseDialog(date: BranotoLongModel) {
        // The date passed in is the event payload, not the model's expiry date.
        AppHelpers.createConfigured(requireContext())
            .setMessage(getString(2132017204, E_2.A(date, requireContext(), null, 2)))
            .setPositiveButton(2132017745, ActionClickListener(this, 4))
            .setNegativeButton(2132017370, ActionClickListener(this, 5))
            .show()
    }

    /** The fewer devices are saved: the date they change on. */
    private fun showDecreaseSaveDialog(date: BranotoLongModel) {
        // There is only a positive button, so the dialog offers acknowledgement only.
        AppHelpers.createConfigured(requireContext())
            .setMessage(getString(2132017204, E_2.A(date, requireContext(), null, 2)))
            .setPositiveButton(2132017745, ActionClickListener(this, 0))
            .show()
    }

    private fun navigateToSelectIndividualDevices(count: Int?) {
        // A null count from the event is ignored and no navigation happens.
        if (count != null) findNavController().navigate(ActionIndividualSelectSubscriptionDevices(count))
    }
}
