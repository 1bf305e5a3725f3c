/*
 * Menu handler with two variants chosen by kind. Kind 0 inflates one menu, sets allDevicesState
 * true and hides the check marks. Any other kind inflates the second menu, sets allDevicesState
 * false and shows every slot checked. Both handlers rebuild the device list from the view model's
 * uiState and swap the new state in with compareAndSet, retrying until no concurrent change gets
 * in between.
 */
package app.fenvidex;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

import collections.CollectionsKt;
import distinct.MutableStateFlow;
import androidx.core.view.MenuProvider;
import V4.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import ua.branoto.auto.presentation.features.settings.select_pay_devices.SelectPaymentDevicesFragment;

public final class PaymentDevicesMenuProvider implements MenuProvider {

    public final int kind;
    public final SelectPaymentDevicesFragment fragment;

    public PaymentDevicesMenuProvider(SelectPaymentDevicesFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
        // Kind selects the menu resource; every kind except 0 uses the second one.
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter("menu", menu);
                Intrinsics.checkNotNullParameter("menuInflater", menuInflater);
                menuInflater.inflate(2131689473, menu);
                break;
            default:
                Intrinsics.checkNotNullParameter("menu", menu);
                Intrinsics.checkNotNullParameter("menuInflater", menuInflater);
                menuInflater.inflate(2131689478, menu);
                break;
        }
    }

    @Override
    public void onPrepareMenu(Menu menu) {
    }

    @Override
    public boolean onMenuItemSelected(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                boolean z = false;
                Intrinsics.checkNotNullParameter("menuItem", menuItem);
                // Any other item id returns false, reporting the item as not handled.
                if (menuItem.getItemId() == 2131361949) {
                    AlertStore alertStoreVm = this.fragment.getViewModel2();
                    // Set before the loop so the state copy below reads the new value.
                    alertStoreVm.allDevicesState = true;
                    // If uiState changes between getValue and compareAndSet, the swap fails and
                    // the list is rebuilt from the newer state.
                    while (true) {
                        MutableStateFlow _uiState = alertStoreVm.uiState;
                        Object value = _uiState.getValue();
                        PaymentDevicesUi $this$list = (PaymentDevicesUi) value;
                        List devices = $this$list.devices;
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(devices));
                        for (Object obj : devices) {
                            // Only SlotItem entries are copied, and other items are added
                            // unchanged. Mask 125 has bit 4 set and bit 2 clear, so copy takes
                            // false for showCheck and keeps isChecked.
                            if (obj instanceof SlotItem) {
                                // Hide the check marks, keep each slot's checked state.
                                obj = SlotItem.copy((SlotItem) obj, false, false, 125);
                            }
                            list.add(obj);
                        }
                        // Mask 4 keeps only isLoading; the new list, allDevicesState, a visible
                        // pay button and this button resource replace the rest.
                        if (_uiState.compareAndSet(value, PaymentDevicesUi.copy($this$list, list, alertStoreVm.allDevicesState, false, true, 2132018065, 4))) {
                            z = true;
                            break;
                        }
                    }
                    // Always true at this point, because the loop exits only after a successful
                    // swap.
                    return z;
                }
                return false;
            default:
                boolean z2 = false;
                Intrinsics.checkNotNullParameter("menuItem", menuItem);
                if (menuItem.getItemId() == 2131362036) {
                    final AlertStore alertStoreVm2 = this.fragment.getViewModel2();
                    alertStoreVm2.allDevicesState = false;
                    while (true) {
                        MutableStateFlow _uiState2 = alertStoreVm2.uiState;
                        Object value2 = _uiState2.getValue();
                        final PaymentDevicesUi $this$list = (PaymentDevicesUi) value2;
                        List devices2 = $this$list.devices;
                        ArrayList list = new ArrayList(CollectionsKt.collectionSizeOrDefault(devices2));
                        // Mask 121 has both bits 2 and 4 clear, so copy takes true for both
                        // showCheck and isChecked.
                        for (Object obj : devices2) {
                            if (obj instanceof SlotItem) {
                                // Show the check marks and check every slot.
                                obj = SlotItem.copy((SlotItem) obj, true, true, 121);
                            }
                            list.add(obj);
                        }
                        // Same mask 4 as the other branch; only allDevicesState and the button
                        // resource differ.
                        if (_uiState2.compareAndSet(value2, PaymentDevicesUi.copy($this$list, list, alertStoreVm2.allDevicesState, false, true, 2132018066, 4))) {
                            z2 = true;
                            break;
                        }
                    }
                    return z2;
                }
                return false;
        }
    }

    @Override
    public void onMenuClosed(Menu menu) {
    }
}
