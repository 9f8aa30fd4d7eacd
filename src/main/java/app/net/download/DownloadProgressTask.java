/*
 * Carries one progress snapshot from a download loop onto an executor, where run reports the
 * fraction done and the total to the owning callback.
 */
package app.net.download;

public final class DownloadProgressTask implements Runnable {
    public final long bytesDone;
    public final long totalBytes;
    public final FileResponseCallback owner;
    public final int index;

    public DownloadProgressTask(FileResponseCallback owner, long bytesDone, long totalBytes, int index) {
        this.owner = owner;
        this.bytesDone = bytesDone;
        this.totalBytes = totalBytes;
        this.index = index;
    }

    @Override
    public final void run() {
        // Example: 512 of 2048 bytes gives 0.25. The float division never throws; a total of 0
        // gives NaN or Infinity. index is kept but not passed on.
        this.owner.onProgress((((float) this.bytesDone) * 1.0f) / ((float) this.totalBytes), this.totalBytes);
    }
}
