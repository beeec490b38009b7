// Stand-in for the HTTP helper of ShareSDK's mob tools (com.mob.tools.a.l), which
// cn/sharesdk/framework/a/a.java extends. Share service, not rebuilt: the stand-in share service
// sends nothing over the network, so each request method refuses.
package com.mob.tools.a;

import java.util.ArrayList;

public class l {

    public String httpPost(String url, ArrayList<i<String>> params, i<String> file,
            ArrayList<i<String>> headers, p callback) throws Throwable {
        throw new UnsupportedOperationException("stand-in: no network " + url);
    }

    public String httpGet(String url, ArrayList<i<String>> params, ArrayList<i<String>> headers,
            p callback) throws Throwable {
        throw new UnsupportedOperationException("stand-in: no network " + url);
    }

    public void rawPost(String url, ArrayList<i<String>> headers, c chunk, r callback, p extra)
            throws Throwable {
        throw new UnsupportedOperationException("stand-in: no network " + url);
    }

    public String httpPut(String url, ArrayList<i<String>> params, i<String> file,
            ArrayList<i<String>> headers, p callback) throws Throwable {
        throw new UnsupportedOperationException("stand-in: no network " + url);
    }

    public String jsonPost(String url, ArrayList<i<String>> params, ArrayList<i<String>> json,
            p callback) throws Throwable {
        throw new UnsupportedOperationException("stand-in: no network " + url);
    }
}
