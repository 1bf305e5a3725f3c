/*
 * Collects the map screen's views for the code that drives it. bind resolves each required child
 * by id through require, which throws with the resource name of the first one absent. It then
 * builds the positional binding with nested bindings for included sections and fills the mutable
 * fields below. The positional constructor accepts nulls and bind passes null for many slots, so
 * which fields are usable depends on how the instance was made. getRoot prefers the payment layout
 * and falls back to the plain root view.
 */
package app.ui.bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import ua.branoto.auto.R;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import binding.BindingHolder;
import app.branoto.security.AppSecurityHelper;
import app.bindings.SliderBinding;
import app.crypto.keyset.DeviceSubscriptionHolder;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.divider.MaterialDivider;

import org.osmdroid.views.MapView;

import ua.branoto.auto.presentation.features.ui.payment.SelectPaymentLayout;

public final class MapScreenBinding implements BindingHolder {
    public final SelectPaymentLayout paymentSelector;
    public final View rootView;
    public final FrameLayout frameOne;
    public final SliderBinding toolbarBinding;
    public final CoordinatorLayout coordinatorLayout;
    public final MapTrackSheetBinding headerBinding;
    public final MaterialDivider dividerView;
    public final ConstraintLayout constraintOne;
    public final MapTrackInfoBinding appBarBinding;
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
    public final MapGeozoneCardBinding cardBinding;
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
     * Forty-three positional arguments are stored as given, and no argument is checked for null.
     * Many share a type: thirteen FrameLayouts, five cards, five icons, four texts, two
     * ConstraintLayouts and two DeviceSubscriptionHolder slots. A swapped pair therefore compiles
     * and binds the wrong view.
     */
    public MapScreenBinding(SelectPaymentLayout selectPaymentLayout, View view, FrameLayout frameLayout, SliderBinding sliderBinding, CoordinatorLayout coordinatorLayout, MapTrackSheetBinding deviceSubscriptionHolder, MaterialDivider materialDivider, ConstraintLayout constraintLayout, MapTrackInfoBinding bottomNavMenuView, FrameLayout frameLayout2, FrameLayout frameLayout3, DeviceSubscriptionHolder deviceSubscriptionHolder2, FrameLayout frameLayout4, FrameLayout frameLayout5, ConstraintLayout constraintLayout2, FrameLayout frameLayout6, Space space, ImageView imageView, ImageView imageView2, MaterialCardView materialCardView, ImageView imageView3, ImageView imageView4, ImageView imageView5, AppSecurityHelper appSecurityHelper, FrameLayout frameLayout7, MapGeozoneCardBinding outputButtonsBinding, MaterialCardView materialCardView2, FrameLayout frameLayout8, FrameLayout frameLayout9, MaterialCardView materialCardView3, FrameLayout frameLayout10, DeviceSubscriptionHolder deviceSubscriptionHolder3, FrameLayout frameLayout11, MapView mapView, FrameLayout frameLayout12, FrameLayout frameLayout13, RecyclerView recyclerView, MaterialCardView materialCardView4, TextView textView, TextView textView2, TextView textView3, TextView textView4, MaterialCardView materialCardView5) {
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

    // Views of the map screen that the positional list above does not hold; bind(View) sets them.
    public View llExpired;
    public View clMapData;
    public View mapContainer;
    public View gMapContainer;
    public MapView openMapView;
    /** The OSM map's container (the OSM map view itself), shown when the user picked OSM. */
    public View openMapContainer;
    public View alertBackground;
    public View noGpsContainer;
    public MapEmptyStateBinding noGpsLayout;
    public View emptyTrackContainer;
    public MapEmptyStateBinding emptyStateLayout;
    public View blockedStateContainer;
    public SliderBinding blockedStateLayout;
    public MaterialCardView mcvShowGeozones;
    public View meCameraContaier;
    public View moveCameraCard;
    public View zoomCard;
    public View cameraDivider;
    public View deviceCameraContainer;
    public View trackCard;
    public ImageView ivMapType;
    public CoordinatorLayout bottomSheetCoordinator;
    public MapLoadingBinding loadingViewInclude;
    public View geozoneContainer;
    public View geoZoneEmptyContainer;
    public TextView tvGeoZoneEmptyMessage;
    public View geozoneTabSpace;
    public TextView tvGeozoneState;

    /** Looks a required child up by id; a missing one names its resource in the exception. */
    @SuppressWarnings("unchecked")
    public static <V extends View> V require(View root, int id) {
        // findViewById searches the root and its descendants and returns the first match in the
        // tree, so a repeated id resolves to whichever view comes first.
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        // The cast is unchecked because V is erased, so a view of the wrong class is not caught
        // here. It throws ClassCastException where the caller stores or passes it as a concrete
        // type, for example a TextView found under an id that is passed as a FrameLayout argument.
        return (V) view;
    }

    /** Binds the map screen layout (layout 0x7f0d0086) inflated as root. */
    public static MapScreenBinding bind(View root) {
        // The blocked-state container is required before the constructor call, so if it is absent
        // the method throws before any other lookup runs.
        View blocked = require(root, R.id.blockedStateLayout);
        // The first argument uses root directly when it already is a SelectPaymentLayout;
        // otherwise a child with that id is required. Slots passed null stay null for good because
        // the fields are final: toolbarBinding, dividerView, constraintOne, footerBinding,
        // paymentBinding, bodyBinding, spacer, titleText, frameFour to frameEight, frameTen,
        // frameEleven and all five card fields. Code reading any of these from a bound instance
        // must expect null.
        MapScreenBinding binding = new MapScreenBinding(
                root instanceof SelectPaymentLayout ? (SelectPaymentLayout) root : require(root, R.id.paymentSelector), root,
                require(root, R.id.frameOne), null,
                require(root, R.id.bottomSheetCoordinator),
                MapTrackSheetBinding.bind(require(root, R.id.trackSheet)),
                null, null,
                MapTrackInfoBinding.bind(require(root, R.id.trackInfoBar)),
                require(root, R.id.frameTwo), require(root, R.id.frameThree), null, null, null,
                require(root, R.id.constraintTwo), null, null,
                require(root, R.id.iconOne), require(root, R.id.iconTwo), null,
                require(root, R.id.iconThree), require(root, R.id.iconFour), require(root, R.id.iconFive),
                null, null,
                MapGeozoneCardBinding.bind(require(root, R.id.geozoneCard)),
                null, null, require(root, R.id.frameNine), null, null, null, null,
                require(root, R.id.openMapView),
                require(root, R.id.frameTwelve), require(root, R.id.frameThirteen),
                require(root, R.id.listRecycler), null, null,
                require(root, R.id.subtitleText), require(root, R.id.amountText), require(root, R.id.statusText),
                null);
        // The fields from here on are not final and are set only by bind, so an instance made with
        // the constructor alone has them all null.
        binding.llExpired = require(root, R.id.llExpired);
        binding.clMapData = require(root, R.id.clMapData);
        binding.mapContainer = require(root, R.id.mapContainer);
        binding.gMapContainer = require(root, R.id.gMapContainer);
        binding.openMapView = require(root, R.id.openMapView);
        // Both names point at one MapView, the same object as the mapView field, so showing or
        // hiding the container acts on the map view itself.
        binding.openMapContainer = binding.openMapView;
        binding.alertBackground = require(root, R.id.alertBackground);
        binding.noGpsContainer = require(root, R.id.noGpsContainer);
        // noGpsLayout and emptyStateLayout are two separate MapEmptyStateBinding instances, each
        // bound to its own included subtree.
        binding.noGpsLayout = MapEmptyStateBinding.bind(require(root, R.id.noGpsLayout));
        binding.emptyTrackContainer = require(root, R.id.emptyTrackContainer);
        binding.emptyStateLayout = MapEmptyStateBinding.bind(require(root, R.id.emptyStateLayout));
        binding.blockedStateContainer = require(root, R.id.blockedStateContainer);
        // tvEmptyMessage, btnEmptyActionFilled and btnEmptyAction are searched under blocked, not
        // root, so only views inside the blocked-state subtree can match those ids.
        binding.blockedStateLayout = new SliderBinding(blocked, require(blocked, R.id.tvEmptyMessage),
                require(blocked, R.id.btnEmptyActionFilled), require(blocked, R.id.btnEmptyAction));
        binding.mcvShowGeozones = require(root, R.id.mcvShowGeozones);
        binding.meCameraContaier = require(root, R.id.meCameraContaier);
        binding.moveCameraCard = require(root, R.id.moveCameraCard);
        binding.zoomCard = require(root, R.id.zoomCard);
        binding.cameraDivider = require(root, R.id.cameraDivider);
        binding.deviceCameraContainer = require(root, R.id.deviceCameraContainer);
        binding.trackCard = require(root, R.id.trackCard);
        binding.ivMapType = require(root, R.id.ivMapType);
        // This is looked up again with the id already used for the coordinatorLayout argument, so
        // this field and coordinatorLayout hold the same view.
        binding.bottomSheetCoordinator = require(root, R.id.bottomSheetCoordinator);
        binding.loadingViewInclude = MapLoadingBinding.bind(require(root, R.id.loadingViewInclude));
        binding.geozoneContainer = require(root, R.id.geozoneContainer);
        binding.geoZoneEmptyContainer = require(root, R.id.geoZoneEmptyContainer);
        binding.tvGeoZoneEmptyMessage = require(root, R.id.tvGeoZoneEmptyMessage);
        binding.geozoneTabSpace = require(root, R.id.geozoneTabSpace);
        binding.tvGeozoneState = require(root, R.id.tvGeozoneState);
        // Any missing id has already thrown by this point, so a returned binding has every
        // non-final field set.
        return binding;
    }

    @Override
    public View getRoot() {
        // After bind, paymentSelector is not null, since it is either the root or a required
        // child. When bind's root is not itself a SelectPaymentLayout, getRoot therefore returns
        // that child, not the view bind received. rootView is returned only for instances built
        // with a null first argument.
        return this.paymentSelector != null ? this.paymentSelector : this.rootView;
    }
}
