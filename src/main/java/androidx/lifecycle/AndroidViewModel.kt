package androidx.lifecycle

import android.app.Application

/**
 * Lets you override [ViewModel] constructor with [Application]
 */
abstract class AndroidViewModel(@JvmField val application: Application) : ViewModel() {

    /**
     * Unchecked cast, so a wrong T fails only where the result is used.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : Application> getApplication(): T = application as T
}
