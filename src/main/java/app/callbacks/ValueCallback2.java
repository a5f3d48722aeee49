package app.callbacks;

/*
Callback with a single value supplied upon calling callback method
 */
public interface ValueCallback2<T> { // serve as any value
    /**
     * Sole abstract method, so callers can pass a lambda or method reference.
     */
    void onValue(T value);
}
