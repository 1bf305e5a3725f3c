/*
 * Draws home-screen app widgets with RemoteViews and routes their broadcasts to a
 * WidgetStateHolder that Hilt injects on the first broadcast. onReceive injects, lets the base
 * class dispatch the standard widget actions, then either requests a refresh or, for a custom
 * action, shows the loader and launches a WidgetDeviceUpdater in the holder's scope. onUpdate
 * requests one update per id, and onEnabled loads the ids that have no saved model. updateWidget
 * turns a ChaCha20Cipher subtype into a fresh layout: applyWidgetState sets padding and section
 * visibility, then onboarding, device or service content is bound and pushed. Subclasses choose
 * the layout, compactness and lock button.
 */
package app.widget2;

import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.google.android.gms.internal.measurement.DisplayUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.auth.route.RouteActivity;
import ua.branoto.auto.presentation.features.settings.widget.SavedWidgetModel;

import api.AppState;
import app.cache.SharedPool;
import app.coroutines.BuildersKt;
import app.devices.widget.DeviceWidgetStore;
import app.widget.WidgetStateHolder;
import kotlinx.coroutines.CoroutineScope;
import kotlin.text.StringsKt;
import H4.ButtonCommandPair;
import app.request.RequestExecutor;
import app.analytics.Analytics;
import V4.Intrinsics;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base AppWidgetProvider shared by the widget variants.
 */
public abstract class BaseWidgetProvider extends AppWidgetProvider implements WidgetContract {

  /**
   * Shared state holder that Hilt sets inside injectIfNeeded; read it only through getController,
   * which fails while it is still null.
   */
  public WidgetStateHolder controller;
  /**
   * Monitor that makes the Hilt injection run once even when broadcasts arrive on several threads.
   */
  public final Object lock = new Object();
  /**
   * Volatile so the unlocked first check in injectIfNeeded sees a true written by another thread;
   * it is set only after inject has filled controller.
   */
  public volatile boolean injected = false;

  public BaseWidgetProvider() {
    SharedPool.pool.tag("BaseWidget");
    toString();
    Analytics.log();
  }

  /**
   * Returns the injected holder; a call before injectIfNeeded has run reaches the
   * uninitialized-property exception instead of returning null.
   */
  public final WidgetStateHolder getController() {
    WidgetStateHolder widgetStateHolder = this.controller;
    if (widgetStateHolder != null) {
      return widgetStateHolder;
    }
    Intrinsics.throwUninitializedPropertyAccessException("controller");
    throw null;
  }

  // region Abstract / Overridable

  public abstract int getLayoutId();

  /**
   * Compact variants return true, which raises the padding threshold from 158 to 164, writes
   * descriptions to tvSm instead of tv_desc, and makes bindWidgetContent skip its own padding and
   * tvSm hiding.
   */
  public boolean isCompactLayout() {
    return false;
  }

  /**
   * Whether this widget variant shows the lock action button.
   */
  public abstract boolean getHasRefreshButton();

  // endregion

  // region AppWidgetProvider lifecycle
  public final void injectIfNeeded(Context context, Intent intent) {
    // Double-checked locking: the outer test avoids taking the lock on every broadcast, and the
    // inner one stops a thread that waited on the lock from injecting a second time.
    if (!injected) {
      synchronized (lock) {
        if (!injected) {
          Application application = Contexts.getApplication(context.getApplicationContext());
          // Injection works only when the application is a Hilt generated component owner; any
          // other Application type ends in IllegalArgumentException naming its class.
          if (application instanceof GeneratedComponentManager) {
            ((WidgetComponentOwner) ((GeneratedComponentManager) application).generatedComponent()).inject(this);
            injected = true;
          } else {
            throw new IllegalArgumentException("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: " + application.getClass());
          }
        }
      }
    }
    // The base AppWidgetProvider dispatch to onUpdate, onDeleted, onEnabled and onDisabled happens
    // here, after injection, so those callbacks can rely on getController.
    super.onReceive(context, intent);
  }

  @Override
  public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
    Intrinsics.checkNotNullParameter("context", context);
    Intrinsics.checkNotNullParameter("appWidgetManager", appWidgetManager);
    Intrinsics.checkNotNullParameter("appWidgetIds", appWidgetIds);
    SharedPool.pool.tag("BaseWidget");
    String ids = Arrays.toString(appWidgetIds);
    Intrinsics.checkNotNullExpressionValue("toString(...)", ids);
    "onUpdate: ".concat(ids);
    Analytics.log();
    // One request per id, each with false; ids [3, 7] give two requestUpdate calls before the base
    // onUpdate runs.
    for (int appWidgetId : appWidgetIds) {
      getController().requestUpdate(context, appWidgetId, false);
    }
    super.onUpdate(context, appWidgetManager, appWidgetIds);
  }

  @Override
  public final void onDeleted(Context context, int[] appWidgetIds) {
    super.onDeleted(context, appWidgetIds);
    // The scope cancelled here is the one onReceive and onEnabled launch into, so deleting one
    // widget stops work started for any widget of this provider.
    BuildersKt.cancel((CoroutineScope) getController().scope);
  }

  @Override
  public final void onDisabled(Context context) {
    Intrinsics.checkNotNullParameter("context", context);
    // Runs when the last widget of this provider is removed and cancels the same holder scope as
    // onDeleted.
    BuildersKt.cancel((CoroutineScope) getController().scope);
  }

  @Override
  public final void onEnabled(Context context) {
    Intrinsics.checkNotNullParameter("context", context);
    WidgetStateHolder controller = getController();
    // All placed widget ids are compared against the saved widget devices to find the ones with no
    // saved model.
    ArrayList widgetIds = WidgetUpdater.collectWidgetIds(context);
    List<SavedWidgetModel> savedModels = ((DeviceWidgetStore) controller.secondaryStates).getWidgetDevices().getList();
    ArrayList unsavedIds = new ArrayList();
    // keep only the widget ids without a saved model
    outer:
    for (Object next : widgetIds) {
      int intValue = ((Number) next).intValue();
      Iterable<SavedWidgetModel> models = savedModels;
      // An empty saved-model collection skips the inner scan, so every id counts as unsaved; an
      // iterable that is not a Collection is always scanned.
      if (!(models instanceof Collection) || !((Collection) models).isEmpty()) {
        for (SavedWidgetModel model : models) {
          if (model.getWidgetId() == intValue) {
            // A matching saved model skips this id; ids [3, 7, 9] with a saved model for 7 leave
            // unsavedIds as [3, 9].
            continue outer;
          }
        }
      }
      unsavedIds.add(next);
    }
    String token = ((RequestExecutor) controller.tertiaryStates).getToken();
    // A null or blank token launches nothing.
    if (token != null && !StringsKt.isBlank(token)) {
      // The token is written to AppState.sharedValue before the loader is launched.
      AppState.sharedValue = token;
      WidgetListLoader loader = new WidgetListLoader(controller, context, unsavedIds, savedModels, null);
      BuildersKt.launch((CoroutineScope) controller.scope, null, loader, 3);
    }
  }

  @Override
  public final void onReceive(Context context, Intent intent) {
    // Injection and the base dispatch of standard widget actions both happen before any custom
    // handling below.
    injectIfNeeded(context, intent);
    WidgetStateHolder controller = getController();
    Integer widgetId;
    if (intent != null) {
      // -1 marks a missing single-id extra; a null intent leaves widgetId and action null, so no
      // branch below matches and it is only logged.
      widgetId = intent.getIntExtra("appWidgetId", -1);
    } else {
      widgetId = null;
    }
    Analytics pool = SharedPool.pool;
    pool.tag("Widget");
    Analytics.log();
    // Broadcasts without the single appWidgetId extra stop here, after injectIfNeeded has already
    // passed them to the base dispatch.
    if (widgetId != null && widgetId.intValue() == -1) {
      return;
    }
    String action;
    if (intent != null) {
      action = intent.getAction();
    } else {
      action = null;
    }
    // "-1" is the action bindButton gives disabled buttons; it is only logged.
    if (Intrinsics.areEqual(action, "-1")) {
      pool.tag("qwe");
      Analytics.log();
    } else if (Intrinsics.areEqual(action, "onRefreshCLick")) {
      if (context != null && widgetId != null) {
        controller.requestUpdate(context, widgetId, false);
      }
    } else if (!(context == null || action == null || widgetId == null || action.startsWith("android.appwidget.action."))) {
      AppWidgetManager instance = AppWidgetManager.getInstance(context);
      WidgetContract widgetContract = (WidgetContract) controller.widgetView;
      // With no widgetView the loader is not shown, but the updater below still launches.
      if (widgetContract != null) {
        Intrinsics.checkNotNull(instance);
        int appWidgetId = widgetId;
        // Treats widgetView as a BaseWidgetProvider; its layout id builds the RemoteViews the
        // loader flag is set on.
        BaseWidgetProvider baseWidgetProvider = (BaseWidgetProvider) widgetContract;
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), baseWidgetProvider.getLayoutId());
        baseWidgetProvider.setLoadingVisible(true, remoteViews);
        // A partial update merges only the loader visibility into the shown widget, so the rest
        // stays as drawn while the updater runs.
        instance.partiallyUpdateAppWidget(appWidgetId, remoteViews);
      }
      // The action string is handed to WidgetDeviceUpdater, which runs in the holder's scope.
      WidgetDeviceUpdater updater = new WidgetDeviceUpdater(controller, context, widgetId, action, null);
      BuildersKt.launch((CoroutineScope) controller.scope, null, updater, 3);
    }
  }
  // endregion

  // region Rendering

  public final void applyWidgetState(RemoteViews remoteViews, ChaCha20Cipher chaCha20Cipher) {
    // Sets padding and which of the content, onboarding and service-row sections show, based on
    // the ChaCha20Cipher subtype; its context field gives the Context and blockCounter the widget
    // id.
    SharedPool.pool.tag("BaseWidget");
    chaCha20Cipher.toString();
    Analytics.log();
    Context context = (Context) chaCha20Cipher.context;
    Intrinsics.checkNotNullParameter("context", context);
    AppWidgetManager instance = AppWidgetManager.getInstance(context);
    // Portrait reads the minimum width and maximum height, landscape the maximum width and minimum
    // height, each 0 when the option is absent.
    boolean portrait = context.getResources().getConfiguration().orientation == 1;
    int widgetId = chaCha20Cipher.blockCounter;
    int width = instance.getAppWidgetOptions(widgetId).getInt(portrait ? "appWidgetMinWidth" : "appWidgetMaxWidth", 0);
    int height = instance.getAppWidgetOptions(widgetId).getInt(portrait ? "appWidgetMaxHeight" : "appWidgetMinHeight", 0);
    ButtonCommandPair size = new ButtonCommandPair(Integer.valueOf(width), Integer.valueOf(height));
    Number first = (Number) size.first;
    // Only the width decides padding: a 200 dp non-compact widget gets dpToPx(200 - 158) =
    // dpToPx(42) bottom padding, a compact one dpToPx(36); at or below the threshold no padding is
    // set.
    if (!isCompactLayout()) {
      if (first.intValue() > 158) {
        remoteViews.setViewPadding(R.id.widget_content_layout, 0, 0, 0, DisplayUtils.dpToPx(first.intValue() - 158));
      }
    } else if (first.intValue() > 164) {
      remoteViews.setViewPadding(R.id.widget_content_layout, 0, 0, 0, DisplayUtils.dpToPx(first.intValue() - 164));
    }
    // widgetContent shows only for the device state; otherwise it is invisible (4) and still takes
    // its space.
    remoteViews.setViewVisibility(R.id.widgetContent, chaCha20Cipher instanceof ChaCha20DeviceCipher ? 0 : 4);
    // The onboarding block shows for the Id, Plain and Checked states and is gone (8) for the
    // rest.
    remoteViews.setViewVisibility(R.id.widgetOnboard, !(chaCha20Cipher instanceof ChaCha20IdCipher) && !(chaCha20Cipher instanceof ChaCha20PlainCipher) && !(chaCha20Cipher instanceof ChaCha20CheckedCipher) ? 8 : 0);
    // The service row shows only for the Ui state.
    remoteViews.setViewVisibility(R.id.widgetContentRow, !(chaCha20Cipher instanceof ChaCha20UiCipher) ? 8 : 0);
  }

  public void bindWidgetContent(Context context, RemoteViews remoteViews, int widgetId, BranotoWidgetUi deviceWidgetUi) {
    // Non-compact layouts get the same width padding plus 4 dp logo padding above 158 dp and lose
    // tvSm, then the shared state, loader and row are applied.
    Intrinsics.checkNotNullParameter("context", context);
    Analytics pool = SharedPool.pool;
    pool.tag("BaseWidget");
    deviceWidgetUi.toString();
    Analytics.log();
    if (!isCompactLayout()) {
      AppWidgetManager instance = AppWidgetManager.getInstance(context);
      boolean portrait = context.getResources().getConfiguration().orientation == 1;
      int width = instance.getAppWidgetOptions(widgetId).getInt(portrait ? "appWidgetMinWidth" : "appWidgetMaxWidth", 0);
      int height = instance.getAppWidgetOptions(widgetId).getInt(portrait ? "appWidgetMaxHeight" : "appWidgetMinHeight", 0);
      Number first = (Number) new ButtonCommandPair(Integer.valueOf(width), Integer.valueOf(height)).first;
      if (first.intValue() > 158) {
        remoteViews.setViewPadding(R.id.widget_content_layout, 0, 0, 0, DisplayUtils.dpToPx(first.intValue() - 158));
        remoteViews.setViewPadding(R.id.logoHolder, DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(4), DisplayUtils.dpToPx(4));
      }
      remoteViews.setViewVisibility(R.id.tvSm, 8);
    }
    // Wrapping the UI in a device state makes applyWidgetState show widgetContent and hide
    // onboarding and the service row.
    applyWidgetState(remoteViews, new ChaCha20DeviceCipher(context, widgetId, deviceWidgetUi));
    pool.tag("BaseWidget");
    deviceWidgetUi.toString();
    Analytics.log();
    // Hides the loader that onReceive shows with a partial update before running an action.
    setLoadingVisible(false, remoteViews);
    // isWhite true and isSmall false select the large title, spinner button and main indicator in
    // bindRowInfo.
    bindRowInfo(context, remoteViews, widgetId, deviceWidgetUi.name, deviceWidgetUi.isOnline, deviceWidgetUi.lastUpdate, deviceWidgetUi.lastUpdateSmall, true, false);
    if (getHasRefreshButton()) {
      // isArm picks both the lock icon and its title string.
      boolean isArm = deviceWidgetUi.isArm;
      remoteViews.setImageViewResource(R.id.lock_action_btn, isArm ? 2131231466 : 2131231463);
      remoteViews.setInt(R.id.lock_action_btn, "setColorFilter", context.getColor(2131100501));
      remoteViews.setTextViewText(R.id.lockTitle, context.getString(isArm ? 2132018394 : 2132018393));
    }
  }

  public final void bindRowInfo(Context context, RemoteViews remoteViews, int widgetId, String name, boolean isOnline, String compactDescription, String description, boolean isWhite, boolean isSmall) {
    // isSmall switches between the small views (refresh_btn, tvTitleSm, imgIndicatorSmall) and the
    // large ones (spinner_btn, main title, img_indicator).
    Intrinsics.checkNotNullParameter("context", context);
    Intrinsics.checkNotNullParameter("name", name);
    remoteViews.setImageViewResource(isSmall ? R.id.refresh_btn : R.id.spinner_btn, 2131231457);
    int refreshId = isSmall ? R.id.refresh_btn : R.id.spinner_btn;
    Intent intent = new Intent(context, getClass());
    intent.setAction("onRefreshCLick");
    intent.putExtra("appWidgetId", widgetId);
    // The widget id is the request code, so each widget keeps its own PendingIntent; intents
    // differing only in extras would otherwise resolve to one PendingIntent carrying the first
    // widget's id.
    PendingIntent broadcast = PendingIntent.getBroadcast(context, widgetId, intent, 67108864);
    Intrinsics.checkNotNullExpressionValue("getBroadcast(...)", broadcast);
    remoteViews.setOnClickPendingIntent(refreshId, broadcast);
    remoteViews.setTextViewText(isSmall ? R.id.tvTitleSm : 2131363227, name);
    // Compact layouts show compactDescription in tvSm, others show description in tv_desc.
    remoteViews.setTextViewText(isCompactLayout() ? R.id.tvSm : R.id.tv_desc, !isCompactLayout() ? description : compactDescription);
    remoteViews.setTextColor(isSmall ? R.id.tvTitleSm : 2131363227, context.getColor(isWhite ? 2131100501 : 2131099713));
    remoteViews.setImageViewResource(isSmall ? R.id.imgIndicatorSmall : R.id.img_indicator, isOnline ? 2131231311 : 2131231305);
  }

  public void setLoadingVisible(boolean visible, RemoteViews remoteViews) {
    // 0 shows loader_view and 8 removes it from the layout; subclasses may override this toggle.
    remoteViews.setViewVisibility(R.id.loader_view, visible ? 0 : 8);
  }

  public final void updateWidget(ChaCha20Cipher chaCha20Cipher) {
    // Builds a fresh RemoteViews and replaces the whole widget, so each state sets all it needs:
    // Checked and Id fill onboarding, Device binds device content, Ui binds the service row.
    Analytics pool = SharedPool.pool;
    pool.tag("BaseWidget");
    chaCha20Cipher.toString();
    Analytics.log();
    Context context = (Context) chaCha20Cipher.context;
    AppWidgetManager instance = AppWidgetManager.getInstance(context);
    pool.tag("BaseWidget");
    Analytics.log();
    RemoteViews remoteViews = new RemoteViews(context.getPackageName(), getLayoutId());
    applyWidgetState(remoteViews, chaCha20Cipher);
    if (chaCha20Cipher instanceof ChaCha20CheckedCipher) {
      pool.tag("BaseWidget");
      Analytics.log();
      remoteViews.setTextViewText(R.id.tvOnboardTitle, context.getString(2132018408));
      remoteViews.setTextViewText(R.id.tvOnboardDesc, context.getString(2132018430));
      Intent intent = new Intent(context, RouteActivity.class);
      // This extra is the only difference from the intent the Id onboarding opens below.
      intent.putExtra("widget_devices", true);
      // 201326592 is FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. This branch uses request code 1 and the
      // Id branch uses 0, so each onboarding branch keeps its own PendingIntent and extras.
      PendingIntent activity = PendingIntent.getActivity(context, 1, intent, 201326592);
      remoteViews.setImageViewResource(R.id.ivOnboardLogo, 2131231530);
      remoteViews.setOnClickPendingIntent(2131362176, activity);
    } else if (chaCha20Cipher instanceof ChaCha20IdCipher) {
      pool.tag("BaseWidget");
      Analytics.log();
      remoteViews.setImageViewResource(R.id.ivOnboardLogo, 2131231530);
      remoteViews.setTextViewText(R.id.tvOnboardTitle, context.getString(2132018395));
      remoteViews.setTextViewText(R.id.tvOnboardDesc, context.getString(2132018407));
      remoteViews.setOnClickPendingIntent(2131362176, PendingIntent.getActivity(context, 0, new Intent(context, RouteActivity.class), 201326592));
    } else if (!(chaCha20Cipher instanceof ChaCha20PlainCipher)) {
      if (chaCha20Cipher instanceof ChaCha20DeviceCipher) {
        bindWidgetContent(context, remoteViews, chaCha20Cipher.blockCounter, ((ChaCha20DeviceCipher) chaCha20Cipher).ui);
      } else if (chaCha20Cipher instanceof ChaCha20UiCipher) {
        WidgetServiceUi widgetServiceUi = ((ChaCha20UiCipher) chaCha20Cipher).ui;
        // The service row uses the small views, so both descriptions are empty.
        bindRowInfo(context, remoteViews, chaCha20Cipher.blockCounter, widgetServiceUi.name, widgetServiceUi.isOnline, "", "", widgetServiceUi.isWhite, true);
        remoteViews.setImageViewResource(R.id.img_service_logo, widgetServiceUi.iconRes);
        boolean isWhite = widgetServiceUi.isWhite;
        remoteViews.setInt(R.id.img_service_logo, "setColorFilter", context.getColor(isWhite ? 2131100501 : 2131099713));
        remoteViews.setTextViewText(R.id.tv_status_name, widgetServiceUi.textColor);
        remoteViews.setTextColor(R.id.tv_status_name, isWhite ? context.getColor(2131100501) : context.getColor(2131099713));
        // The refresh icon follows isWhite like the logo tint and status text color.
        remoteViews.setImageViewResource(R.id.refresh_btn, isWhite ? 2131231457 : 2131231458);
        remoteViews.setImageViewResource(R.id.widget_background, widgetServiceUi.backgroundColor);
      }
    }
    // blockCounter is the widget id that receives the whole new layout.
    instance.updateAppWidget(chaCha20Cipher.blockCounter, remoteViews);
  }
  // endregion

  public final void bindButton(Context context, RemoteViews remoteViews, int widgetId, String text, int textViewId, int buttonId, String action, boolean highlighted, boolean enabled) {
    // Sets a button's text, background and text color from enabled and highlighted, then makes it
    // broadcast its action with the widget id to this provider class.
    Intrinsics.checkNotNullParameter("context", context);
    remoteViews.setTextViewText(textViewId, text);
    // The highlighted background needs both flags; a disabled highlighted button gets the normal
    // one.
    remoteViews.setInt(buttonId, "setBackgroundResource", enabled && highlighted ? 2131230945 : 2131230941);
    // Color priority: disabled first, then highlighted, then normal.
    remoteViews.setTextColor(textViewId, context.getColor(!enabled ? 2131100480 : highlighted ? 2131100487 : 2131100501));
    // disabled buttons send the "-1" action, which onReceive ignores
    String clickAction = !enabled ? "-1" : action;
    Intent intent = new Intent(context, getClass());
    intent.setAction(clickAction);
    intent.putExtra("appWidgetId", widgetId);
    // Buttons of one widget share the request code but differ by action, so each keeps a separate
    // PendingIntent; onReceive passes the action to WidgetDeviceUpdater.
    PendingIntent broadcast = PendingIntent.getBroadcast(context, widgetId, intent, 67108864);
    Intrinsics.checkNotNullExpressionValue("getBroadcast(...)", broadcast);
    remoteViews.setOnClickPendingIntent(buttonId, broadcast);
  }
}
