/*
 * Each command button's text and enabled state are set on bind, and its click hands the bound item
 * to onCommandClick. The items delegate starts with an empty list, and every new list redraws all
 * rows at once through notifyDataSetChanged, so there is no per-row diffing.
 */
package carinfo;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.device.command.DeviceMainCommand;

import com.google.android.material.button.MaterialButton;

import java.util.List;

/**
 * The side commands next to the car's dashboard: one button per command, labelled with the
 * command's text. A click hands the command to onCommandClick (the view model's
 * onSideCommandClick); disabled or loading commands can't be clicked.
 */
public final class SideCommandsAdapter extends RecyclerView.Adapter<SideCommandsAdapter.Holder> {
    /**
     * Metadata for the items property, which getItems passes to the delegate; index 0 is items.
     */
    public static final c5.c[] $$delegatedProperties = {
            new V4.k_2(SideCommandsAdapter.class, "items", "getItems()Ljava/util/List;", 0)};
    public final ItemsDelegate items$delegate = new ItemsDelegate(this);
    /**
     * While this is null, taps on a button do nothing.
     */
    public kotlin.jvm.functions.Function1 onCommandClick;

    public List getItems() {
        return (List) items$delegate.r($$delegatedProperties[0]);
    }

    @Override
    public int getItemCount() {
        return getItems().size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        MaterialButton button = new MaterialButton(parent.getContext());
        // Each button fills the row's width and wraps its height.
        button.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new Holder(button);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Object item = getItems().get(position);
        MaterialButton button = holder.button;
        if (item instanceof DeviceMainCommand) {
            DeviceMainCommand command = (DeviceMainCommand) item;
            button.setText(command.text);
            // A command that is enabled but loading still gets a disabled button.
            button.setEnabled(command.isEnabled && !command.isLoading);
        }
        // The listener is replaced on each bind, so a reused button reports the item bound at that
        // time.
        button.setOnClickListener(v -> {
            if (onCommandClick != null) {
                onCommandClick.invoke(item);
            }
        });
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final MaterialButton button;

        public Holder(MaterialButton button) {
            super(button);
            this.button = button;
        }
    }
}
