package app.data.command

// caseIndex selects which service call is made.
internal suspend fun userQuery(caseIndex: Int, client: DeviceRequestRepository, key: String) = if (caseIndex == 0) client.api.getNotification(key) else client.api.getSettings(key)
