/*
 * Turns incoming push data messages into system notifications. onMessageReceived drops any message
 * whose title or body is missing or empty, updates the remembered channel id and title, and fills
 * a builder. On Android O and later it also registers the channel. It then either posts the
 * notification at once or, when an image URL is present, parks the builder in pending and
 * downloads the image through the repo before posting. onDestroy disposes the CompositeDisposable
 * and posts whatever is still parked, so a download that was cut short still leaves a notification
 * without the image.
 */
package ir.zentevia.app.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build

import androidx.core.app.h_2

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage as t

import io.reactivex.disposables.CompositeDisposable as a

import ir.zentevia.app.R
import ir.zentevia.app.repository.EsFirebaseMessagingRepo
import ir.zentevia.app.utility.extension.isNotNullOrEmpty
import ir.zentevia.app.view.page.mainActivity.MainActivity

import okhttp3.ResponseBody as d0

import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap

import l.a.a.m_2

class EsFirebaseMessagingService : FirebaseMessagingService() {

    private val TITLE = "title"
    private val BODY = "body"
    private val CHANNEL_ID = "channel_id"
    private val CHANNEL_TITLE = "channel_title"
    private val EXPAND_TYPE = "expand_type"
    private val TEXT_EXPANDABLE = "text_expandable"
    private val IMAGE = "image"
    private val IMAGE_EXPANDABLE = "image_expandable"

    /**
     * These are fields, not locals. A channel_id or channel_title from one message therefore stays
     * the default for later messages that omit them, for as long as this service instance lives.
     */
    private var channelId: String = "common_channel"
    private var channelTitle: String = "عمومی"
    private val repo: EsFirebaseMessagingRepo = EsFirebaseMessagingRepo(this)
    private val disposable: a = a()
    /**
     * Maps notification id to a builder whose image download has not finished. onNext or onError
     * removes the entry, and onDestroy flushes the rest.
     */
    private val pending = ConcurrentHashMap<Int, h_2.e_2>()

    /**
     * The id is the current day, hour, minute and second as digits. For example, the 15th at
     * 09:05:07 gives "15090507", which becomes 15090507, and the largest value, 31235959, fits in
     * an Int. Two messages in the same second get the same id.
     */
    private fun createNotificationId(): Int {
        val formatter = SimpleDateFormat("ddHHmmss", Locale.US)
        return formatter.format(Date(System.currentTimeMillis())).toInt()
    }

    /**
     * The notification id doubles as the request code, so each notification gets its own
     * PendingIntent rather than sharing one whose extras would be overwritten. The whole data map
     * travels to MainActivity as the "data" extra, and FLAG_ONE_SHOT lets the intent be sent only
     * once.
     */
    private fun createPendingIntent(
        notificationId: Int,
        map: HashMap<String, String>
    ): PendingIntent {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        intent.putExtra("data", map)
        return PendingIntent.getActivity(
            this,
            notificationId,
            intent,
            PendingIntent.FLAG_ONE_SHOT
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        if (!disposable.isDisposed) {
            disposable.dispose()
        }
        // Every builder still waiting on an image is posted as it stands. The map is then cleared.
        for ((id, b) in pending) {
            m_2.a(this).notify(id, b.b())
        }
        pending.clear()
    }

    override fun onMessageReceived(remoteMessage: t) {
        super.onMessageReceived(remoteMessage)
        val notificationId = createNotificationId()
        // The data is copied into a HashMap because putExtra needs a Serializable value, and
        // HashMap is one.
        val map = HashMap(remoteMessage.data)
        if (map[TITLE].isNullOrEmpty()) {
            return
        }
        if (map[BODY].isNullOrEmpty()) {
            return
        }
        // The !! cannot throw, since the isNullOrEmpty check has already ruled out null.
        channelId = if (map[CHANNEL_ID].isNullOrEmpty()) channelId else map[CHANNEL_ID]!!

        channelTitle =
            if (map[CHANNEL_TITLE].isNullOrEmpty()) channelTitle else map[CHANNEL_TITLE]!!


        val builder = h_2.e_2(this, channelId)

        builder.u(R.drawable.ic_notification)
        builder.o(BitmapFactory.decodeResource(this.resources, R.drawable.notification_big_icon))
        builder.k(map[TITLE])
        builder.j(map[BODY])
        builder.f(true) //hide after tap
        builder.A(System.currentTimeMillis()) //time to show notification
        builder.p(Color.argb(255, 0, 255, 0), 1000, 1000)
        builder.v(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)) //ringtone
        builder.i(
            createPendingIntent(
                notificationId,
                map
            )
        )

        // NotificationChannel exists only from API 26. Creating a channel whose id already exists
        // does not change its importance or lights, only its name.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                channelTitle,
                NotificationManager.IMPORTANCE_DEFAULT
            )
            channel.enableLights(true)
            channel.lightColor = Color.argb(255, 0, 255, 0)
            m_2.a(this).createNotificationChannel(channel)
        }

        // The text style is attached only when expand_type is exactly text_expandable. Other
        // values leave the builder unchanged here.
        if (map[EXPAND_TYPE].isNotNullOrEmpty() && map[EXPAND_TYPE] == TEXT_EXPANDABLE && map[BODY] != null) {
            val bigStyle = h_2.c()
            bigStyle.g(map[BODY])
            builder.w(bigStyle)
        }



        if (map[IMAGE].isNotNullOrEmpty()) {

            val imageUrl = map[IMAGE]!!
            val observer = object : g.c.d0.a<d0>() {
                // If the download fails, the notification is still posted, without the image.
                override fun onError(e: Throwable) {
                    pending.remove(notificationId)
                    m_2.a(this@EsFirebaseMessagingService).notify(
                        notificationId,
                        builder.b()
                    )
                }

                override fun onComplete() {

                }

                // For image_expandable, the bitmap goes into a style object. Otherwise it is
                // passed to o, which replaces the bundled notification_big_icon set earlier.
                override fun onNext(t: d0) {
                    pending.remove(notificationId)
                    try {
                        val bitmap = BitmapFactory.decodeStream(t.a())
                        if (map[EXPAND_TYPE].isNotNullOrEmpty()
                            && map[EXPAND_TYPE] == IMAGE_EXPANDABLE
                        ) {
                            val style = h_2.b()
                            style.h(bitmap)
                            style.g(null)
                            builder.w(style)
                        } else {
                            builder.o(bitmap)
                        }
                        m_2.a(this@EsFirebaseMessagingService).notify(
                            notificationId, builder.b()
                        )
                    } catch (e: Exception) {
                        m_2.a(this@EsFirebaseMessagingService).notify(
                            notificationId, builder.b()
                        )
                    }
                }
            }
            // Download runs off the main thread and results arrive on the main thread; the
            // observer is added to the disposable so onDestroy can cancel it and post the
            // notification without the image.
            pending[notificationId] = builder
            repo.image(imageUrl)
                .N(g.c.f0.a.b())
                .D(g.c.x.c.a.a())
                .O(observer)
            disposable.c(observer)
        } else {
            // With no image URL there is nothing to wait for, so the notification is posted
            // immediately.
            m_2.a(this).notify(notificationId, builder.b())
        }

    }

    /**
     * Only defers to the superclass. The new token is not stored or sent anywhere here.
     */
    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
    }
}
