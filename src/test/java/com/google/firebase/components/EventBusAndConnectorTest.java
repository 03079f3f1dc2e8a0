/*
 * Tests delivery of a events through n, and which calls the connector passes on, read back from
 * ShadowLog's AppMeasurement tag. The connector is built once and shared, so a test that changes
 * it must put it back.
 */
package com.google.firebase.components;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.google.firebase.a.a;
import com.google.firebase.a.b;
import com.google.firebase.a_2;
import com.google.firebase.b_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class EventBusAndConnectorTest {
    // The connector is one a process, so every test shares the bus it follows.
    private static n bus;
    private static com.google.firebase.analytics.connector.a connector;

    /**
     * Builds the connector on first use only; the no-argument bus.a() comes after it, the same
     * call the first test needs before held events reach a handler.
     */
    private static com.google.firebase.analytics.connector.a connector() {
        if (connector == null) {
            bus = new n(Runnable::run);
            connector = com.google.firebase.analytics.connector.b.a(new b_2(true, true), RuntimeEnvironment.getApplication(), bus);
            bus.a();
        }
        return connector;
    }

    private static List<String> measured() {
        return ShadowLog.getLogsForTag("AppMeasurement").stream().map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void busHoldsEarlyEventsAndDeliversOnTheHandlersLatestExecutor() {
        n events = new n(Runnable::run);
        List<String> seen = new ArrayList<>();
        List<Runnable> first = new ArrayList<>();
        List<Runnable> second = new ArrayList<>();
        b<String> handler = event -> seen.add(event.b());
        // first::add is the executor: it collects each delivery instead of running it, so the test
        // can see when one is handed over.
        events.a(String.class, first::add, handler);
        events.a(new a<>(String.class, "early"));
        assertTrue(first.isEmpty());

        events.a();
        first.forEach(Runnable::run);
        assertEquals(Arrays.asList("early"), seen);

        // Subscribing the same handler again with second::add moves delivery there: "late" reaches
        // second only, first keeps its one runnable and seen holds each event once.
        events.a(String.class, second::add, handler);
        events.a(new a<>(String.class, "late"));
        assertEquals(1, first.size());
        second.forEach(Runnable::run);
        assertEquals(Arrays.asList("early", "late"), seen);
    }

    @Test
    public void connectorPassesOnlyWhatItsRulesAllow() {
        connector().a("fcm", "promo", new Bundle());
        connector.a("app", "promo", new Bundle());
        Bundle debug = new Bundle();
        debug.putLong("_dbg", 1);
        connector.a("fcm", "promo", debug);
        Bundle campaign = new Bundle();
        connector.a("fcm", "_cmp", campaign);
        connector.a("fiam", "_ln", "x");
        connector.a("app", "_ln", "x");
        connector.a("fcm", "_ltv_USD", 1);

        List<String> measured = measured();
        // Three of seven calls pass the shown checks: app is an origin Analytics uses itself, _dbg
        // is a param only it may set, _ln may come only from fcm or fiam, and _ltv_USD matches
        // _ltv_[A-Z]{3}; _cmp from fcm passes and gains _cis = fcm_integration.
        assertEquals(3, measured.size());
        assertTrue(measured.get(0).startsWith("logged event promo from fcm"));
        assertTrue(measured.get(1).startsWith("logged event _cmp from fcm"));
        assertEquals("fcm_integration", campaign.getString("_cis"));
        assertTrue(measured.get(2).startsWith("logged user property _ln=x from fiam"));
    }

    @Test
    public void dataCollectionChangeOnTheBusStopsLogging() {
        connector();
        bus.a(new a<>(a_2.class, new a_2(false)));
        connector.a("fcm", "promo", null);
        // Turns collection back on, since the connector and its bus are shared with the other
        // test.
        bus.a(new a<>(a_2.class, new a_2(true)));

        assertTrue(measured().get(1).startsWith("dropped, collection off: event promo"));
    }
}
