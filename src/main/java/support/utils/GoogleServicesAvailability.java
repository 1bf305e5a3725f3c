/*
 * Immutable pair of flags compared by value. The no-argument constructor means available with
 * nothing to resolve.
 */
package support.utils;

import d1.HashUtils;

public final class GoogleServicesAvailability {
    public final boolean isAvailable;
    public final boolean isResolvable;

    public GoogleServicesAvailability() {
        this(true, false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoogleServicesAvailability)) {
            return false;
        }
        GoogleServicesAvailability googleServicesAvailability = (GoogleServicesAvailability) obj;
        // Both flags must match for equality, and isAvailable is compared first.
        if (this.isAvailable != googleServicesAvailability.isAvailable) {
            return false;
        }
        return this.isResolvable == googleServicesAvailability.isResolvable;
    }

    @Override
    public final int hashCode() {
        // The first flag is weighted by 31, so all four combinations hash apart: (false,false)=0,
        // (false,true)=1, (true,false)=31, (true,true)=32.
        int i = (this.isAvailable ? 1 : 0) * 31;
        return i + (this.isResolvable ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GoogleServicesAvailability(isAvailable=");
        sb.append(this.isAvailable);
        sb.append(", isResolvable=");
        return HashUtils.appendAndClose(sb, this.isResolvable, ')');
    }

    public GoogleServicesAvailability(boolean isAvailable, boolean isResolvable) {
        this.isAvailable = isAvailable;
        this.isResolvable = isResolvable;
    }
}
