/*
 * Filters Retrofit's log lines before passing them to Logger. A line is dropped when it starts
 * with any listed header prefix. Lines starting with { or [ go to Logger.log, and all others go to
 * Logger.info.
 */
package com.norvania.mobile.server;

import com.norvania.mobile.utils.Logger;

import retrofit.RestAdapter;

/**
 * description: HTTP请求日志
 */
class HttpLogger implements RestAdapter.Log {
    @Override
    public void log(String message) {
        // Matching is case-sensitive, so a line such as "date: ..." would still be logged.
        String[] head = new String[]{
                "OkHttp",
                "Access-Control",
                "Cache-Control",
                "Date",
                "Transfer-Encoding",
                "Connection",
                "Content-Type",
                "X-Via",
                "Keep-Alive",
                "Pragma",
                "Server",
                "Vary",
                "X-Powered-By",
                "Set-Cookie",
                "Expires",
                "X-Android"
        };
        for (String h : head) {
            if (message.startsWith(h)) {
                return;
            }
        }

        if (message.startsWith("{")) {
            Logger.log(message);
        } else if (message.startsWith("[")) {
            Logger.log(message);
        } else {
            Logger.info(message);
        }
    }
}
