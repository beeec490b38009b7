/*
 * OkHttp interceptor that signs each forum API request and recovers from session errors. It reads
 * the body, encrypts it for login requests, and sends SessionManager's Base64 packet as a Basic
 * Authorization header. A non-200 response whose JSON error has code 2 clears the session and
 * retries once with a fresh packet. Other failures are passed on with their body rebuilt.
 */
package com.norvania.mobile.server;

import android.text.TextUtils;

import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.utils.CryptoUtils;
import com.norvania.mobile.utils.Logger;
import com.google.gson.Gson;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

public class SessionInterceptor implements Interceptor {

    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    /**
     * Writes a copy of the body into an okio buffer. A GET has no body, so the exception is
     * swallowed and the empty string is returned, leaving the packet hash over the URL and any
     * temp code alone.
     */
    private static String readBody(Request request) {
        String requestBody = "";
        try {
            final Request copy = request.newBuilder().build();
            final okio.Buffer buffer = new okio.Buffer();
            copy.body().writeTo(buffer);
            requestBody = buffer.readUtf8();
        } catch (Exception e) {
        }
        return requestBody;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .addHeader("Accept-Encoding", "*")
                .build();
        // Session requests skip the temp code, login and user requests are encrypted with method
        // 2, and the file URL is signed as an upload.
        boolean isSessionUrl = request.urlString().startsWith("http://api.forum.example/bbs_v3/oauth/session");
        boolean isLoginUrl = request.urlString().startsWith("http://api.forum.example/bbs_v3/oauth/login") || request.urlString().equals("http://api.forum.example/bbs_v3/user");
        boolean isUploadUrl = request.urlString().equals("http://api.forum.example/bbs_v3/file");
        String bodyText = readBody(request);
        String method = request.method();
        if (isLoginUrl) {
            // A first request makes the session, which renews the AES key: it must exist before the body is encrypted.
            SessionManager.getInstance().getSession(0);
            // The encrypted text becomes a JSON POST body whatever the original method, and that
            // encrypted text is what the packet hashes.
            byte[] secretBody = CryptoUtils.processBytes(bodyText.getBytes(), 2);
            bodyText = new String(secretBody);
            request = request.newBuilder().post(RequestBody.create(JSON_MEDIA_TYPE, bodyText)).build();
        }
        String token = null;
        // A temp code is fetched only for POSTs other than the session call. If encoding throws,
        // token stays null and the request is sent without the header.
        try {
            token = SessionManager.getInstance()
                    .encodePacket(request.urlString(), !isSessionUrl && method.equals("POST"),
                            isUploadUrl, bodyText.getBytes(), isLoginUrl ? 2 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Logger.debug("url:" + request.urlString() + " token is " + token);
        if (!TextUtils.isEmpty(token)) {
            request = request.newBuilder().addHeader("Authorization", "Basic " + token).build();
        }
        Response response = chain.proceed(request);
        if (response.code() != 200) {
            Gson gson = new Gson();
            MediaType contentType = response.body().contentType();
            // string() consumes the body, so the text is kept to log, parse and rebuild the
            // response.
            String errorText = response.body().string();
            Logger.error("url:" + request.urlString() + " response not ok ,error:\n" + errorText);
            RestError error = null;
            try {
                error = gson.fromJson(errorText, RestError.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Clearing drops the session and keys, and encodePacket then fetches a new session.
            // The request is retried exactly once, with header() replacing the old value, and the
            // retry's response is returned as it comes, even if it fails again.
            if (error != null && error.code == 2) {
                Logger.error("response session error");
                SessionManager.getInstance().clearSession();
                String newToken = SessionManager.getInstance()
                        .encodePacket(request.urlString(), !isSessionUrl && method.equals("POST"),
                                isUploadUrl, bodyText.getBytes(), isLoginUrl ? 2 : 0);
                Logger.debug("session error!request again.new token is:" + newToken);
                Request retryRequest = request.newBuilder()
                        .header("Authorization", "Basic " + newToken)
                        .build();
                response = chain.proceed(retryRequest);
            } else {
                // The original stream was consumed above, so a new body made from the saved text
                // is attached.
                ResponseBody responseBody = ResponseBody.create(contentType, errorText);
                response = response.newBuilder().body(responseBody).build();
            }
        }
        return response;
    }
}
