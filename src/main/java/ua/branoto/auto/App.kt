/*
 * Sets up process-wide services when the app starts: Firebase, a network watch, TLS on older
 * platforms, notification channels, a periodic widget worker and ResultWrapper with the default
 * preferences. A process lifecycle observer ties the socket to the foreground: onStart restarts
 * it, and onStop marks it inactive, disconnects, drops it and tells every widget provider to
 * update. checkInet sets the shared connected flag from the active network and registers
 * networkCallback. appSocketManager is lateinit and is read by the observer, so it must be
 * assigned before the process first reaches onStart.
 */
package ua.branoto.auto

import android.Manifest
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.media.AudioAttributes
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.preference.PreferenceManager

import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.google.android.gms.security.ProviderInstaller
import com.google.firebase.FirebaseApp

import app.di2.HiltBaseApplication
import app.di2.PlatformHelper
import network.NetworkCallbackImpl
import notification.NotificationChannels
import app.socket.SocketManager
import app.startup.StartupTask
import support.ResultWrapper
import util.KeyboardUtils
import widget.WidgetProvider
import work.SwitchListener
import work.WorkFactory

import java.util.concurrent.TimeUnit

import javax.net.ssl.SSLContext

import ua.branoto.auto.data.worker.WidgetWorker

class App : HiltBaseApplication(), SwitchListener {

    /**
     * The interval is 15 minutes with a 10 minute flex, so WorkManager runs the worker somewhere
     * in the last 10 minutes of each period (minutes 5 to 15). 15 minutes is the smallest interval
     * WorkManager allows.
     */
    private val workRequest: PeriodicWorkRequest = PeriodicWorkRequestBuilder<WidgetWorker>(
        15, TimeUnit.MINUTES,
        10, TimeUnit.MINUTES
    ).build()

    companion object {
        // Starts true, and checkInet overwrites it only when ACCESS_NETWORK_STATE is granted;
        // without that permission it stays true.
        var connected = true
    }
    
    /**
     * Built when the app object is constructed, but registered only from checkInet, which onCreate
     * calls once.
     */
    private val networkCallback: NetworkCallbackImpl = NetworkCallbackImpl(1, this)

    @JvmField
    var initialized = false

    /**
     * Read in onStart, onStop and onDestroy of the lifecycle listener; reading it before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var appSocketManager: SocketManager

    lateinit var workFactory: WorkFactory

    lateinit var startupTask: StartupTask

    /**
     * It is inner so it can reach this@App and sendBroadcast. Registered on ProcessLifecycleOwner,
     * it sees the whole process, not one activity: onStart comes with the first visible activity
     * and onStop after the last one stops.
     */
    private inner class AppLifecycleListener: DefaultLifecycleObserver {

        override fun onCreate(owner: LifecycleOwner) {

        }

        /** The app comes to the foreground: the socket connects again (onStop closed it). */
        override fun onStart(owner: LifecycleOwner) {
            appSocketManager.restartConnection()
        }

        override fun onResume(owner: LifecycleOwner) {
        }

        override fun onPause(owner: LifecycleOwner) {

        }

        override fun onStop(owner: LifecycleOwner) {
            // Close the socket connection and refresh all home screen widgets
            appSocketManager.isActive = false
            // The old connection is disconnected before the reference is cleared, and the safe
            // call covers the case where no connection exists.
            appSocketManager.connection?.disconnect()
            appSocketManager.connection = null
            // For each provider class, the ids of its placed widgets go in an explicit
            // ACTION_APPWIDGET_UPDATE broadcast to that provider. The broadcast is still sent when
            // there are no widgets and the id array is empty.
            for (widget in WidgetProvider.widgets) {
                val componentName = ComponentName(this@App, widget.providerClass)
                val connectedWidgetIds = AppWidgetManager.getInstance(this@App).getAppWidgetIds(componentName)
                val intent = Intent(this@App, widget.providerClass)
                intent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
                intent.putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, connectedWidgetIds)
                sendBroadcast(intent)
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            appSocketManager.restartConnection()
        }

    }

    private fun checkInet() {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_NETWORK_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            val connectivityManager =
                getSystemService(ConnectivityManager::class.java) as ConnectivityManager
            val network = connectivityManager.activeNetwork
            val networkCapabilities =
                if (network != null) connectivityManager.getNetworkCapabilities(network) else null
            // Only wifi, cellular, ethernet and bluetooth count. With no active network, network
            // is null, the capabilities are null and connected becomes false.
            connected = networkCapabilities != null &&
                    (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH))
            // From API 24 the callback follows the system default network. Below that it is
            // matched to any internet-capable network on wifi or cellular.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback)
            } else {
                val request = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                request.addTransportType(NetworkCapabilities.TRANSPORT_WIFI).addTransportType(
                    NetworkCapabilities.TRANSPORT_CELLULAR
                )
                connectivityManager.registerNetworkCallback(request.build(), networkCallback)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()

        // What the google-services init provider does on a device, from the values in strings_main.xml.
        FirebaseApp.initializeApp(this)

        checkInet()

        fixTls()

        createNotificationChannels()

        initialized = KeyboardUtils.isEnabled(this)

        // Application.onCreate runs on the main thread, which addObserver requires.
        ProcessLifecycleOwner.get().lifecycle.addObserver(AppLifecycleListener())

        val workManager = WorkManager.getInstance(this)
        // The unique name keeps only one schedule. On each launch UPDATE changes the existing
        // work's request in place rather than cancelling it, so its timing carries on.
        workManager.enqueueUniquePeriodicWork(
            "WidgetWorker",
            ExistingPeriodicWorkPolicy.UPDATE,
            workRequest
        )

        ResultWrapper.getInstance().init(this, PreferenceManager.getDefaultSharedPreferences(this))
    }

    // On older platforms, initialize TLSv1.2 and update the security provider
    private fun fixTls() {
        // Runs up to and including API 24. Each step has its own try, so a TLS failure still lets
        // the provider update run. Failures are only printed.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
            try {
                SSLContext.getInstance("TLSv1.2")
                    .apply {
                        init(null, null, null)
                        createSSLEngine()
                    }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            try {
                ProviderInstaller.installIfNeeded(applicationContext)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Channels exist only from API 26. The NotificationChannels helpers run first, and each
     * channel below is created here only if it is still missing.
     */
    private fun createNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val appNotificationManager =
                getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            NotificationChannels.setUpChannels(appNotificationManager)
            NotificationChannels.setUpAlarmChannel(appNotificationManager)
            NotificationChannels.setUpMutedChannel(appNotificationManager)

            if (appNotificationManager.getNotificationChannel(getString(R.string.default_notification_channel_id)) == null) {
                createNotificationChannel2(
                    getString(R.string.default_notification_channel_id),
                    NotificationManager.IMPORTANCE_DEFAULT,
                    getString(R.string.default_notification_channel_name),
                    getString(R.string.default_notification_channel_desc),
                    "raw/default_push"
                )
            }
            
            if (NotificationChannels.getAlarmChannel(appNotificationManager) == null) {
                createNotificationChannel2(
                    "alarm_1",
                    NotificationManager.IMPORTANCE_HIGH,
                    getString(R.string.firebase_notification_crash),
                    getString(R.string.firebase_notification_crash_description),
                    "raw/alarm_push"
                )
    
            }
    
            if (NotificationChannels.getMutedChannel(appNotificationManager) == null) {
                createNotificationChannel2(
                    "muted",
                    NotificationManager.IMPORTANCE_LOW,
                    getString(R.string.firebase_notification_low),
                    getString(R.string.firebase_notification_low_description),
                    null
                )
            }
        }
    }
    
    private fun createNotificationChannel2(
        id: String,
        importance: Int,
        name: String,
        description: String,
        soundPath: String?
    ) {
        var soundUri: Uri? = null
        if (soundPath != null) {
            soundUri =
                Uri.parse("android.resource://" + packageName + "/" + soundPath)
        }
        val audioAttributes = AudioAttributes.Builder()
            .setUsage(AudioAttributes.USAGE_NOTIFICATION)
            .build()
        PlatformHelper.checkChannelSupport()
        val channel = PlatformHelper.createNotificationChannel(
            id, name, importance
        )
        channel.description = description
        channel.setSound(soundUri, if (soundUri != null) audioAttributes else null)
        // Only the "alarm_1" channel may sound through Do Not Disturb.
        channel.setBypassDnd(id == "alarm_1")
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }
}
