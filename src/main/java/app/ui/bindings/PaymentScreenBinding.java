package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.hrskrs.instadotlib.VelmeVioView;

import bindings.ContainerBinding;
import bindings.ViewsBinding;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Holds references into the payment screen layout, rooted in a SwipeRefreshLayout. The root and
 * refreshLayout have the same type but are kept as separate fields. Nothing here ties one to the
 * other.
 */
public final class PaymentScreenBinding implements ViewBinding, binding.BindingHolder {
   public final SwipeRefreshLayout rootView;
   public final ViewsBinding emptyStateLayout;
   public final BranotoActionSliderButton sliderButton;
   public final LinearLayout contentLayout;
   public final SwipeRefreshLayout refreshLayout;
   public final SelectPaymentLayout selectPaymentLayout;
   public final FrameLayout paymentButton;
   public final ViewsBinding noCardsLayout;
   public final VelmeVioView dotsIndicator;
   public final LinearLayout moreCardsButton;
   public final LinearLayout paymentCardsCarouselLayout;
   public final LinearLayout youHaveNoCardsYetTextLayout;
   public final layouts.ButtonLayoutBinding securityHelper;
   public final NestedScrollView scrollView;
   public final ContainerBinding webView;
   public final Space space;
   public final RecyclerView recyclerView;
   public final TextView addCard;
   public final TextView emptyText;
   public final ViewPager2 paymentCardsCarousel;
    /** The same view as rootView, under the name its screens read. */
    public final SwipeRefreshLayout root;
    /** The same view as emptyStateLayout, under the name its screens read. */
    public final ViewsBinding layoutBanner;
    /** The same view as sliderButton, under the name its screens read. */
    public final BranotoActionSliderButton actionSlider;
    /** The same view as refreshLayout, under the name its screens read. */
    public final SwipeRefreshLayout swipeRefresh;
    /** The same view as selectPaymentLayout, under the name its screens read. */
    public final SelectPaymentLayout flRoot;
    /** The same view as paymentButton, under the name its screens read. */
    public final FrameLayout flSliderContainer;
    /** The same view as noCardsLayout, under the name its screens read. */
    public final ViewsBinding layoutActions;
    /** The same view as moreCardsButton, under the name its screens read. */
    public final LinearLayout llLastUpdate;
    /** The same view as paymentCardsCarouselLayout, under the name its screens read. */
    public final LinearLayout llDashboard;
    /** The same view as youHaveNoCardsYetTextLayout, under the name its screens read. */
    public final LinearLayout llDeviceData;
    /** The same view as securityHelper, under the name its screens read. */
    public final layouts.ButtonLayoutBinding llExpiredContainer;
    /** The same view as webView, under the name its screens read. */
    public final ContainerBinding layoutEmptyState;
    /** The same view as recyclerView, under the name its screens read. */
    public final RecyclerView rvDashboard;
    /** The same view as addCard, under the name its screens read. */
    public final TextView tvLastUpdate;
    /** The same view as emptyText, under the name its screens read. */
    public final TextView tvOnlineStatus;
    /** The same view as paymentCardsCarousel, under the name its screens read. */
    public final ViewPager2 vpDevices;


   /**
    * Stores twenty references unchecked, in parameter order. Several types repeat: ViewsBinding
    * twice, SwipeRefreshLayout twice, LinearLayout four times and TextView twice. A misordered
    * call therefore compiles and binds the wrong view.
    */
   public PaymentScreenBinding(SwipeRefreshLayout rootView, ViewsBinding emptyStateLayout, BranotoActionSliderButton sliderButton, LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, SelectPaymentLayout selectPaymentLayout, FrameLayout paymentButton, ViewsBinding noCardsLayout, VelmeVioView dotsIndicator, LinearLayout moreCardsButton, LinearLayout paymentCardsCarouselLayout, LinearLayout youHaveNoCardsYetTextLayout, layouts.ButtonLayoutBinding securityHelper, NestedScrollView scrollView, ContainerBinding webView, Space space, RecyclerView recyclerView, TextView addCard, TextView emptyText, ViewPager2 paymentCardsCarousel) {
      this.rootView = rootView;
      this.emptyStateLayout = emptyStateLayout;
      this.sliderButton = sliderButton;
      this.contentLayout = contentLayout;
      this.refreshLayout = refreshLayout;
      this.selectPaymentLayout = selectPaymentLayout;
      this.paymentButton = paymentButton;
      this.noCardsLayout = noCardsLayout;
      this.dotsIndicator = dotsIndicator;
      this.moreCardsButton = moreCardsButton;
      this.paymentCardsCarouselLayout = paymentCardsCarouselLayout;
      this.youHaveNoCardsYetTextLayout = youHaveNoCardsYetTextLayout;
      this.securityHelper = securityHelper;
      this.scrollView = scrollView;
      this.webView = webView;
      this.space = space;
      this.recyclerView = recyclerView;
      this.addCard = addCard;
      this.emptyText = emptyText;
      this.paymentCardsCarousel = paymentCardsCarousel;
           this.root = this.rootView;
        this.layoutBanner = this.emptyStateLayout;
        this.actionSlider = this.sliderButton;
        this.swipeRefresh = this.refreshLayout;
        this.flRoot = this.selectPaymentLayout;
        this.flSliderContainer = this.paymentButton;
        this.layoutActions = this.noCardsLayout;
        this.llLastUpdate = this.moreCardsButton;
        this.llDashboard = this.paymentCardsCarouselLayout;
        this.llDeviceData = this.youHaveNoCardsYetTextLayout;
        this.llExpiredContainer = this.securityHelper;
        this.layoutEmptyState = this.webView;
        this.rvDashboard = this.recyclerView;
        this.tvLastUpdate = this.addCard;
        this.tvOnlineStatus = this.emptyText;
        this.vpDevices = this.paymentCardsCarousel;
}

   /**
    * Returns rootView, not refreshLayout, as the view to attach.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
