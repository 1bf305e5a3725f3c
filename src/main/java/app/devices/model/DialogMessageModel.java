package app.devices.model;

public final class DialogMessageModel {
    public final int message;
    /** The message string resource; the same value as message (the dialog handlers read this name). */
    public final int messageResId;

    public DialogMessageModel(int message) {
        this.message = message;
        this.messageResId = message;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DialogMessageModel)) return false;

        DialogMessageModel that = (DialogMessageModel) o;

        // Only message is compared. The title in toString is fixed, so it plays no part in
        // equality.
        return this.message == that.message;
    }

    @Override
    public int hashCode() {
        // the fixed title's hash part is precomputed
        return 1668037369 + message;
    }

    @Override
    public String toString() {
        return "DialogModel(title=2132017639, message=" + this.message + ')';
    }
}
