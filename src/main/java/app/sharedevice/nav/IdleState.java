/*
 * A shared singleton state, published when all share inputs are present.
 */
package app.sharedevice.nav;

import androidx.annotation.NonNull;

public final class IdleState extends ShareDeviceState {
    @NonNull
    public static final IdleState INSTANCE = new IdleState();
}
