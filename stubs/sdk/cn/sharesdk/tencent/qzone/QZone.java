// Stand-in for ShareSDK's cn.sharesdk.tencent.qzone.QZone platform (QZone; share service, not rebuilt).
package cn.sharesdk.tencent.qzone;

import cn.sharesdk.framework.Platform;

public class QZone extends Platform {
    public static final String NAME = "QZone";

    public static class ShareParams extends Platform.ShareParams {
    }
}
