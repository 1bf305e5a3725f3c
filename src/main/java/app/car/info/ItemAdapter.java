/*
 * One adapter class serves three lists, chosen by mode: 0 builds full car rows, 1 builds compact
 * car rows, and any other value builds the subscription list. getItemViewType sorts each item into
 * a view type, onCreateViewHolder builds the holder for that type with onDeviceClick or
 * onAddClick, and onBindViewHolder feeds it the item. Attach and detach callbacks reach the
 * holders only in modes 0 and 1. items must be assigned before the RecyclerView queries the
 * adapter.
 */
package app.car.info;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import bindings.FrgPerProvider;
import cards.CardBinding;
import app.device.state.DevicesViewModel;
import app.device.state.EmailRegistrationViewModel;
import app.device.state.DeviceTabModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import layouts.SliderBinding;
import subscriptionlist.SubscriptionBaseViewHolder;
import subscriptionlist.SubscriptionCardViewHolder;
import subscriptionlist.SubscriptionEmptyViewHolder;
import app.parcel.SubscriptionEmptyState;
import app.parcel.SubscriptionHeader;
import app.parcel.SubscriptionItem;
import ua.branoto.auto.presentation.features.model.subscription.SubscriptionViewState;
import ua.branoto.auto.presentation.features.ui.buttons.BranotoButton;

public final class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   /**
    * Read on every call and never copied here. While it is null, any count or lookup throws
    * NullPointerException.
    */
   public List items;
   /**
    * The click callbacks are read when a holder is created, so replacing one later affects only
    * holders made afterwards.
    */
   public Function1 onDeviceClick;
   public Function0 onAddClick;
   public final int mode;

   public ItemAdapter(int mode) {
      this.mode = mode;
   }

   @Override
   public final int getItemCount() {
      switch(this.mode) {
      case 0:
         // All three modes count the same list.
         return items.size();
      case 1:
         return items.size();
      default:
         return items.size();
      }
   }

   @Override
   public long getItemId(int position) {
      // Modes 0 and 1 use the position itself as the id; other modes keep RecyclerView's default,
      // NO_ID.
      switch(this.mode) {
      case 0:
         return position;
      case 1:
         return position;
      default:
         return super.getItemId(position);
      }
   }

   @Override
   public final int getItemViewType(int position) {
      switch(this.mode) {
      case 0:
         // 0 is a device row, anything else the entry that adds a device.
         return items.get(position) instanceof DeviceTabModel ? 0 : 1;
      case 1:
         return items.get(position) instanceof DeviceTabModel ? 0 : 1;
      default: {
         // Subscription items map to header 0, card 1 and empty state 2. Any other
         // SubscriptionItem subtype throws NoWhenBranchMatchedException.
         SubscriptionItem item = (SubscriptionItem) items.get(position);
         int viewType;
         if (item instanceof SubscriptionEmptyState) {
            viewType = 2;
         } else if (item instanceof SubscriptionHeader) {
            viewType = 0;
         } else {
            if (!(item instanceof SubscriptionViewState)) {
               throw new kotlin.NoWhenBranchMatchedException();
            }

            viewType = 1;
         }

         return viewType;
      }
      }
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      switch(this.mode) {
      case 0:
         ((CarModelViewHolder) holder).bind((DevicesViewModel) items.get(position), items.size() == 1);
         return;
      case 1:
         ((BaseCarViewHolder) holder).bind((DevicesViewModel) items.get(position), items.size() == 1);
         return;
      default:
         ((SubscriptionBaseViewHolder) holder).bind((SubscriptionItem) items.get(position));
         return;
      }
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      switch(this.mode) {
      case 0: {
         LayoutInflater inflater = d1.a_2.i(parent, "parent");
         EmailRegistrationViewModel kind = EmailRegistrationViewModel.DEVICE;
         CarModelViewHolder holder;
         // Device rows get CarItemViewHolderWithDivider with onDeviceClick; every other type gets
         // CarItemViewHolder with onAddClick, both on a FrgPerProvider layout.
         if (viewType == 0) {
            FrgPerProvider binding = FrgPerProvider.inflate(inflater, parent);
            Function1 onClick = onDeviceClick;
            holder = new CarItemViewHolderWithDivider(binding, onClick);
         } else {
            FrgPerProvider binding = FrgPerProvider.inflate(inflater, parent);
            Function0 onClick = onAddClick;
            holder = new CarItemViewHolder(binding, onClick);
         }
         return holder;
      }
      case 1: {
         LayoutInflater inflater = d1.a_2.i(parent, "parent");
         EmailRegistrationViewModel kind = EmailRegistrationViewModel.DEVICE;
         BaseCarViewHolder holder;
         // Compact rows use the same split on a SliderBinding layout.
         if (viewType == 0) {
            SliderBinding binding = SliderBinding.inflate(inflater, parent);
            Function1 onClick = onDeviceClick;
            holder = new CompactDeviceTabViewHolder(binding, onClick);
         } else {
            SliderBinding binding = SliderBinding.inflate(inflater, parent);
            Function0 onClick = onAddClick;
            holder = new CompactAddDeviceTabViewHolder(binding, onClick);
         }
         return holder;
      }
      default: {
         LayoutInflater inflater = d1.a_2.i(parent, "parent");
         int missingId = 2131363279;
         // Any view type other than 0 and 2, including the card type 1, inflates the card layout.
         if (viewType != 0) {
            if (viewType != 2) {
               View view = inflater.inflate(2131558650, parent, false);
               int id = 2131362144;
               // Each required child is checked in order, with id holding the one being checked,
               // so the exception names the first missing view. When all five are present, a
               // CardBinding and a SubscriptionCardViewHolder wired to onDeviceClick are built.
               BranotoButton button = (BranotoButton) H1.g_2.f(2131362144, view);
               if (button != null) {
                  id = 2131363227;
                  TextView text1 = (TextView) H1.g_2.f(2131363227, view);
                  if (text1 != null) {
                     id = 2131363237;
                     TextView text2 = (TextView) H1.g_2.f(2131363237, view);
                     if (text2 != null) {
                        id = 2131363248;
                        TextView text3 = (TextView) H1.g_2.f(2131363248, view);
                        if (text3 != null) {
                           id = 2131363352;
                           WebView webView = (WebView) H1.g_2.f(2131363352, view);
                           if (webView != null) {
                              MaterialCardView card = (MaterialCardView) view;
                              CardBinding binding = new CardBinding(card, button, text1, text2, text3, webView, 7);
                              Function1 onClick = onDeviceClick;
                              return new SubscriptionCardViewHolder(binding, onClick);
                           }
                        }
                     }
                  }
               }
               String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(id));
               throw new NullPointerException(message);
            }
            View view = inflater.inflate(2131558655, parent, false);
            // missingId starts as the second text view's id, so it is reassigned only when the
            // first text view is missing.
            if ((TextView) H1.g_2.f(2131363226, view) != null) {
               if ((TextView) H1.g_2.f(2131363279, view) != null) {
                  LinearLayout layout = (LinearLayout) view;
                  return new SubscriptionEmptyViewHolder(layout);
               }
            } else {
               missingId = 2131363226;
            }
            String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
            throw new NullPointerException(message);
         }
         // The header layout for type 0 checks a button and two text views, then builds a
         // SubscriptionCardViewHolder on a FrgPerProvider binding wired to onAddClick.
         View view = inflater.inflate(2131558654, parent, false);
         MaterialButton button = (MaterialButton) H1.g_2.f(2131362198, view);
         if (button != null) {
            TextView text1 = (TextView) H1.g_2.f(2131363226, view);
            if (text1 != null) {
               TextView text2 = (TextView) H1.g_2.f(2131363279, view);
               if (text2 != null) {
                  MaterialCardView card = (MaterialCardView) view;
                  FrgPerProvider binding = new FrgPerProvider(card, button, text1, text2, 17);
                  Function0 onClick = onAddClick;
                  return new SubscriptionCardViewHolder(binding, onClick);
               }
            } else {
               missingId = 2131363226;
            }
         } else {
            missingId = 2131362198;
         }
         // Reached when a lookup returned null; missingId names that view and defaults to the
         // second text view.
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }
      }
   }

   @Override
   public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
      // Only car rows have attach work; in mode 1 this lets CompactDeviceTabViewHolder start its
      // alarm animator.
      switch(this.mode) {
      case 0:
         ((CarModelViewHolder) holder).onAttach();
         return;
      case 1:
         ((BaseCarViewHolder) holder).onAttach();
         return;
      default:
         return;
      }
   }

   @Override
   public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
      // Pairs with the attach forwarding, so a compact alarm row's animator scope is cancelled
      // when the row leaves the window.
      switch(this.mode) {
      case 0:
         ((CarModelViewHolder) holder).onDetach();
         return;
      case 1:
         ((BaseCarViewHolder) holder).onDetach();
         return;
      default:
         return;
      }
   }
}
