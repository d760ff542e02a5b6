package com.alvevex.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-GCM decryption of a server value with a key the server sends beside it. The data is Base64
 * of a 12-byte IV followed by the ciphertext and its 16-byte tag.
 */
public class AESGCMDecryptor {
    private static final int IV_LENGTH = 12;
    private static final int TAG_BITS = 128;

    private AESGCMDecryptor() {
    }

    /**
     * key is used as UTF-8 bytes. Empty when the data does not decrypt with it.
     */
    public static String decryptData(String key, String data) {
        if (key == null || data == null) {
            return "";
        }
        try {
            byte[] raw = Base64.decode(data, Base64.DEFAULT);
            if (raw.length <= IV_LENGTH) {
                return "";
            }
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(raw, 0, IV_LENGTH)));
            byte[] plain = cipher.doFinal(raw, IV_LENGTH, raw.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
