package com.norvania.mobile.views;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

/**
 * Hears about a share from the moment a platform is picked: onStart before the platform shares,
 * then the platform's own cancel, complete or error result.
 */
public interface ShareCallback extends PlatformActionListener {
    void onStart(Platform platform);
}
