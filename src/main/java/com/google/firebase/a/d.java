package com.google.firebase.a;

import java.util.concurrent.Executor;

/**
 * Subscribes a handler to the events of one type, delivered on the given executor.
 */
public interface d {
    <T> void a(Class<T> type, Executor executor, b<? super T> handler);
}
