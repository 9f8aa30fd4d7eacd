// Stand-in for XUpdate's string resources (not served): they point at the app's strings.
package com.xuexiang.xupdate;

public final class R$string {
    public static final int xupdate_lab_downloading = com.quaravan.quaravan.R.string.downloading;
}
