/*
 * Asks the store's auth repository to load devices, passing true.
 */
package app.fenvidex

internal suspend fun AlertStore.syncData() {
    authRepositoryHolder.repository.loadDevices(true)
}
