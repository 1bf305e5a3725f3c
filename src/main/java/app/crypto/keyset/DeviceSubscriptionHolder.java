/*
 * Serves several roles chosen by the int type fixed at construction, and the generic Object fields
 * hold different things in each role. Type 3 fills int arrays of drawable resource IDs that
 * getIconTint searches to pick a tint, beside static helpers that build color state lists, a
 * three-layer progress drawable and tinted drawables. Type 1, built from a payment controller and
 * a subscription repository, keeps a reminder state flow in prefs and forwards most interface
 * calls to the controller. bind and inflate build view-binding holders of types 6 and 8, whose
 * root view sits in delegate for getRoot.
 */
package app.crypto.keyset;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.lifecycle.F_2;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import app.flow.collectors.CallbackContract;
import app.flow.collectors.ReminderLabel;
import app.flow.collectors.SubscriptionReminderCollector;
import app.flow.collectors.SubscriptionReminderState;

import app.subscription.model.SubscriptionDeviceSlotModel;
import app.subscription.model.SubscriptionMergedModel;
import app.model.UserSubscriptionModel;
import app.subscription.payment.SubscriptionCallbacks;
import app.subscription.payment.SubscriptionPaymentController;

import kotlin.coroutines.Continuation;
import app.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import app.ui2.DrawableManager;
import androidx.appcompat.widget.ResourceManagerInternal;
import app.ui2.ThemeUtils;
import app.ui2.TintTable;

import distinct.GeozoneStateLiveData;
import distinct.MutableStateFlow;
import distinct.SharedFlowKt;
import distinct.StateFlow;

import androidx.core.graphics.ColorUtils;
import binding.BindingHolder;
import views.ViewFinder;
import resources.ColorResources;
import repository.SubscriptionRepository;
import U4.ItemCallback;
import V4.Intrinsics;

import java.util.List;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.DeviceDataModel;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;
import ua.branoto.auto.presentation.features.ui.BranotoSwitch;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

// Multi-purpose holder: view bindings, subscription reminder state and keyset storage,
// the meaning of the generic fields depends on type.
public final class DeviceSubscriptionHolder implements CallbackContract, SubscriptionCallbacks, BindingHolder {
    /**
     * Fixed by each constructor: 3 or any value from the int constructor, 1 from the controller
     * constructor, and the last argument (6 from bind, 8 from inflate) from the view constructor.
     */
    public final int type;
    /**
     * Type 3 stores an int array of resource IDs here, type 1 stores the SubscriptionRepository,
     * and binding holders store the second view passed in.
     */
    public Object store;
    /**
     * In type 1 this is the MutableStateFlow of SubscriptionReminderState that onDeviceChanged,
     * selectCurrentDevice and resetState write.
     */
    public Object prefs;
    /**
     * In type 1 this is the payment controller that the SubscriptionCallbacks methods forward to;
     * in binding holders it is the root view that getRoot returns.
     */
    public Object delegate;
    /**
     * In type 1 this is a GeozoneStateLiveData over the same flow as prefs, so the processing flag
     * read here reflects every write made through prefs.
     */
    public Object state;
    /**
     * In type 1 this holds the coroutine scope from attachScope, which selectCurrentDevice uses
     * when scope is null; clear resets it to null.
     */
    public Object listener;
    /**
     * In type 1 this holds the device last passed to onDeviceChanged, whose ID selectCurrentDevice
     * matches against the repository's slots.
     */
    public Object model;

    /**
     * Only type 3 gets content here; for any other type store, prefs, delegate, state and listener
     * are left null, so the forwarding methods cannot be used on such a holder.
     */
    public DeviceSubscriptionHolder(int type) {
        this.type = type;
        switch (type) {
            case 3:
                // getIconTint looks resource IDs up with containsResId in the arrays held by
                // store, listener and model.
                this.delegate = new int[]{2131230852, 2131230850, 2131230776};
                this.store = new int[]{2131230800, 2131230835, 2131230807, 2131230802, 2131230803, 2131230806, 2131230805};
                this.prefs = new int[]{2131230849, 2131230851, 2131230793, 2131230845, 2131230846, 2131230847, 2131230848};
                this.state = new int[]{2131230825, 2131230791, 2131230824};
                this.listener = new int[]{2131230843, 2131230853};
                this.model = new int[]{2131230779, 2131230785, 2131230780, 2131230786};
                return;
            default:
                this.store = null;
                this.prefs = null;
                this.delegate = null;
                this.state = null;
                this.listener = null;
                return;
        }
    }


    /**
     * Finds the five required child views in turn and wraps them with the ScrollView root as a
     * type 6 holder; the first view that cannot be found stops the lookups and raises a
     * NullPointerException.
     */
    public static DeviceSubscriptionHolder bind(View view) {
        // id2 always holds the ID of the lookup currently being made, so whichever find returns
        // null, the exception below names that view.
        int id2 = 2131362157;
        MaterialButton materialButton = (MaterialButton) ViewFinder.find(R.id.cancel_button, view);
        if (materialButton != null) {
            id2 = R.id.confirm_button;
            BranotoButton branotoButton = (BranotoButton) ViewFinder.find(R.id.confirm_button, view);
            if (branotoButton != null) {
                id2 = R.id.reminder_info_description;
                ImageView imageView = (ImageView) ViewFinder.find(R.id.reminder_info_description, view);
                if (imageView != null) {
                    id2 = R.id.reminder_info_title;
                    TextView textView2 = (TextView) ViewFinder.find(R.id.reminder_info_title, view);
                    if (textView2 != null) {
                        id2 = R.id.reminder_select_device_description;
                        TextView textView3 = (TextView) ViewFinder.find(R.id.reminder_select_device_description, view);
                        if (textView3 != null) {
                            // Argument order puts the root in delegate, the cancel button in
                            // store, the confirm button in prefs, the image in state and the two
                            // text views in listener and model.
                            return new app.crypto.keyset.DeviceSubscriptionHolder((ScrollView) view, materialButton, branotoButton, imageView, textView2, textView3, 6);
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the ID left in id2, so the
        // message identifies the view that was not found.
        String missingId = view.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Pairs the four state specs position by position with four colors: the enabled spec gets the
     * resolved theme color, the disabled and pressed specs get primaryColor composited over
     * secondaryColor, and the checked spec gets secondaryColor itself. With secondaryColor 0, as
     * getIconTint passes for one ID, compositing over a fully transparent color leaves
     * primaryColor unchanged and the checked entry is transparent.
     */
    public static ColorStateList createColorStateList(Context context, int secondaryColor) {
        int primaryColor = ThemeUtils.resolveThemeColor(context, 2130968896);
        int secondaryColor2 = ThemeUtils.resolveColor(context, 2130968893);

        int[] colors = new int[]{
            secondaryColor2,
            ColorUtils.compositeColors(primaryColor, secondaryColor),
            ColorUtils.compositeColors(primaryColor, secondaryColor),
            secondaryColor
        };

        int[][] states = {
            ThemeUtils.STATE_ENABLED,
            ThemeUtils.STATE_DISABLED,
            ThemeUtils.STATE_PRESSED,
            ThemeUtils.STATE_CHECKED
        };

        return new ColorStateList(states, colors);
    }

    /**
     * Builds a three-layer drawable from two drawable resources sized to the sizeRes dimension in
     * pixels, with layer IDs set so a ProgressBar can find its background, secondary progress and
     * progress layers.
     */
    public static LayerDrawable createProgressDrawable(ResourceManagerInternal rm, Context context, int sizeRes) {
        int sizePx = context.getResources().getDimensionPixelSize(sizeRes);
        Drawable bgDrawable = rm.getDrawable(context, 2131230839);
        Drawable fgDrawable = rm.getDrawable(context, 2131230840);

        BitmapDrawable bgLayer;
        BitmapDrawable fgLayer;
        // A BitmapDrawable already exactly sizePx square is reused as is; anything else is drawn
        // into a new sizePx by sizePx ARGB_8888 bitmap. In both branches the background and
        // progress layers share one bitmap.
        if (bgDrawable instanceof BitmapDrawable &&
            bgDrawable.getIntrinsicWidth() == sizePx &&
            bgDrawable.getIntrinsicHeight() == sizePx) {
            bgLayer = (BitmapDrawable) bgDrawable;
            fgLayer = new BitmapDrawable(bgLayer.getBitmap());
        } else {
            Bitmap bgBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bgBitmap);
            // Bounds must be set before drawing, or the drawable would paint at its previous
            // bounds rather than filling the new bitmap.
            bgDrawable.setBounds(0, 0, sizePx, sizePx);
            bgDrawable.draw(canvas);

            // Use the same bitmap for both layers
            bgLayer = new BitmapDrawable(bgBitmap);
            fgLayer = new BitmapDrawable(bgBitmap);
        }

        // Only set tiling for fgLayer (progress drawable)
        fgLayer.setTileModeX(Shader.TileMode.REPEAT);

        // Create secondaryProgress drawable
        Drawable secondaryLayer;
        // The second resource follows the same reuse-or-rasterize rule but keeps the default tile
        // mode, so it is not repeated.
        if (fgDrawable instanceof BitmapDrawable &&
            fgDrawable.getIntrinsicWidth() == sizePx &&
            fgDrawable.getIntrinsicHeight() == sizePx) {
            secondaryLayer = fgDrawable;
        } else {
            Bitmap fgBitmap = Bitmap.createBitmap(sizePx, sizePx, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(fgBitmap);
            fgDrawable.setBounds(0, 0, sizePx, sizePx);
            fgDrawable.draw(canvas);
            secondaryLayer = new BitmapDrawable(fgBitmap);
        }

        LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{bgLayer, secondaryLayer, fgLayer});
        // Layer indexes follow the array order above: 0 is the background, 1 the second resource,
        // 2 the tiled progress layer.
        layerDrawable.setId(0, android.R.id.background);
        layerDrawable.setId(1, android.R.id.secondaryProgress);
        layerDrawable.setId(2, android.R.id.progress);
        return layerDrawable;
    }

    /**
     * mutate gives the drawable its own state, so the color filter does not spread to other
     * drawables loaded from the same resource.
     */
    public static void tintDrawable(Drawable drawable, int color) {
        PorterDuff.Mode mode = DrawableManager.defaultMode;
        int[] entries = TintTable.ENTRIES;
        Drawable mutated = drawable.mutate();
        PorterDuffColorFilter filter;
        synchronized (DrawableManager.class) {
            // The filter for this color and DrawableManager.defaultMode is fetched while holding
            // the DrawableManager class monitor.
            filter = ResourceManagerInternal.getPorterDuffColorFilter(color, mode);
        }
        mutated.setColorFilter(filter);
    }

    /**
     * Linear scan that returns true on the first match and false after the last element; a null
     * array throws, which is why getIconTint's lookups need the int arrays of type 3.
     */
    public static boolean containsResId(int[] array, int resId) {
        for (int i : array) {
            if (i == resId) {
                return true;
            }
        }
        return false;
    }

    /**
     * Like most SubscriptionCallbacks methods here, this passes the call unchanged to delegate and
     * so needs a type 1 holder.
     */
    @Override
    public void stopLoading() {
        ((SubscriptionCallbacks) this.delegate).stopLoading();
    }

    /**
     * Replaces the reminder state as a whole, so any processing flag set by selectCurrentDevice is
     * cleared to false.
     */
    public void onDeviceChanged(DeviceDataModel deviceData) {
        this.model = deviceData;

        // The reminder shows only when the device is expired and the merged subscription reports
        // no active subscription; an expired device on an account with an active subscription
        // gives false.
        boolean shouldShowReminder =
                deviceData.isExpired() && !((SubscriptionMergedModel) ((SubscriptionRepository) this.store).getState().flow.getValue()).hasActiveSubscription();

        boolean isOwner = deviceData.isOwner();

        SubscriptionReminderState newState =
                new SubscriptionReminderState(shouldShowReminder, isOwner, false);

        ((MutableStateFlow) this.prefs).setValue(null, newState);
    }


    @Override
    public void retry() {
        ((SubscriptionCallbacks) this.delegate).retry();
    }

    /** Hands the chosen payment on to the payment controller. */
    @Override
    public void applySelectedPayment() {
        ((SubscriptionCallbacks) this.delegate).applySelectedPayment();
    }

    /**
     * Marks the reminder as processing, looks for the repository slot whose device ID equals the
     * current device's ID, and launches a SubscriptionReminderCollector for it. A call made while
     * processing is already true returns at once, which keeps a second selection from starting.
     */
    @Override
    public void selectCurrentDevice() {
        if (((SubscriptionReminderState) ((GeozoneStateLiveData) state).flow.getValue()).processing) {
            return;
        }

        Object old;
        SubscriptionReminderState newState;

        // Compare-and-set loop: if another writer changes the value between the read and the set,
        // the set fails and the update is recomputed from the fresh value, so no concurrent change
        // is lost.
        do {
            old = ((MutableStateFlow) prefs).getValue();
            newState = SubscriptionReminderState.withProcessing((SubscriptionReminderState) old, true);
        } while (!((MutableStateFlow) prefs).setValueIfEquals(old, newState));

        SubscriptionDeviceSlotModel targetSlot = null;

        // Takes the first slot whose device ID matches, in the order the repository lists
        // slotWithDevices.
        for (SubscriptionDeviceSlotModel slot :
                (List<SubscriptionDeviceSlotModel>) ((SubscriptionMergedModel) ((SubscriptionRepository) store).getState().flow.getValue()).slotWithDevices) {
            String deviceId = slot.device != null ? slot.device.getId() : null;
            DeviceDataModel currentDevice = (DeviceDataModel) model;
            String modelId = currentDevice != null ? currentDevice.getId() : null;
            if (Intrinsics.areEqual(deviceId, modelId)) {
                targetSlot = slot;
                break;
            }
        }

        // With no matching slot the processing flag is put back to false by the same loop, so
        // later calls are not blocked by the guard above.
        if (targetSlot == null) {
            do {
                old = ((MutableStateFlow) prefs).getValue();
                newState = SubscriptionReminderState.withProcessing((SubscriptionReminderState) old, false);
            } while (!((MutableStateFlow) prefs).setValueIfEquals(old, newState));
            return;
        }

        ReminderLabel defaultLabel = ReminderLabel.DEFAULT;
        // Prefers the scope set by the view model and falls back to the one stored by attachScope.
        CoroutineScope scope = (CoroutineScope) (this.scope != null ? this.scope : listener);

        if (scope != null) {
            // The collector receives this holder, the matched slot and ReminderLabel.DEFAULT.
            BuildersKt.launch(scope, null,
                new SubscriptionReminderCollector(this, targetSlot, defaultLabel, null), 3);
        }
    }

    @Override
    public F_2 observeSelected() {
        return ((SubscriptionCallbacks) this.delegate).observeSelected();
    }


    @Override
    public void render(SubscriptionViewState state) {
        ((SubscriptionCallbacks) this.delegate).render(state);
    }

    @Override
    public void startPayment() {
        ((SubscriptionCallbacks) this.delegate).startPayment();
    }

    @Override
    public void showContent() {
        ((SubscriptionCallbacks) this.delegate).showContent();
    }

    @Override
    public F_2 observeSuccess() {
        return ((SubscriptionCallbacks) this.delegate).observeSuccess();
    }

    @Override
    public F_2 observeError() {
        return ((SubscriptionCallbacks) this.delegate).observeError();
    }

    @Override
    public void onCancel() {
        ((SubscriptionCallbacks) this.delegate).onCancel();
    }

    @Override
    public void dismiss() {
        ((SubscriptionCallbacks) this.delegate).dismiss();
    }

    @Override
    public void setProcessing(boolean processing) {
        ((SubscriptionCallbacks) this.delegate).setProcessing(processing);
    }

    /**
     * Casts delegate by type: 4 and 7 to FrameLayout, 5 to LinearLayout, 6 (from bind) to
     * ScrollView, and every other type, including 8 from inflate, to MaterialCardView.
     */
    @Override
    public View getRoot() {
        switch (this.type) {
            case 4: return (FrameLayout) this.delegate;
            case 5: return (LinearLayout) this.delegate;
            case 6: return (ScrollView) this.delegate;
            case 7: return (FrameLayout) this.delegate;
            default: return (MaterialCardView) this.delegate;
        }
    }

    /**
     * After the controller clears, the stored scope is dropped, so selectCurrentDevice can then
     * launch only in scope.
     */
    @Override
    public void clear() {
        ((SubscriptionCallbacks) this.delegate).clear();
        this.listener = null;
    }


    @Override
    public void setLoading(boolean loading) {
        ((SubscriptionCallbacks) this.delegate).setLoading(loading);
    }

    @Override
    public StateFlow getScreenState() {
        return ((SubscriptionCallbacks) this.delegate).getScreenState();
    }

    /**
     * Maps a drawable resource ID to its tint, testing single IDs first and then membership in the
     * type 3 arrays; the first match wins, and null means the drawable gets no tint.
     */
    public android.content.res.ColorStateList getIconTint(Context context, int resId) {
        if (resId == 2131230796) {
            return ColorResources.getColorStateList(context, 2131099669);
        }
        if (resId == 2131230842) {
            return ColorResources.getColorStateList(context, 2131099672);
        }
        if (resId == 2131230841) {
            ColorStateList defaultTint = ThemeUtils.resolveColorStateList(context, 2130968947);
            // A stateful theme list lends its enabled color and its default color; otherwise the
            // colors are resolved from the theme one by one below.
            if (defaultTint != null && defaultTint.isStateful()) {
                return new ColorStateList(
                    new int[][] {
                        ThemeUtils.STATE_ENABLED,
                        ThemeUtils.STATE_FOCUSED,
                        ThemeUtils.STATE_CHECKED
                    },
                    new int[] {
                        defaultTint.getColorForState(ThemeUtils.STATE_ENABLED, 0),
                        ThemeUtils.resolveThemeColor(context, 2130968895),
                        defaultTint.getDefaultColor()
                    }
                );
            }
            return new ColorStateList(
                new int[][] {
                    ThemeUtils.STATE_ENABLED,
                    ThemeUtils.STATE_FOCUSED,
                    ThemeUtils.STATE_CHECKED
                },
                new int[] {
                    ThemeUtils.resolveColor(context, 2130968947),
                    ThemeUtils.resolveThemeColor(context, 2130968895),
                    ThemeUtils.resolveThemeColor(context, 2130968947)
                }
            );
        }
        if (resId == 2131230784) {
            return createColorStateList(context, ThemeUtils.resolveThemeColor(context, 2130968893));
        }
        if (resId == 2131230778) {
            return createColorStateList(context, 0);
        }
        if (resId == 2131230783) {
            return createColorStateList(context, ThemeUtils.resolveThemeColor(context, 2130968891));
        }
        if (resId == 2131230837 || resId == 2131230838) {
            return ColorResources.getColorStateList(context, 2131099671);
        }
        // These casts assume type 3, where store, listener and model hold int arrays.
        if (containsResId((int[]) this.store, resId)) {
            return ThemeUtils.resolveColorStateList(context, 2130968897);
        }
        if (containsResId((int[]) this.listener, resId)) {
            return ColorResources.getColorStateList(context, 2131099668);
        }
        if (containsResId((int[]) this.model, resId)) {
            return ColorResources.getColorStateList(context, 2131099667);
        }
        if (resId == 2131230834) {
            return ColorResources.getColorStateList(context, 2131099670);
        }
        return null;
    }

    @Override
    public void reset() {
        ((SubscriptionCallbacks) this.delegate).reset();
    }

    /**
     * The scope is kept in listener before forwarding, so selectCurrentDevice can launch its
     * collector even when scope is unset.
     */
    @Override
    public void attachScope(CoroutineScope scope) {
        this.listener = scope;
        ((SubscriptionCallbacks) this.delegate).attachScope(scope);
    }

    @Override
    public void setEnabled(boolean enabled) {
        ((SubscriptionCallbacks) this.delegate).setEnabled(enabled);
    }

    @Override
    public void setBilling(UserSubscriptionModel subscription) {
        ((SubscriptionCallbacks) this.delegate).setBilling(subscription);
    }

    @Override
    public F_2 observeLoading() {
        return ((SubscriptionCallbacks) this.delegate).observeLoading();
    }

    @Override
    public UserSubscriptionModel getBilling() {
        return ((SubscriptionCallbacks) this.delegate).getBilling();
    }

    @Override
    public boolean canSubmit(boolean potentialLeasePresent) {
        return ((SubscriptionCallbacks) this.delegate).canSubmit(potentialLeasePresent);
    }

    @Override
    public SubscriptionViewState getViewState() {
        return ((SubscriptionCallbacks) this.delegate).getViewState();
    }

    @Override
    public void setSelectionCallback(ItemCallback callback) {
        ((SubscriptionCallbacks) this.delegate).setSelectionCallback(callback);
    }


    @Override
    public void autoLoad() {
        ((SubscriptionCallbacks) this.delegate).autoLoad();
    }


    @Override
    public void refresh() {
        ((SubscriptionCallbacks) this.delegate).refresh();
    }

    @Override
    public GeozoneStateLiveData getFlowHolder() {
        return (GeozoneStateLiveData) this.state;
    }

    @Override
    public GeozoneStateLiveData getStateLiveData() {
        return getFlowHolder();
    }

    @Override
    public Object loadPayments(List list, boolean bl, Continuation continuation) {
        return ((SubscriptionCallbacks) this.delegate).loadPayments(list, bl, continuation);
    }


    /**
     * Starts the reminder with everything false; state wraps the same flow as prefs, and listener
     * and model stay null until attachScope and onDeviceChanged fill them.
     */
    public DeviceSubscriptionHolder(SubscriptionPaymentController owner, SubscriptionRepository sharingManager) {
        this.type = 1;
        this.delegate = owner;
        this.store = sharingManager;
        MutableStateFlow flow = SharedFlowKt.createStateFlow(new SubscriptionReminderState(false, false, false));
        this.prefs = flow;
        this.state = new GeozoneStateLiveData(flow);
    }

    /**
     * Stores the six views both in the generic fields, with the root in delegate for getRoot, and
     * under the alias names below.
     */
    public DeviceSubscriptionHolder(ViewGroup root, View title, Object state, Object content, View header, View icon, int id) {
        this.type = id;
        this.delegate = root;
        this.store = title;
        this.prefs = state;
        this.state = content;
        this.listener = header;
        this.model = icon;
        // The same views under the names the device-list rows read them by.
        this.root = root;
        this.usersList = title;
        this.deviceSwitch = state;
        this.switchView = state;
        this.txtDeviceName = content;
        this.titleView = content;
        this.txtUsersCount = header;
        this.subtitleView = header;
        this.usersContainer = icon;
    }

    /**
     * Inflates the layout without attaching it to parent, then checks the five required children
     * the same way as bind and returns a type 8 holder whose MaterialCardView root getRoot returns
     * through its default branch.
     */
    public static DeviceSubscriptionHolder inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(2131558651, parent, false);

        int id = R.id.devices_info_rv;
        RecyclerView rv = (RecyclerView) ViewFinder.find(R.id.devices_info_rv, root);
        if (rv != null) {
            id = R.id.oemCarInfoSwitch;
            BranotoSwitch sw = (BranotoSwitch) ViewFinder.find(R.id.oemCarInfoSwitch, root);
            if (sw != null) {
                id = R.id.reminder_device_name_tv;
                TextView nameTv = (TextView) ViewFinder.find(R.id.reminder_device_name_tv, root);
                if (nameTv != null) {
                    id = R.id.reminder_water_tap_warsh_bar;
                    TextView warshBar = (TextView) ViewFinder.find(R.id.reminder_water_tap_warsh_bar, root);
                    if (warshBar != null) {
                        id = R.id.reminder_water_tap_warsh_check_iv;
                        LinearLayout checkIvLayout = (LinearLayout) ViewFinder.find(R.id.reminder_water_tap_warsh_check_iv, root);
                        if (checkIvLayout != null) {
                            // The root cast needs the layout's top view to be a MaterialCardView.
                            return new DeviceSubscriptionHolder((MaterialCardView) root, rv, sw, nameTv, warshBar, checkIvLayout, 8);
                        }
                    }
                }
            }
        }

        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // --- Binding role (types 6 and 8): the device row's views by the names the rows read. ---
    public Object root;
    public Object usersList;
    public Object deviceSwitch;
    public Object switchView;
    public Object txtDeviceName;
    public Object titleView;
    public Object txtUsersCount;
    public Object subtitleView;
    public Object usersContainer;

    // --- Type 1 as the screens' subscription delegate (car, map and events view models). ---
    /** The view model's scope the reminder and payment flows launch in; set by the view model. */
    public Object scope;
    /** The car's location as the car screen shows it; null until a location is known. */
    public Object locationState = new GeozoneStateLiveData(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
    /** The route state the map screen reads. */
    public Object stateFlow = new i5.o(kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(null));
    /**
     * Handed each device passed to onDeviceSelected, after the reminder has been updated.
     */
    private final F_2 deviceState = new F_2();
    /**
     * Starts as FALSE and is handed FALSE again by onStop.
     */
    private final F_2 loadingState = new F_2(Boolean.FALSE);
    private final F_2 uiState = new F_2();
    /**
     * Handed the AND of networkAvailable and locationAvailable whenever either changes.
     */
    private final F_2 statusState = new F_2();
    /**
     * Starts null and is set to FALSE by ensureAvailable when it refuses and show is true.
     */
    private final distinct.StateFlowImpl eventFlow = new distinct.StateFlowImpl((Object) null);
    /**
     * Last value given to setVisible.
     */
    private boolean visible = true;
    /**
     * Both flags start true, so one report alone decides the combined status:
     * onNetworkState(false) publishes false, and a later onLocationState(true) still publishes
     * false.
     */
    private boolean networkAvailable = true;
    private boolean locationAvailable = true;

    /** Starts from the initial reminder state: nothing shown, nothing processing. */
    public void initialize() {
        resetState();
    }

    /** Back to the initial reminder state, keeping the scope and device. */
    public void resetState() {
        // Only type 1 holds a MutableStateFlow in prefs; for binding and type 3 holders this does
        // nothing.
        if (this.prefs instanceof MutableStateFlow) {
            ((MutableStateFlow) this.prefs).setValue(null, new SubscriptionReminderState(false, false, false));
        }
    }

    /** A device was picked: the reminder follows it (see onDeviceChanged). */
    public void onDeviceSelected(DeviceDataModel device) {
        // The reminder state is updated before deviceState, so anything reacting to the device
        // already sees the new reminder.
        onDeviceChanged(device);
        deviceState.k(device);
    }

    /** The same as onDeviceSelected, by the name the map and events screens use. */
    public void setDevice(DeviceDataModel device) {
        onDeviceSelected(device);
    }

    /** The screen is shown: the payment controller works in the scope and loads what it needs. */
    public void onStart() {
        // The controller gets scope only when the view model has set it; autoLoad runs either way.
        SubscriptionCallbacks callbacks = (SubscriptionCallbacks) this.delegate;
        if (this.scope != null) {
            callbacks.attachScope((CoroutineScope) this.scope);
        }
        callbacks.autoLoad();
    }

    /** The screen is hidden: loading stops. */
    public void onStop() {
        ((SubscriptionCallbacks) this.delegate).stopLoading();
        // Loading is reported as finished right after the controller stops.
        loadingState.k(Boolean.FALSE);
    }

    public void startUpdates() {
        onStart();
    }

    public void stopUpdates() {
        onStop();
    }

    /** The map screen is attached: the same as being shown. */
    public void onAttach() {
        onStart();
    }

    /** While locked, payment actions are disabled. */
    public void setLocked(boolean locked) {
        ((SubscriptionCallbacks) this.delegate).setEnabled(!locked);
    }

    public void onRetry() {
        retry();
    }

    public void onRefresh() {
        refresh();
    }

    /** Whether the screen is visible; a hidden screen shows no content updates. */
    public void setVisible(boolean visible) {
        // Only becoming visible triggers showContent; hiding just records the flag.
        this.visible = visible;
        if (visible) {
            ((SubscriptionCallbacks) this.delegate).showContent();
        }
    }

    /** Signing out: the payment state is cleared and the reminder reset. */
    public void onLogout() {
        ((SubscriptionCallbacks) this.delegate).clear();
        // Calls the controller's clear directly rather than this clear, so the scope stored in
        // listener is kept.
        resetState();
    }

    public void onNetworkState(boolean available) {
        this.networkAvailable = available;
        // Publishes true only when both are available, for example true with location available,
        // false as soon as either is off.
        statusState.k(Boolean.valueOf(available && locationAvailable));
    }

    public void onLocationState(boolean available) {
        this.locationAvailable = available;
        statusState.k(Boolean.valueOf(networkAvailable && available));
    }

    /**
     * Whether a payment may start now: not while one is processing or the network is down. show
     * is whether a refusal should be shown (through the error flow).
     */
    public boolean ensureAvailable(boolean show) {
        // The location flag is not part of this check: with processing false and the network up,
        // it returns true even while location is unavailable.
        boolean processing = ((SubscriptionReminderState) ((GeozoneStateLiveData) this.state).flow.getValue()).processing;
        boolean available = !processing && networkAvailable;
        // With processing false, the network down and show true, FALSE goes to eventFlow and the
        // method returns false.
        if (!available && show) {
            eventFlow.setValue(Boolean.FALSE);
        }
        return available;
    }

    public F_2 getDeviceState() {
        return deviceState;
    }

    public F_2 getLoadingState() {
        return loadingState;
    }

    public F_2 getUiState() {
        return uiState;
    }

    /** Whether both the network and the location are available. */
    public F_2 getStatusState() {
        return statusState;
    }

    /** One-off events (a refused payment start) for the screen. */
    public i5.u_2 getEventFlow() {
        return eventFlow;
    }
}
