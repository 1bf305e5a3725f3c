/*
 * Base screen for the users a device is shared with. It inflates and checks the sharing layout,
 * connects the users list and pull-to-refresh to a DeviceUsersViewModel supplied by a subclass,
 * and shows the subscription's user limit in the warning banner. Row clicks go from
 * UserListAdapter callbacks into the view model. The view model's event fields are linked back to
 * this fragment's navigation and dialog methods in observeViewModel. Subclasses provide
 * getViewModel and the three navigation targets.
 */
package app.device.users;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.Y_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.account.FragmentAction;
import app.devices.CallbackDispatcher;
import app.devices.FragmentMenuProvider;
import app.dialog.BaseBindingFragment;
import app.model.UserSubscriptionModel;
import app.fenvidex.SharingCallbackAdapter;
import app.subscription.model.SubscriptionMergedModel;
import app.ui.ViewUtils;
import app.ui.bindings.SharingDataBinding;

import e5.StringUtils;

import app.coroutines.BuildersKt;

import G0.a_2;

import eventobservers.NavigationUtils;

import kotlin.jvm.functions.Function0;

import V4.Intrinsics;

import app.crypto.keyset.DeviceSubscriptionHolder;

import ua.branoto.auto.R;
import ua.branoto.auto.presentation.features.model.device.ShareDeviceDataModel;
import ua.branoto.auto.presentation.features.model.device.SharedDeviceDetailsUserModel;
import ua.branoto.auto.presentation.features.ui.notification.WarningNotificationView;

public abstract class DeviceUsersBaseFragment extends subscriptionbase.ScreenFragment<SharingDataBinding> implements ConfirmDialogHost {
    public boolean isLoadingUsers;
    /**
     * Created once with the fragment. initViews attaches it to rvDeviceUsers and replaces its two
     * no-op click callbacks.
     */
    public final UserListAdapter usersAdapter = new UserListAdapter();
    public final FragmentMenuProvider actionHandler = new FragmentMenuProvider(4, this);

    @Override
    public final a_2 createBinding() {
        View viewT = t().inflate(2131558547, null, false);
        // Each required child is looked up in turn, and i2 is set to the id being searched just
        // before each lookup. The exception at the end therefore names the first view that is
        // absent.
        int i2 = R.id.actionEmpty;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(R.id.actionEmpty, viewT);
        if (linearLayout != null) {
            i2 = R.id.actionNonEmpty;
            LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findViewById(R.id.actionNonEmpty, viewT);
            if (linearLayout2 != null) {
                i2 = R.id.containerSubscription;
                FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(R.id.containerSubscription, viewT);
                if (frameLayout != null) {
                    i2 = R.id.layoutSubscriptionHint;
                    View viewF = ViewFinder.findViewById(R.id.layoutSubscriptionHint, viewT);
                    if (viewF != null) {
                        DeviceSubscriptionHolder subscriptionHintItemBindingBind = DeviceSubscriptionHolder.bind(viewF);
                        i2 = R.id.notificationView;
                        WarningNotificationView warningNotificationView = (WarningNotificationView) ViewFinder.findViewById(R.id.notificationView, viewT);
                        if (warningNotificationView != null) {
                            i2 = R.id.rvDeviceUsers;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findViewById(R.id.rvDeviceUsers, viewT);
                            if (recyclerView != null) {
                                // The inflated root is a SwipeRefreshLayout and is passed twice:
                                // once as the binding root and once as the refresh layout.
                                return new SharingDataBinding((SwipeRefreshLayout) viewT, linearLayout, linearLayout2, frameLayout, subscriptionHintItemBindingBind, warningNotificationView, recyclerView, (SwipeRefreshLayout) viewT);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(viewT.getResources().getResourceName(i2)));
    }

    @Override
    public final void showConfirmDialog(DeviceSubscriptionHolder subscriptionHintItemBinding, Integer num, Integer num2, String str, Integer num3, Integer num4, Integer num5, U4.a_2 actionCallback) {
        // Passes the hint binding, the text ids, the string and the callback unchanged to
        // ViewUtils.bindEmptyState.
        ViewUtils.bindEmptyState(subscriptionHintItemBinding, num, num2, str, num3, num4, num5, actionCallback);
    }

    @Override
    public void initViews() {
        SharingDataBinding sharingDataBinding = (SharingDataBinding) this.binding;
        RecyclerView recyclerView = sharingDataBinding.rvDeviceUsers;
        UserListAdapter adapter = this.usersAdapter;
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh is routed through a CallbackDispatcher that holds this fragment.
        sharingDataBinding.swipeRefreshLayout.setOnRefreshListener(new CallbackDispatcher(11, this));
        // The callbacks must be assigned before the list creates its rows. UserListAdapter hands
        // each view holder the callback current at creation, so holders made earlier keep the
        // no-op defaults.
        FragmentAction addUserAction = new FragmentAction(0, getViewModel(), DeviceUsersViewModel.class, "onAddUserClick", "onAddUserClick()V", 0, 8);
        adapter.getClass();
        adapter.onAddUserClick = addUserAction;
        adapter.onUserClick = new SharingCallbackAdapter(1, getViewModel(), DeviceUsersViewModel.class, "onUserClick", "onUserClick(Lua/branoto/auto/presentation/features/model/device/DeviceUserViewState;)V", 0, 4);
    }

    @Override
    public final void observeState() {
        i5.o stateHolder = getViewModel().stateHolder;
        // A RepeatOnStartedLambda holding this fragment and the view model's stateHolder is
        // launched through BuildersKt.p.
        BuildersKt.p(Y_2.f(this), null, new RepeatOnStartedLambda(this, stateHolder, null, this), 3);
    }

    @Override
    public final void onSubscriptionStateChanged(SubscriptionMergedModel subscriptionMergedModel) {
        Intrinsics.g("state", subscriptionMergedModel);
        UserSubscriptionModel userSubscriptionModel = subscriptionMergedModel.userSubscriptionModel;
        int currentUsersCount = userSubscriptionModel.currentUsersCount;
        // freeCount is zero or negative once the limit is reached, and that case takes the first
        // branch below. The free-slot text is therefore built only for positive counts; for
        // example, max 5 and current 3 gives freeCount 2.
        int freeCount = userSubscriptionModel.maxUsersCount - currentUsersCount;
        String freeCountText = String.valueOf(freeCount);
        StringBuilder title = new StringBuilder();
        int maxUsersCount = userSubscriptionModel.maxUsersCount;
        // With max 3 and current 3, the full-limit string receives current and max. With max 5 and
        // current 4, freeCount is 1, and StringUtils.L(freeCountText, "1") chooses between the
        // singular and plural free strings.
        title.append(maxUsersCount <= currentUsersCount ? x(2132018185, Integer.valueOf(currentUsersCount), Integer.valueOf(maxUsersCount))
                : x(StringUtils.L(freeCountText, "1") ? R.string.device_share_free_subscription : R.string.device_share_free_subscription_plural, Integer.valueOf(freeCount)));
        // isChangeable decides both the suffix appended to the title and whether the banner's
        // action is visible.
        boolean changeable = userSubscriptionModel.isChangeable;
        String titleText = title.append(w(changeable ? R.string.device_shared_with_subscription_changeable : R.string.device_shared_with_subscription_unchangeable)).toString();
        ((SharingDataBinding) this.binding).notificationView.setTitle(titleText);
        ((SharingDataBinding) this.binding).notificationView.setActionVisibility(changeable);
    }

    @Override
    public final void onBindingReady() {
        WarningNotificationView warningNotificationView = ((SharingDataBinding) this.binding).notificationView;
        // The banner's action and its ignore action are both SubscriptionDialogLambda instances on
        // this fragment, told apart by kinds 1 and 2.
        warningNotificationView.setAction(new SubscriptionDialogLambda(this, 1));
        warningNotificationView.setIgnoreAction(new SubscriptionDialogLambda(this, 2));
    }

    @Override
    public void observeViewModel() {
        super.observeViewModel();
        DeviceUsersViewModel viewModel = getViewModel();
        // Each event field of the view model is paired with a method of this fragment, wrapped in
        // a FragmentAction or SharingCallbackAdapter that names the method and its signature.
        // NavigationUtils.v is used for handlers without arguments and NavigationUtils.x for
        // handlers that take the event's model.
        NavigationUtils.v(this, viewModel.tariffChangeEvents, new FragmentAction(0, this, DeviceUsersBaseFragment.class, "navigateToChangeSubscription", "navigateToChangeSubscription()V", 0, 9));
        NavigationUtils.v(this, viewModel.subscriptionDialogEvent, new FragmentAction(0, this, DeviceUsersBaseFragment.class, "showChangeSubscriptionDialog", "showChangeSubscriptionDialog()V", 0, 10));
        NavigationUtils.v(this, viewModel.maxDevicesEvent, new FragmentAction(0, this, DeviceUsersBaseFragment.class, "showMaxDevicesGoSupportDialog", "showMaxDevicesGoSupportDialog()V", 0, 11));
        NavigationUtils.x(this, viewModel.shareDeviceEvent, new SharingCallbackAdapter(1, this, DeviceUsersBaseFragment.class, "navigateToShareDevicePhone", "navigateToShareDevicePhone(Lua/branoto/auto/presentation/features/model/device/ShareDeviceDataModel;)V", 0, 5));
        NavigationUtils.x(this, viewModel.sharedUserEvent, new SharingCallbackAdapter(1, this, DeviceUsersBaseFragment.class, "navigateToSharedDeviceUser", "navigateToSharedDeviceUser(Lua/branoto/auto/presentation/features/model/device/SharedDeviceDetailsUserModel;)V", 0, 6));
    }

    /**
     * Supplies the view model whose state and events this screen uses. initViews, observeState and
     * observeViewModel all call it.
     */
    public abstract DeviceUsersViewModel getViewModel();

    /**
     * Reached from the tariff-change event and from kind 0 of DeviceDialogClickListener.
     */
    public abstract void navigateToChangeSubscription();

    /**
     * Receives the ShareDeviceDataModel built in DeviceUsersViewModel.onAddUserClick.
     */
    public abstract void navigateToShareDevicePhone(ShareDeviceDataModel shareDeviceDataModel);

    /**
     * Receives the user id, phone and device name assembled in DeviceUsersViewModel.onUserClick.
     */
    public abstract void navigateToSharedDeviceUser(SharedDeviceDetailsUserModel sharedDeviceDetailsUserModel);
}
