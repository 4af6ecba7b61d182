/*
 * Exercises the ride chat with chat switched on in the backend's general config. The driver
 * accepts an offered ride, opens the chat from the tracking screen, sends messages and receives
 * the rider's replies as pushes. Rider messages queued in RideApi reach the app only when
 * RideSteps.deliverPushes hands them to the driver's device, so every incoming message needs that
 * call. The ride's chat list on the backend records both sides of the conversation.
 */
package com.ixromex.multiserviceoperator.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.RideSteps;
import com.ixromex.multiserviceoperator.activity.tracking.TaxiTrackingActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import backend.BackendState;
import backend.RideApi;
import backend.RideBooking;

/** Chat with the customer: the chat of a ride, opened from its tracking screen; the rider's messages come in live. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    @Rule
    public final AppHost host = new AppHost();

    @Test
    public void driverSendsTwoMessagesAndTheRidersReplyShowsLive() {
        // Set before onDuty starts the app, so the configuration the app loads already has chat
        // turned on.
        host.backend.state.generalConfig.put("chat", true);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        RideSteps.accept(host).chatButton.performClick();
        ChatActivity chat = (ChatActivity) host.waitFor(a -> a instanceof ChatActivity && AppHost.visibleTexts(a).contains("Asha Verma"));

        for (String message : new String[]{"I am at the gate", "White car, DL1CAB1234"}) {
            chat.editText.setText(message);
            chat.sendButton.performClick();
            // Each message must appear before the next one is typed, which keeps the sending
            // order.
            host.waitFor(a -> AppHost.visibleTexts(chat).contains(message));
        }
        host.backend.area(RideApi.class).riderSays(ride.id, "Coming in 2 minutes");
        RideSteps.deliverPushes(host, driver);
        host.waitFor(a -> AppHost.visibleTexts(chat).containsAll(
                Arrays.asList("I am at the gate", "White car, DL1CAB1234", "Coming in 2 minutes")));
        // Two driver messages plus one rider message make three entries.
        assertEquals(3, ride.chat.size());
    }

    @Test
    public void riderMessageDuringTheRideRaisesTheBadgeAndItsNotificationOpensTheChat() {
        host.backend.state.generalConfig.put("chat", true);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        TaxiTrackingActivity tracking = RideSteps.accept(host);

        host.backend.area(RideApi.class).riderSays(ride.id, "Which car are you in?");
        RideSteps.deliverPushes(host, driver);
        // With the chat closed, the incoming message raises the unread count on the tracking
        // screen to "1".
        host.waitFor(a -> "1".equals(tracking.chatCount.getText().toString()));

        NotificationManager notifications = (NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification message = shadowOf(notifications).getAllNotifications().get(0);
        // Starts the intent saved in the notification's PendingIntent, as tapping the notification
        // would.
        host.app.startActivity(shadowOf(message.contentIntent).getSavedIntent());
        host.waitFor(a -> a instanceof ChatActivity && AppHost.visibleTexts(a).contains("Which car are you in?"));
    }
}
