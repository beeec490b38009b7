/*
 * Lazily supplies the public key, AES key and AES IV used by SessionManager, caching each in
 * memory after the first read from PreferenceStore. A missing AES key or IV is generated as 16
 * random characters and saved, so it survives restarts until clear() wipes both the cache and the
 * stored AES values.
 */
package com.norvania.mobile.server;

import android.text.TextUtils;

import com.norvania.mobile.utils.PreferenceStore;

import java.security.SecureRandom;
import java.util.Random;

public class CryptoKeys {
    private String publicKey;
    private byte[] aesKey;
    private byte[] aesIv;

    private static CryptoKeys instance;

    private CryptoKeys() {

    }

    public static CryptoKeys getInstance() {
        if (instance == null) {
            synchronized (CryptoKeys.class) {
                if (instance == null)
                    instance = new CryptoKeys();
            }
        }
        return instance;
    }

    /**
     * Picks count characters from 26 uppercase letters and 10 digits using SecureRandom.
     * nextInt(36) returns 0 to 35, which is always a valid one-character substring index. A count
     * of 16 yields 16 ASCII characters, so getBytes gives 16 bytes.
     */
    private static String randomString(int count) {
        StringBuffer sb = new StringBuffer();
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";
        Random r = new SecureRandom();
        int range = str.length();
        for (int i = 0; i < count; i++) {
            int num = r.nextInt(range);
            sb.append(str.substring(num, num + 1));
        }
        return sb.toString();
    }

    public synchronized String getPublicKey() {
        // Only a non-null value is cached, so a missing stored key is looked up again on every
        // call.
        if (publicKey == null) {
            publicKey = PreferenceStore.getPublicKey();
        }
        return publicKey;
    }

    public synchronized byte[] getAesKey() {
        if (aesKey == null) {
            String str = PreferenceStore.getAesKey();
            if (TextUtils.isEmpty(str)) {
                str = randomString(16);
                PreferenceStore.saveAesKey(str);
            }
            aesKey = str.getBytes();
        }
        return aesKey;
    }

    public synchronized byte[] getAesIv() {
        if (aesIv == null) {
            String str = PreferenceStore.getAesIv();
            if (TextUtils.isEmpty(str)) {
                str = randomString(16);
                PreferenceStore.saveAesIv(str);
            }
            aesIv = str.getBytes();
        }
        return aesIv;
    }

    public synchronized void clear() {
        publicKey = null;
        aesIv = null;
        aesKey = null;
        PreferenceStore.clearAesKeys();
    }
}
