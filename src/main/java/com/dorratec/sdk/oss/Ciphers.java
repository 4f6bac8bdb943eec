/*
 * Converts strings to and from Base64 text of AES-CBC ciphertext with PKCS5 padding. Both public
 * methods build a fresh cipher through getCipher, which takes the key and IV as the UTF-8 bytes of
 * the given strings.
 */
package com.dorratec.sdk.oss;

import android.annotation.SuppressLint;
import android.util.Base64;

import androidx.annotation.NonNull;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

class Ciphers {

    public static String decrypt(@NonNull String content, @NonNull String secretKey, @NonNull String iv) throws Exception {
        // The input must be Base64 of bytes encrypted with the same key and IV, or doFinal throws.
        byte[] decryptFrom = Base64.decode(content, Base64.DEFAULT);
        Cipher cipher = getCipher(Cipher.DECRYPT_MODE, secretKey, iv);
        return new String(cipher.doFinal(decryptFrom), StandardCharsets.UTF_8);
    }

    public static String encrypt(@NonNull String content, @NonNull String secretKey, @NonNull String iv) throws Exception {
        Cipher cipher = getCipher(Cipher.ENCRYPT_MODE, secretKey, iv);
        byte[] encryptCont = cipher.doFinal(content.getBytes(StandardCharsets.UTF_8));
        // Base64.DEFAULT inserts line breaks into long output, and the upload code URL-encodes the
        // result before sending it.
        return Base64.encodeToString(encryptCont, Base64.DEFAULT);
    }

    private static Cipher getCipher(int opMode, String secretKey, String iv) throws Exception {
        // AES accepts key bytes of length 16, 24 or 32 and CBC needs a 16-byte IV, so init throws
        // for strings whose UTF-8 lengths differ.
        SecretKeySpec key = new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8));
        @SuppressLint("GetInstance") Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5PADDING");
        cipher.init(opMode, key, ivParameterSpec);
        return cipher;
    }
}
