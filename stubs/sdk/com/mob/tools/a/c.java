// Stand-in for ShareSDK's mob tools com.mob.tools.a.c, the body chunk of a raw post (share service,
// not rebuilt; used only by cn/sharesdk/framework/a/a.java).
package com.mob.tools.a;

public class c {
}
