package com.talledor.firebase

import com.talledor.App
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import io.customer.messagingpush.CustomerIOFirebaseMessagingService

class CIOFirebaseMessagingService : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        // this is run when a message from cloud message
        println(":// ModuleMessagingPushFCM notification has been handled $message")

        // returns true when the push was sent from Customer.io and has been handled
        if (CustomerIOFirebaseMessagingService.onMessageReceived(App.appContext!!, message)) {
            println(":// Push notification has been handled ")
            // we handle pushes from Customer.io
        }
    }

    override fun onNewToken(token: String) {
        CustomerIOFirebaseMessagingService.onNewToken(App.appContext!!, token)
    }
}
