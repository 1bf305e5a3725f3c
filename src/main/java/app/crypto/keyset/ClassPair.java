/*
 * Pairs a Java class with the class used for its serialized form, as a value object whose equality
 * and hash both come from the two classes, so it can key hash-based lookups.
 */
package app.crypto.keyset;

import java.util.Objects;

public final class ClassPair {
    public final Class javaType;
    public final Class serializedType;

    public ClassPair(Class javaType, Class primitive) {
        this.javaType = javaType;
        this.serializedType = primitive;
    }

    @Override
    public final boolean equals(Object object) {
        boolean result = false;
        if (!(object instanceof ClassPair)) {
            return false;
        }
        ClassPair classPair = (ClassPair) object;
        // Both classes must match in place, so a pair and its reversed pair are not equal.
        if (classPair.javaType.equals(this.javaType) && classPair.serializedType.equals(this.serializedType)) {
            result = true;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.javaType, this.serializedType);
    }

    @Override
    public final String toString() {
        // For String.class and byte[].class this gives "String with serialization type: byte[]".
        return this.javaType.getSimpleName() + " with serialization type: " + this.serializedType.getSimpleName();
    }
}
