// Stand-in for ShareSDK's cn.sharesdk.tencent.qq.QQ platform (share service, not rebuilt).
package cn.sharesdk.tencent.qq;

import cn.sharesdk.framework.Platform;

public class QQ extends Platform {
    public static final String NAME = "QQ";

    public static class ShareParams extends Platform.ShareParams {
    }
}
