/*
 * Pairs a library name with a version string. Equality and hashing use both fields, and toString
 * prints them inside braces.
 */
package app.version;

import app.ui.ViewUtils;

public final class LibraryVersion {

    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        // Only version is checked here. A null libraryName is accepted, but equals and hashCode
        // then throw a NullPointerException when they read it.
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    @Override
    public boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion other = (LibraryVersion) object;
        return this.libraryName.equals(other.libraryName) && this.version.equals(other.version);
    }

    @Override
    public int hashCode() {
        return (libraryName.hashCode() ^ 1000003) * 1000003 ^ version.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return ViewUtils.appendStrings(sb, version, "}");
    }
}
