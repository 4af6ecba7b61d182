package com.ixromex.multiserviceoperator.activity.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.AppHost;
import com.ixromex.multiserviceoperator.RideSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendState;
import backend.RideApi;
import backend.RideBooking;

/** J24: the chat of a ride, opened from its tracking screen; the rider's messages come in live. */
@RunWith(RobolectricTestRunner.class)
public class ChatActivityTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = new AppHost();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void driverSendsTwoMessagesAndTheRidersReplyShowsLive() {
        host.backend.state.generalConfig.put("chat", true);
        BackendState.Driver driver = RideSteps.onDuty(host);
        RideBooking ride = RideSteps.offerRide(host, driver);
        RideSteps.accept(host).chatButton.performClick();
        ChatActivity chat = (ChatActivity) host.waitFor(a -> a instanceof ChatActivity && AppHost.visibleTexts(a).contains("Asha Verma"));

        for (String message : new String[]{"I am at the gate", "White car, DL1CAB1234"}) {
            chat.editText.setText(message);
            chat.sendButton.performClick();
            host.waitFor(a -> AppHost.visibleTexts(chat).contains(message));
        }
        host.backend.area(RideApi.class).riderSays(ride.id, "Coming in 2 minutes");
        RideSteps.deliverPushes(host, driver);
        host.waitFor(a -> AppHost.visibleTexts(chat).contains("Coming in 2 minutes"));

        System.out.println(AppHost.visibleTexts(chat));
        assertEquals(3, ride.chat.size());
        assertTrue(AppHost.visibleTexts(chat).contains("I am at the gate"));
    }
}
