package app.common;

@j7.e_2(c = "com.quaravan.quaravan.utils.NoteSyncManager",
        f = "NoteSyncManager.kt",
        l = {231, 232, 233},
        m = "push")
public final class NoteSyncPushContinuation extends j7.c_2 {

    public final NoteSyncManager syncManager;

    public Object result;

    public int label;

    public NoteSyncManager cachedManager;

    public NoteSyncPushContinuation(NoteSyncManager manager, h7.d_2<? super NoteSyncPushContinuation> continuation) {
        super((h7.d_2) continuation);
        this.syncManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value before re-entering pushAll, which reads it from this object.
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return NoteSyncManager.pushAll(this.syncManager, this);
    }
}
