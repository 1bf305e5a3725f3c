package app.car.info

import android.view.View
import app.ui.bindings.PaymentScreenBinding
import com.google.android.material.button.MaterialButton
import app.ui.bindings.EmptyStateBinding

/*
 * The car screen's parts under the names CarInfoCollector reads them by. This version's layout has
 * no separate header, empty-state or footer includes; each name points at the view that plays
 * that part here.
 */

/** The top of the screen: the banner stands where the update notice is shown. */
class CarInfoHeaderViews(val updateContainer: View)

/** The add-device button of the empty state; while loading it takes no clicks. */
class AddDeviceButton(val button: MaterialButton) {
    fun setLoading(loading: Boolean) {
        button.isEnabled = !loading
    }
}

class AddDeviceViews(val btnAddDevice: AddDeviceButton)

/** The empty state shown when there is no device to add yet. */
class CarInfoEmptyViews(val root: View, val addDeviceLayout: AddDeviceViews)

/** The actions below a hidden device (settings and menu buttons). */
class CarInfoFooterViews(val root: View)

val PaymentScreenBinding.headerBinding: CarInfoHeaderViews
    get() = CarInfoHeaderViews(layoutBanner.root)

val PaymentScreenBinding.emptyBinding: CarInfoEmptyViews
    get() = CarInfoEmptyViews(
        layoutEmptyState.root,
        AddDeviceViews(AddDeviceButton((layoutEmptyState.content as EmptyStateBinding).btnEmptyAction))
    )

/** The device content, shown whenever the empty state is not. */
val PaymentScreenBinding.devicesContainer: View
    get() = contentLayout

val PaymentScreenBinding.footerBinding: CarInfoFooterViews
    get() = CarInfoFooterViews(layoutActions.root)
