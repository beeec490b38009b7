/*
 * Obtains and caches a server session id and builds the Base64 packet that SessionInterceptor
 * sends as the Authorization header. A session is fetched lazily with a request carrying the
 * public key, plus the AES key, IV and device info transformed by CryptoUtils.processBytes, and it
 * is cached in memory and PreferenceStore. encodePacket wraps that id with a fixed binary header,
 * a timestamp and an MD5 of the URL, body excerpt and optional temp code. clearSession drops the
 * session and the keys together, so the next request starts fresh.
 */
package com.norvania.mobile.server;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import com.norvania.mobile.MobileApplication;
import com.norvania.mobile.server.models.SessionBean;
import com.norvania.mobile.server.models.SessionBody;
import com.norvania.mobile.server.models.SessionRequest;
import com.norvania.mobile.utils.CryptoUtils;
import com.norvania.mobile.utils.DeviceInfo;
import com.norvania.mobile.utils.Logger;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.encrypt.Md5Util;
import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SessionManager {
    private Gson gson;

    private String session;

    private static SessionManager instance;

    /**
     * Restores any saved session so a restart can reuse it without a network request.
     */
    private SessionManager() {
        gson = new Gson();
        session = PreferenceStore.getSession();
    }

    public static SessionManager getInstance() {
        if (instance == null) {
            synchronized (SessionManager.class) {
                if (instance == null)
                    instance = new SessionManager();
            }
        }
        return instance;
    }

    /**
     * Collects Wi-Fi MAC, device id and subscriber id from the application context into the JSON
     * sent inside the session request.
     */
    private String buildSessionBody() {
        Context context = MobileApplication.appContext;
        SessionBody body = new SessionBody();
        body.mac = DeviceInfo.getWifiMacAddress(context);
        body.imei = DeviceInfo.getDeviceId(context);
        body.imsi = DeviceInfo.getSubscriberId(context);
        return gson.toJson(body);
    }

    /**
     * The AES key and IV pass through processBytes mode 4 and the device JSON through mode 2, each
     * turned back into a String. Reading the keys here generates and saves them when none are
     * stored, so clearing the keys before a retry yields new ones.
     */
    private SessionRequest buildSessionRequest() {
        SessionRequest request = new SessionRequest();
        byte[] aesKey = CryptoUtils.processBytes(CryptoKeys.getInstance().getAesKey(), 4);
        request.publicKey = CryptoKeys.getInstance().getPublicKey();
        request.signKey = new String(aesKey);
        byte[] aesIv = CryptoUtils.processBytes(CryptoKeys.getInstance().getAesIv(), 4);
        request.signIv = new String(aesIv);
        String bodyText = buildSessionBody();
        byte[] secretBody = CryptoUtils.processBytes(bodyText.getBytes(), 2);
        request.body = new String(secretBody);
        return request;
    }

    /**
     * Writes big-endian with DataOutputStream: short 3, the method as one byte, short -32768
     * (bytes 0x80 0x00), the body length as an int or 0 for uploads, the session bytes, the Unix
     * time in seconds as an int, the MD5 text bytes and 23 zero bytes. A failed temp-code fetch
     * leaves the code empty instead of aborting.
     */
    public synchronized String encodePacket(String url, boolean needTempCode, boolean isUpload, byte[] body, int encryptionMethod) {
        String tempCode = "";
        if (needTempCode) {
            try {
                tempCode = ApiClient.getService().getTempCode().tempCode;
            } catch (Exception e) {
                e.printStackTrace();
            }
            Logger.debug("tempCode:" + tempCode);
        }

        ByteArrayOutputStream byteArray = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(byteArray);

        try {
            dataOut.writeShort(3);
            dataOut.writeByte(encryptionMethod);
            dataOut.writeShort(-32768);
            Logger.error("isUpload = [%s] ? 0 : body.length  == {%d}", String.valueOf(isUpload), isUpload ? 0 : body.length);
            dataOut.writeInt(isUpload ? 0 : body.length);
            // May block on the network session request when no session is held yet.
            byte[] session = getSession(0);
            dataOut.write(session);
            dataOut.writeInt((int) (System.currentTimeMillis() / 1000));

            byte[] bodyMd5;
            StringBuilder builder = new StringBuilder();
            String bodyText = new String(body);
            // Uploads leave the body out of the hash and use only the url plus tempCode.
            if (isUpload) {
                String md5Body = Md5Util.md5(builder.append(url).append(tempCode).toString());
                bodyMd5 = md5Body.getBytes();
            } else {
                // Longer bodies contribute only their first and last four characters. For the body
                // abcdefghij the hashed text is url + abcd + ghij + tempCode. Bodies of up to 8
                // bytes are hashed whole.
                if (body.length > 8) {
                    String md5Body = Md5Util.md5(builder.append(url).append(bodyText.substring(0, 4)).
                            append(bodyText.substring(bodyText.length() - 4, bodyText.length()))
                            .append(tempCode).toString());
                    bodyMd5 = md5Body.getBytes();
                } else {
                    String md5Body = Md5Util.md5(builder.append(url).append(bodyText).append(tempCode).toString());
                    bodyMd5 = md5Body.getBytes();
                }
            }

            String md5BodyText = new String(bodyMd5);
            dataOut.write(bodyMd5);

            byte[] ext = new byte[23];
            dataOut.write(ext);

            Logger.error("url=" + url + "\n"
                    + "encryptionMethod:" + encryptionMethod + "\n"
                    + "body length:" + body.length + "\n"
                    + "session:" + new String(session) + "\n"
                    + "md5Body:" + md5BodyText + "\n"
                    + "body:" + bodyText);
            dataOut.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                dataOut.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        return Base64.encodeToString(byteArray.toByteArray(), Base64.NO_WRAP);
    }

    /**
     * Returns the session id bytes and requests an id only when the cached value is empty;
     * callCount bounds the retries below.
     */
    public synchronized byte[] getSession(int callCount) {
        if (callCount < 5 && TextUtils.isEmpty(session)) {
            if (!TextUtils.isEmpty(session))
                Logger.debug("load session from preference,session:" + session);
            if (TextUtils.isEmpty(session)) {
                Logger.debug("session is empty");
                // A non-empty value is set first. The session request's own pass through
                // SessionInterceptor calls encodePacket and so this method, and that nested call
                // then returns at once instead of requesting another session.
                session = new String(new byte[32]);
                SessionRequest request = buildSessionRequest();
                //request session
                SessionBean bean;
                try {
                    bean = ApiClient.getService().getSession(request);
                } catch (Exception e) {
                    // A network failure continues with a new SessionBean, so the outcome depends
                    // on that bean's default fields.
                    bean = new SessionBean();
                    Logger.error(e.getMessage());
                }
                // The server sent a public key but no session id. Everything is cleared, and the
                // key is saved after the clear so getPublicKey reloads it, and the request is
                // rebuilt with fresh AES values. Counts 0 to 4 make attempts; at count 5 the block
                // is skipped, and with session cleared to null, 32 zero bytes are returned.
                if (TextUtils.isEmpty(bean.sessionId) && !TextUtils.isEmpty(bean.publicKey)) {
                    clearSession();
                    PreferenceStore.savePublicKey(bean.publicKey);
                    return getSession(callCount + 1);
                } else {
                    session = bean.sessionId;
                    Logger.debug("request session from net,session:" + session);
                    // Only a non-null id is stored, and a null one leaves session null so the next
                    // call tries again.
                    if (session != null) PreferenceStore.saveSession(session);
                }
            }
        }
        // A null session yields a 32-byte zero array rather than null, so encodePacket can always
        // write it.
        return session != null ? session.getBytes() : new byte[32];
    }

    /**
     * Also clears CryptoKeys, so the next session request sends newly generated AES values and
     * rereads the public key.
     */
    public void clearSession() {
        session = null;
        PreferenceStore.clearSession();
        CryptoKeys.getInstance().clear();
    }
}
