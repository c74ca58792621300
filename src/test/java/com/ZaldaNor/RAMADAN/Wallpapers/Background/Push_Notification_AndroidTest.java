/*
 * Robolectric tests of the messaging service. They check that the manifest routes MESSAGING_EVENT
 * to it, and that onMessageReceived writes sender and data as debug lines under log tag "0".
 * Messages are built from a Bundle, the form RemoteMessage's public constructor takes.
 */
package com.ZaldaNor.RAMADAN.Wallpapers.Background;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class Push_Notification_AndroidTest {

    /**
     * JUnit makes a new test instance per method, so each test gets a fresh service and a fresh
     * log.
     */
    private final Push_Notification_Android service = Robolectric.buildService(Push_Notification_Android.class).create().get();

    private static List<String> logged() {
        List<String> lines = new ArrayList<>();
        // Also asserts that every line under tag "0" is at DEBUG level.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("0")) {
            assertEquals(Log.DEBUG, item.type);
            lines.add(item.msg);
        }
        return lines;
    }

    private static RemoteMessage message(String... data) {
        Bundle bundle = new Bundle();
        // RemoteMessage reads the sender from the "from" key; every message here comes from
        // sender-7.
        bundle.putString("from", "sender-7");
        // Arguments are key, value pairs; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < data.length; i += 2) {
            bundle.putString(data[i], data[i + 1]);
        }
        return new RemoteMessage(bundle);
    }

    @Test
    public void theManifestRegistersItForMessages() {
        Context context = RuntimeEnvironment.getApplication();
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(context.getPackageName());
        // get(0) throws if no service in the manifest handles the action.
        assertEquals(Push_Notification_Android.class.getName(),
                context.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name);
    }

    @Test
    public void aMessageIsLoggedWithItsSenderAndData() {
        service.onMessageReceived(message("sale", "50%"));
        assertEquals(List.of("From: sender-7", "Message data payload: {sale=50%}"), logged());
    }

    @Test
    public void aMessageWithoutDataLogsAnEmptyMapAndATokenLogsNothing() {
        // A new token writes nothing under tag "0"; only the two message lines follow.
        service.onNewToken("token-1");
        service.onMessageReceived(message());
        assertEquals(List.of("From: sender-7", "Message data payload: {}"), logged());
    }
}
