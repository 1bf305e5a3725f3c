/*
 * Reads the user's plan details and slot list under cmtrf/user, both as parameterless GETs with
 * replies wrapped in BranotoResponse.
 */
package api;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import ua.branoto.auto.data.branoto.api.BranotoResponse;
import ua.branoto.auto.data.branoto.model.response.subscription.SubscriptionSlotEntity;
import ua.branoto.auto.data.branoto.model.response.subscription.UserSubscriptionEntity;

public interface SubscriptionService {

    @GET("cmtrf/user/tp/details")
    Object getUserSubscriptionDetails(Continuation<? super BranotoResponse<UserSubscriptionEntity>> continuation);

    @GET("cmtrf/user/slot/list")
    Object getSubscriptionSlots(Continuation<? super BranotoResponse<List<SubscriptionSlotEntity>>> continuation);
}
