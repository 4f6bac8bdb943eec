/*
 * Streams a file through MD5 in 8 KB chunks and returns the digest as text; a read failure gives
 * an empty string instead of an exception.
 */
package com.dorratec.common.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Hashes of files on disk.
 */
public final class FileHashUtils {

    private FileHashUtils() {
    }

    /** Lower-case hex MD5 of the file's bytes, or "" when it can't be read. */
    public static String md5(File file) {
        try (InputStream input = new FileInputStream(file)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // read returns -1 at end of file, which ends the loop; only the bytes actually read go
            // into the digest.
            while ((read = input.read(buffer)) > 0) {
                digest.update(buffer, 0, read);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // Each byte becomes two lower-case hex digits, e.g. -1 becomes "ff", so a 16-byte
                // digest gives 32 characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (IOException | NoSuchAlgorithmException e) {
            return "";
        }
    }
}
