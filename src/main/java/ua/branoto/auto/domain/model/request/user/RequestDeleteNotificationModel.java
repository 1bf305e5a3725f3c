/*
 * Wraps the id of a notification for a delete request. The constructor hands the id and its name
 * to i_2.g before storing it.
 */
package ua.branoto.auto.domain.model.request.user;

import V4.i_2;

import androidx.annotation.Keep;

@Keep
public final class RequestDeleteNotificationModel {
    private final String id;

    public RequestDeleteNotificationModel(String id) {
        i_2.g("id", id);
        this.id = id;
    }

    public final String getId() {
        return this.id;
    }
}
