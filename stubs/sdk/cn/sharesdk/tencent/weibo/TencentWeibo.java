// Stand-in for ShareSDK's cn.sharesdk.tencent.weibo.TencentWeibo platform (Tencent Weibo; share service, not rebuilt).
package cn.sharesdk.tencent.weibo;

import cn.sharesdk.framework.Platform;

public class TencentWeibo extends Platform {
    public static final String NAME = "TencentWeibo";

    public static class ShareParams extends Platform.ShareParams {
    }
}
