package holders;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

/**
 * View binding of the login error screen (layout 0x7f0d0021): the SMS-commands, support and retry
 * buttons (first, second, third), the error container, icon, progress bar, message and title.
 * The last constructor argument names which screen's binding this is (2: the login error screen).
 */
public final class GeozoneMapHolder {
    public final FrameLayout root;
    public final MaterialButton firstButton;
    public final MaterialButton secondButton;
    public final MaterialButton thirdButton;
    public final ConstraintLayout errorContainer;
    public final ImageView icon;
    public final ProgressBar progressBar;
    public final TextView message;
    public final TextView title;
    public final int kind;

    public GeozoneMapHolder(FrameLayout root, MaterialButton firstButton, MaterialButton secondButton, MaterialButton thirdButton, ConstraintLayout errorContainer, ImageView icon, ProgressBar progressBar, TextView message, TextView title, int kind) {
        this.root = root;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.thirdButton = thirdButton;
        this.errorContainer = errorContainer;
        this.icon = icon;
        this.progressBar = progressBar;
        this.message = message;
        this.title = title;
        this.kind = kind;
    }

    public View getRoot() {
        return this.root;
    }
}
