/*
 * Handles several kinds of broadcast in one receiver class, and kind picks both the branch and the
 * type that target is cast to. Kind 3, used by the no-argument constructor, starts a background
 * sync when connectivity returns and then unregisters itself. Kind 1 logs the extras of an update
 * broadcast, builds a value from them and passes it to each registered listener. Kind 0 reports
 * media mount changes, kind 4 and kind 2 forward to a callback or a handler, and any other kind
 * starts the SMS consent flow. The register method is meant for kind 3, since it casts target to a
 * sync task.
 */
package app.device.convert

import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import app.messaging.BackgroundSyncTask
import app.sms.verify.SmsCodeBaseFragment
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.android.play.core.install.zza
import com.google.firebase.messaging.FirebaseMessaging
import java.util.HashSet

// Shared receiver: [kind] selects which broadcast is handled and what [target] holds.
class ConnectivityReceiver(
    @JvmField val kind: Int,
    @JvmField var target: Any?
) : BroadcastReceiver() {

    constructor() : this(3, null)

    override fun onReceive(context: Context, intent: Intent) {
        if (kind != 3) {
            if (kind != 4) {
                if (kind != 1) {
                    if (kind != 0) {
                        if (kind != 2) {
                            // This branch applies to any kind other than 0 to 4, and it acts only
                            // on the SMS retrieved action.
                            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                                val extras = intent.extras
                                // The cast expects a status extra to be present. Only a success
                                // status leads to launching the consent intent held in the extras.
                                val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status
                                if (status.statusCode == CommonStatusCodes.SUCCESS) {
                                    val parcelableExtra = extras?.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                    try {
                                        (target as SmsCodeBaseFragment).consentLauncher.launch(parcelableExtra)
                                    } catch (e: ActivityNotFoundException) {
                                        // No activity can show the consent screen; ignored.
                                    }
                                }
                            }
                        } else {
                            (target as BroadcastHandler).handle(intent)
                        }
                    } else {
                        val action = intent.action
                        val handler = target as StorageMountHandler
                        // Actions other than mounted and unmounted are ignored.
                        if (Intent.ACTION_MEDIA_MOUNTED == action) {
                            handler.onMediaMounted()
                        } else if (Intent.ACTION_MEDIA_UNMOUNTED == action) {
                            handler.onMediaUnmounted()
                        }
                    }
                } else {
                    val registry = target as UpdateListenerRegistry
                    // Broadcasts whose package name extra differs from this app's package are only
                    // logged, and listeners are not told.
                    if (context.packageName != intent.getStringExtra("package.name")) {
                        registry.logger.log("ListenerRegistryBroadcastReceiver received broadcast for third party app: %s", intent.getStringExtra("package.name"))
                    } else {
                        registry.logger.log("List of extras in received intent:")

                        // The extras are logged one key at a time. The code expects the extras
                        // bundle to be present.
                        for (key in intent.extras!!.keySet()) {
                            registry.logger.log("Key: %s; value: %s", key, intent.extras!!.get(key))
                        }

                        val logger = registry.logger
                        logger.log("List of extras in received intent needed by fromUpdateIntent:")
                        logger.log("Key: %s; value: %s", "install.status", intent.getIntExtra("install.status", 0))
                        logger.log("Key: %s; value: %s", "error.code", intent.getIntExtra("error.code", 0))
                        // Extras that are missing default to 0 for the numbers, so a broadcast
                        // without a status gives an install status of 0.
                        val state = zza(
                            intent.getIntExtra("install.status", 0),
                            intent.getLongExtra("bytes.downloaded", 0L),
                            intent.getLongExtra("total.bytes.to.download", 0L),
                            intent.getIntExtra("error.code", 0),
                            intent.getStringExtra("package.name")
                        )
                        registry.logger.log("ListenerRegistryBroadcastReceiver.onReceive: %s", state)
                        synchronized(registry) {
                            // The listeners are copied into a new set while the registry lock is
                            // held, so listeners are not called on the live collection.
                            for (listener in HashSet<InstallStateListener>(registry.listeners)) {
                                listener.onStateUpdate(state)
                            }
                        }
                    }
                }
            } else {
                (target as BroadcastCallback).onBroadcast()
            }
        } else {
            // A null target means this receiver has already done its work, so later connectivity
            // broadcasts do nothing.
            val task = target as BackgroundSyncTask?
            if (task != null && task.isConnected()) {
                // The level 3 passed here is the debug log level.
                if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                        "FirebaseMessaging",
                        3
                    )
                ) {
                    Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.")
                }

                // The sync is enqueued with no delay. The receiver then unregisters itself and
                // clears target, so the sync starts at most once per registration.
                FirebaseMessaging.enqueueTaskWithDelaySeconds(target as BackgroundSyncTask, 0L)
                ((target as BackgroundSyncTask).messaging as FirebaseMessaging).context.unregisterReceiver(this)
                target = null
            }
        }
    }

    /**
     * Registers this receiver for connectivity changes on the context of the messaging instance
     * that target holds. Target must be a background sync task here.
     */
    fun register() {
        if (Log.isLoggable("FirebaseMessaging", 3) || Build.VERSION.SDK_INT == 23 && Log.isLoggable(
                "FirebaseMessaging",
                3
            )
        ) {
            Log.d("FirebaseMessaging", "Connectivity change received registered")
        }

        val intentFilter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
        ((target as BackgroundSyncTask).messaging as FirebaseMessaging).context.registerReceiver(this, intentFilter)
    }
}
