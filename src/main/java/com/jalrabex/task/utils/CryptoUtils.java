/*
 * DES encryption and decryption of byte arrays with a fixed built-in key, plus string helpers that
 * wrap them in UTF-8 and Base64. encryptToBase64 and decryptBase64 are inverses. Every failure
 * ends as a null array or an empty string, never as an exception from the cipher step.
 */
package com.jalrabex.task.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class CryptoUtils {
    /**
     * DESKeySpec reads the first 8 bytes of this string in the platform default charset.
     * Encryption and decryption must use the same key.
     */
    private final static String DES_KEY = "abcdefgh";

    public static String decryptBase64(String base64str) {
        if (TextUtils.isEmpty(base64str)) {
            return "";
        }
        // A null or empty result from decryptDes, including a failed decryption, falls through to
        // the empty string below.
        byte[] bytes = decryptDes(Base64.decode(base64str, Base64.DEFAULT));
        if (bytes != null && bytes.length > 0) {
            try {
                return new String(bytes, "utf-8");
            } catch (UnsupportedEncodingException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * des加密
     *
     * @param sourTxt 待加密的数据
     * @return 加密后的数据
     */
    public static byte[] encryptDes(byte[] sourTxt) {
        try {
            SecureRandom sr = new SecureRandom();
            // The transformation names only the algorithm, so the provider's default mode and
            // padding apply. decryptDes uses the same name, so the two settings match.
            DESKeySpec dks = new DESKeySpec(DES_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");

            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.ENCRYPT_MODE, key, sr);
            byte data[] = sourTxt;
            byte encryptedData[] = cipher.doFinal(data);

            return encryptedData;
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * des加密，结果经base64输出
     *
     * @param sourTxt 待加密的数据
     * @return 加密后的数据
     */
    public static String encryptToBase64(String sourTxt) {
        // Starting with an empty array means an encoding failure, or a null input that throws
        // inside the try, still reaches the length check and returns "".
        byte[] tmp = new byte[0];

        try {
            tmp = encryptDes(sourTxt.getBytes("utf-8"));

        } catch (Exception e) {
            e.printStackTrace();
        }
        if (tmp != null && tmp.length > 0) {
            // Flag 0 is Base64.DEFAULT, which decryptBase64 also uses for decoding.
            return Base64.encodeToString(tmp, 0);
        }
        return "";
    }

    /**
     * 解密
     */
    public static byte[] decryptDes(byte[] sourTxt) {
        try {
            SecureRandom sr = new SecureRandom();
            DESKeySpec dks = new DESKeySpec(DES_KEY.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey key = keyFactory.generateSecret(dks);
            Cipher cipher = Cipher.getInstance("DES");

            cipher.init(Cipher.DECRYPT_MODE, key, sr);

            byte data[] = sourTxt;
            byte encryptedData[] = cipher.doFinal(data);
            return encryptedData;
        } catch (Exception e) {
            e.printStackTrace();
            // Wrong keys, bad padding or input whose length is not a multiple of the block size
            // end here as null.
            return null;
        }
    }
}
