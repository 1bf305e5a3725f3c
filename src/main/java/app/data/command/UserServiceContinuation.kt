package app.data.command

// caseIndex selects which service call is made.
internal suspend fun userService(caseIndex: Int, client: DeviceRequestRepository): Any? = if (caseIndex == 0) client.api.getAlertNotifications() else if (caseIndex == 1) client.api.getAppSettings() else if (caseIndex == 2) client.api.getPayments() else if (caseIndex == 3) client.api.getUnreadNotificationCount() else if (caseIndex == 4) client.api.markAllNotificationsRead() else if (caseIndex == 5) client.api.requestCurrentPhoneChange() else {
    // Any caseIndex other than 0 through 5, including negative or larger values, falls through to
    // resetTariffPlan.
    client.api.resetTariffPlan()
}
