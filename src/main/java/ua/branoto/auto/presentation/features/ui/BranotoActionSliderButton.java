package ua.branoto.auto.presentation.features.ui;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.car.info.ActionMarker;
import app.car.info.AnalyticsItem;
import app.car.info.DeviceSettingsItem;
import app.car.info.IndicatorItem;
import app.car.info.LocationItem;
import app.car.info.PositionedItem;
import app.car.info.SliderAdapter;
import app.car.info.SliderAndCommandsItem;
import app.car.info.Widget;
import databinding.ActionSliderBinding;
import swipe.unlock.ItemSwapCallback;
import swipe.unlock.SliderListener;
import ua.branoto.auto.R;
import ua.branoto.auto.data.branoto.model.request.device.StructureItem;
import ua.branoto.auto.data.branoto.model.request.device.SubItem;

/**
 * The car screen's block list (controls with the slider, location, sensors, analytics, settings,
 * widget). The blocks can be reordered by dragging while editing; the order is saved as the
 * screen's structure (toSwitchSettings).
 */
public final class BranotoActionSliderButton extends FrameLayout {
    /** Index of the default (first) state, read by the slider's help and contact buttons. */
    public static final int DEFAULT_STATE = 0;
    /** The same index under its other name. */
    public static final int t = DEFAULT_STATE;

    public final ActionSliderBinding binding;
    /** The drag callback of the list, set by the screen that attaches the adapter. */
    public slider.SwitchItemTouchCallback itemTouchCallback;
    public SliderListener listener;
    public ActionMarker state;
    public boolean isOwner;
    public boolean isControlBlocked;
    public boolean isLocationBlocked;
    /** Told when the slider is swiped through (the car screen's state action). */
    public app.car.info.CarInfoStateAction onSlideCallback;

    public BranotoActionSliderButton(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        View view = LayoutInflater.from(context).inflate(R.layout.view_action_slider, this, false);
        addView(view);
        this.binding = ActionSliderBinding.bind(view);
    }

    public final void setOnSlideCallback(app.car.info.CarInfoStateAction callback) {
        this.onSlideCallback = callback;
    }

    public final RecyclerView getRvCarInfoSwitchItems() {
        return this.binding.rvCarInfoSwitchItems;
    }

    public final void setListener(SliderListener listener) {
        this.listener = listener;
    }

    public final ActionMarker getState() {
        return this.state;
    }

    /**
     * The list's adapter gets the state and rebuilds the rows shown for it; dragging is allowed
     * only in the states that show the block list. The outputs row is shown only for BeaconButtons
     * and is filled from this state.
     */
    public final void setState(ActionMarker state) {
        this.state = state;
        if (state instanceof app.car.info.BeaconButtons) {
            this.binding.btnOutputs.setModel((app.car.info.BeaconButtons) state);
        }
        this.binding.btnOutputs.setVisibility(state instanceof app.car.info.BeaconButtons ? View.VISIBLE : View.GONE);
        RecyclerView.Adapter adapter = this.binding.rvCarInfoSwitchItems.getAdapter();
        if (adapter instanceof SliderAdapter) {
            SliderAdapter sliderAdapter = (SliderAdapter) adapter;
            sliderAdapter.state = state;
            sliderAdapter.applyFilter();
        }
    }

    public final void setOwner(boolean owner) {
        this.isOwner = owner;
    }

    public final void setControlBlocked(boolean blocked) {
        this.isControlBlocked = blocked;
    }

    public final void setLocationBlocked(boolean blocked) {
        this.isLocationBlocked = blocked;
    }

    /**
     * The screen's structure as saved: one entry per block in list order (control first with its
     * commands and slider parts). The widget always comes first; blocks missing from the list are
     * added at the end. Control is pinned (it can't be hidden), the added blocks too.
     */
    public static ArrayList toSwitchSettings(ArrayList items) {
        ArrayList<StructureItem> list = new ArrayList<>();
        int index = 0;
        for (Object item : items) {
            String id = blockId((PositionedItem) item);
            if (id == null) {
                throw new IllegalArgumentException("Unknown item type");
            }
            list.add(structureItem(id, index, !"control".equals(id)));
            index++;
        }
        // Only the first widget entry is moved; a widget always heads the list.
        for (int i = 0; i < list.size(); i++) {
            if ("widget".equals(list.get(i).getId())) {
                list.remove(i);
                break;
            }
        }
        list.add(0, structureItem("widget", 0, true));
        for (String id : new String[]{"control", "geolocation", "sensors", "analytics", "settings"}) {
            boolean present = false;
            for (StructureItem entry : list) {
                if (id.equals(entry.getId())) {
                    present = true;
                    break;
                }
            }
            if (!present) {
                list.add(structureItem(id, list.size(), false));
            }
        }
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setPosition(i);
        }
        return list;
    }

    /** The same conversion, under the name the click handlers use. */
    public static ArrayList toSettingsList(ArrayList items) {
        return toSwitchSettings(items);
    }

    /** A copy of the list, so the screen can reorder it without touching the adapter's list. */
    public static ArrayList copyItems(ArrayList items) {
        return new ArrayList(items);
    }

    /**
     * While editing, every row shown wobbles (rotation between -0.5 and 0.5 degrees, 70 ms each
     * way); otherwise the wobble stops and the rows straighten. Rows bound later get it on the
     * next call.
     */
    public static void setItemsEditable(RecyclerView recyclerView, boolean editable) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View child = recyclerView.getChildAt(i);
            Object tag = child.getTag(R.id.translation_tag);
            ObjectAnimator animator = tag instanceof ObjectAnimator ? (ObjectAnimator) tag : null;
            if (editable) {
                if (animator == null) {
                    ObjectAnimator wobble = ObjectAnimator.ofFloat(child, "rotation", -0.5f, 0.5f);
                    wobble.setDuration(70);
                    wobble.setRepeatCount(ObjectAnimator.INFINITE);
                    wobble.setRepeatMode(ObjectAnimator.REVERSE);
                    child.setTag(R.id.translation_tag, wobble);
                    wobble.start();
                }
            } else {
                if (animator != null) {
                    animator.cancel();
                }
                child.setRotation(0f);
                child.setTag(R.id.translation_tag, null);
            }
        }
    }

    /** The same switch, under the name the touch handler uses. */
    public static void setRecyclerEnabled(RecyclerView recyclerView, boolean enabled) {
        setItemsEditable(recyclerView, enabled);
    }

    private static String blockId(PositionedItem item) {
        if (item instanceof SliderAndCommandsItem) {
            return "control";
        }
        if (item instanceof LocationItem) {
            return "geolocation";
        }
        if (item instanceof IndicatorItem) {
            return "sensors";
        }
        if (item instanceof Widget) {
            return "widget";
        }
        if (item instanceof AnalyticsItem) {
            return "analytics";
        }
        if (item instanceof DeviceSettingsItem) {
            return "settings";
        }
        return null;
    }

    private static StructureItem structureItem(String id, int position, boolean canHide) {
        List<SubItem> parts = "control".equals(id)
                ? Arrays.asList(new SubItem("commands", 0, true), new SubItem("slider", 1, true))
                : null;
        return new StructureItem(id, position, true, !canHide, parts);
    }
}
