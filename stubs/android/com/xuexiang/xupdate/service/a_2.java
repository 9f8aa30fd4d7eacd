// Stand-in for XUpdate (not served): passes a download's start to its listener on the main thread.
package com.xuexiang.xupdate.service;

public final class a_2 implements Runnable {
    public final DownloadService.b_2 proxy;

    public a_2(DownloadService.b_2 proxy) {
        this.proxy = proxy;
    }

    @Override
    public void run() {
        if (proxy.b != null) {
            proxy.b.onStart();
        }
    }
}
