// Stand-in for XUpdate (not served): finishes a download on the main thread.
package com.xuexiang.xupdate.service;

import java.io.File;

public final class c_2 implements Runnable {
    public final DownloadService.b_2 proxy;
    public final File file;

    public c_2(DownloadService.b_2 proxy, File file) {
        this.proxy = proxy;
        this.file = file;
    }

    @Override
    public void run() {
        proxy.a(file);
    }
}
