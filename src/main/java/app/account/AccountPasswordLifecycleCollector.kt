/*
 * Collects a flow into the account password fragment through a UiStateCollector, only while the
 * lifecycle owner is at least STARTED; stopping cancels collection and the next start resumes it.
 */
package app.account

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import app.clicks.UiStateCollector
import kotlinx.coroutines.flow.Flow
import ua.branoto.auto.presentation.features.settings.password.AccountPasswordFragment

suspend fun AccountPasswordFragment.collectAccountPassword(
  lifecycleOwner: LifecycleOwner, flow: Flow<*>
) = lifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
  flow.collect(UiStateCollector(this, this@collectAccountPassword, 8))
}
