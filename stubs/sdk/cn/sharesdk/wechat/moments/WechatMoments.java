// Stand-in for ShareSDK's cn.sharesdk.wechat.moments.WechatMoments platform (WeChat moments; share service, not rebuilt).
package cn.sharesdk.wechat.moments;

import cn.sharesdk.framework.Platform;

public class WechatMoments extends Platform {
    public static final String NAME = "WechatMoments";

    public static class ShareParams extends Platform.ShareParams {
    }
}
