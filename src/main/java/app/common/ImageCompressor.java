/*
 * Downscales an image file, applies its EXIF rotation and writes the result into the app cache,
 * re-encoding until it meets the limits in CompressOptions. compress stores the options in an
 * instance field, subsamples the decode by powers of two, scales with a matrix, rotates, flattens
 * transparency onto white for non-PNG output, then hands the bitmap to saveToCache. saveToCache
 * lowers the quality step by step toward maxFileLength, and above 20 MB it recurses at 70% scale.
 * saveToCache reads the options field, so compress (or a direct assignment) must set it first.
 */
package app.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class ImageCompressor {

    /**
     * Set by each compress call and read by saveToCache; it must be non-null before saveToCache
     * runs.
     */
    public CompressOptions options;

    /**
     * Overwrites the file. Failures on open or close are printed, not thrown, and the boolean from
     * compress is ignored, so callers can see a bad write only through the file's length.
     */
    public final void saveBitmap(Bitmap bitmap, Bitmap.CompressFormat compressFormat, int quality, File file) {
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(file);
            bitmap.compress(compressFormat, quality, fileOutputStream);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.flush();
                    fileOutputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Returns null for an empty path, or when decoding, scaling or reading EXIF fails. Otherwise
     * it returns the cache file from saveToCache.
     */
    @Nullable
    public final File compress(Context context, String path, CompressOptions compressOptions) {
        this.options = compressOptions;
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        Bitmap bitmap = null;
        Bitmap result = null;
        if (!TextUtils.isEmpty(path)) {
            try {
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first pass reads only outWidth and outHeight, without allocating pixels.
                options.inJustDecodeBounds = true;
                options.inSampleSize = 1;
                BitmapFactory.decodeFile(path, options);
                // Double the sample size until the short edge fits or the decoded size is at most 50 MB.
                while (true) {
                    // A maxWidth of -1 means no limit, so the image is decoded at full size.
                    if (this.options.maxWidth == -1) {
                        break;
                    }
                    // Example with maxWidth 1080 and ARGB_8888: 6000x4000 at sample 1 has short
                    // edge 4000 and needs 96,000,000 bytes, which is over 52428800, so the sample
                    // becomes 2. At 3000x2000 it needs 24,000,000 bytes, so the loop stops at 2
                    // even though 2000 is still over 1080.
                    int min = Math.min(options.outWidth / options.inSampleSize, options.outHeight / options.inSampleSize);
                    if (min <= this.options.maxWidth) {
                        break;
                    }
                    long estimateDecodedSize = estimateDecodedSize(options);
                    if (estimateDecodedSize <= 52428800) {
                        break;
                    }
                    options.inSampleSize *= 2;
                }
                options.inJustDecodeBounds = false;
                // The second pass decodes the pixels at the chosen sample size. decodeFile returns
                // null for an unreadable file, and that skips the scaling step.
                bitmap = BitmapFactory.decodeFile(path, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (bitmap != null) {
                try {
                    Matrix matrix = new Matrix();
                    int maxSize = this.options.maxWidth;
                    int width = bitmap.getWidth();
                    int height = bitmap.getHeight();
                    int minSide = Math.min(width, height);
                    int maxSide = Math.max(width, height);
                    float ratio = (float) maxSide / minSide;
                    float scale;
                    // Example with maxWidth 1080: 2000x1500 (ratio 1.33) scales by 1080/2000 =
                    // 0.54. 1200x4000 (ratio 3.33) scales by 1080/1200 = 0.9. 800x4000 keeps scale
                    // 1 because its short edge already fits.
                    if (maxSize != -1 && maxSide > maxSize) {
                        // Long images are limited by their short edge, others by their long edge.
                        if (!(ratio >= 2.0f)) {
                            scale = (float) maxSize / maxSide;
                        } else if (minSide > maxSize) {
                            scale = (float) maxSize / minSide;
                        } else {
                            scale = 1.0f;
                        }
                    } else {
                        scale = 1.0f;
                    }
                    float scaledMax = Math.max(width * scale, height * scale);
                    // Whatever the options say, no scaled edge goes over 30000 px; a 60000 px edge
                    // gets an extra factor of 0.5.
                    float limit = 30000;
                    if (scaledMax > limit) {
                        scale *= limit / scaledMax;
                    }
                    matrix.setScale(scale, scale);
                    // filter=true gives bilinear resampling when the scale is not 1.
                    result = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (!TextUtils.isEmpty(path) && result != null) {
            try {
                // The orientation is read from the original file because the decoded bitmap
                // carries no EXIF. Mirrored and transposed modes, and the default UNDEFINED, leave
                // an identity matrix, so the copy is not rotated.
                int attributeInt = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_UNDEFINED);
                Matrix matrix = new Matrix();
                if (attributeInt == ExifInterface.ORIENTATION_ROTATE_180) {
                    matrix.postRotate(180.0f);
                } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_90) {
                    matrix.postRotate(90.0f);
                } else if (attributeInt == ExifInterface.ORIENTATION_ROTATE_270) {
                    matrix.postRotate(270.0f);
                }
                result = Bitmap.createBitmap(result, 0, 0, result.getWidth(), result.getHeight(), matrix, true);
            } catch (IOException e) {
                e.printStackTrace();
                // Unreadable EXIF discards the image, so compress returns null.
                result = null;
            }
        }
        // Only bitmaps that report alpha are flattened, and only when the output is not PNG. The
        // RGB_565 canvas uses 2 bytes per pixel.
        if (result != null && this.options.format != Bitmap.CompressFormat.PNG && result.hasAlpha()) {
            try {
                // Formats without alpha get the image drawn over white.
                Bitmap opaqueBitmap = Bitmap.createBitmap(result.getWidth(), result.getHeight(), Bitmap.Config.RGB_565);
                Canvas canvas = new Canvas(opaqueBitmap);
                canvas.drawColor(Color.WHITE);
                canvas.drawBitmap(result, 0.0f, 0.0f, null);
                result = opaqueBitmap;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return saveToCache(context, result);
    }

    /**
     * Returns null when the context or the bitmap is null.
     */
    public final File saveToCache(Context context, Bitmap bitmap) {
        if (context == null || bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), "imageCache");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named after the current time in milliseconds and has no extension.
        File outFile = new File(dir.getAbsolutePath(), String.valueOf(System.currentTimeMillis()));
        int quality = this.options.quality;
        saveBitmap(bitmap, this.options.format, quality, outFile);
        if (this.options.format != Bitmap.CompressFormat.PNG) {
            // Lower the quality step by step until the file fits or the minimum quality is reached.
            while (this.options.maxFileLength != -1) {
                long length = outFile.length();
                CompressOptions compressOptions = this.options;
                // Example with the defaults quality 90, minQuality 30 and step 30: the loop writes
                // at 90, then 60, then 30, and stops at 30 even if the file is still over
                // maxFileLength.
                if (length <= compressOptions.maxFileLength || quality <= compressOptions.minQuality) {
                    break;
                }
                quality -= compressOptions.qualityStep;
                // The clamp makes a step that overshoots, such as 50 - 30 = 20, still try
                // minQuality once.
                if (quality < compressOptions.minQuality) {
                    quality = compressOptions.minQuality;
                }
                saveBitmap(bitmap, compressOptions.format, quality, outFile);
            }
        }
        // Above 20971520 bytes (20 MB) the bitmap is shrunk to 70% on each side and the whole save
        // repeats with a new file name. The earlier file stays in the cache directory.
        if (outFile.length() > 20971520) {
            Matrix matrix = new Matrix();
            matrix.setScale(0.7f, 0.7f);
            return saveToCache(context, Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return outFile;
    }

    /**
     * Bytes per pixel are 1 for ALPHA_8, 2 for RGB_565 and ARGB_4444, and 4 for ARGB_8888. Any
     * other config, null included, counts as 2. The long cast is applied before multiplying, so
     * large sizes do not overflow int.
     */
    public final long estimateBitmapBytes(int width, int height, Bitmap.Config config) {
        int bytesPerPixel = 2;
        if (config == Bitmap.Config.ALPHA_8) {
            bytesPerPixel = 1;
        } else if (config != Bitmap.Config.RGB_565) {
            if (config == Bitmap.Config.ARGB_4444) {
                bytesPerPixel = 2;
            } else {
                if (config == Bitmap.Config.ARGB_8888) {
                    bytesPerPixel = 4;
                }
            }
        }
        return (long) width * height * bytesPerPixel;
    }

    /**
     * Uses the sampled size, and integer division rounds it down: 4001 wide at sample 2 counts as
     * 2000.
     */
    public final long estimateDecodedSize(BitmapFactory.Options options) {
        int sampleSize = options.inSampleSize;
        int width = options.outWidth / sampleSize;
        int height = options.outHeight / sampleSize;
        // outConfig exists only from API 26. Older versions assume ARGB_8888, the largest case in
        // estimateBitmapBytes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return estimateBitmapBytes(width, height, options.outConfig);
        }
        return estimateBitmapBytes(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * A value of -1 in maxWidth or maxFileLength turns that limit off. The quality values are
     * passed to Bitmap.compress, which takes 0 to 100.
     */
    public static final class CompressOptions {

        public Bitmap.CompressFormat format = Bitmap.CompressFormat.JPEG;

        public int maxWidth = -1;
        /**
         * Compared with File.length, so the value is in bytes.
         */
        public int maxFileLength = -1;
        public int quality = 90;
        public int minQuality = 30;
        public int qualityStep = 30;
    }

}
