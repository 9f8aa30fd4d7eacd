package app.network;

import android.os.SystemClock;

/**
 * The server's clock as last measured by TimingInterceptor: server epoch milliseconds minus the
 * device's time since boot, so adding the current uptime gives the server time now.
 */
public final class ServerClock {
    public static long offset;
    public static boolean synced;

    /**
     * Server time in epoch milliseconds; the device clock until a server Date has been seen.
     */
    public static long now() {
        return synced ? offset + SystemClock.elapsedRealtime() : System.currentTimeMillis();
    }
}
