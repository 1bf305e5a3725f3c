package results;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

/**
 * Result of a screen started for a result (kind 5: the settings opened from the car screen). The
 * settings save their changes themselves, so only the last result code is kept
 * (Activity.RESULT_CANCELED until a result arrives).
 */
public final class ResultHandler implements ActivityResultCallback<Object> {
    public final int kind;
    public int lastResultCode;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Object result) {
        if (result instanceof ActivityResult) {
            lastResultCode = ((ActivityResult) result).getResultCode();
        }
    }
}
