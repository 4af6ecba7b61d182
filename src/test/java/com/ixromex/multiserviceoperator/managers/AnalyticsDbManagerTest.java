package com.ixromex.multiserviceoperator.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixromex.multiserviceoperator.db.ApiLogTable;
import com.ixromex.multiserviceoperator.db.LocationLogTable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The log tables the developer screens read, written and read back through the app's greenDAO session. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsDbManagerTest {

    private final AnalyticsDbManager db = new AnalyticsDbManager();

    @Test
    public void apiLogSearchMatchesTheNameOrTheUrl() {
        db.saveApiLog("LOGIN", "{locale=en}", "http://127.0.0.1/on-board", "{phone=1}", "{\"result\":\"1\"}");
        db.saveApiLog("CONFIGURATION", "{locale=en}", "http://127.0.0.1/configuration", "{}", "{\"result\":\"1\"}");

        List<ApiLogTable> byName = db.getApiLogs("LOG");
        assertEquals(1, byName.size());
        assertEquals("http://127.0.0.1/on-board", byName.get(0).getUrl());
        assertEquals(1, db.getApiLogs("configuration").size());
        assertTrue(db.getApiLogs("wallet").isEmpty());
        assertEquals(2, db.getApiLogs().size());
    }

    @Test
    public void locationRowStartsUnsyncedUntilTheServerTookIt() {
        long id = db.saveLocationLogs("55", "28.6", "77.2", "5.0", "90.0");
        assertFalse(db.getLocationLog("55").get(0).getSyncAtBe());

        db.updateLocationSyncStatus(id, true);

        List<LocationLogTable> rows = db.getLocationLog("55");
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).getSyncAtBe());
        assertTrue(db.getLocationLog("56").isEmpty());
    }
}
