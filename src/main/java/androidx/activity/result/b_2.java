package androidx.activity.result;

/**
 * ActivityResultCallback under its shrunk name; e receives the result.
 */
public interface b_2<O> extends ActivityResultCallback<O> {
    void e(O result);

    @Override
    default void onActivityResult(O result) {
        e(result);
    }
}
