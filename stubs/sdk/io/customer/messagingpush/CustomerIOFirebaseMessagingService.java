// Stand-in for the Customer.io push handler: hands Firebase tokens to the client and says which pushes are Customer.io's.
package io.customer.messagingpush;

import android.content.Context;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

public class CustomerIOFirebaseMessagingService {
    /** The key Customer.io puts in the data of each push it sends. */
    static final String DELIVERY_ID = "CIO-Delivery-ID";

    /** True when the push came from Customer.io; its display is then left to the push module. */
    public static boolean onMessageReceived(Context context, RemoteMessage message) {
        boolean fromCustomerIo = message.getData().containsKey(DELIVERY_ID);
        if (fromCustomerIo) Log.d("CustomerIO", "push " + message.getData().get(DELIVERY_ID) + " received");
        return fromCustomerIo;
    }

    public static void onNewToken(Context context, String token) {
        if (ModuleMessagingPushFCM.client != null) ModuleMessagingPushFCM.client.registerDeviceToken(token);
    }
}
