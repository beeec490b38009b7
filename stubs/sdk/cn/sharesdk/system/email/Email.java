// Stand-in for ShareSDK's cn.sharesdk.system.email.Email platform (e-mail; share service, not rebuilt).
package cn.sharesdk.system.email;

import cn.sharesdk.framework.Platform;

public class Email extends Platform {
    public static final String NAME = "Email";

    public static class ShareParams extends Platform.ShareParams {
    }
}
