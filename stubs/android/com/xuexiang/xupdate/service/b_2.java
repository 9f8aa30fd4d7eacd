// Stand-in for XUpdate (not served): passes a download's progress to its listener on the main
// thread.
package com.xuexiang.xupdate.service;

public final class b_2 implements Runnable {
    public final DownloadService.b_2 proxy;
    public final float progress;
    public final long total;

    public b_2(DownloadService.b_2 proxy, float progress, long total) {
        this.proxy = proxy;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public void run() {
        if (proxy.b != null) {
            proxy.b.onProgress(progress);
        }
    }
}
