/*
 * Wraps inherited HTTP calls so that each public overload first reports an API event to ShareSDK
 * and then performs the request through the superclass's httpGet, httpPost, httpPut, rawPost or
 * jsonPost. Shorter overloads fill missing headers, image or callback with null and forward to
 * fuller ones, which do the reporting. One lazily created instance is handed out by the static
 * accessor.
 */
package cn.sharesdk.framework.a;

import android.text.TextUtils;

import cn.sharesdk.framework.ShareSDK;

import com.mob.tools.a.c;
import com.mob.tools.a.i;
import com.mob.tools.a.l;
import com.mob.tools.a.p;
import com.mob.tools.a.r;

import java.util.ArrayList;

public class a extends l {

  private static a a = null;

  private a() {

  }

  /**
   * Creates the instance on the first call and returns that same object on every later call.
   */
  public static a a() {
    if (a == null)
      a = new a();

    return a;
  }

  /**
   * Reports only when the event is non-empty and the index is positive; for example, a null event
   * or an index of 0 sends a request with no report.
   */
  private void a(String event, int index) {
    // 上报数据
    if (!TextUtils.isEmpty(event) && index > 0) {
      ShareSDK.logApiEvent(event, index);
    }
  }

  public String a(String url, ArrayList<i<String>> params, i<String> image, String event,
      int index) throws Throwable {
    return a(url, params, image, null, event, index);
  }

  public String a(String url, ArrayList<i<String>> params, i<String> image,
      ArrayList<i<String>> headers, p callback, String event, int index)
      throws Throwable {
    a(event, index);
    return super.httpPost(url, params, image, headers, callback);
  }

  public String a(String url, ArrayList<i<String>> params, i<String> image,
      ArrayList<i<String>> headers, String event, int index)
      throws Throwable {
    return a(url, params, image, headers, null, event, index);
  }

  public String a(String url, ArrayList<i<String>> params, String event, int index)
      throws Throwable {
    // The casts pick the GET overload (headers, callback) over the POST overload (image, headers),
    // which has the same arity and would make a plain null, null call ambiguous.
    return a(url, params, (ArrayList<i<String>>) null, (p) null,
        event, index);
  }

  public String a(String url, ArrayList<i<String>> params,
      ArrayList<i<String>> headers, p cb, String event, int index)
      throws Throwable {
    a(event, index);
    return super.httpGet(url, params, headers, cb);
  }

  public void a(String url, ArrayList<i<String>> headers, c chunk,
      r cb, String event, int index) throws Throwable {
    a(event, index);
    super.rawPost(url, headers, chunk, cb, null);
  }

  public String b(String url, ArrayList<i<String>> sign, i<String> dataForm,
      ArrayList<i<String>> headers, p callback, String event, int index)
      throws Throwable {
    a(event, index);
    return super.httpPut(url, sign, dataForm, headers, callback);
  }

  public String b(String url, ArrayList<i<String>> sign, String event, int index)
      throws Throwable {
    // Passing null as the image routes this through the POST overload taking an image, so this b
    // variant posts rather than gets.
    return a(url, sign, null, event, index);
  }

  public String b(String url, ArrayList<i<String>> urlParams,
      ArrayList<i<String>> jsonParams, p callback, String event, int index)
      throws Throwable {
    a(event, index);
    return super.jsonPost(url, urlParams, jsonParams, callback);
  }

}
