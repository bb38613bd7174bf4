package com.jalrabex.task.api.models;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Binds the user's WeChat account: code is the WeChat login code.
 */
public class BindUserWechatReq {
    public String appCode;
    public String deviceId;
    public String code;
    private long userId;

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The request signature: the MD5 of the text, in lower-case hex.
     */
    public static String sign(String text) {
        try {
            // UTF-8 is fixed so the digest does not depend on the device's default charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder builder = new StringBuilder();
            for (byte b : digest) {
                // %02x keeps the leading zero, so every byte becomes exactly two characters. A
                // negative byte prints as its two's complement, e.g. -1 prints "ff".
                builder.append(String.format("%02x", b));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
