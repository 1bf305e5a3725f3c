/*
 * One scroll listener shared by several screens, where type chooses the behaviour and target is
 * the object it acts on. Type 1 loads more device events near the list end, and type 3 loads more
 * notifications. Type 2 asks the map controller for the next page. Type 0 shows a border in the
 * main activity once item 0 is no longer the first fully visible item, and type 4 changes no view.
 * Each case casts target without a check, so callers must pair each type with its target class.
 * Each case also does nothing unless its recycler uses a LinearLayoutManager.
 */
package app.devices.state;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import V4.i_2;

import app.ui.bindings.ActivityMainBinding;
import app.ui.bindings.MapScreenBinding;
import app.ui.bindings.DefaultCallbacks;
import app.ui.bindings.PaymentListBinding;

import app.deviceevents.DeviceEventsViewModel;
import app.deviceevents.DeviceHistoryUiState;

import app.meldalix.MeldaLixController;

import notifications.NotificationsViewModel;

import ua.branoto.auto.presentation.features.main.events.DeviceEventsFragment;
import ua.branoto.auto.presentation.features.main.map.MapFragment;
import ua.branoto.auto.presentation.features.notifications.InAppNotificationsFragment;

public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
		/**
		 * The class of target depends on type: a DeviceEventsFragment, an
		 * InAppNotificationsFragment, a MapFragment or an ActivityMainBinding.
		 */
		public final Object target;

		public final int type;
		
		public RecyclerScrollListener(int type, Object target) {
				this.type = type;
				this.target = target;
		}

		@Override
		public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
				// Scroll state changes start no loading and change no view for any type.
				switch (this.type) {
						case 0:
								i_2.g("recyclerView", recyclerView);
								break;
				}
		}

		@Override
		public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
				switch (this.type) {

						case 1: /* DeviceEventsFragment */
								i_2.g("recyclerView", recyclerView);

								// This reads the fragment's own payment recycler rather than the
								// recyclerView argument.
								RecyclerView.LayoutManager layoutManager = ((PaymentListBinding)((DeviceEventsFragment)target).binding).paymentRecycler.getLayoutManager();
								
								LinearLayoutManager linearLayoutManager = null;

								if (layoutManager instanceof LinearLayoutManager) {
										linearLayoutManager = (LinearLayoutManager)layoutManager;
								}

								if (linearLayoutManager != null) {
										int childCount = linearLayoutManager.getChildCount();

										int itemCount = linearLayoutManager.getItemCount();

										int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

										// Fires within 20 items of the end. Example: 100 items,
										// first visible 70 and 12 children give 82 ≥ 80, so
										// loading is considered.
										if (firstVisibleItemPosition + childCount >= itemCount - 20) {

												DeviceEventsViewModel deviceEventsViewModel = ((DeviceEventsFragment)this.target).getViewModel();

                        // Loading runs only while the limit is at most list size, and only then
                        // does the limit grow by 100. Example: with a list of 200 and a limit of
                        // 200, 200 is ≤ 200, so it loads and the limit becomes 300.
                        // The next call sees 300 and skips until the list grows.
                        if (!deviceEventsViewModel.isDataLoaded
                                && deviceEventsViewModel.limit <= ((DeviceHistoryUiState)deviceEventsViewModel.filterState.a.getValue()).list.size()) {
                            deviceEventsViewModel.limit += 100;
                            deviceEventsViewModel.loadEvents();
                        }
                    }
										
								}

								break;
						case 3: /* InAppNotificationsFragment */
								i_2.g("recyclerView", recyclerView);

								layoutManager = ((DefaultCallbacks)((InAppNotificationsFragment)target).binding).recyclerView.getLayoutManager();

								linearLayoutManager = null;

								if (layoutManager instanceof LinearLayoutManager) {
										linearLayoutManager = (LinearLayoutManager)layoutManager;
								}

								if (linearLayoutManager != null) {
										int childCount = linearLayoutManager.getChildCount();

										int itemCount = linearLayoutManager.getItemCount();

										int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

										// This case uses a 10-item threshold. Example: 50 items,
										// first visible 35 and 6 children give 41 ≥ 40, so a load
										// may start.
										if (firstVisibleItemPosition + childCount >= itemCount - 10) {
												
												InAppNotificationsFragment inAppNotificationsFragment = (InAppNotificationsFragment)target;

												NotificationsViewModel notificationsViewModel = inAppNotificationsFragment.getViewModel();

												// A load starts only when neither isLoading nor
												// hasPendingRefresh is set, and pendingCount rises
												// by one for each load started.
												if ((notificationsViewModel.isLoading == false) && (notificationsViewModel.hasPendingRefresh == false)) {
														++notificationsViewModel.pendingCount;
														notificationsViewModel.loadNotifications();
												}
										}

								}

								break;
						case 2: /* MapFragment */
								i_2.g("recyclerView", recyclerView);
		
								layoutManager = ((RecyclerView)((MapScreenBinding)((MapFragment)target).binding)
										.headerBinding.recyclerView).getLayoutManager();

								linearLayoutManager = null;

								if (layoutManager instanceof LinearLayoutManager) {
										linearLayoutManager = (LinearLayoutManager)layoutManager;
								}

								if (linearLayoutManager != null) {
										int childCount = linearLayoutManager.getChildCount();

										int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();

										MapFragment mapFragment = (MapFragment)target;

										MeldaLixController meldaLixController = mapFragment.getViewModel().replacements;

										// page is the index of the 10-item block that the last
										// visible position reaches. Example: first visible 25 and
										// 8 children give 33/10 = 3, so the next page is requested
										// while loadedPages is 3 or less.
										int page = (childCount + firstVisibleItemPosition) / 10;

										timber.log.Timber.tag("MeldaLixController");

										if (page >= meldaLixController.loadedPages) {
												meldaLixController.loadNextPage();
										}
								}

								break;
						case 0:
								i_2.g("recyclerView", recyclerView);

								Object object = ((ActivityMainBinding)target).recycler.getLayoutManager();

								linearLayoutManager = null;

								if (object instanceof LinearLayoutManager) {
										linearLayoutManager = (LinearLayoutManager)object;
								}

								if (linearLayoutManager != null) {
										object = ((ActivityMainBinding)target).borderAllDevices;
										i_2.f("borderAllDevices", object);

										// The border starts gone and is shown whenever the first
										// fully visible item is not position 0. That includes the
										// case where no item is fully visible, because childAt is
										// null and position stays -1.
										int visibility = 8;

										// first completely visible child
										View childAt = linearLayoutManager.findViewByPosition(linearLayoutManager.findFirstCompletelyVisibleItemPosition());

										int position = -1;

										if (childAt != null) {
												position = linearLayoutManager.getPosition(childAt);
										}

										if (position != 0) {
												visibility = 0;
										}

										((View)object).setVisibility(visibility);

								}

								break;
						case 4:
								i_2.g("recyclerView", recyclerView);
								break;
				}
		}
}
