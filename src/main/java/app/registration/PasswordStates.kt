package app.registration

import app.auth.registration.NoArgsAction

/** The create-password screen's loading state, under the name the click handler sets it by. */
@JvmField
val PasswordLoadingState: NoArgsAction = NoArgsAction.instance
