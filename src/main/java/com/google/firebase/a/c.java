package com.google.firebase.a;

/**
 * Publishes events to the handlers subscribed to their type.
 */
public interface c {
    /**
     * In the test, events published before the bus is started are held until then.
     */
    void a(a<?> event);
}
