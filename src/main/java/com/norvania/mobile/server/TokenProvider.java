/*
 * Supplies an access token for the info API, cached in memory and PreferenceStore. The app key and
 * secret come from native methods in the library loaded as code during static initialization, so
 * that library must load before the class is first used.
 */
package com.norvania.mobile.server;

import com.norvania.mobile.server.models.CodeBean;
import com.norvania.mobile.server.models.TokenBean;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.encrypt.Md5Util;
import com.norvania.mobile.utils.encrypt.Sha1Util;

public class TokenProvider {
    private TokenBean token;
    private static TokenProvider instance;

    private static final String appKey;
    private static final String appSecret;

    static {
        System.loadLibrary("code");
        appKey = getAppKey();
        appSecret = getAppSecret();
    }

    private TokenProvider() {
        token = PreferenceStore.getToken();
    }

    public static TokenProvider getInstance() {
        if (instance == null) {
            synchronized (TokenProvider.class) {
                if (instance == null) {
                    instance = new TokenProvider();
                }
            }
        }
        return instance;
    }

    private static native String getAppKey();

    private static native String getAppSecret();

    /**
     * Reuses the token while its age is under expiresIn minus 60 seconds: for expiresIn 7200 it is
     * returned until 7,140,000 ms after accessTime. Otherwise it fetches a code, derives pass as
     * the MD5 of the SHA-1 of secret plus code, then requests, stamps and saves a new token.
     */
    public synchronized TokenBean getValidToken() {
        if (token != null) {
            long accessTime = token.accessTime;
            long expiresIn = token.expiresIn;
            long timeDiff = System.currentTimeMillis() - accessTime;
            if (timeDiff < (expiresIn - 60) * 1000) {
                return token;
            }
        }
        try {
            CodeBean codeBean = InfoApiClient.getApi().getTokenCode(appKey);
            String pass = Md5Util.md5(Sha1Util.sha1(appSecret + codeBean.code));

            token = InfoApiClient.getApi().getToken(appKey, pass, codeBean.code);
            token.accessTime = System.currentTimeMillis();

            PreferenceStore.saveToken(token);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return token;
    }

    public void clearToken() {
        token = null;
        PreferenceStore.clearToken();
    }
}
