/*
 * Immutable state of the command list screen: the rows to show and whether loading is in progress,
 * with value equality on both.
 */
package app.device2;

import java.util.List;

import util.HashUtils;

import V4.Intrinsics;

public final class AllCommandsUiState {
    public final List commands;
    public final boolean isLoading;

    public AllCommandsUiState(List list, boolean z) {
        // The list must not be null, because equals and hashCode depend on it.
        Intrinsics.g("commands", list);
        this.commands = list;
        this.isLoading = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AllCommandsUiState)) {
            return false;
        }
        AllCommandsUiState state = (AllCommandsUiState) obj;
        return Intrinsics.areEqual(this.commands, state.commands) && this.isLoading == state.isLoading;
    }

    public final int hashCode() {
        // For example, a commands hash of 5 with isLoading true gives 5 * 31 + 1 = 156.
        return (this.isLoading ? 1 : 0) + (this.commands.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("AllCommandsUiState(commands=");
        sb.append(this.commands);
        sb.append(", isLoading=");
        return HashUtils.appendBooleanAndClose(sb, this.isLoading, ')');
    }
}
