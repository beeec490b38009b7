// Stand-in for ShareSDK's mob tools com.mob.tools.a.i, the name/value pair of a request
// (share service, not rebuilt; used only by cn/sharesdk/framework/a/a.java).
package com.mob.tools.a;

public class i<T> {
}
