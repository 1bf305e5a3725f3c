package k0;

import android.os.Bundle;

import androidx.navigation.NavDirections;

/**
 * Navigation's NavDirections under the names its implementations here use: a() is the action id,
 * b() the arguments.
 */
public interface z_2 extends NavDirections {
    int a();

    Bundle b();

    @Override
    default int getActionId() {
        return a();
    }

    @Override
    default Bundle getArguments() {
        return b();
    }
}
