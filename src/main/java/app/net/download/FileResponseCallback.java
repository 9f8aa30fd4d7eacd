/*
 * Streams an HTTP response body into the file named by dirPath and fileName, creating the
 * directory when absent, and returns the saved File as the parse result. After each chunk it posts
 * a DownloadProgressTask to the delivery executor, so onProgress runs there rather than on the
 * reading thread. On any failure the body and both streams are closed with their close errors
 * ignored, and the original throwable is rethrown.
 */
package app.net.download;

import app.executor.AppExecutors;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.Response;

public abstract class FileResponseCallback extends ResponseCallback {
    public String dirPath;
    public String fileName;

    public FileResponseCallback(String dirPath, String fileName) {
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    @Override
    public final Object parseResponse(Response response, int index) throws IOException {
        // Each read takes at most 2048 bytes, so a 10000-byte body posts at least five progress
        // tasks.
        byte[] buffer = new byte[2048];
        long bytesDone = 0;
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        File savedFile;
        try {
            inputStream = response.body().byteStream();
            // OkHttp reports -1 when the length is unknown; the value goes unchanged into every
            // progress task as the total.
            long contentLength = response.body().contentLength();
            File dir = new File(this.dirPath);
            if (!dir.exists()) {
                // The mkdirs result is not checked; if the directory still cannot be used, the
                // FileOutputStream constructor throws and the catch path runs.
                dir.mkdirs();
            }
            savedFile = new File(dir, this.fileName);
            outputStream = new FileOutputStream(savedFile);
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    break;
                }
                bytesDone += read;
                outputStream.write(buffer, 0, read);
                // bytesDone is cumulative, and each task captures its value at that moment, so
                // later reads do not change what an earlier task reports.
                AppExecutors.getInstance().delivery.getExecutor().execute(new DownloadProgressTask(this, bytesDone, contentLength, index));
            }
            outputStream.flush();
        } catch (Throwable th) {
            try {
                response.body().close();
                if (inputStream != null) {
                    inputStream.close();
                }
            } catch (IOException e3) {
            }
            if (outputStream != null) {
                try {
                    outputStream.close();
                } catch (IOException e4) {
                }
            }
            throw th;
        }
        // Reached only after a full read and flush, so close errors here are ignored and the file
        // is still returned.
        try {
            response.body().close();
            inputStream.close();
        } catch (IOException e) {
        }
        try {
            outputStream.close();
        } catch (IOException e2) {
        }
        return savedFile;
    }
}
