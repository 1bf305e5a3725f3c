/*
 * Builds a list sheet in code from state. A null state gives an empty column. Title and message
 * come first when present, then a single-choice list of state.list with the current position
 * checked. A tap reports the row index and state.id, then dismisses even when no callback is set.
 */
package app.devicesettings.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import app.dialog2.BottomSelectDialogModel;
import app.fragment.BaseDialogFragment;

/**
 * A bottom sheet listing a setting's options (state: the title, the options and the current
 * position). A tap reports (position, setting id) to onItemClick and closes the sheet.
 */
public final class SelectOptionDialog extends BaseDialogFragment {
    public BottomSelectDialogModel state;
    public U4.p_2 onItemClick;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(requireContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // The root stays unpadded, and only the title and message use this value. They get 16 dp
        // at the sides and 8 dp below.
        int padding = (int) (16 * getResources().getDisplayMetrics().density);
        if (state == null) {
            return root;
        }
        if (state.title != null) {
            TextView title = new TextView(requireContext());
            title.setText(state.title);
            title.setTextSize(18f);
            title.setPadding(padding, padding, padding, padding / 2);
            root.addView(title);
        }
        if (state.message != null) {
            TextView message = new TextView(requireContext());
            message.setText(state.message);
            message.setPadding(padding, 0, padding, padding / 2);
            root.addView(message);
        }
        ListView list = new ListView(requireContext());
        list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // Each option shows its toString in a radio-button row of the platform layout.
        list.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, state.list));
        if (state.position != null) {
            list.setItemChecked(state.position, true);
        }
        list.setOnItemClickListener((parent, view, position, id) -> {
            if (onItemClick != null) {
                // No header views are added, so the tapped position is the option's index in
                // state.list.
                onItemClick.f(Integer.valueOf(position), Integer.valueOf(state.id));
            }
            dismiss();
        });
        root.addView(list);
        return root;
    }
}
