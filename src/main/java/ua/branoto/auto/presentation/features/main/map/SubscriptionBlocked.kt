package ua.branoto.auto.presentation.features.main.map

import app.model.UserSubscriptionModel

/** A subscription with a payment gap is blocked: the track history is limited until it is paid. */
internal val UserSubscriptionModel.isBlocked: Boolean get() = hasGap()
