/*
 * Handles Firebase Cloud Messaging callbacks: each incoming message's sender and data map are
 * logged at debug level, and a new registration token is passed to the superclass only, without
 * being stored or sent.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class Push_Notification_Android extends FirebaseMessagingService {

    private static final String TAG = "0";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        Log.d(TAG, "From: " + remoteMessage.getFrom());
        Log.d(TAG, "Message data payload: " + remoteMessage.getData());
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

    }

}
