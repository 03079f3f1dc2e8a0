/*
 * Publish-subscribe dispatcher keyed by event class. Each handler registers with its own executor.
 * Events published before a() is called are queued; a() then switches to direct delivery and
 * replays the queue in publish order. Each delivery posts the handler call to that handler's
 * executor.
 */
package com.google.firebase.components;

import com.google.android.gms.common.internal.ae;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

class n implements com.google.firebase.a.c, com.google.firebase.a.d {
    /**
     * Maps each event class to its handlers and their executors; registering the same handler
     * again only replaces its executor.
     */
    private final Map<Class<?>, ConcurrentHashMap<com.google.firebase.a.b<Object>, Executor>> a = new HashMap<>();
    // Events published before a() runs are held here; null once they have been delivered
    private Queue<com.google.firebase.a.a<?>> b = new ArrayDeque<>();
    private final Executor c;

    n(Executor executor) {
        this.c = executor;
    }

    /**
     * Returns the live entry set stored under the key that event.a() gives, or an empty set when
     * no handler was registered there.
     */
    private synchronized Set<Map.Entry<com.google.firebase.a.b<Object>, Executor>> b(com.google.firebase.a.a<?> event) {
        Map<com.google.firebase.a.b<Object>, Executor> map = this.a.get(event.a());
        return map == null ? Collections.emptySet() : map.entrySet();
    }

    final void a() {
        Queue<com.google.firebase.a.a<?>> pendingEvents = null;
        // The queue is taken and cleared under the lock, so only one caller replays it, and later
        // calls find null and do nothing.
        synchronized (this) {
            if (this.b != null) {
                pendingEvents = this.b;
                this.b = null;
            }
        }
        if (pendingEvents != null) {
            for (com.google.firebase.a.a<?> event : pendingEvents) {
                a(event);
            }
        }
    }

    public void a(com.google.firebase.a.a<?> event) {
        ae.a(event);
        synchronized (this) {
            // Checked under the same lock as the swap in a(), so no event can be queued after the
            // replay has taken the queue.
            if (this.b != null) {
                this.b.add(event);
                return;
            }
        }
        // Dispatch happens outside the lock, and handlers are visited in ConcurrentHashMap order,
        // not registration order.
        for (Map.Entry<com.google.firebase.a.b<Object>, Executor> subscriber : b(event)) {
            subscriber.getValue().execute(() -> ((com.google.firebase.a.b) subscriber.getKey()).a(event));
        }
    }

    @Override
    public synchronized <T> void a(Class<T> type, Executor executor, com.google.firebase.a.b<? super T> handler) {
        ae.a(type);
        ae.a(handler);
        ae.a(executor);
        if (!this.a.containsKey(type)) {
            this.a.put(type, new ConcurrentHashMap<>());
        }
        ((ConcurrentHashMap) this.a.get(type)).put(handler, executor);
    }
}
