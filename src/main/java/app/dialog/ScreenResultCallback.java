package app.dialog;

import androidx.activity.result.ActivityResultCallback;

/**
 * Activity-result callbacks of the screens, told apart by kind. 19: the base fragment's launcher
 * of the account-settings screens (sharing period and permissions); the screen reloads what it
 * shows when it starts again, so the result itself is not read.
 */
public final class ScreenResultCallback implements ActivityResultCallback<Object> {
    public final int kind;

    public ScreenResultCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        switch (kind) {
            case 19:
            default:
                // Returning from the launched screen: BaseBindingFragment.U re-checks the app
                // state on start, which refreshes the screen.
                break;
        }
    }
}
