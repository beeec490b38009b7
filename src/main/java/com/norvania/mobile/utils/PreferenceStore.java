/*
 * Persists login state, text size, the token, the session, key material and per-API last ids in
 * one private SharedPreferences file. Every access goes through getPreferences, and every writer
 * commits synchronously. The token, session id, AES key and IV pass through AESProvider.encrypt
 * before they are stored and AESProvider.decrypt after they are read, so they must be written
 * through the save methods to be readable. An absent entry reads as an empty string and is
 * returned without decrypting. The token writers and the session, last-id, key and IV savers are
 * synchronized on the class; the getters are not.
 */
package com.norvania.mobile.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.norvania.mobile.MobileApplication;
import com.norvania.mobile.constants.TextFont;
import com.norvania.mobile.server.models.TokenBean;
import com.norvania.mobile.utils.encrypt.AESProvider;

public class PreferenceStore
{
    /**
     * Every key below lives in this one file; changing the name orphans all stored values.
     */
    private static final String PREFERENCE_NAME = "mobile_android_preferences";

    private static final String PREFERENCE_TEXT_SIZE = "text_size";


    //登陆状态
    public static final String LOGIN_STATUS = "login_status";

    //验证
    private static final String PREFERENCE_TOKEN = "preference_token";
    /**
     * Holds TokenBean.accessTime alongside the expires_in value; nothing here compares the two.
     */
    private static final String PREFERENCE_TOKEN_TIME = "preference_token_time";
    private static final String PREFERENCE_TOKEN_EXPIRES = "preference_token_expires";


    //公钥
    private static final String PREFERENCE_PUBLIC_KEY = "preference_public_key";
    //会话ID(aes加密)
    private static final String PREFERENCE_BBS_SESSION_ID = "preference_bbs_session";
    //阿莱属加密秘钥（aes加密）
    private static final String PREFERENCE_BBS_AES_KEY = "preference_bbs_aes_key";
    //加密初始因子
    private static final String PREFERENCE_BBS_AES_IV = "preference_bbs_aes_iv";

    /**
     * prefix of the last id saved per api
     */
    private static final String PREFERENCE_LAST_ID = "preference_last_id_";

    public static boolean isLoggedIn()
    {
        SharedPreferences preferences = getPreferences();
        // Defaults to false when the key was never written.
        return preferences.getBoolean(LOGIN_STATUS, false);
    }

    public static void setLoggedIn(boolean status)
    {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putBoolean(LOGIN_STATUS, status);
        // commit writes to disk before it returns, so the flag is persisted before the login
        // callbacks go on to post the user.
        editor.commit();
    }


    public static TextFont getTextFont()
    {
        SharedPreferences preferences = getPreferences();
        // A missing value falls back to TextFont.LITTLE; the stored int is the enum's value, which
        // fromValue maps back to a TextFont.
        return TextFont.fromValue(preferences.getInt(PREFERENCE_TEXT_SIZE, TextFont.LITTLE.value));
    }

    public static void saveTextFont(TextFont font)
    {
        SharedPreferences.Editor editor = getPreferences().edit();
        editor.putInt(PREFERENCE_TEXT_SIZE, font.value);
        editor.commit();
    }

    private static SharedPreferences getPreferences()
    {
        // appContext must be set before the first call.
        return MobileApplication.appContext.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
    }


    public static TokenBean getToken()
    {

        SharedPreferences preferences = getPreferences();
        // An empty string means no token is saved, and then null is returned rather than a blank
        // TokenBean.
        String token = preferences.getString(PREFERENCE_TOKEN, "");

        TokenBean tokenBean = null;
        if (!TextUtils.isEmpty(token))
        {
            tokenBean = new TokenBean();
            // Reverses saveToken: the stored string's bytes are decrypted and the result is
            // rebuilt as a String with the default charset.
            tokenBean.accessToken = new String(AESProvider.decrypt(token.getBytes()));
            // A missing expiry or access time reads as 0.
            tokenBean.expiresIn = preferences.getLong(PREFERENCE_TOKEN_EXPIRES, 0);


            tokenBean.accessTime = preferences.getLong(PREFERENCE_TOKEN_TIME, 0);
        }

        return tokenBean;

    }

    public synchronized static void saveToken(TokenBean token)
    {
        // A null token is ignored, so use clearToken to remove one; a non-null token whose
        // accessToken is null throws NullPointerException at getBytes.
        if (token != null)
        {
            SharedPreferences sp = getPreferences();
            SharedPreferences.Editor e = sp.edit();
            // All three values go into one editor and one commit, so they are stored together.
            e.putString(PREFERENCE_TOKEN, new String(AESProvider.encrypt(token.accessToken.getBytes()))).putLong(PREFERENCE_TOKEN_EXPIRES, token.expiresIn).putLong(PREFERENCE_TOKEN_TIME, token.accessTime).commit();
            Logger.error("Token saved::::" + sp.getLong(PREFERENCE_TOKEN_TIME, 0));
        }
    }

    public synchronized static void clearToken()
    {

        // Removes the three token keys in one commit, after which getToken returns null.
        getPreferences().edit().remove(PREFERENCE_TOKEN).remove(PREFERENCE_TOKEN_EXPIRES).remove(PREFERENCE_TOKEN_TIME).commit();

        Logger.debug("token clear");
    }



    public static String getPublicKey()
    {
        SharedPreferences preferences = getPreferences();
        // When no key has been saved, a built-in default string is returned instead.
        return preferences.getString(PREFERENCE_PUBLIC_KEY, "E563721B36A3F8F435C8967899387F36444B5821A803879C5E29BB3E806250B2203D7054A978E582D5EBA550FB4F14344D753159C9DBC1FE35331D1019317E8F");
    }

    public static void savePublicKey(String key)
    {
        // Stored as given, without AESProvider encryption, unlike the session and key values.
        getPreferences().edit().putString(PREFERENCE_PUBLIC_KEY, key).commit();
    }

    public static String getSession()
    {
        SharedPreferences preferences = getPreferences();
        // An empty result means there is no session, and it is returned as is without decrypting.
        String session = preferences.getString(PREFERENCE_BBS_SESSION_ID, "");
        if (!TextUtils.isEmpty(session))
        {
            session = new String(AESProvider.decrypt(session.getBytes()));
            Logger.debug("get session from preference");
        }
        return session;
    }

    public synchronized static void saveSession(String sid)
    {
        SharedPreferences sp = getPreferences();
        Logger.debug("session saved to preference");

        // A null sid throws NullPointerException at getBytes before anything is written.
        sp.edit().putString(PREFERENCE_BBS_SESSION_ID, new String(AESProvider.encrypt(sid.getBytes()))).commit();
    }

    public static void clearSession()
    {
        // Only the session id is removed; the AES key and IV stay until clearAesKeys runs.
        getPreferences().edit().remove(PREFERENCE_BBS_SESSION_ID).commit();
        Logger.debug("bbs session clear");
    }

    public static String getLastId(String api)
    {
        SharedPreferences sp = getPreferences();
        // The key is the prefix plus the api name, so api "list" reads preference_last_id_list; an
        // id that was never saved reads as empty.
        return sp.getString(PREFERENCE_LAST_ID + api, "");
    }

    public synchronized static void saveLastId(String api, String id)
    {
        // Overwrites any earlier id for the same api, and ids are stored unencrypted.
        getPreferences().edit().putString(PREFERENCE_LAST_ID + api, id).commit();
    }

    public static String getAesKey()
    {
        SharedPreferences sp = getPreferences();
        String key = sp.getString(PREFERENCE_BBS_AES_KEY, "");
        if (!TextUtils.isEmpty(key))
        {
            key = new String(AESProvider.decrypt(key.getBytes()));
        }
        return key;
    }

    public synchronized static void saveAesKey(String key)
    {
        // Saved in its own commit, separate from saveAesIv, so both must be saved before either is
        // read back as a pair; a null key throws NullPointerException.
        getPreferences().edit().putString(PREFERENCE_BBS_AES_KEY, new String(AESProvider.encrypt(key.getBytes()))).commit();
    }

    public static void clearAesKeys()
    {
        // Removes the key and the IV together in one commit, although they are saved by two
        // separate methods.
        getPreferences().edit().remove(PREFERENCE_BBS_AES_KEY).remove(PREFERENCE_BBS_AES_IV).commit();
        Logger.debug("bbs aes clear");
    }

    public static String getAesIv()
    {
        SharedPreferences sp = getPreferences();
        String iv = sp.getString(PREFERENCE_BBS_AES_IV, "");
        if (!TextUtils.isEmpty(iv))
        {
            iv = new String(AESProvider.decrypt(iv.getBytes()));
        }
        return iv;
    }

    public synchronized static void saveAesIv(String iv)
    {
        getPreferences().edit().putString(PREFERENCE_BBS_AES_IV, new String(AESProvider.encrypt(iv.getBytes()))).commit();
    }

}
