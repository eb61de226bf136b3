/*
 * Stand-in for the push service's SDK (not the real one, which needs its service): only the
 * members the app calls. No network and no real delivery; a notification click is handed to the
 * app's listeners through Notifications.deliverClick, as the push service would.
 */
package com.onesignal

import com.onesignal.notifications.INotification
import com.onesignal.notifications.INotificationClickEvent
import com.onesignal.notifications.INotificationClickListener
import com.onesignal.notifications.IPermissionObserver
import java.util.UUID
import org.json.JSONObject

object OneSignal {
    val User = UserManager()
    val Notifications = NotificationsManager()

    class UserManager {
        val pushSubscription = PushSubscription()
    }

    /** Opting in gives the device an id that it keeps from then on; opting out keeps the id. */
    class PushSubscription {
        var id: String? = null
            private set
        var optedIn: Boolean = false
            private set

        fun optIn() {
            if (id == null) id = UUID.randomUUID().toString()
            optedIn = true
        }

        fun optOut() {
            optedIn = false
        }
    }

    class NotificationsManager {
        private val clickListeners = mutableListOf<INotificationClickListener>()

        fun addClickListener(listener: INotificationClickListener) {
            clickListeners += listener
        }

        /** Nothing here changes the permission, so no observer is ever called. */
        fun addPermissionObserver(observer: IPermissionObserver) {}

        /** A click on a notification that carries this additional data. */
        fun deliverClick(additionalData: JSONObject?) {
            val event = object : INotificationClickEvent {
                override val notification = object : INotification {
                    override val additionalData = additionalData
                }
            }
            clickListeners.toList().forEach { it.onClick(event) }
        }
    }
}
