/*
 * Sends each Retrofit log line to Logger, choosing the level by the line's first character.
 */
package com.norvania.mobile.server;

import com.norvania.mobile.utils.Logger;

import retrofit.RestAdapter;

class RetrofitLogAdapter implements RestAdapter.Log {

    @Override
    public void log(String message) {

        String[] filterHeaders = {
                "OkHttp", "Access-Control", "Cache-Control", "Date", "Transfer-Encoding", "Connection",
                "Content-Type", "Keep-Alive", "Pragma", "Server", "X-Via", "Vary", "X-Powered-By", "Set-Cookie",
                "Expires", "X-Android"
        };

        // Lines starting with a brace or bracket, which are JSON bodies, go to Logger.log, and all
        // other lines go to Logger.info.
        if (message.startsWith("{") || message.startsWith("[")) {
            Logger.log(message);
        } else {
            Logger.info(message);
        }
    }
}
