/*
 * Computes the MD5 digest of a file's contents and returns it as a lowercase hex string, reading
 * the file in 10 KB chunks. A missing MD5 provider becomes a RuntimeException. I/O errors are
 * rethrown unchanged through a generic helper that hides their checked type from the compiler.
 */
package app.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class FileMd5Util {
    public static String computeMd5(String filePath) {
        try {
            byte[] digest;
            try {
                MessageDigest digester = MessageDigest.getInstance("MD5");
                // A read may fill less than the 10240-byte buffer, so only byteCount bytes go to
                // the digest each round.
                byte[] bytes = new byte[10240];
                int byteCount;
                try (FileInputStream fis = new FileInputStream(new File(filePath))) {
                    while ((byteCount = fis.read(bytes)) != -1) {
                        digester.update(bytes, 0, byteCount);
                    }
                }
                digest = digester.digest();
            } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException("MD5 algorithm not found.");
            }
            if (digest == null) {
                return "";
            } else {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < digest.length; i++) {
                    // %02x pads each byte to two digits and prints negative bytes as unsigned, so
                    // -1 becomes "ff" and a 16-byte MD5 digest gives 32 characters.
                    sb.append(String.format("%02x", digest[i]));
                }
                return sb.toString();
            }
        } catch (IOException e) {
            // I/O errors propagate without a checked exception in the signature.
            throw FileMd5Util.<RuntimeException>sneakyThrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original exception is thrown as is. The return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
