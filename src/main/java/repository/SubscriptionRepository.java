package repository;

import distinct.GeozoneStateLiveData;

/** The signed-in user's combined subscription state (a SubscriptionMergedModel in its flow). */
public interface SubscriptionRepository {
    GeozoneStateLiveData getState();
}
