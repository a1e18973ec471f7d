/*
 * Runs a foreground service with a low-importance notification and reports its lifetime as
 * RadioAction events on the shared playerEvents channel. onStartCommand stores the service in
 * instance and posts START, and onDestroy clears instance and posts STOP, so listeners follow the
 * service.
 */
package com.lanralia.music.downloader.services.radio

import app.radio.RadioAction
import app.util.EventChannel

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.IBinder

import com.lanralia.music.downloader.R

class RadioNotificationService : Service() {

    companion object {
        var instance: RadioNotificationService? = null
        val playerEvents = EventChannel<RadioAction>()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        // Because of this check, STOP is posted only when a start command set instance, and at
        // most once per start.
        if (instance != null) {
            instance = null
            playerEvents.post(RadioAction.STOP)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        instance = this
        // The channel must exist before a notification is posted on it.
        getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
            NotificationChannel("2131820573_media_notification", "Now playing", NotificationManager.IMPORTANCE_LOW)
        )
        val notification =
            Notification.Builder(this, "2131820573_media_notification")
                .setContentTitle("LanraLia Music Player is running")
                .setSmallIcon(R.drawable.ic_notification_logo)
                .build()

        startForeground(69421, notification)
        playerEvents.post(RadioAction.START)
        // START_NOT_STICKY tells the system not to recreate the service after killing it.
        return START_NOT_STICKY
    }
}
