package network

import android.net.ConnectivityManager
import android.net.Network

import ua.branoto.auto.App

/**
 * Keeps App.connected in step with the default network once App.checkInet has registered it.
 * Kind 1 is the application's callback; the owner is the application that registered it.
 */
class NetworkCallbackImpl(val kind: Int, val owner: Any) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        App.connected = true
    }

    override fun onLost(network: Network) {
        App.connected = false
    }
}
