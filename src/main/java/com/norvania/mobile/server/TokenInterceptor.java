/*
 * Adds an access token to outgoing OkHttp requests and retries once when the server rejects the
 * token. Requests to the two token endpoints go out unchanged. Every other request gets a Basic
 * Authorization header built from TokenProvider's current token. A non-200 reply is parsed as a
 * RestError, which decides between clearing the token and retrying, or passing the reply on.
 */
package com.norvania.mobile.server;

import android.util.Base64;

import com.norvania.mobile.server.models.RestError;
import com.norvania.mobile.server.models.TokenBean;
import com.google.gson.Gson;
import com.squareup.okhttp.Interceptor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.okhttp.ResponseBody;

import java.io.IOException;

/**
 * description: 为请求添加token，token失效时刷新后重试
 */
public class TokenInterceptor implements Interceptor {
    private Request withAuthorization(Request request, TokenBean tb) {
        // The header carries the Base64 of the token's bytes with no line breaks, e.g. token "abc"
        // gives "Basic YWJj". header() replaces any earlier Authorization value, so a retried
        // request never sends two.
        String encode = Base64.encodeToString(tb.accessToken.getBytes(), Base64.NO_WRAP);
        return request.newBuilder()
                .header("Authorization", "Basic " + encode)
                .build();
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response;
        boolean isCode = request.urlString().startsWith("http://server.example/service/v3/oauth/token/code");
        boolean isToken = request.urlString().startsWith("http://server.example/service/v3/oauth/token/authorize");
        if (isCode || isToken) {
            response = chain.proceed(request);
        } else {
            TokenBean tb = TokenProvider.getInstance().getValidToken();
            if (tb != null) {
                request = withAuthorization(request, tb);
            }
            response = chain.proceed(request);
            if (response.code() != 200) {
                Gson gson = new Gson();
                MediaType mediaType = response.body().contentType();
                // Reading the body consumes it, so the non-retry branch rebuilds the response from
                // this saved string and its content type.
                String body = response.body().string();
                RestError error;
                try {
                    error = gson.fromJson(body, RestError.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    error = new RestError("服务端忙碌,请稍后!");
                }
                if (error == null) {
                    error = new RestError("服务端忙碌,请稍后!");
                }
                // Codes 41006 and 41005 trigger one retry with a freshly fetched token. The
                // retried response is returned whatever its status.
                if (error.code == 41006 || error.code == 41005) {
                    TokenProvider.getInstance().clearToken();
                    TokenBean bean = TokenProvider.getInstance().getValidToken();
                    if (bean != null) {
                        request = withAuthorization(request, bean);
                    }
                    response = chain.proceed(request);
                } else {
                    ResponseBody responseBody = ResponseBody.create(mediaType, body);
                    response = response.newBuilder().body(responseBody).build();
                }
            }
        }
        return response;
    }
}
