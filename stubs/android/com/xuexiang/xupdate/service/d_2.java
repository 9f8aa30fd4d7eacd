// Stand-in for XUpdate (not served): passes a download's failure to its listener on the main
// thread.
package com.xuexiang.xupdate.service;

public final class d_2 implements Runnable {
    public final DownloadService.b_2 proxy;
    public final Exception error;

    public d_2(DownloadService.b_2 proxy, Exception error) {
        this.proxy = proxy;
        this.error = error;
    }

    @Override
    public void run() {
        if (proxy.b != null) {
            proxy.b.onError(error);
        }
    }
}
