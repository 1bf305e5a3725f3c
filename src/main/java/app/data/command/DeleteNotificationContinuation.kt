package app.data.command

import ua.branoto.auto.domain.model.request.user.RequestDeleteNotificationModel

// caseIndex selects which service call is made.
internal suspend fun deleteNotification(caseIndex: Int, client: DeviceRequestRepository, model: RequestDeleteNotificationModel) = if (caseIndex == 0) client.api.markAlertRead(model) else client.api.markNotificationRead(model)
