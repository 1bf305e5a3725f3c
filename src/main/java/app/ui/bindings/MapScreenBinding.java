package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import output.OutputButtonsBinding;
import app.branoto.security.AppSecurityHelper;
import slider.SliderBinding;
import app.crypto.keyset.DeviceSubscriptionHolder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import org.osmdroid.views.MapView;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Binding for a large layout holding a MapView and a RecyclerView. Many fields share a type (three
 * DeviceSubscriptionHolder, five MaterialCardView, thirteen FrameLayout), so they are told apart
 * only by position.
 */
public final class MapScreenBinding implements BindingHolder {
    public final SelectPaymentLayout paymentSelector;
    /**
     * Despite its name, rootView is not what getRoot returns. The root is paymentSelector.
     */
    public final View rootView;
    public final FrameLayout frameOne;
    public final SliderBinding toolbarBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final DeviceSubscriptionHolder headerBinding;
    public final MaterialDivider dividerView;
    public final ConstraintLayout constraintOne;
    public final BottomNavMenuView appBarBinding;
    public final FrameLayout frameTwo;
    public final FrameLayout frameThree;
    public final DeviceSubscriptionHolder footerBinding;
    public final FrameLayout frameFour;
    public final FrameLayout frameFive;
    public final ConstraintLayout constraintTwo;
    public final FrameLayout frameSix;
    public final Space spacer;
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final MaterialCardView cardOne;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final AppSecurityHelper paymentBinding;
    public final FrameLayout frameSeven;
    public final OutputButtonsBinding cardBinding;
    public final MaterialCardView cardTwo;
    public final FrameLayout frameEight;
    public final FrameLayout frameNine;
    public final MaterialCardView cardThree;
    public final FrameLayout frameTen;
    public final DeviceSubscriptionHolder bodyBinding;
    public final FrameLayout frameEleven;
    public final MapView mapView;
    public final FrameLayout frameTwelve;
    public final FrameLayout frameThirteen;
    public final RecyclerView listRecycler;
    public final MaterialCardView cardFour;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView amountText;
    public final TextView statusText;
    public final MaterialCardView cardFive;

    /**
     * Forty-three arguments, assigned in declaration order. The compiler treats arguments of the
     * same type as interchangeable, so a shifted argument binds the wrong view without any error.
     * Nothing is checked for null.
     */
    public MapScreenBinding(SelectPaymentLayout selectPaymentLayout, View view, FrameLayout frameLayout, SliderBinding sliderBinding, CoordinatorLayout coordinatorLayout, DeviceSubscriptionHolder deviceSubscriptionHolder, MaterialDivider materialDivider, ConstraintLayout constraintLayout, BottomNavMenuView bottomNavMenuView, FrameLayout frameLayout2, FrameLayout frameLayout3, DeviceSubscriptionHolder deviceSubscriptionHolder2, FrameLayout frameLayout4, FrameLayout frameLayout5, ConstraintLayout constraintLayout2, FrameLayout frameLayout6, Space space, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, ImageView imageView3, ImageView imageView4, ImageView imageView5, AppSecurityHelper appSecurityHelper, FrameLayout frameLayout7, OutputButtonsBinding outputButtonsBinding, MaterialCardView materialCardView2, FrameLayout frameLayout8, FrameLayout frameLayout9, MaterialCardView materialCardView3, FrameLayout frameLayout10, DeviceSubscriptionHolder deviceSubscriptionHolder3, FrameLayout frameLayout11, MapView mapView, FrameLayout frameLayout12, FrameLayout frameLayout13, RecyclerView recyclerView, MaterialCardView materialCardView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, MaterialCardView materialCardView5) {
        this.paymentSelector = selectPaymentLayout;
        this.rootView = view;
        this.frameOne = frameLayout;
        this.toolbarBinding = sliderBinding;
        this.coordinatorLayout = coordinatorLayout;
        this.headerBinding = deviceSubscriptionHolder;
        this.dividerView = materialDivider;
        this.constraintOne = constraintLayout;
        this.appBarBinding = bottomNavMenuView;
        this.frameTwo = frameLayout2;
        this.frameThree = frameLayout3;
        this.footerBinding = deviceSubscriptionHolder2;
        this.frameFour = frameLayout4;
        this.frameFive = frameLayout5;
        this.constraintTwo = constraintLayout2;
        this.frameSix = frameLayout6;
        this.spacer = space;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.cardOne = materialCardView;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.paymentBinding = appSecurityHelper;
        this.frameSeven = frameLayout7;
        this.cardBinding = outputButtonsBinding;
        this.cardTwo = materialCardView2;
        this.frameEight = frameLayout8;
        this.frameNine = frameLayout9;
        this.cardThree = materialCardView3;
        this.frameTen = frameLayout10;
        this.bodyBinding = deviceSubscriptionHolder3;
        this.frameEleven = frameLayout11;
        this.mapView = mapView;
        this.frameTwelve = frameLayout12;
        this.frameThirteen = frameLayout13;
        this.listRecycler = recyclerView;
        this.cardFour = materialCardView4;
        this.titleText = textView;
        this.subtitleText = textView2;
        this.amountText = textView3;
        this.statusText = textView4;
        this.cardFive = materialCardView5;
    }

    @Override
    public View getRoot() {
        // The SelectPaymentLayout passed first is the root. Callers therefore receive it rather
        // than rootView or coordinatorLayout.
        return this.paymentSelector;
    }
}
