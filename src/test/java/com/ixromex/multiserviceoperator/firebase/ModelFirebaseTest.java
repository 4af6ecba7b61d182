package com.ixromex.multiserviceoperator.firebase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ixromex.multiserviceoperator.managers.GsonManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A push's "body" as MyFirebaseMessagingService parses it before it picks the screen to open. */
@RunWith(RobolectricTestRunner.class)
public class ModelFirebaseTest {

    @Test
    public void newBookingBodyCarriesSubGroupAndSegmentData() {
        String body = "{\"notification_type\":\"NEW_BOOKING\",\"message\":\"New ride\",\"segment_sub_group\":3,"
                + "\"segment_type\":\"TAXI\",\"segment_data\":{\"booking_id\":\"41\",\"timer\":30,\"segment_type\":\"CAB\"}}";
        ModelFirebase model = new GsonManager().getGson().fromJson(body, ModelFirebase.class);

        assertEquals("NEW_BOOKING", model.getNotification_type());
        assertEquals(3, model.getSegment_sub_group());
        assertEquals("41", model.getSegment_data().booking_id);
        assertEquals(30, model.getSegment_data().timer);
        // the top-level segment_type and the nested one stay apart
        assertEquals("TAXI", model.getSegment_type());
        assertEquals("CAB", model.getSegment_data().segment_type);
    }

    @Test
    public void bodyWithoutSegmentDataLeavesItNull() {
        ModelFirebase model = new GsonManager().getGson().fromJson("{\"notification_type\":\"LOGOUT\"}", ModelFirebase.class);
        assertEquals("LOGOUT", model.getNotification_type());
        assertNull(model.getSegment_data());
    }
}
