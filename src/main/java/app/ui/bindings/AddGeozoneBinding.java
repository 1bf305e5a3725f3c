/*
 * Holds the views of one map-based layout as typed final fields, so callers reach each view
 * directly instead of looking it up. Every field is set once by the constructor, and nothing here
 * inflates or searches a view tree, so whoever builds an instance must already have found every
 * view. getRoot returns rootView, as the ViewBinding contract requires.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import org.osmdroid.views.MapView;

import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class AddGeozoneBinding implements ViewBinding, binding.BindingHolder {
   public final FrameLayout rootView;
   public final LinearLayout container;
   public final LinearLayout divider;
   public final BranotoButton actionButton;
   public final FrameLayout header;
   public final FrameLayout topFrame;
   public final View separator;
   /**
    * Nine image views of one type, filled from consecutive constructor parameters; the ordinal
    * names give only the argument order.
    */
   public final ImageView iconFirst;
   public final ImageView iconSecond;
   public final ImageView iconThird;
   public final ImageView iconFourth;
   public final ImageView iconFifth;
   public final ImageView iconSixth;
   public final ImageView iconSeventh;
   public final ImageView iconEighth;
   public final ImageView iconNinth;
   public final LinearLayout verticalLabel;
   public final ConstraintLayout contentLayout;
   public final MaterialCardView bottomBar;
   public final FrameLayout bottomFrame;
   public final FrameLayout mapContainer;
   /**
    * An osmdroid map widget; this class only keeps the reference and makes no calls on it.
    */
   public final MapView mapView;
   /**
    * Typed as ProgressBar despite its name, so it can only be used as a progress indicator, not as
    * a container.
    */
   public final ProgressBar content;
   public final FrameLayout overlayFrame;
   public final LinearLayout bottomPanel;
   public final TextView titleText;
   public final TextView subtitleText;
   public final TextView addressText;
   public final TextView statusText;

   /**
    * Assigns each of the 29 parameters to the field of the same name, with no null or type checks.
    * Many parameters share a type (six FrameLayout, four LinearLayout, nine ImageView, four
    * TextView), so swapping two of the same type still compiles and binds the wrong view.
    */
   public AddGeozoneBinding(FrameLayout rootView, LinearLayout container, LinearLayout divider, BranotoButton actionButton, FrameLayout header, FrameLayout topFrame, View separator, ImageView iconFirst, ImageView iconSecond, ImageView iconThird, ImageView iconFourth, ImageView iconFifth, ImageView iconSixth, ImageView iconSeventh, ImageView iconEighth, ImageView iconNinth, LinearLayout verticalLabel, ConstraintLayout contentLayout, MaterialCardView bottomBar, FrameLayout bottomFrame, FrameLayout mapContainer, MapView mapView, ProgressBar content, FrameLayout overlayFrame, LinearLayout bottomPanel, TextView titleText, TextView subtitleText, TextView addressText, TextView statusText) {
      this.rootView = rootView;
      this.container = container;
      this.divider = divider;
      this.actionButton = actionButton;
      this.header = header;
      this.topFrame = topFrame;
      this.separator = separator;
      this.iconFirst = iconFirst;
      this.iconSecond = iconSecond;
      this.iconThird = iconThird;
      this.iconFourth = iconFourth;
      this.iconFifth = iconFifth;
      this.iconSixth = iconSixth;
      this.iconSeventh = iconSeventh;
      this.iconEighth = iconEighth;
      this.iconNinth = iconNinth;
      this.verticalLabel = verticalLabel;
      this.contentLayout = contentLayout;
      this.bottomBar = bottomBar;
      this.bottomFrame = bottomFrame;
      this.mapContainer = mapContainer;
      this.mapView = mapView;
      this.content = content;
      this.overlayFrame = overlayFrame;
      this.bottomPanel = bottomPanel;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.addressText = addressText;
      this.statusText = statusText;
   }

   /**
    * Returns rootView, the first constructor argument, as the view to attach to a window or
    * parent.
    */
   @Override
   public final View getRoot() {
      return this.rootView;
   }
}
