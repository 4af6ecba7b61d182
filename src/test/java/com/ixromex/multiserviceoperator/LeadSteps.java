/*
 * Creates a handyman driver directly on the server, with documents, an hours slot, the Plumbing
 * segment and the chosen duty services already in place, so tests can log in with DutySteps.logIn
 * and skip the setup screens.
 */
package com.ixromex.multiserviceoperator;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;

import backend.BackendState;
import backend.DutyApi;
import backend.SetupApi;

/** Test steps of the handyman jobs: a handyman whose setup is done (DutySteps.logIn logs them in). */
public class LeadSteps {

    /**
     * A handyman (segment group 2) added to the server with approved documents, hours, the
     * server's segment 3 "Plumbing" set up (service 4 "Tap repair") and chosen for work, and, when
     * asked, a work area around Green Park.
     */
    public static BackendState.Driver handyman(AppHost host, boolean workArea) {
        BackendState.Driver driver = AccountSteps.driver("2");
        // The whole setup is written while holding the backend state's lock, so code that
        // synchronizes on the same object sees none of it or all of it.
        synchronized (host.backend.state) {
            host.backend.state.addDriver(driver);
            SetupApi setup = host.backend.area(SetupApi.class);
            SetupApi.Setup own = setup.setup(driver.id);
            for (SetupApi.DocumentType type : setup.personalDocuments) {
                SetupApi.Document document = new SetupApi.Document();
                document.file = "data:image/png;base64,AA==";
                // An expiry a year ahead of today keeps the documents valid whenever the test
                // runs.
                document.expireDate = LocalDate.now().plusYears(1).toString();
                document.number = "X123";
                document.status = 2;
                own.personal.put(type.id, document);
            }
            own.slots.add("1");
            SetupApi.SegmentSetup plumbing = new SetupApi.SegmentSetup();
            plumbing.segmentId = 3;
            // Service 4 in segment 3 is priced at 300; the duty entry below chooses the same
            // service under the same segment id.
            plumbing.prices.put(4, 300.0);
            own.segments.put(3, plumbing);
            // The list is wrapped in an ArrayList so the chosen services can still be changed,
            // which the fixed singleton list would not allow.
            host.backend.area(DutyApi.class).duty(driver.id).services.put(3, new ArrayList<>(Collections.singletonList(4)));
            if (workArea) {
                // The home fields are set as strings; without workArea they stay as
                // AccountSteps.driver left them.
                driver.homeAddressName = "Green Park, New Delhi";
                driver.homeLatitude = "28.5594";
                driver.homeLongitude = "77.2066";
                driver.homeRadius = "10";
            }
        }
        return driver;
    }
}
