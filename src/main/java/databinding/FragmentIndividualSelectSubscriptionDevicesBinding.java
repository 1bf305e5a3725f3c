/*
 * Holds the views of the individual subscription device selection screen and also passes four of
 * them up to IndividualSelectSubscriptionDevicesBinding. It has no inflate or bind, so the screen
 * must find each view and call the constructor itself.
 */
package databinding;

import android.view.View;

/**
 * View binding of the individual subscription device selection screen; the screen finds the views and builds it.
 */
public final class FragmentIndividualSelectSubscriptionDevicesBinding extends app.ui.bindings.IndividualSelectSubscriptionDevicesBinding implements binding.BindingHolder {
    public final ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout root;
    public final ua.branoto.auto.presentation.features.ui.buttons.BranotoButton branotoButton;
    /**
     * This button, both images, the title and the two device count texts are held only here and
     * are not given to the parent class.
     */
    public final com.google.android.material.button.MaterialButton materialButton;
    public final android.widget.ImageView firstImageView;
    public final android.widget.ImageView secondImageView;
    public final androidx.recyclerview.widget.RecyclerView devicesRecycler;
    public final android.widget.TextView titleText;
    public final android.widget.TextView minDevicesText;
    public final android.widget.TextView maxDevicesText;
    public final android.widget.TextView infoText;

    public FragmentIndividualSelectSubscriptionDevicesBinding(ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout root, ua.branoto.auto.presentation.features.ui.buttons.BranotoButton branotoButton, com.google.android.material.button.MaterialButton materialButton, android.widget.ImageView firstImageView, android.widget.ImageView secondImageView, androidx.recyclerview.widget.RecyclerView devicesRecycler, android.widget.TextView titleText, android.widget.TextView minDevicesText, android.widget.TextView maxDevicesText, android.widget.TextView infoText) {
        // super runs before any field below is set, so the parent receives the parameters
        // directly. infoText fills both its first and third slots, followed by the list and the
        // BranotoButton.
        super(infoText, devicesRecycler, infoText, branotoButton);
        this.root = root;
        this.branotoButton = branotoButton;
        this.materialButton = materialButton;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.devicesRecycler = devicesRecycler;
        this.titleText = titleText;
        this.minDevicesText = minDevicesText;
        this.maxDevicesText = maxDevicesText;
        this.infoText = infoText;
    }

    @Override
    public View getRoot() {
        // Returns the SelectPaymentLayout root, which is not among the views passed to super.
        return this.root;
    }
}
