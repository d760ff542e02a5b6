package com.alvevex.common.security;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES-CBC decryption of server fields encrypted with a key and IV the caller gets from the
 * server. The ciphertext is Base64 and zero padded, so the result may end in NUL characters.
 */
public class CodeSecurity {

    private CodeSecurity() {
    }

    /**
     * key and iv are used as UTF-8 bytes. Empty when the input is empty or does not decrypt.
     */
    public static String aesDecodeInfo(String data, String key, String iv) {
        if (data == null || data.isEmpty() || key == null || iv == null) {
            return "";
        }
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
            cipher.init(Cipher.DECRYPT_MODE,
                    new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(iv.getBytes(StandardCharsets.UTF_8)));
            byte[] plain = cipher.doFinal(Base64.decode(data, Base64.DEFAULT));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return "";
        }
    }
}
