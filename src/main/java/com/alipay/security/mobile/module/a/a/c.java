/*
 * Encrypts and decrypts strings with AES, using a key that a SecretKeyFactory derives from a
 * PBEKeySpec whose password is the caller's mdid, with 10 iterations and a 128-bit length.
 * Encryption takes a 16-byte salt from c() and the IV from d(), and returns the hex of the salt
 * followed by the ciphertext. Decryption reads the salt back from the first 16 bytes of that hex,
 * so both sides must share the mdid and the IV. The two public crypto methods return null on
 * failure instead of throwing, and a() only samples the static seed.
 */
package com.alipay.security.mobile.module.a.a;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class c {
    /**
     * Seed read by a(); nothing in this class assigns it.
     */
    private static String a = "";

    // Picks every fourth character of the stored seed.
    public static String a() {
        String str = new String();
        // The bound length - 1 drops the last character when it falls on a multiple of four: a
        // 9-character seed yields only the characters at 0 and 4.
        for (int i = 0; i < a.length() - 1; i += 4) {
            str = str + a.charAt(i);
        }
        return str;
    }

    // Result is the hex form of the salt followed by the ciphertext.
    public static String a(String mdid, String data) {
        PBEKeySpec rel;
        try {
            rel = c(mdid);
            byte[] plainText = data.getBytes();
            byte[] res = d();
            // The key depends on both mdid and the salt filled by c(); the decrypting side
            // rebuilds it from the salt stored at the front of the output.
            byte[] keyBytes = SecretKeyFactory.getInstance("").generateSecret(rel).getEncoded();
            SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
            Cipher cipher = Cipher.getInstance("");
            // Mode 1 is Cipher.ENCRYPT_MODE.
            cipher.init(1, key, new IvParameterSpec(res));
            byte[] salt = rel.getSalt();
            // The buffer holds the salt first, then room for the cipher's maximum output, so
            // doFinal writes the ciphertext directly after the salt.
            ByteBuffer buffer = ByteBuffer.allocate(salt.length + cipher.getOutputSize(plainText.length));
            buffer.put(salt);
            cipher.doFinal(ByteBuffer.wrap(plainText), buffer);
            byte[] cmsClient = buffer.array();
            return b(cmsClient);
        } catch (Exception e) {
            // Any failure, including a reflection error inside c(), yields null.
            return null;
        }
    }

    // Input is hex: the first 16 bytes are the salt, the rest is the ciphertext.
    public static String b(String mdid, String cmsClient) {
        byte[] decryptRet = null;
        String result = null;
        try {
            PBEKeySpec rel = c(mdid);
            int len = cmsClient.length();
            // Two hex digits make one byte, and an odd trailing digit is ignored;
            // Integer.valueOf("FF", 16).byteValue() gives -1, which reverses the signed bytes that
            // b(byte[]) wrote.
            byte[] cmsMDCT = new byte[(len / 2)];
            int i = 0;
            while (i < len / 2) {
                cmsMDCT[i] = Integer.valueOf(cmsClient.substring(i * 2, (i * 2) + 2), 16).byteValue();
                i++;
            }
            byte[] res = d();
            // Input of 16 bytes or fewer holds no ciphertext, so decryptRet stays null and the
            // exception below turns it into a null result.
            if (cmsMDCT.length > 16) {
                byte[] salt = Arrays.copyOf(cmsMDCT, 16);
                // Only the password is taken from c(); the salt comes from the input, with the
                // same 10 iterations and 128-bit length used for encryption.
                PBEKeySpec rel2 = new PBEKeySpec(rel.getPassword(), salt, 10, 128);
                byte[] keyBytes = SecretKeyFactory.getInstance("").generateSecret(rel2).getEncoded();
                SecretKeySpec key = new SecretKeySpec(keyBytes, "AES");
                Cipher cipher = Cipher.getInstance("");
                // Mode 2 is Cipher.DECRYPT_MODE; the IV must equal the one used to encrypt,
                // because it is not stored in the data.
                cipher.init(2, key, new IvParameterSpec(res));
                decryptRet = cipher.doFinal(cmsMDCT, 16, cmsMDCT.length - 16);
            }
            if (decryptRet == null) {
                throw new Exception();
            }
            result = new String(decryptRet);
            // The decrypted text is returned only when a_2.c accepts it; otherwise the result is
            // null.
            if (com.alipay.security.mobile.module.a.a_2.c(result)) {
                return result;
            }
            return null;
        } catch (Exception e) {
            return null;
        }
    }

    private static String b(byte[] buf) {
        if (buf == null) {
            return "";
        }
        StringBuffer result = new StringBuffer(buf.length * 2);
        for (int i = 0; i < buf.length; i++) {
            // The shift gives the high nibble and & 15 strips sign extension: byte 0x3A becomes
            // "3A", and byte -1 becomes "FF".
            result.append("0123456789ABCDEF".charAt((buf[i] >> 4) & 15));
            result.append("0123456789ABCDEF".charAt(buf[i] & 15));
        }
        return result.toString();
    }

    // The 16-byte salt is filled through a class and method loaded by reflection.
    private static PBEKeySpec c(String mdid) throws UnsupportedEncodingException, ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        // The class name comes from a_2.a; the class needs a public no-argument constructor and a
        // public method taking one byte[], whose call on the 16-byte array supplies the salt.
        // Reflection failures propagate to the callers, which return null.
        Class localClass = Class.forName(new String(a_2.a("")));
        Object localObject = localClass.newInstance();
        byte[] arrayOfByte = new byte[16];
        Method localMethod = localClass.getMethod("", new Class[]{arrayOfByte.getClass()});
        localMethod.setAccessible(true);
        localMethod.invoke(localObject, new Object[]{arrayOfByte});
        return new PBEKeySpec(mdid.toCharArray(), arrayOfByte, 10, 128);
    }

    // Builds the IV from every second character of a fixed string.
    private static byte[] d() {
        try {
            StringBuilder ivStringBuilder = new StringBuilder();
            // Indices 0, 2, ..., 46 give 24 characters, which a_2.a turns into the IV bytes.
            for (int i = 0; i < 48; i += 2) {
                ivStringBuilder.append("".charAt(i));
            }
            return a_2.a(ivStringBuilder.toString());
        } catch (Exception e) {
            e.printStackTrace();
            // A null IV makes the IvParameterSpec constructor throw, so the public methods then
            // return null.
            return null;
        }
    }
}
