/*
 * Turns incoming push data messages into system notifications. onMessageReceived reads the title,
 * body, image, channel and expand-type keys from the data map, derives a notification id from the
 * current time and hands everything to createNotification. createNotification builds the
 * notification, creates its channel on Android O and newer, optionally loads an image, and posts
 * it. createPendingIntent wraps the whole data map into a tap intent for MainActivity. The channel
 * id and name are shared fields, so a channel named by one message stays in use for later messages
 * that name none.
 */
package ir.zentevia.app.services

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.RingtoneManager
import android.os.Build
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import ir.zentevia.app.R
import ir.zentevia.core.extensions.isNotNullOrEmpty
import ir.zentevia.core.utils.Logger
import ir.zentevia.presentation.MainActivity
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale

@SuppressLint("MissingFirebaseInstanceTokenRefresh")
class EsFirebaseMessagingService : FirebaseMessagingService() {

    private val titleKey = "title"
    private val bodyKey = "body"
    private val imageKey = "image"
    private val channelKey = "channel"
    private val channelTitleKey = "channel_title"
    private val expandTypeKey = "expand_type"
    private val textExpandableValue = "text_expandable"
    private val imageExpandableValue = "image_expandable"

    /**
     * Overwritten by any message carrying a non-empty channel key, and kept for as long as this
     * service instance lives.
     */
    private var channelId = "common_channel"
    private var channelName = "عمومی"

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Logger.log("Push remoteMessage from: ${remoteMessage.from}", "pushesam")
        Logger.log("Push remoteMessage message type: ${remoteMessage.messageType}", "pushesam")
        Logger.log("Push remoteMessage sender id: ${remoteMessage.senderId}", "pushesam")
        Logger.log("Push remoteMessage raw: ${remoteMessage.rawData}", "pushesam")
        Logger.log("Push remoteMessage data: ${remoteMessage.data}", "pushesam")
        // Copied into a HashMap so the map can later be put into the tap intent as a Serializable
        // extra.
        val data: HashMap<String, String?> = HashMap(remoteMessage.data)
        val body = data[bodyKey]
        val title = data[titleKey]
        val image = data[imageKey]
        val type = data[expandTypeKey]
        channelId = if (data[channelKey].isNullOrEmpty()) channelId else data[channelKey].toString()
        channelName = if (data[channelTitleKey].isNullOrEmpty()) channelName else data[channelTitleKey].toString()
        // A message with neither a title nor a body posts nothing.
        if (body.isNotNullOrEmpty() || title.isNotNullOrEmpty()) {
            val date = Date()
            // Day, hour, minute and second as digits: the 25th at 14:30:59 gives 25143059, and the
            // largest value, 31235959, fits in an Int. Two messages in the same second share an
            // id, so the later one replaces the earlier notification and its tap intent.
            val idString =
                SimpleDateFormat("ddHHmmss", Locale.US).format(date)
            val id = idString.toInt()
            createNotification(data, id, body, title, image, type)
        }
    }

    private fun createNotification(
        data: HashMap<String, String?>,
        id: Int,
        body: String?,
        title: String?,
        image: String?,
        type: String?
    ) {
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val soundUri =
            RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val builder =
            NotificationCompat.Builder(this, channelId).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setSound(soundUri)
        val pendingIntent = createPendingIntent(data, id)
        builder.setContentIntent(pendingIntent)
        val importance = NotificationManager.IMPORTANCE_DEFAULT
        // Runs before notify because on O and newer a notification posted to a channel that does
        // not exist is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel =
                NotificationChannel(channelId, channelName, importance)
            notificationManager.createNotificationChannel(notificationChannel)
        }
        // Only the text_expandable type gets the expanded text style, and only when there is a
        // body to show.
        if (type.isNotNullOrEmpty() && type == textExpandableValue && body.isNotNullOrEmpty()) {
            val style = NotificationCompat.BigTextStyle()
                .bigText(body)
            builder.setStyle(style)
        }
        if (image.isNullOrEmpty()) {
            Logger.log("Push image #1: $image", "pushesam")
            notificationManager.notify(id, builder.build())
            return
        } else {
            try {
                // Blocks the calling thread until Glide has downloaded and decoded the image. Any
                // failure is swallowed, and the notification is posted without a picture.
                val bmp: Bitmap = Glide.with(applicationContext).asBitmap().load(image).submit().get()
                if (type.isNotNullOrEmpty() && type == imageExpandableValue) {
                    // bigLargeIcon(null) hides the large icon while expanded. With this type no
                    // large icon is set for the collapsed view either.
                    val style =
                        NotificationCompat.BigPictureStyle().bigPicture(bmp).bigLargeIcon(null)
                    builder.setStyle(style)
                } else {
                    builder.setLargeIcon(bmp)
                }
            } catch (e: Exception) {
                //ignore
            }
        }
        Logger.log("Push image #2: $image", "pushesam")
        notificationManager.notify(id, builder.build())
    }

    private fun createPendingIntent(data: HashMap<String, String?>, id: Int): PendingIntent? {
        Logger.log("Push createPendingIntent : $data", "pushesam")
        // FLAG_UPDATE_CURRENT makes a pending intent with the same request code take the newer
        // extras. FLAG_IMMUTABLE only exists from M.
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        val intent = Intent(this, MainActivity::class.java)
        // With these flags, an existing MainActivity at the top of the task receives the intent
        // instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("data", data)
        // The notification id doubles as the request code, so each notification keeps its own
        // pending intent.
        return PendingIntent.getActivity(this, id, intent, flags)
    }
}
