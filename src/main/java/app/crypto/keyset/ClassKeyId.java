/*
 * Pairs a Class with a ByteString identifier as a value key, equal exactly when both fields are
 * equal, hashed from the same two fields, and printed as the class's simple name plus identifier.
 */
package app.crypto.keyset;

import java.util.Objects;
import bytes.ByteString;

public final class ClassKeyId {
    public final Class keyClass;
    public final ByteString identifier;

    public ClassKeyId(Class cls, ByteString byteString) {
        this.keyClass = cls;
        this.identifier = byteString;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ClassKeyId)) {
            return false;
        }
        ClassKeyId that = (ClassKeyId) obj;
        // Null fields make equals throw, since it calls equals on the other instance's fields.
        return that.keyClass.equals(this.keyClass) && that.identifier.equals(this.identifier);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.keyClass, this.identifier);
    }

    @Override
    public final String toString() {
        return this.keyClass.getSimpleName() + ", object identifier: " + this.identifier;
    }
}
