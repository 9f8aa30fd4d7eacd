package app.common;

@j7.e_2(c = "com.quaravan.quaravan.utils.NoteSyncManager",
        f = "NoteSyncManager.kt",
        l = {109, 110},
        m = "pull")
public final class NoteSyncPullContinuation extends j7.c_2 {

    public final NoteSyncManager syncManager;

    public Object result;

    public int label;

    public NoteSyncManager cachedManager;

    public NoteSyncPullContinuation(NoteSyncManager manager, h7.d_2<? super NoteSyncPullContinuation> continuation) {
        super((h7.d_2) continuation);
        this.syncManager = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the value before re-entering pullAll, which reads it from this object.
        this.result = obj;
        // The sign bit marks that the suspended call is being resumed.
        this.label |= Integer.MIN_VALUE;
        return NoteSyncManager.pullAll(this.syncManager, this);
    }
}
