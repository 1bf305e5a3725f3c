package ua.branoto.auto.data.messaging

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Color
import android.util.Log

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

import compat.NotificationBuilder
import org.greenrobot.eventbus.EventBus
import app.messaging.FcmTokenEvent
import navigation.NavigationUtils

import ua.branoto.auto.R
import ua.branoto.auto.presentation.features.main.MainActivity

/**
 * Shows incoming push notifications and forwards refreshed tokens over EventBus.
 */
class BranotoFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "From: " + remoteMessage.from)
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Log.d(TAG, "Message data payload: " + remoteMessage.data)
            Log.d(TAG, "Short lived task is done.")
        }
        // Check if message contains a notification payload.
        remoteMessage.notification?.let { notification ->
            if (NavigationUtils.notificationsEnabled) {
                remoteMessage.notification?.let {
                    val builder = NotificationBuilder(
                        this,
                        it.channelId ?: getString(R.string.default_notification_channel_id)
                    )
                    builder.contentTitle = NotificationBuilder.limitCharSequenceLength(it.title)
                    builder.contentText = NotificationBuilder.limitCharSequenceLength(it.body)
                    builder.setAutoCancel(false)
                    builder.notification.icon = R.drawable.ic_branoto_2
                    builder.color = Color.BLACK
                    // A tap opens MainActivity, on the device when the data carries device_id.
                    val intent = Intent(this, MainActivity::class.java)
                    // NEW_TASK is needed to start an activity from a service. CLEAR_TASK
                    // replaces any existing task.
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    remoteMessage.data["device_id"]?.let { intent.putExtra("device_id", it) }
                    // A distinct request code keeps each notification's device_id extra
                    val contentIntent =
                        PendingIntent.getActivity(
                            this, id, intent,
                            PendingIntent.FLAG_IMMUTABLE
                        )
                    builder.contentIntent = contentIntent
                    (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                        .notify(id++ /* Notification ID */, builder.build())
                }
            }
            Log.d(TAG, "Message Notification Body: " + notification.body)
        }
    }

    /**
     * The token itself is not logged. Subscribers receive it through FcmTokenEvent.
     */
    override fun onNewToken(token: String) {
        Log.d(TAG, "Refreshed token")

        EventBus.getDefault().post(
            FcmTokenEvent(token)
        )
    }

    companion object {
        private const val TAG = "MyFirebaseMsgService"

        /**
         * Used both as the notification id and as the PendingIntent request code. It counts up from 0
         * per process, so a recreated service instance goes on from the last one.
         */
        private var id = 0
    }
}
