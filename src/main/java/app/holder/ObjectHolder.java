package app.holder;

/** Holds objects shared between threads. */
public final class ObjectHolder {
    /** A plain object to synchronize on. */
    public static final class Monitor {
    }
}
