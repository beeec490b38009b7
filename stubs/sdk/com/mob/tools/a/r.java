// Stand-in for ShareSDK's mob tools com.mob.tools.a.r, the callback of a raw post (share service,
// not rebuilt; used only by cn/sharesdk/framework/a/a.java).
package com.mob.tools.a;

public interface r {
}
