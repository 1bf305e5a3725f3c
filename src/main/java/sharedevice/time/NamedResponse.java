/*
 * Response carrying a name. Equality and the hash code depend only on that name, which may be null
 * and then hashes to 0.
 */
package sharedevice.time;

import V4.i_2;

public final class NamedResponse extends ShareResponse {
    public final String name;

    public NamedResponse(String name) {
        super();
        this.name = name;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NamedResponse)) {
            return false;
        }
        NamedResponse response2 = (NamedResponse) o;
        if (!i_2.b(this.name, response2.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String name2 = this.name;
        return (name2 == null ? 0 : name2.hashCode());
    }

    @Override
    public final String toString() {
        // Prints as Response(name=...), not under the class name.
        StringBuilder sb = new StringBuilder("Response(name=");
        sb.append(this.name);
        sb.append(')');
        return sb.toString();
    }
}
