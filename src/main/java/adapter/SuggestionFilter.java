/*
 * Runs suggestion queries for an adapter through the Filter cycle: performFiltering queries on the
 * worker thread and wraps the cursor in FilterResults, then publishResults hands any new cursor to
 * the adapter. The adapter field must be set before filtering starts, and it must be both a
 * ModeConstants and a CursorAdapter because both casts are made.
 */
package adapter;

import android.database.Cursor;
import android.util.Log;
import android.view.View;
import android.widget.Filter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import widget.ModeConstants;

public final class SuggestionFilter extends Filter {
    public CursorFilterClient adapter;

    @Override
    public CharSequence convertResultToString(@NonNull final Object resultValue) {
        final Cursor cursor = (Cursor) resultValue;
        return ((ModeConstants) adapter).convertToString(cursor);
    }

    @Override
    public FilterResults performFiltering(@Nullable final CharSequence constraint) {
        final var client = (ModeConstants) adapter;
        // A null constraint still runs a query, using the empty string.
        final String query = constraint == null ? "" : constraint.toString();
        final Cursor cursor;
        // No query runs while the anchor view or its window is not visible; the result then has
        // count 0 and null values.
        if (client.anchorView.getVisibility() != View.VISIBLE || client.anchorView.getWindowVisibility() != View.VISIBLE) {
            cursor = null;
        } else {
            try {
                cursor = client.runQuery(client.searchInfo, query);
                if (cursor != null) {
                    // Counting here makes the cursor load on the worker thread; a RuntimeException
                    // from this or from the query is logged and gives empty results.
                    cursor.getCount();
                }
            } catch (RuntimeException err) {
                Log.w("SuggestionsAdapter", "Search suggestions query threw an exception.", err);
                return new FilterResults();
            }
        }
        @NonNull
        final FilterResults values = new FilterResults();
        if (cursor != null) {
            values.count = cursor.getCount();
            values.values = cursor;
        } else {
            values.count = 0;
            values.values = null;
        }
        return values;
    }

    @Override
    public void publishResults(final CharSequence constraint, @NonNull final FilterResults results) {
        final CursorFilterClient adapter2 = adapter;
        final var c = ((CursorAdapter) adapter2).cursor;
        final var newCursor = results.values;
        // Null results, or the cursor the adapter already holds, leave the adapter unchanged, so
        // the same cursor is never swapped in again.
        if (newCursor != null && newCursor != c) {
            final var cursor = (Cursor) newCursor;
            ((ModeConstants) adapter2).changeCursor(cursor);
        }
    }

}
