// Stand-in for the ShareSDK share service (cn.sharesdk.framework.ShareSDK), not rebuilt: only the
// members the app calls. Platforms are plain local stand-ins; nothing is sent anywhere.
package cn.sharesdk.framework;

import android.content.Context;

import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

public class ShareSDK {

    public static void initSDK(Context context) {
    }

    /** Returns the platform of that name, or null for a name it does not know. */
    public static Platform getPlatform(String name) {
        if (WechatMoments.NAME.equals(name)) return new WechatMoments();
        if (Wechat.NAME.equals(name)) return new Wechat();
        if (SinaWeibo.NAME.equals(name)) return new SinaWeibo();
        if (QQ.NAME.equals(name)) return new QQ();
        if (QZone.NAME.equals(name)) return new QZone();
        if (TencentWeibo.NAME.equals(name)) return new TencentWeibo();
        if (ShortMessage.NAME.equals(name)) return new ShortMessage();
        if (Email.NAME.equals(name)) return new Email();
        return null;
    }

    /** The stand-in reports no usage statistics. */
    public static void logApiEvent(String event, int index) {
    }
}
