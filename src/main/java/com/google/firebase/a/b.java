package com.google.firebase.a;

/**
 * Handles the events of one type.
 */
public interface b<T> {
    /**
     * Runs on the executor given when subscribing, which may be off the main thread.
     */
    void a(a<T> event);
}
