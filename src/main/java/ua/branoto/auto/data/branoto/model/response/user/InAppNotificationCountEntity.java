/*
 * Holds a single nullable count read from a response; the no-argument constructor passes mask 1,
 * which nulls the count, and the getter returns the value unchanged.
 */
package ua.branoto.auto.data.branoto.model.response.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

import androidx.annotation.Keep;

@Keep
public final class InAppNotificationCountEntity {
    private final Integer count;

    public InAppNotificationCountEntity() {
        this(null, 1, null);
    }

    public InAppNotificationCountEntity(Integer count) {
        this.count = count;
    }

    public InAppNotificationCountEntity(Integer count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : count);
    }

    public final Integer getCount() {
        return this.count;
    }
}
