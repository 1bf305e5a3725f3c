/*
 * Holds the controls shown in the toolbar. inflate creates view_toolbar_content and passes its
 * root to bind, which finds fourteen required child views by id and hands them to the constructor.
 * bind checks them one at a time in nested order and, if any lookup returns null, throws a
 * NullPointerException naming the first missing id. The constructor stores those views and also
 * looks up pbUpdate itself, outside bind's checks. getRoot returns the LinearLayout root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import ua.branoto.auto.R;

/**
 * View binding of view_toolbar_content, the screen controls shown inside MainActivity's toolbar.
 */
public final class ToolbarContentBinding implements ViewBinding {
    /**
     * The inflated view itself, cast to LinearLayout in bind and returned by getRoot.
     */
    public final LinearLayout root;
    public final MaterialCardView btnToolbarContinueSubscription;
    public final MaterialCardView btnToolbarSubscriptionUnpaid;
    public final MaterialButton btnToolbarUpdateAction;
    public final MaterialButton endButton;
    public final FrameLayout flEditSettingsMode;
    public final MaterialButton middleButton;
    public final ProgressBar pbContinue;
    public final ProgressBar pbUnpaid;
    public final MaterialButton startButton;
    public final TextView tvContinue;
    public final TextView tvDone;
    public final TextView tvSubtitle;
    public final TextView tvTitle;
    public final TextView tvUnpaid;
    /** Progress shown next to the update button while the app update downloads. */
    public final ProgressBar pbUpdate;

    /**
     * Takes the root and the fourteen views bind found, in the same order bind looks them up. Only
     * pbUpdate is resolved here instead of being passed in.
     */
    public ToolbarContentBinding(LinearLayout root, MaterialCardView btnToolbarContinueSubscription, MaterialCardView btnToolbarSubscriptionUnpaid, MaterialButton btnToolbarUpdateAction, MaterialButton endButton, FrameLayout flEditSettingsMode, MaterialButton middleButton, ProgressBar pbContinue, ProgressBar pbUnpaid, MaterialButton startButton, TextView tvContinue, TextView tvDone, TextView tvSubtitle, TextView tvTitle, TextView tvUnpaid) {
        this.root = root;
        this.btnToolbarContinueSubscription = btnToolbarContinueSubscription;
        this.btnToolbarSubscriptionUnpaid = btnToolbarSubscriptionUnpaid;
        this.btnToolbarUpdateAction = btnToolbarUpdateAction;
        this.endButton = endButton;
        this.flEditSettingsMode = flEditSettingsMode;
        this.middleButton = middleButton;
        this.pbContinue = pbContinue;
        this.pbUnpaid = pbUnpaid;
        this.startButton = startButton;
        this.tvContinue = tvContinue;
        this.tvDone = tvDone;
        this.tvSubtitle = tvSubtitle;
        this.tvTitle = tvTitle;
        this.tvUnpaid = tvUnpaid;
            // findViewById searches root and its descendants, and nothing checks its result. So
            // pbUpdate is null when the layout has no view with that id, and code using the field
            // has to allow for that.
            this.pbUpdate = root.findViewById(R.id.pbUpdate);
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Passing attachToParent as true needs a non-null parent. Inflating against parent without
     * attaching gives the root the parent's layout parameters while inflate still returns the root
     * itself. addView then attaches it only when asked.
     */
    public static ToolbarContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.view_toolbar_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, or the cast in the innermost branch throws
     * ClassCastException.
     */
    public static ToolbarContentBinding bind(View rootView) {
        // id is overwritten before each lookup, so when a nested check fails and control falls out
        // of the nest, it still holds the id that was just missed. For example, if the first four
        // views are found but endButton is not, id is R.id.endButton at the throw, and the message
        // names that resource.
        int id = 0;
        id = R.id.btnToolbarContinueSubscription;
        MaterialCardView btnToolbarContinueSubscription = rootView.findViewById(id);
        if (btnToolbarContinueSubscription != null) {
            id = R.id.btnToolbarSubscriptionUnpaid;
            MaterialCardView btnToolbarSubscriptionUnpaid = rootView.findViewById(id);
            if (btnToolbarSubscriptionUnpaid != null) {
                id = R.id.btnToolbarUpdateAction;
                MaterialButton btnToolbarUpdateAction = rootView.findViewById(id);
                if (btnToolbarUpdateAction != null) {
                    id = R.id.endButton;
                    MaterialButton endButton = rootView.findViewById(id);
                    if (endButton != null) {
                        id = R.id.flEditSettingsMode;
                        FrameLayout flEditSettingsMode = rootView.findViewById(id);
                        if (flEditSettingsMode != null) {
                            id = R.id.middleButton;
                            MaterialButton middleButton = rootView.findViewById(id);
                            if (middleButton != null) {
                                id = R.id.pbContinue;
                                ProgressBar pbContinue = rootView.findViewById(id);
                                if (pbContinue != null) {
                                    id = R.id.pbUnpaid;
                                    ProgressBar pbUnpaid = rootView.findViewById(id);
                                    if (pbUnpaid != null) {
                                        id = R.id.startButton;
                                        MaterialButton startButton = rootView.findViewById(id);
                                        if (startButton != null) {
                                            id = R.id.tvContinue;
                                            TextView tvContinue = rootView.findViewById(id);
                                            if (tvContinue != null) {
                                                id = R.id.tvDone;
                                                TextView tvDone = rootView.findViewById(id);
                                                if (tvDone != null) {
                                                    id = R.id.tvSubtitle;
                                                    TextView tvSubtitle = rootView.findViewById(id);
                                                    if (tvSubtitle != null) {
                                                        id = R.id.tvTitle;
                                                        TextView tvTitle = rootView.findViewById(id);
                                                        if (tvTitle != null) {
                                                            id = R.id.tvUnpaid;
                                                            TextView tvUnpaid = rootView.findViewById(id);
                                                            if (tvUnpaid != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null views.
                                                                return new ToolbarContentBinding((LinearLayout) rootView, btnToolbarContinueSubscription, btnToolbarSubscriptionUnpaid, btnToolbarUpdateAction, endButton, flEditSettingsMode, middleButton, pbContinue, pbUnpaid, startButton, tvContinue, tvDone, tvSubtitle, tvTitle, tvUnpaid);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its resource name for the message. It throws
        // Resources.NotFoundException if the id is not a known resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
