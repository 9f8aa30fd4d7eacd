// Stand-in for libpag's PAGFile (org.libpag, Tencent PAG renderer), which Maven Central does not
// serve. It only holds the bytes of a .pag asset; nothing is decoded.
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    /** Play time the stand-in gives every file, in microseconds (the unit libpag uses). */
    public static final long DEFAULT_DURATION_US = 1_000_000L;

    private final byte[] data;

    private PAGFile(byte[] data) {
        this.data = data;
    }

    /** Returns null when the asset cannot be read, as the renderer does for a missing file. */
    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new PAGFile(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }

    public long duration() {
        return DEFAULT_DURATION_US;
    }
}
