/*
 * Wraps any value, null included, as the data case of DeferredAction; equality, hashing and the
 * text form use only value.
 */
package app.coroutines.steps;

import V4.Intrinsics;

public final class DataFlowValue extends DeferredAction {

    public final Object value;
    /**
     * tag is mutable and plays no part in equals, hashCode or toString.
     */
    public String tag;

    public DataFlowValue(Object obj) {
        this.value = obj;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataFlowValue)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.value, ((DataFlowValue) obj).value)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        Object obj = this.value;
        // A null value hashes to 0, matching the null-aware equals.
        return obj == null ? 0 : obj.hashCode();
    }

    public final String toString() {
        return "Data(b=" + this.value + ")";
    }
}
