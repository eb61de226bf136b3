/*
 * Stand-in for the push service's notification types (see com.onesignal.OneSignal): only the
 * members the app calls.
 */
package com.onesignal.notifications

import org.json.JSONObject

interface INotification {
    val additionalData: JSONObject?
}

interface INotificationClickEvent {
    val notification: INotification
}

interface INotificationClickListener {
    fun onClick(event: INotificationClickEvent)
}

interface IPermissionObserver {
    fun onNotificationPermissionChange(permission: Boolean)
}
