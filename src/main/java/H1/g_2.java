package H1;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.viewbinding.ViewBindings;

import java.io.Serializable;

/**
 * View-binding lookup under its shipped short name ({@link #f}: a child of the root by id, or null)
 * and the bundle-of-pairs helper ({@link #c}).
 */
public final class g_2 {
    private g_2() {
    }

    public static <T extends View> T f(int id, View root) {
        return ViewBindings.findChildViewById(root, id);
    }

    /** A bundle holding each pair's second value under its first (a String key). */
    public static Bundle c(H4.f... pairs) {
        Bundle bundle = new Bundle(pairs.length);
        for (H4.f pair : pairs) {
            String key = (String) pair.first;
            Object value = pair.second;
            if (value == null) {
                bundle.putString(key, null);
            } else if (value instanceof String) {
                bundle.putString(key, (String) value);
            } else if (value instanceof Integer) {
                bundle.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                bundle.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                bundle.putBoolean(key, (Boolean) value);
            } else if (value instanceof Double) {
                bundle.putDouble(key, (Double) value);
            } else if (value instanceof Float) {
                bundle.putFloat(key, (Float) value);
            } else if (value instanceof Bundle) {
                bundle.putBundle(key, (Bundle) value);
            } else if (value instanceof Parcelable) {
                bundle.putParcelable(key, (Parcelable) value);
            } else if (value instanceof Serializable) {
                bundle.putSerializable(key, (Serializable) value);
            } else {
                throw new IllegalArgumentException("Illegal value type " + value.getClass().getCanonicalName() + " for key \"" + key + "\"");
            }
        }
        return bundle;
    }
}
