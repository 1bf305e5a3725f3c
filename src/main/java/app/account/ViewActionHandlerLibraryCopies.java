// Left out of the build: cases 8, 14, 15 and 17-20 of app.account.ViewActionHandler, moved verbatim.
// They read another version's classes (AddGeozoneFragment with getMapHolder/handleMapTouch/
// decimalFormat and a AddGeozoneBinding binding, the map-type cards of MapGeozoneCardBinding);
// nothing of the app constructs a ViewActionHandler with these kinds (callers use 0, 1, 12, 13, 26
// and 27).
package app.account;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Y_2;
import app.calendarmap.CalendarMapAdapter;
import app.calendarmap.GoogleMapController;
import app.calendarmap.MapCallbacks;
import app.calendarmap.MapProvider;
import app.coroutines.steps.EmptyModel;
import app.device.DevicePosition;
import app.device.control.DeviceDataCollector;
import app.device.event.DeviceEvent;
import app.devicesettings.InputWatcher;
import app.devicesettings.SettingsDialogClickListener;
import app.geomap.GeozoneMapHolder;
import app.geozone.ActionAddGeozoneToGeozoneSettings;
import app.geozone.ActionAddGeozoneToNameFragment;
import app.geozone.DeviceGeozoneModel;
import app.geozone.GeoZoneRadiusModel;
import app.geozone.GeozoneItem;
import app.map.GeoZoneState;
import app.map.GeozoneViewState;
import app.map.MapColors;
import app.map.MapState;
import app.map.MapToGeozoneAction;
import app.map.MapToMapSettingsAction;
import app.map.MapType;
import app.map.TrackState;
import app.map.TrackViewModel;
import app.navigation.BooleanUtils;
import app.navigation.NavUtils;
import app.settings.push.NotificationsToggleCoroutine;
import app.settings.push.PushNotificationsSetupViewModel;
import app.settings.push.ToDevicePushNotificationsAction;
import app.ui.bindings.MapScreenBinding;
import app.ui.bindings.AddGeozoneBinding;
import app.util.AppHelpers;
import app.ui.bindings.MapGeozoneCardBinding;
import app.view.ViewFinder;
import com.google.android.gms.internal.measurement.DisplayUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.card.MaterialCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import V4.Intrinsics;
import route.state.RouteLogViewState;
import route.state.RouteViewState;
import ua.branoto.auto.domain.model.response.geo.GeoZoneModel;
import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.AddGeozoneFragment;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneCreationNavigationModel;
import ua.branoto.auto.presentation.features.main.map.geozone.settings.GeozoneEditNavigationModel;
import ua.branoto.auto.presentation.features.main.map.logic.MyLatLng;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.DeviceIdentifierModel;
import ua.branoto.auto.presentation.features.settings.AccountSettingsActivity;
import ua.branoto.auto.presentation.features.settings.push_notifications.PushNotificationsSetupFragment;
import ua.branoto.auto.presentation.features.web.WebFragment;

/**
 * A single Function1 that serves several screen callbacks, chosen by switchId; each case casts the
 * bound receiver to the screen it expects and the argument to that case's value type, so pairing
 * an id with the wrong receiver or value fails with ClassCastException at the first cast.
 */
public final class ViewActionHandlerLibraryCopies extends FunctionReferenceImpl implements Function1 {
   /**
    * Fixed in the constructor; it decides both which screen type the receiver must be and which
    * value type invoke receives.
    */
   public final int switchId;

   /**
    * The first six arguments go unchanged to FunctionReferenceImpl, which keeps the receiver that
    * invoke reads back as its target.
    */
   public ViewActionHandlerLibraryCopies(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object arg) {
      // Every path returns Unit; an id with no case, such as 0, leaves the argument unread and
      // changes nothing.
      Unit unit = Unit.INSTANCE;
      Object target = this.receiver;
      switch (this.switchId) {
         case 8: {
            MapType mapType = (MapType) arg;
            Intrinsics.g("p0", mapType);
            MapFragment fragment = (MapFragment) target;
            // Exactly one of the three map-type cards gets a 2dp stroke and the other two get 0,
            // so the chosen type is outlined; a MapType other than these three clears all three
            // strokes.
            MapGeozoneCardBinding cards = ((MapScreenBinding) fragment.binding).cardBinding;
            ((MaterialCardView) cards.normalCard).setStrokeWidth(mapType == MapType.NORMAL ? DisplayUtils.dpToPx(2) : 0);
            int satelliteWidth = mapType == MapType.SATELLITE ? DisplayUtils.dpToPx(2) : 0;
            ((MaterialCardView) cards.satelliteCard).setStrokeWidth(satelliteWidth);
            int terrainWidth = mapType == MapType.TERRAIN ? DisplayUtils.dpToPx(2) : 0;
            ((MaterialCardView) cards.terrainCard).setStrokeWidth(terrainWidth);
            // getClass() throws NullPointerException on a null adapter, so a missing adapter fails
            // here, before the controller's map type is changed.
            CalendarMapAdapter adapter = fragment.getMapManager().rangeBackground;
            adapter.getClass();
            ((GoogleMapController) adapter.mapView).setMapType(mapType);
            return unit;
         }
         case 14: {
            MotionEvent event = (MotionEvent) arg;
            Intrinsics.g("p0", event);
            // The touch is handed unchanged to the fragment's static handler, which gets the
            // fragment as its first argument.
            AddGeozoneFragment.handleMapTouch((AddGeozoneFragment) target, event);
            return unit;
         }
         case 15: {
            DeviceGeozoneModel geozone = (DeviceGeozoneModel) arg;
            Intrinsics.g("p0", geozone);
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            GeozoneMapHolder holder = fragment.getMapHolder();
            DevicePosition position = geozone.position;
            double lat = position.lat;
            double lon = position.lon;
            MyLatLng latLng = new MyLatLng(lat, lon);
            MapCallbacks callbacks = (MapCallbacks) holder.mapCallbacks;
            int type = geozone.type;
            // Without map callbacks, the state, camera and marker steps are skipped, but the icon
            // below is still shown.
            if (callbacks != null) {
               String id = geozone.id;
               callbacks.setState(new GeoZoneState(id, type, position, 56));
               GeoZoneRadiusModel radiusModel = (GeoZoneRadiusModel) holder.radiusModel;
               // The camera moves to the device at zoom 16 only when no radius model is set, or
               // when the one that is set has moveCamera false.
               if (radiusModel == null || !radiusModel.moveCamera) {
                  callbacks.zoomTo(latLng, 16.0F);
               }

               // The marker is updated before redraw, so the redraw shows the new position and
               // type.
               callbacks.updateDeviceMarker(position, type);
               callbacks.redraw();
            }

            ImageView icon = ((AddGeozoneBinding) fragment.binding).iconThird;
            Intrinsics.checkNotNull(icon);
            icon.setVisibility(0);
            // Types 1 and 6 share one drawable and every other type gets the other one.
            icon.setImageResource(type != 1 && type != 6 ? 2131231270 : 2131231296);
            return unit;
         }
         case 17: {
            GeoZoneRadiusModel radiusModel = (GeoZoneRadiusModel) arg;
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            // A null radius model means no circle: existing circles are cleared and the map
            // redrawn, with each read of mapCallbacks null-checked on its own; a non-null model
            // goes to the holder instead.
            if (radiusModel == null) {
               GeozoneMapHolder holder = fragment.getMapHolder();
               MapCallbacks callbacks = (MapCallbacks) holder.mapCallbacks;
               if (callbacks != null) {
                  callbacks.clearCircles();
               }

               MapCallbacks sameCallbacks = (MapCallbacks) holder.mapCallbacks;
               if (sameCallbacks != null) {
                  sameCallbacks.redraw();
               }
            } else {
               fragment.getMapHolder().setRadiusModel(radiusModel);
            }

            return unit;
         }
         case 18: {
            Pair pair = (Pair) arg;
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            TextView label = ((AddGeozoneBinding) fragment.binding).addressText;
            // A null pair hides the label; otherwise the pair's second value is formatted into the
            // label's text and its first value is the screen point the label sits beside.
            if (pair == null) {
               Intrinsics.checkNotNull(label);
               ViewFinder.hide(label);
            } else {
               label.setText(fragment.getString(2132017278, fragment.decimalFormat.format(pair.getSecond())));
               ViewFinder.show(label);
               Point point = (Point) pair.getFirst();
               // The label sits up and to the left of the point by its own width plus 24dp,
               // clamped at 0; if dpToPx(24) returns 72, then point.x 300 and width 100 give x
               // 128, while point.x 150 gives -22, which becomes 0.
               float x = (float) point.x - label.getWidth() - DisplayUtils.dpToPx(24);
               label.setX(x < 0.0F ? 0.0F : x);
               // The same rule for y, using the label's height, keeps its top edge from going
               // above the screen.
               float y = (float) point.y - label.getHeight() - DisplayUtils.dpToPx(24);
               label.setY(!(y < 0.0F) ? y : 0.0F);
            }

            return unit;
         }
         case 19: {
            // Unboxing throws NullPointerException if a null Boolean arrives, both here and in
            // case 20.
            boolean visible = (Boolean) arg;
            MapCallbacks callbacks = (MapCallbacks) ((AddGeozoneFragment) target).getMapHolder().mapCallbacks;
            if (callbacks != null) {
               // Nothing happens when the map callbacks are not set yet.
               callbacks.setVisibleCompassButton(visible);
            }

            return unit;
         }
         case 20: {
            boolean visible = (Boolean) arg;
            View hint = ((AddGeozoneBinding) ((AddGeozoneFragment) target).binding).llHint;
            Intrinsics.f("llHint", hint);
            // 0 is View.VISIBLE and 8 is View.GONE, so a hidden hint also takes up no layout
            // space.
            hint.setVisibility(visible ? 0 : 8);
            return unit;
         }
         default:
            return unit;
      }
   }
}
