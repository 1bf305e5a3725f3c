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

import app.branoto.security.AppSecurityHelper;
import app.support.AppBarConfig;
import app.support.WebViewBinding;
import ua.branoto.auto.presentation.features.ui.BranotoActionSliderButton;
import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

/**
 * Holds references into the payment screen layout, rooted in a SwipeRefreshLayout. The root and
 * refreshLayout have the same type but are kept as separate fields. Nothing here ties one to the
 * other.
 */
public final class PaymentScreenBinding implements ViewBinding {
   public final SwipeRefreshLayout rootView;
   public final AppBarConfig emptyStateLayout;
   public final BranotoActionSliderButton sliderButton;
   public final LinearLayout contentLayout;
   public final SwipeRefreshLayout refreshLayout;
   public final SelectPaymentLayout selectPaymentLayout;
   public final FrameLayout paymentButton;
   public final AppBarConfig noCardsLayout;
   public final VelmeVioView dotsIndicator;
   public final LinearLayout moreCardsButton;
   public final LinearLayout paymentCardsCarouselLayout;
   public final LinearLayout youHaveNoCardsYetTextLayout;
   public final AppSecurityHelper securityHelper;
   public final NestedScrollView scrollView;
   public final WebViewBinding webView;
   public final Space space;
   public final RecyclerView recyclerView;
   public final TextView addCard;
   public final TextView emptyText;
   public final ViewPager2 paymentCardsCarousel;

   /**
    * Stores twenty references unchecked, in parameter order. Several types repeat: AppBarConfig
    * twice, SwipeRefreshLayout twice, LinearLayout four times and TextView twice. A misordered
    * call therefore compiles and binds the wrong view.
    */
   public PaymentScreenBinding(SwipeRefreshLayout rootView, AppBarConfig emptyStateLayout, BranotoActionSliderButton sliderButton, LinearLayout contentLayout, SwipeRefreshLayout refreshLayout, SelectPaymentLayout selectPaymentLayout, FrameLayout paymentButton, AppBarConfig noCardsLayout, VelmeVioView dotsIndicator, LinearLayout moreCardsButton, LinearLayout paymentCardsCarouselLayout, LinearLayout youHaveNoCardsYetTextLayout, AppSecurityHelper securityHelper, NestedScrollView scrollView, WebViewBinding webView, Space space, RecyclerView recyclerView, TextView addCard, TextView emptyText, ViewPager2 paymentCardsCarousel) {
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
   }

   /**
    * Returns rootView, not refreshLayout, as the view to attach.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
