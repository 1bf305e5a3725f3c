package listeners;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import ua.branoto.auto.presentation.features.all_commands.AllCommandsActivity;

/**
 * Injects an activity once, as soon as it has a context (before onCreate): 6 AllCommandsActivity,
 * which has nothing to inject but its component.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Object activity;
    public final int id;

    public ContextAvailableCallback(Object activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        AllCommandsActivity commandsActivity = (AllCommandsActivity) this.activity;
        if (!commandsActivity.getInjected()) {
            commandsActivity.setInjected(true);
            commandsActivity.generatedComponent();
        }
    }
}
