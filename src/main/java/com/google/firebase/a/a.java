package com.google.firebase.a;

/**
 * An event on the bus: its type, which handlers subscribe by, and its payload.
 */
public class a<T> {
    private final Class<T> a;
    private final T b;

    /**
     * Neither argument is checked, so a null type or payload is stored as is.
     */
    public a(Class<T> type, T payload) {
        this.a = type;
        this.b = payload;
    }

    public Class<T> a() {
        return this.a;
    }

    public T b() {
        return this.b;
    }
}
