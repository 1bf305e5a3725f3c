/*
 * A single Function1 stands for many bound method references. The receiver kept by
 * FunctionReferenceImpl is the object the reference was made on, and switchId picks which branch
 * of invoke runs. Each branch casts the receiver and argument to the types it expects, so a
 * handler built with a receiver that doesn't match its switchId fails with a ClassCastException.
 * The branches either change view-model state (password steps, geozone selection, route lists,
 * defaults for new geozones) or act on fragments (navigation, dialogs, map view visibility). Ids
 * without a case of their own, such as 8, 14, 15 and 17 to 20, go to the default branch.
 */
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

import com.google.android.gms.internal.measurement.i1_2;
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
import kotlin.collections.CollectionsKt;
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

public final class ViewActionHandler extends FunctionReferenceImpl implements Function1 {
   /**
    * Fixed at construction; GeozoneViewModel.handleLogin passes 0.
    */
   public final int switchId;

   public ViewActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int switchId) {
      super(arity, receiver, owner, name, signature, flags);
      this.switchId = switchId;
   }

   @Override
   public final Object invoke(Object arg) {
      // Every branch returns this, except case 1, which returns whether the URL was opened.
      Unit unit = Unit.INSTANCE;
      Object target = this.receiver;
      switch (this.switchId) {
         case 0: {
            Intrinsics.g("p0", (EmptyModel) arg);
            GeozoneViewModel viewModel = (GeozoneViewModel) target;
            String text = viewModel.inputText;
            // Password step: null or blank input ends the branch with no effect.
            if (text != null && !kotlin.text.StringsKt.isBlank(text)) {
               int step = viewModel.stepState;
               // Steps 1 and 2 send the text on mutableState (navigateToCreatePinEvent) without
               // changing stepState; step 3 moves to 4. Any other step does nothing.
               if (step != 1 && step != 2) {
                  if (step == 3) {
                     // Order matters here. stepState becomes 4 before it is read back into the new
                     // AccountPasswordUiState, so the UI state carries step 4. committedText keeps
                     // the text, and the mutableLoading signal is the clearPasswordEvent alias.
                     viewModel.stepState = 4;
                     viewModel.committedText = viewModel.inputText;
                     viewModel.mutableLoading.k(null);
                     int newStep = viewModel.stepState;
                     AccountPasswordUiState uiState = new AccountPasswordUiState(newStep, 59);
                     i5.w_2 flow = viewModel.uiState;
                     flow.getClass();
                     // Unlike the success handlers, which copy the current value, this replaces
                     // uiState with a freshly built object.
                     flow.i(null, uiState);
                  }
               } else {
                  String input = viewModel.inputText;
                  Intrinsics.checkNotNull(input);
                  viewModel.mutableState.k(input);
               }
            }

            return unit;
         }
         case 1: {
            String url = (String) arg;
            Intrinsics.g("p0", url);
            Fragment fragment = (WebFragment) target;
            // The receiver is a WebFragment. The web screen is popped only when openExternalUrl
            // reports success, and that same result is returned to the caller.
            boolean handled = AppHelpers.openExternalUrl(fragment.requireContext(), url);
            if (handled) {
               BooleanUtils.findNavController(fragment).popBackStack();
            }

            return handled;
         }
         case 2: {
            GeozoneViewState state = (GeozoneViewState) arg;
            Intrinsics.g("p0", state);
            TrackViewModel viewModel = (TrackViewModel) target;
            viewModel.getClass();
            // Linear search of geoZones for the first zone whose id equals state.id. No match
            // leaves zone null, and the branch ends with no effect.
            Iterator iterator = ((Iterable) viewModel.geoZones).iterator();
            Object zone;
            do {
               if (!iterator.hasNext()) {
                  zone = null;
                  break;
               }
               zone = iterator.next();
            } while (!Intrinsics.areEqual(((GeoZoneModel) zone).getId(), state.id));

            GeoZoneModel geoZone = (GeoZoneModel) zone;
            if (geoZone != null) {
               DeviceDataCollector collector = (DeviceDataCollector) viewModel.deviceManager;
               Object selected = null;
               // Finds the device whose id matches the collector's current identifier;
               // getCurrentDeviceIdentifier is called again for each item. A null identifier
               // matches only a device whose id is null.
               for (Object item : collector.stateFlowValue) {
                  String id = ((DeviceDataModel) item).getId();
                  DeviceIdentifierModel identifier = collector.getCurrentDeviceIdentifier();
                  if (Intrinsics.areEqual(id, identifier != null ? identifier.getId() : null)) {
                     selected = item;
                     break;
                  }
               }

               DeviceDataModel device = (DeviceDataModel) selected;
               if (device != null) {
                  // The (device, zone) pair is sent on selectedDeviceEvent only when both a device
                  // and a zone were found.
                  Pair pair = new Pair(device, geoZone);
                  viewModel.selectedDeviceEvent.k(pair);
               }

               return unit;
            }

            return unit;
         }
         case 3: {
            String url = (String) arg;
            Fragment fragment = (MapFragment) target;
            fragment.getClass();
            // A null URL is ignored; otherwise the web screen opens with a title string read from
            // resources.
            if (url != null) {
               NavUtils.navigateSafe(BooleanUtils.findNavController(fragment), BooleanUtils.createWebDirections(url, fragment.getString(2132018309)));
            }

            return unit;
         }
         case 4: {
            DeviceIdentifierModel identifier = (DeviceIdentifierModel) arg;
            MapFragment fragment = (MapFragment) target;
            fragment.getClass();
            if (identifier != null) {
               // As in cases 5 and 6, a null argument is ignored and navigation goes through
               // navigateSafe.
               NavUtils.navigateSafe(BooleanUtils.findNavController(fragment), new MapToMapSettingsAction(identifier));
            }

            return unit;
         }
         case 5: {
            DeviceDataModel device = (DeviceDataModel) arg;
            MapFragment fragment = (MapFragment) target;
            fragment.getClass();
            if (device != null) {
               // Case 5 opens the geozone screen with no zone; case 6 opens it with the zone taken
               // from the pair. Both require a device.
               MapToGeozoneAction action = new MapToGeozoneAction(null, device);
               NavUtils.navigateSafe(BooleanUtils.findNavController(fragment), action);
            }

            return unit;
         }
         case 6: {
            Pair pair = (Pair) arg;
            MapFragment fragment = (MapFragment) target;
            fragment.getClass();
            if (pair != null) {
               DeviceDataModel device = (DeviceDataModel) pair.getFirst();
               GeoZoneModel geoZone = (GeoZoneModel) pair.getSecond();
               // The device half of the pair must be present; the zone half is passed through as
               // is.
               Intrinsics.g("device", device);
               MapToGeozoneAction action = new MapToGeozoneAction(geoZone, device);
               NavUtils.navigateSafe(BooleanUtils.findNavController(fragment), action);
            }

            return unit;
         }
         case 7: {
            Pair pair = (Pair) arg;
            Fragment fragment = (MapFragment) target;
            if (pair == null) {
               fragment.getClass();
            } else {
               Context context = fragment.requireContext();
               String userId = (String) pair.getFirst();
               Intrinsics.g("userId", userId);
               // The pair's first element becomes userDeviceId, and the navigation extra 17 is
               // passed as given. The pair's second element is not read.
               context.startActivity(new Intent(context, AccountSettingsActivity.class)
                     .putExtra("navigation", 17).putExtra("userDeviceId", userId));
            }

            return unit;
         }
         case 9: {
            boolean visible = (Boolean) arg;
            MapScreenBinding binding = (MapScreenBinding) ((MapFragment) target).binding;
            View stateView = binding.tvGeozoneState;
            Intrinsics.f("tvGeozoneState", stateView);
            // The state label and its tab spacer always toggle together.
            stateView.setVisibility(visible ? View.VISIBLE : View.GONE);
            View tabSpace = binding.geozoneTabSpace;
            Intrinsics.f("geozoneTabSpace", tabSpace);
            tabSpace.setVisibility(visible ? View.VISIBLE : View.GONE);
            return unit;
         }
         case 10: {
            boolean visible = (Boolean) arg;
            BottomSheetBehavior behavior = ((MapFragment) target).bottomSheetBehavior;
            // Throws an uninitialized-property error if the bottom sheet behavior was not set yet.
            if (behavior == null) {
               Intrinsics.throwUninitializedPropertyAccessException("sheetBehavior");
               throw null;
            }

            // Visible expands the sheet (STATE_EXPANDED, 3); hidden hides it (STATE_HIDDEN, 5).
            behavior.setState(!visible ? 5 : 3);
            return unit;
         }
         case 11: {
            MapProvider provider = (MapProvider) arg;
            Intrinsics.g("p0", provider);
            MapFragment fragment = (MapFragment) target;
            MapScreenBinding binding = (MapScreenBinding) fragment.binding;
            View googleContainer = binding.gMapContainer;
            Intrinsics.f("gMapContainer", googleContainer);
            MapProvider google = MapProvider.GOOGLE;
            // Each map container is visible only for its own provider. The map-type button also
            // needs the screen state to be a MapState, so it shows only for Google on the map
            // view.
            googleContainer.setVisibility(provider == google ? View.VISIBLE : View.GONE);
            View osmContainer = binding.openMapContainer;
            Intrinsics.f("openMapContainer", osmContainer);
            osmContainer.setVisibility(provider == MapProvider.OSM ? View.VISIBLE : View.GONE);
            View mapTypeView = binding.ivMapType;
            Intrinsics.f("ivMapType", mapTypeView);
            mapTypeView.setVisibility(provider == google && fragment.getViewModel().uiStateHolder.a.getValue() instanceof MapState ? View.VISIBLE : View.GONE);
            return unit;
         }
         case 12: {
            DeviceEvent failure = (DeviceEvent) arg;
            // Failures go to the receiver's own handleFailure; cases 24 and 28 do the same for the
            // geozone and push view models.
            Intrinsics.g("p0", failure);
            ((TrackViewModel) target).handleFailure(failure);
            return unit;
         }
         case 13: {
            List routes = (List) arg;
            Intrinsics.g("p0", routes);
            TrackViewModel viewModel = (TrackViewModel) target;
            // New routes are merged only while the screen state is a TrackState; otherwise the
            // list is dropped.
            if (viewModel.uiStateHolder.a.getValue() instanceof TrackState) {
               RouteLogViewState selected = viewModel.trackState.selectedTrack;
               Object match = selected;
               // The selected track is found again in the new list by id. If the id is gone, or
               // nothing was selected, the selection becomes null.
               if (match != null) {
                  Iterator iterator = ((Iterable) routes).iterator();
                  Object candidate;
                  do {
                     if (!iterator.hasNext()) {
                        match = null;
                        break;
                     }
                     match = candidate = iterator.next();
                  } while (((RouteLogViewState) candidate).id != selected.id);
               }

               TrackState state = viewModel.trackState;
               ArrayList updatedRoutes = new ArrayList<>();
               // The old routeLog's first entry stays at the front and the new routes follow. For
               // example, an old log of [A, B, C] with new routes [D, E] gives [A, D, E].
               RouteViewState firstRoute = (RouteViewState) CollectionsKt.firstOrNull(viewModel.trackState.routeLog);
               if (firstRoute != null) {
                  updatedRoutes.add(0, firstRoute);
               }

               updatedRoutes.addAll((Collection) routes);
               // trackState is replaced before the same object is pushed to uiFlow, so both hold
               // the new state.
               TrackState updated = viewModel.trackState = TrackState.copy(state, null, false, updatedRoutes, (RouteLogViewState) match, false, false, null, false, false, 16231);
               i5.w_2 flow = viewModel.uiFlow;
               flow.getClass();
               flow.i(null, updated);
            }

            return unit;
         }
         case 16: {
            Integer value = (Integer) arg;
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            // A null value does nothing; otherwise a dialog shows the current value in an edit
            // field.
            if (value == null) {
               fragment.getClass();
            } else {
               View dialogView = LayoutInflater.from(fragment.getContext()).inflate(2131558438, null);
               TextView input = (EditText) dialogView.findViewById(2131362393);
               input.setText(value.toString());
               // The same EditText goes to the InputWatcher and to the positive button's
               // SettingsDialogClickListener.
               input.addTextChangedListener(new InputWatcher(input, 3, fragment));
               s2.b_2 builder = AppHelpers.createConfigured(fragment.b0());
               ((e.b_2) builder.n).s = dialogView;
               builder.j(2132017277);
               builder.d(2132017276);
               builder.h(2132018050, new SettingsDialogClickListener(fragment, 2, input));
               builder.c();
            }

            return unit;
         }
         case 21: {
            String name = (String) arg;
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            fragment.getClass();
            // A null name is ignored; otherwise the name is passed to the name screen's action.
            if (name != null) {
               ActionAddGeozoneToNameFragment action = new ActionAddGeozoneToNameFragment(name);
               NavUtils.navigateSafe(BooleanUtils.findNavController(fragment), action);
            }

            return unit;
         }
         case 22: {
            GeozoneCreationNavigationModel model = (GeozoneCreationNavigationModel) arg;
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            fragment.getClass();
            // Cases 22 and 23 build the same settings action: one fills the creation-model slot
            // and the other the edit-model slot, leaving the other slot null. Unlike most
            // branches, they call navigate directly rather than navigateSafe.
            if (model != null) {
               ActionAddGeozoneToGeozoneSettings action = new ActionAddGeozoneToGeozoneSettings(model, null);
               BooleanUtils.findNavController(fragment).navigate(action);
            }

            return unit;
         }
         case 23: {
            GeozoneEditNavigationModel model = (GeozoneEditNavigationModel) arg;
            AddGeozoneFragment fragment = (AddGeozoneFragment) target;
            fragment.getClass();
            if (model != null) {
               ActionAddGeozoneToGeozoneSettings action = new ActionAddGeozoneToGeozoneSettings(null, model);
               BooleanUtils.findNavController(fragment).navigate(action);
            }

            return unit;
         }
         case 24: {
            DeviceEvent failure = (DeviceEvent) arg;
            Intrinsics.g("p0", failure);
            ((app.geozone.GeozoneViewModel) target).handleFailure(failure);
            return unit;
         }
         case 25: {
            List zones = (List) arg;
            Intrinsics.g("p0", zones);
            app.geozone.GeozoneViewModel viewModel = (app.geozone.GeozoneViewModel) target;
            // Defaults for a new geozone are filled in only when the view model holds no zone yet;
            // an existing zone is left untouched.
            if (viewModel.geoZone == null) {
               // The default name is numbered one past the current count: with 2 zones, the format
               // argument is 3.
               String name = viewModel.getApplication().getString(2132017266, Integer.valueOf(zones.size() + 1));
               Intrinsics.f("getString(...)", name);
               viewModel.name = name;
               // Pick a random color whose index none of the existing geozones uses.
               Map colors = MapColors.colorMap;
               LinkedHashMap freeColors = new LinkedHashMap<>();
               // For each color entry the used-index list is rebuilt from zones, so the work grows
               // as colors times zones. An entry is free if its key is not among those indices.
               // For example, keys 0 to 4 with zones using 1 and 3 leave 0, 2 and 4 free.
               for (Map.Entry entry : (Set<Map.Entry>) colors.entrySet()) {
                  Iterable zoneIterable = (Iterable) zones;
                  int capacity = CollectionsKt.collectionSizeOrDefault(zoneIterable, 10);
                  ArrayList usedIndices = new ArrayList<>(capacity);
                  for (GeoZoneModel model : (Iterable<GeoZoneModel>) zoneIterable) {
                     usedIndices.add(Integer.valueOf(model.getColorIndex()));
                  }

                  if (!usedIndices.contains(entry.getKey())) {
                     freeColors.put(entry.getKey(), entry.getValue());
                  }
               }

               int freeCount = freeColors.size();
               ArrayList freeValues = new ArrayList<>(freeCount);
               for (Map.Entry entry : (Set<Map.Entry>) freeColors.entrySet()) {
                  freeValues.add(Integer.valueOf(((Number) entry.getValue()).intValue()));
               }

               kotlin.random.Random random = kotlin.random.Random.Default;
               int size = freeValues.size();
               random.getClass();
               // A random index into the free colors, or -1 when none are free.
               int index = size > 0 ? app.random.RandomSourceHolder.randomSource.a().nextInt(size) : -1;
               Object picked;
               // With no free color, the value stored under key 0 is used; checkNotNull fails if
               // the map has no such key.
               if (index >= 0 && index <= CollectionsKt.getLastIndex(freeValues)) {
                  picked = freeValues.get(index);
               } else {
                  Object fallback = colors.get(0);
                  Intrinsics.checkNotNull(fallback);
                  picked = ((Number) fallback).intValue();
               }

               int color = ((Number) picked).intValue();
               // The picked value was read from colors, so the search finds it. If several keys
               // share the value, the first one wins.
               Iterator iterator = colors.entrySet().iterator();
               Map.Entry match;
               do {
                  if (!iterator.hasNext()) {
                     throw new NoSuchElementException("Collection contains no element matching the predicate.");
                  }
                  match = (Map.Entry) iterator.next();
               } while (((Number) match.getValue()).intValue() != color);

               Object key = match.getKey();
               viewModel.color = color;
               // The color's key is stored as iconType and also passed to GeozoneItem along with
               // the device's owner flag.
               int colorIndex = viewModel.iconType = ((Number) key).intValue();
               DeviceDataModel device = viewModel.device;
               // device must be set before the zone list arrives, or this throws.
               if (device == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("device");
                  throw null;
               }

               boolean owner = device.isOwner();
               GeozoneItem item = new GeozoneItem(colorIndex, owner);
               distinct.MutableStateFlow flow = viewModel.mutableUiState;
               flow.getClass();
               flow.i(null, item);
            }

            return unit;
         }
         case 26: {
            DeviceDataModel device = (DeviceDataModel) arg;
            Intrinsics.g("p0", device);
            PushNotificationsSetupViewModel viewModel = (PushNotificationsSetupViewModel) target;
            viewModel.getClass();
            // The device is forwarded unchanged on mutableEvents.
            viewModel.mutableEvents.k(device);
            return unit;
         }
         case 27: {
            DeviceDataModel device = (DeviceDataModel) arg;
            PushNotificationsSetupFragment fragment = (PushNotificationsSetupFragment) target;
            fragment.getClass();
            if (device != null) {
               // A null device is ignored; 0L goes to the action as given.
               ToDevicePushNotificationsAction action = new ToDevicePushNotificationsAction(0L, device);
               NavUtils.navigateSafe(BooleanUtils.findNavController(fragment), action);
            }

            return unit;
         }
         case 28: {
            DeviceEvent failure = (DeviceEvent) arg;
            Intrinsics.g("p0", failure);
            ((PushNotificationsSetupViewModel) target).handleFailure(failure);
            return unit;
         }
         default: {
            Intrinsics.g("p0", (EmptyModel) arg);
            PushNotificationsSetupViewModel viewModel = (PushNotificationsSetupViewModel) target;
            viewModel.getClass();
            // The default branch needs an EmptyModel argument and a
            // PushNotificationsSetupViewModel receiver. It hands a new
            // NotificationsToggleCoroutine for that view model to f5.w_2.p.
            f5.w_2.p(Y_2.h(viewModel), null, new NotificationsToggleCoroutine(viewModel, null), 3);
            return unit;
         }
      }
   }
}
