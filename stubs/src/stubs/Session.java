/*
 * Session: one client session of the STAND-IN bank server (stubs/), not the real bank's.
 * Made by /handShake (JSESSIONID + the client's DESede key); /logon binds a customer.
 */
package stubs;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Session {
    public final String id;
    final byte[] key;
    /** The logged-in customer, or null before a successful MBS0000050. */
    public volatile Customer customer;
    volatile long lastUsed = System.currentTimeMillis();
    /** Free per-session state for services, e.g. a pending transfer under its seqNb. */
    public final Map<String, Object> data = new ConcurrentHashMap<>();

    Session(String id, byte[] key) {
        this.id = id;
        this.key = key;
    }
}
