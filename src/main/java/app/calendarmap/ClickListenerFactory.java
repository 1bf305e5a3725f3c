package app.calendarmap;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * The location dialog's positive button: opens this app's system settings page, where location
 * access can be granted. requestIndex tells which map asked.
 */
public final class ClickListenerFactory implements DialogInterface.OnClickListener {
    public final Context context;
    public final int requestIndex;

    public ClickListenerFactory(Context context, int requestIndex) {
        this.context = context;
        this.requestIndex = requestIndex;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", this.context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.context.startActivity(intent);
    }
}
