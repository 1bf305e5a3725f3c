/*
 * Drives the list of sections: every section lives in fullCollection, and the shown subset, in
 * order, lives in collection, each held by a CollectionProperty that redraws the list when it
 * changes. applyFilter rebuilds collection from fullCollection using state and the showItems,
 * showSliders and filterActive fields, so those must be set before it runs. getItemViewType turns
 * each item class into a number from 0 to 5, onCreateViewHolder builds the holder for that number,
 * and onBindViewHolder fills it from the item and state and attaches swipe, click and long-click
 * listeners. dumpItems returns the full list reordered to follow the shown order.
 */
package app.car.info;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;
import app.clicks.ClickActionListener;
import app.ui.bindings.MultiHolder;
import app.ui.bindings.SliderBinding;
import app.ui.bindings.DualTextBinding;
import kotlin.Pair;
import views.ViewFinder;
import collections.CollectionUtils;
import collections.CollectionsKt;
import collections.IndexUtils;
import collections.MapUtils;
import d1.HashUtils;
import E5.NoWhenBranchException;
import U4.ItemCallback;
import V4.Intrinsics;
import V4.MutablePropertyReference;
import V4.Reflection;
import kotlin.reflect.KProperty;
import swipe.unlock.SliderListener;
import ua.branoto.auto.presentation.features.ui.SwipeToUnlockButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SliderAdapter extends Adapter {
    /**
     * Index 0 names the shown list and index 1 the full list; each is the key its delegate is read
     * and written with.
     */
    public static final KProperty[] properties;
    /**
     * Decides which rows applyFilter keeps and which texts and colours binding writes; null
     * matches no instanceof test, so it takes the last branch of applyFilter and leaves most texts
     * untouched.
     */
    public ActionMarker state;
    /**
     * Keeps location rows in the unfiltered branches of applyFilter, and is the only way they
     * appear in its final branch.
     */
    public boolean showItems;
    /**
     * Read only by the slider-state branch of applyFilter when the filter is off; other cases
     * either drop slider rows or keep them regardless.
     */
    public boolean showSliders;
    /**
     * When true, the first two branches of applyFilter ignore both show flags; the final branch
     * does not read it.
     */
    public boolean filterActive;
    /**
     * Holds the view model given to the constructor; swipe listeners report to it, and the
     * location row casts it back to call onBeaconMapClick.
     */
    public final SliderListener listener;
    /**
     * Reached only through the slider button's move listener.
     */
    public final ItemCallback onMoveListener;
    public final CollectionProperty collectionDelegate;
    public final CollectionProperty fullCollectionDelegate;

    static {
        MutablePropertyReference mutablePropertyReference2 = new MutablePropertyReference(SliderAdapter.class, "collection", "getCollection()Ljava/util/List;");
        Reflection.factory.getClass();
        properties = new KProperty[]{mutablePropertyReference2, new MutablePropertyReference(SliderAdapter.class, "fullCollection", "getFullCollection()Ljava/util/List;")};
    }

    /**
     * carInfoViewModel is stored as a SliderListener in a final field, so the cast back to
     * CarInfoViewModel during binding holds for every adapter built here.
     */
    public SliderAdapter(CarInfoViewModel carInfoViewModel, SliderMoveCallback sliderMoveCallback) {
        super();
        Intrinsics.checkNotNullParameter("sliderActionListener", carInfoViewModel);
        this.listener = carInfoViewModel;
        this.onMoveListener = sliderMoveCallback;
        // Both delegates hold this adapter, which their onChange refreshes.
        this.collectionDelegate = new CollectionProperty(this, 0);
        this.fullCollectionDelegate = new CollectionProperty(this, 1);
    }

    @Override
    public final int getItemCount() {
        // Counts the shown list, not fullCollection, so filtered-out rows take no positions.
        return getCollection().size();
    }

    @Override
    public final int getItemViewType(int i) {
        int i2;
        // Classes are tested in a fixed order, so an item that is an instance of more than one of
        // them takes the first match.
        PositionedItem positionedItem = (PositionedItem) getCollection().get(i);
        if (positionedItem instanceof SliderAndCommandsItem) {
            i2 = 0;
        } else if (positionedItem instanceof LocationItem) {
            i2 = 1;
        } else if (positionedItem instanceof IndicatorItem) {
            i2 = 2;
        } else if (positionedItem instanceof AnalyticsItem) {
            i2 = 3;
        } else if (positionedItem instanceof DeviceSettingsItem) {
            i2 = 4;
        } else if (positionedItem instanceof Widget) {
            i2 = 5;
        } else {
            throw new NoWhenBranchException(0);
        }
        return i2;
    }

    @Override
    public final void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Every row gets a long-click listener built from this adapter and its position; several
        // branches below also put one on an inner view, which then gets long presses there.
        LongClickListener longClickListener = new LongClickListener(this, i);
        viewHolder.itemView.setOnLongClickListener(longClickListener);
        PositionedItem positionedItem = (PositionedItem) getCollection().get(i);
        boolean isSlider = positionedItem instanceof SliderAndCommandsItem;
        SliderListener listener = this.listener;
        if (isSlider) {
            SliderViewHolder holder = (SliderViewHolder) viewHolder;
            SliderAndCommandsItem item = (SliderAndCommandsItem) positionedItem;
            ActionMarker state = this.state;
            Intrinsics.checkNotNullParameter("item", item);
            Intrinsics.checkNotNullParameter("listener", listener);
            SliderBinding binding = holder.binding;
            ((RecyclerView) binding.recyclerView).setAdapter(item.adapter);
            // The waiting view, model and colours change only for SliderState; with another state
            // the button keeps what it showed before, though its listeners are still replaced.
            boolean isSliderState = state instanceof SliderState;
            // The swipe button sits in the binding's extraView slot.
            SwipeToUnlockButton button = (SwipeToUnlockButton) binding.extraView;
            if (isSliderState) {
                SliderState sliderState = (SliderState) state;
                // Until loaded, the waiting view is VISIBLE (0), and after that it is GONE (8);
                // setModel is called only once the state is loaded.
                boolean waiting = !sliderState.loaded;
                View waitingView = (View) button.binding.vWaiting;
                Intrinsics.checkNotNullExpressionValue("vWaiting", waitingView);
                waitingView.setVisibility(waiting ? 0 : 8);
                if (sliderState.loaded) {
                    button.setModel(sliderState.model);
                }
                boolean active = sliderState.active;
                int colorRes;
                // The inactive and active branches differ only in the primary and on-primary
                // colour resources.
                if (!active) {
                    SliderStyle style = SliderStyle.NORMAL;
                    button.setPrimaryColor(2131100487);
                    colorRes = 2131100501;
                    button.setOnPrimaryColor(colorRes);
                } else if (active) {
                    SliderStyle style = SliderStyle.NORMAL;
                    button.setPrimaryColor(2131100499);
                    colorRes = 2131099713;
                    button.setOnPrimaryColor(colorRes);
                }
            }
            // Both swipe directions report to the same listener; the second argument tells the two
            // SwipeListener instances apart.
            button.setOnSwipedOnListener(new SwipeListener(listener, 0));
            button.setOnSwipedOffListener(new SwipeListener(listener, 1));
            ItemCallback onMoveListener = this.onMoveListener;
            // Moves of the button are handed to a MoveListener built around onMoveListener.
            button.setOnMove(new MoveListener(0, onMoveListener));
            // Long presses on the slider container go to a listener holding the item, not the
            // position.
            LongClickListener itemLongClickListener = new LongClickListener(5, item);
            ((LinearLayout) binding.container).setOnLongClickListener(itemLongClickListener);
        } else {
            boolean isLocation = positionedItem instanceof LocationItem;
            // HiddenState is a single instance, so it is tested with equality instead of
            // instanceof.
            HiddenState hiddenState = HiddenState.INSTANCE;
            if (isLocation) {
                LocationViewHolder holder = (LocationViewHolder) viewHolder;
                LocationItem item = (LocationItem) positionedItem;
                ActionMarker state = this.state;
                Intrinsics.checkNotNullParameter("item", item);
                Intrinsics.checkNotNullParameter("listener", listener);
                // SliderState, BeaconAddress and BeaconButtons put a fixed caption below and the
                // address above; the two no-connection types use another caption with a zone label
                // or last address; AlarmState, HiddenState and null write neither text, so the row
                // keeps what a previous binding put there.
                boolean isSliderState = state instanceof SliderState;
                DualTextBinding binding = holder.binding;
                String address;
                TextView firstText;
                if (isSliderState) {
                    binding.secondText.setText(binding.firstLayout.getContext().getString(2132017723));
                    address = ((SliderState) state).address;
                    firstText = binding.firstText;
                    firstText.setText(address);
                } else if (state instanceof BeaconError) {
                    binding.secondText.setText(binding.firstLayout.getContext().getString(2132017723));
                    BeaconError beaconError = (BeaconError) state;
                    String errorAddress = beaconError.address;
                    // A BeaconError with a null or empty address still sets the caption but keeps
                    // the previous upper text.
                    if (errorAddress != null && errorAddress.length() > 0) {
                        firstText = binding.firstText;
                        address = beaconError.address;
                        firstText.setText(address);
                    }
                } else if (!(state instanceof AlarmState)) {
                    if (state instanceof BeaconAddress) {
                        binding.secondText.setText(binding.firstLayout.getContext().getString(2132017723));
                        address = ((BeaconAddress) state).address;
                        firstText = binding.firstText;
                        firstText.setText(address);
                    } else if (state instanceof BeaconButtons) {
                        binding.secondText.setText(binding.firstLayout.getContext().getString(2132017723));
                        address = ((BeaconButtons) state).address;
                        firstText = binding.firstText;
                        firstText.setText(address);
                    } else if (state instanceof BeaconNoConnection) {
                        binding.secondText.setText(binding.firstLayout.getContext().getString(2132017339));
                        address = ((BeaconNoConnection) state).zoneLabel;
                        firstText = binding.firstText;
                        firstText.setText(address);
                    } else if (!Intrinsics.areEqual(state, hiddenState) && state instanceof StarLineNoConnection) {
                        binding.secondText.setText(binding.firstLayout.getContext().getString(2132017339));
                        address = ((StarLineNoConnection) state).lastAddress;
                        firstText = binding.firstText;
                        firstText.setText(address);
                    }
                }
                // Click and long click are attached to the second layout only, not the whole row.
                // A click opens the map on the car (the view model's location click).
                binding.secondLayout.setOnClickListener(v -> ((CarInfoViewModel) listener).onBeaconMapClick());
                LongClickListener longClickListener1 = new LongClickListener(4, item);
                binding.secondLayout.setOnLongClickListener(longClickListener1);
            } else if (positionedItem instanceof IndicatorItem) {
                IndicatorsViewHolder holder = (IndicatorsViewHolder) viewHolder;
                IndicatorItem item = (IndicatorItem) positionedItem;
                ActionMarker state = this.state;
                Intrinsics.checkNotNullParameter("item", item);
                boolean isSliderState = state instanceof SliderState;
                // titleRes starts as the default title string; only BeaconNoConnection switches it
                // to the second string.
                int titleRes = 2132017759;
                SliderBinding binding = holder.binding;
                TextView title;
                Context context;
                // SliderState, BeaconError, BeaconAddress, BeaconButtons and the other
                // no-connection type all get the default title; AlarmState, HiddenState and null
                // leave the title as it was.
                if (!isSliderState && !(state instanceof BeaconError)) {
                    if (!(state instanceof AlarmState)) {
                        if (!(state instanceof BeaconAddress) && !(state instanceof BeaconButtons)) {
                            if (state instanceof BeaconNoConnection) {
                                title = (TextView) binding.extraView;
                                context = ((LinearLayoutCompat) binding.root).getContext();
                                titleRes = 2132017760;
                                title.setText(context.getString(titleRes));
                            } else if (!Intrinsics.areEqual(state, hiddenState) && state instanceof StarLineNoConnection) {
                                title = (TextView) binding.extraView;
                                context = ((LinearLayoutCompat) binding.root).getContext();
                                title.setText(context.getString(titleRes));
                            }
                        } else {
                            title = (TextView) binding.extraView;
                            context = ((LinearLayoutCompat) binding.root).getContext();
                            title.setText(context.getString(titleRes));
                        }
                    }
                } else {
                    title = (TextView) binding.extraView;
                    context = ((LinearLayoutCompat) binding.root).getContext();
                    title.setText(context.getString(titleRes));
                }
                RecyclerView recyclerView = (RecyclerView) binding.recyclerView;
                recyclerView.getContext();
                // A fresh four-column GridLayoutManager is set on each bind, before the item's own
                // adapter.
                recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
                recyclerView.setAdapter(item.adapter);
                LongClickListener itemLongClickListener = new LongClickListener(2, item);
                ((LinearLayoutCompat) binding.container).setOnLongClickListener(itemLongClickListener);
            } else if (positionedItem instanceof AnalyticsItem) {
                AnalyticsViewHolder holder = (AnalyticsViewHolder) viewHolder;
                AnalyticsItem item = (AnalyticsItem) positionedItem;
                ActionMarker state = this.state;
                Intrinsics.checkNotNullParameter("item", item);
                if (!(state instanceof SliderState) && !(state instanceof BeaconError) && !(state instanceof AlarmState) && !(state instanceof BeaconAddress)
                        && !(state instanceof BeaconButtons) && !(state instanceof BeaconNoConnection) && !Intrinsics.areEqual(state, hiddenState)) {
                    boolean isStarLine = state instanceof StarLineNoConnection;
                }
                MultiHolder binding = holder.binding;
                TextView text = (TextView) binding.extra;
                // The analytics row reuses the generic MultiHolder layout: its extra text view
                // gets a fixed label and a drawable on its left side, whatever the state.
                text.setText(((LinearLayout) binding.root).getContext().getString(2132017301));
                text.setCompoundDrawablesWithIntrinsicBounds(2131231403, 0, 0, 0);
                // Click and long click both sit on the text view and not on the whole row; the
                // click listener holds the item.
                ClickActionListener clickActionListener = new ClickActionListener(19, item);
                View textView = (TextView) binding.extra;
                textView.setOnClickListener(clickActionListener);
                textView.setOnLongClickListener(new LongClickListener(1, item));
            } else if (positionedItem instanceof DeviceSettingsItem) {
                DeviceSettingsViewHolder holder = (DeviceSettingsViewHolder) viewHolder;
                DeviceSettingsItem item = (DeviceSettingsItem) positionedItem;
                ActionMarker state = this.state;
                Intrinsics.checkNotNullParameter("item", item);
                if (!(state instanceof SliderState) && !(state instanceof BeaconError) && !(state instanceof AlarmState) && !(state instanceof BeaconAddress)
                        && !(state instanceof BeaconButtons) && !(state instanceof BeaconNoConnection) && !Intrinsics.areEqual(state, hiddenState)) {
                    boolean isStarLine = state instanceof StarLineNoConnection;
                }
                MultiHolder binding = holder.binding;
                TextView text = (TextView) binding.extra;
                // Same layout and wiring as the analytics row, with its own label, drawable and
                // listener arguments.
                text.setText(((LinearLayout) binding.root).getContext().getString(2132017617));
                text.setCompoundDrawablesWithIntrinsicBounds(2131231404, 0, 0, 0);
                ClickActionListener clickActionListener = new ClickActionListener(20, item);
                View textView = (TextView) binding.extra;
                textView.setOnClickListener(clickActionListener);
                textView.setOnLongClickListener(new LongClickListener(3, item));
            } else if (positionedItem instanceof Widget) {
                WidgetViewHolder holder = (WidgetViewHolder) viewHolder;
                // Widget rows only get the row long-click listener set at the top.
                Intrinsics.checkNotNullParameter("item", (Widget) positionedItem);
            }
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        if (i == 0) {
            // Slider row: it needs an inner RecyclerView and a SwipeToUnlockButton, and viewId
            // follows the view being sought so the exception names the first one not found.
            View inflate = from.inflate(2131558459, viewGroup, false);
            LinearLayout linearLayout = (LinearLayout) inflate;
            int viewId = 2131362810;
            RecyclerView recyclerView = (RecyclerView) ViewFinder.findRequiredView(2131362810, inflate);
            if (recyclerView != null) {
                viewId = 2131363009;
                SwipeToUnlockButton swipeToUnlockButton = (SwipeToUnlockButton) ViewFinder.findRequiredView(2131363009, inflate);
                if (swipeToUnlockButton != null) {
                    SliderBinding sliderBinding = new SliderBinding(linearLayout, linearLayout, recyclerView, swipeToUnlockButton, 14);
                    return new SliderViewHolder(sliderBinding);
                }
            }
            // getResourceName turns the missing ID into its resource name for the message.
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }
        if (i == 1) {
            // Location row: two image views must exist but are not kept, and the two text views go
            // into the DualTextBinding.
            View inflate = from.inflate(2131558457, viewGroup, false);
            int viewId = 2131362509;
            if ((ImageView) ViewFinder.findRequiredView(2131362509, inflate) != null) {
                viewId = 2131362533;
                if ((ImageView) ViewFinder.findRequiredView(2131362533, inflate) != null) {
                    LinearLayout linearLayout = (LinearLayout) inflate;
                    viewId = 2131363142;
                    TextView textView = (TextView) ViewFinder.findRequiredView(2131363142, inflate);
                    if (textView != null) {
                        viewId = 2131363143;
                        TextView textView2 = (TextView) ViewFinder.findRequiredView(2131363143, inflate);
                        if (textView2 != null) {
                            DualTextBinding dualTextBinding = new DualTextBinding(linearLayout, linearLayout, textView, textView2, 0);
                            return new LocationViewHolder(dualTextBinding);
                        }
                    }
                }
            }
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }
        if (i == 2) {
            // Indicators row: it needs an inner RecyclerView for the grid and a text view.
            View inflate = from.inflate(2131558456, viewGroup, false);
            LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) inflate;
            int viewId = 2131362814;
            RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findRequiredView(2131362814, inflate);
            if (recyclerView2 != null) {
                viewId = 2131363206;
                TextView textView3 = (TextView) ViewFinder.findRequiredView(2131363206, inflate);
                if (textView3 != null) {
                    SliderBinding sliderBinding2 = new SliderBinding(linearLayoutCompat, linearLayoutCompat, recyclerView2, textView3, 13);
                    return new IndicatorsViewHolder(sliderBinding2);
                }
            }
            String message = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(viewId));
            throw new NullPointerException(message);
        }
        ViewHolder viewHolder;
        // Types 3 and 4 each wrap a fresh MultiHolder, type 5 keeps only its root layout, and any
        // other number throws IllegalArgumentException.
        if (i != 3) {
            if (i != 4) {
                if (i != 5) {
                    throw new IllegalArgumentException("Invalid view type");
                }
                // The widget holder gets only the root view, not the whole MultiHolder.
                LinearLayout root = (LinearLayout) MultiHolder.inflate(from, viewGroup).root;
                viewHolder = new WidgetViewHolder(root);
            } else {
                MultiHolder multiHolder = MultiHolder.inflate(from, viewGroup);
                viewHolder = new DeviceSettingsViewHolder(multiHolder);
            }
        } else {
            MultiHolder multiHolder = MultiHolder.inflate(from, viewGroup);
            viewHolder = new AnalyticsViewHolder(multiHolder);
        }
        return viewHolder;
    }

    /**
     * Rebuilds the shown list from fullCollection, keeping its order. For SliderState,
     * StarLineNoConnection or BeaconError without the filter, location rows follow showItems, slider rows follow
     * showSliders, analytics and widget rows are dropped, and all other rows stay. With
     * filterActive, only analytics and widget rows are dropped, regardless of showItems and
     * showSliders.
     */
    public final void applyFilter() {
        ActionMarker actionMarker = this.state;
        ArrayList obj;
        // A car in anti-hijack mode (BeaconError, cars only) keeps its slider: its press asks to turn
        // anti-hijack off (CarInfoViewModel.onSliderPress).
        if (actionMarker instanceof SliderState || actionMarker instanceof StarLineNoConnection || actionMarker instanceof BeaconError) {
            // This branch covers the three states that may keep slider rows; the show flags are
            // consulted only when the filter is off.
            if (!this.filterActive) {
                Iterable fullCollection = (Iterable) getFullCollection();
                obj = new ArrayList<>();
                for (Object next : fullCollection) {
                    PositionedItem positionedItem = (PositionedItem) next;
                    // Example: a full list of [slider, location, indicators, analytics] with
                    // showItems false, showSliders true and the filter off gives [slider,
                    // indicators].
                    if (positionedItem instanceof LocationItem ? this.showItems
                            : positionedItem instanceof SliderAndCommandsItem ? this.showSliders
                            : !(positionedItem instanceof AnalyticsItem) && !(positionedItem instanceof Widget)) {
                        obj.add(next);
                    }
                }
            } else {
                Iterable fullCollection = (Iterable) getFullCollection();
                obj = new ArrayList<>();
                for (Object next : fullCollection) {
                    PositionedItem positionedItem = (PositionedItem) next;
                    if (!(positionedItem instanceof AnalyticsItem || positionedItem instanceof Widget)) {
                        obj.add(next);
                    }
                }
            }
        } else if ((actionMarker instanceof BeaconAddress ? true : actionMarker instanceof BeaconNoConnection) ? true : actionMarker instanceof BeaconButtons) {
            if (!this.filterActive) {
                Iterable fullCollection = (Iterable) getFullCollection();
                obj = new ArrayList<>();
                for (Object next : fullCollection) {
                    PositionedItem positionedItem = (PositionedItem) next;
                    if (positionedItem instanceof LocationItem ? this.showItems
                            : !(positionedItem instanceof SliderAndCommandsItem) && !(positionedItem instanceof AnalyticsItem) && !(positionedItem instanceof Widget)) {
                        obj.add(next);
                    }
                }
            } else {
                Iterable fullCollection = (Iterable) getFullCollection();
                obj = new ArrayList<>();
                for (Object next : fullCollection) {
                    PositionedItem positionedItem = (PositionedItem) next;
                    if (!(positionedItem instanceof SliderAndCommandsItem || positionedItem instanceof AnalyticsItem || positionedItem instanceof Widget)) {
                        obj.add(next);
                    }
                }
            }
        } else {
            // Any other state, AlarmState, HiddenState and null included, keeps only location
            // rows, and only when showItems is true, so with it false the list is empty.
            Iterable fullCollection = (Iterable) getFullCollection();
            obj = new ArrayList<>();
            for (Object next : fullCollection) {
                if ((PositionedItem) next instanceof LocationItem ? this.showItems : false) {
                    obj.add(next);
                }
            }
        }
        List list = CollectionUtils.copyOf(obj);
        // Only the shown list is replaced; fullCollection stays whole, so a later call with other
        // flags or another state can bring rows back.
        this.collectionDelegate.setValue(properties[0], list);
        notifyDataSetChanged();
    }

    public final List getCollection() {
        // Positions handed to the RecyclerView index into this list.
        return (List) this.collectionDelegate.getValue(properties[0]);
    }

    /** The rows shown, in order (the list a drag reorders). */
    public final ArrayList getItems() {
        List collection = getCollection();
        // An ArrayList is returned as it is, so changes to it change the shown rows directly; any
        // other list is copied once into an ArrayList that replaces the stored value, so later
        // calls return that same instance.
        if (collection instanceof ArrayList) {
            return (ArrayList) collection;
        }
        ArrayList items = new ArrayList<>(collection);
        this.collectionDelegate.setValue(properties[0], items);
        return items;
    }

    /** Every row, shown or filtered out. */
    public final List getAllItems() {
        return getFullCollection();
    }

    public final List getFullCollection() {
        return (List) this.fullCollectionDelegate.getValue(properties[1]);
    }

    /**
     * Builds a map from each shown item to its shown position, sorts fullCollection with an
     * IndexMapper over that map, prints one line per item with its new index and returns the
     * sorted list; neither stored list is changed.
     */
    public final ArrayList dumpItems() {
        Iterable collection = (Iterable) getCollection();
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(collection));
        int i5 = 0;
        int i2 = 0;
        for (Object next : collection) {
            int i3 = i2 + 1;
            // The counter only turns negative by overflowing int, and then throwIndexOverflow is
            // called.
            if (i2 < 0) {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
            PositionedItem positionedItem = (PositionedItem) next;
            Integer valueOf = Integer.valueOf(i2);
            arrayList.add(new Pair(positionedItem, valueOf));
            i2 = i3;
        }
        // Items are the keys, so equal items in the shown list end up with a single position.
        Map map = MapUtils.toMap((Iterable) arrayList);
        Iterable iterable = (Iterable) CollectionUtils.sortedWith((Iterable) getFullCollection(), new IndexMapper(0, map));
        ArrayList arrayList2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable));
        for (Object next2 : iterable) {
            int i6 = i5 + 1;
            if (i5 < 0) {
                IndexUtils.throwIndexOverflow();
                throw null;
            }
            PositionedItem positionedItem2 = (PositionedItem) next2;
            // Each line names the item's runtime class and its position in the sorted result,
            // written to standard output.
            String line = "Item: " + Reflection.getOrCreateKotlinClass(positionedItem2.getClass()).getSimpleName() + ", New Index: " + i5;
            System.out.println((Object) line);
            arrayList2.add(positionedItem2);
            i5 = i6;
        }
        return arrayList2;
    }
}
