/*
 * Collects the add-geozone screen's views into one object. inflate creates the tree without a
 * parent, and bind fetches each of the seventeen child views through MapScreenBinding.require,
 * using the root and an id, and passes them straight to the constructor. The root itself is stored
 * without a cast, so any View can serve as root, and getRoot hands it back for the caller to
 * attach.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import org.osmdroid.views.MapView;

import app.ui.bindings.MapScreenBinding;
import binding.BindingHolder;
import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

/**
 * View binding of the add-geozone screen (layout fragment_add_geozone): the two maps and their
 * container, the zone's name, colour and radius rows, the radius and zoom buttons, the tip, the
 * radius label that follows a dragged cursor, and the save button.
 */
public final class FragmentAddGeozoneBinding implements BindingHolder {
    public final View root;
    public final View mapContainer;
    public final View gMapContainer;
    /**
     * The only map field with a concrete map type, osmdroid's MapView; the other map slots are
     * kept as plain views.
     */
    public final MapView openMapView;
    public final View meCameraContaier;
    public final View nameLayout;
    /**
     * nameText and radiusText are typed TextView, so their text can be set without a cast, while
     * the rows around them stay plain View.
     */
    public final TextView nameText;
    public final View colorLayout;
    public final TextView radiusText;
    public final View buttonRadius;
    public final View buttonMinus;
    public final View buttonPlus;
    public final View buttonZoomIn;
    public final View buttonZoomOut;
    public final View preferences;
    public final View tip;
    public final TextView radiusHint;
    /**
     * Typed as BranotoButton, unlike the radius, plus, minus and zoom buttons, which are held only
     * as View.
     */
    public final BranotoButton buttonSave;

    public FragmentAddGeozoneBinding(View root, View mapContainer, View gMapContainer, MapView openMapView,
            View meCameraContaier, View nameLayout, TextView nameText, View colorLayout, TextView radiusText,
            View buttonRadius, View buttonMinus, View buttonPlus, View buttonZoomIn, View buttonZoomOut,
            View preferences, View tip, TextView radiusHint, BranotoButton buttonSave) {
        this.root = root;
        this.mapContainer = mapContainer;
        this.gMapContainer = gMapContainer;
        this.openMapView = openMapView;
        this.meCameraContaier = meCameraContaier;
        this.nameLayout = nameLayout;
        this.nameText = nameText;
        this.colorLayout = colorLayout;
        this.radiusText = radiusText;
        this.buttonRadius = buttonRadius;
        this.buttonMinus = buttonMinus;
        this.buttonPlus = buttonPlus;
        this.buttonZoomIn = buttonZoomIn;
        this.buttonZoomOut = buttonZoomOut;
        this.preferences = preferences;
        this.tip = tip;
        this.radiusHint = radiusHint;
        this.buttonSave = buttonSave;
    }

    /**
     * There is no overload that takes a parent: the view is inflated with a null parent and not
     * attached, so it gets no layout params from a container until the caller adds it.
     */
    public static FragmentAddGeozoneBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.fragment_add_geozone, null, false));
    }

    public static FragmentAddGeozoneBinding bind(View root) {
        // require is called once per field, in constructor order. Because one method fills
        // parameters of type View, MapView, TextView and BranotoButton, its return type is
        // inferred from each target parameter.
        return new FragmentAddGeozoneBinding(root,
                MapScreenBinding.require(root, R.id.mapContainer),
                MapScreenBinding.require(root, R.id.gMapContainer),
                MapScreenBinding.require(root, R.id.openMapView),
                MapScreenBinding.require(root, R.id.meCameraContaier),
                MapScreenBinding.require(root, R.id.nameLayout),
                MapScreenBinding.require(root, R.id.nameText),
                MapScreenBinding.require(root, R.id.colorLayout),
                MapScreenBinding.require(root, R.id.radiusText),
                MapScreenBinding.require(root, R.id.buttonRadius),
                MapScreenBinding.require(root, R.id.buttonMinus),
                MapScreenBinding.require(root, R.id.buttonPlus),
                MapScreenBinding.require(root, R.id.buttonZoomIn),
                MapScreenBinding.require(root, R.id.buttonZoomOut),
                MapScreenBinding.require(root, R.id.preferences),
                MapScreenBinding.require(root, R.id.tip),
                MapScreenBinding.require(root, R.id.radiusHint),
                MapScreenBinding.require(root, R.id.buttonSave));
    }

    @Override
    public View getRoot() {
        return root;
    }
}
