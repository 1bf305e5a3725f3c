package app.update;

/**
 * Whether the store has a newer version of the app. status follows the store's update
 * availability: 1 no update, 2 an update is available, 3 an update is in progress, 0 unknown.
 */
public final class UpdateState {
    public static final int UNKNOWN = 0;
    public static final int UPDATE_NOT_AVAILABLE = 1;
    public static final int UPDATE_AVAILABLE = 2;
    public static final int UPDATE_IN_PROGRESS = 3;

    public final int status;

    public UpdateState(int status) {
        this.status = status;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof UpdateState && ((UpdateState) obj).status == status;
    }

    @Override
    public int hashCode() {
        return status;
    }

    @Override
    public String toString() {
        return "UpdateState(status=" + status + ")";
    }
}
