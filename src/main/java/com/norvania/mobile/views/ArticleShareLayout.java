/*
 * A share panel that turns a tap on one of its platform items into a ShareSDK share of the current
 * article. onShareItemClick builds platform-specific ShareParams from the article's description
 * and URL and hands them to share. share looks up the Platform by name, tells the ShareCallback a
 * share is starting, attaches a fresh action listener and starts the share. After any tap the
 * dismiss listener runs, and detaching the view reports a completion to the ShareCallback.
 * setArticleDetail must be called before any share item is tapped, since every share branch reads
 * article.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.Platform.ShareParams;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.system.email.Email;
import cn.sharesdk.system.text.ShortMessage;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.tencent.weibo.TencentWeibo;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.utils.Logger;

import java.util.Locale;

import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EViewGroup;

@EViewGroup(R.layout.layout_action_share_page)
public class ArticleShareLayout extends LinearLayout {
    /**
     * Article being shared; it is read only inside onShareItemClick, so a null value there makes
     * any share branch throw NullPointerException.
     */
    ArticleDetail article;
    /**
     * Called after every tap, including share_dismiss, with the tapped view as argument.
     */
    OnClickListener dismissListener;
    /**
     * Receives onStart from share and a null completion from onDetachedFromWindow; it is optional,
     * and each call to it in this class is null-checked.
     */
    public ShareCallback shareChangeListener;

    public ArticleShareLayout(Context context) {
        super(context);
    }

    /**
     * Each share gets a new ArticleSharePlatformListener bound to this layout, so results from one
     * share are not delivered through a listener left over from another.
     */
    private PlatformActionListener createActionListener(final ShareParams sp) {
        return new ArticleSharePlatformListener(this);
    }

    /**
     * AndroidAnnotations wires all nine ids to this one method; share_dismiss matches no case in
     * the switch, so it only reaches the dismiss step at the end.
     */
    @Click({
        R.id.item_moments, R.id.item_wechat, R.id.item_wb, R.id.item_qq,
        R.id.item_qzone, R.id.item_tencent, R.id.item_message, R.id.item_email,
        R.id.share_dismiss})
    protected void onShareItemClick(View v) {
        switch (v.getId()) {
            case R.id.item_moments: {
                // The two WeChat items send the same text: the template puts the description and
                // the URL together inside the brackets, so description "A" and URL "u" fill it as
                // "A u".
                WechatMoments.ShareParams sp = new WechatMoments.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "示例应用客户端【 %s %s】",
                        article.description, article.arcurl));
                sp.setShareType(1);
                share(WechatMoments.NAME, sp);
                break;
            }
            case R.id.item_wechat: {
                Wechat.ShareParams sp = new Wechat.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "示例应用客户端【 %s %s】",
                        article.description, article.arcurl));
                sp.setShareType(1);
                share(Wechat.NAME, sp);
                break;
            }
            case R.id.item_wb: {
                SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                // The Weibo template puts the description inside the brackets and the URL after
                // them.
                sp.setText(String.format(Locale.getDefault(), "【 %s 】（分享自@示例应用） %s",
                        article.description, article.arcurl));
                share(SinaWeibo.NAME, sp);
                break;
            }
            case R.id.item_qq: {
                // QQ and QZone put only the description in the text and carry the URL separately
                // as the title link, with a fixed icon image.
                QQ.ShareParams sp = new QQ.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "示例应用客户端【 %s 】",
                        article.description));
                sp.setTitleUrl(article.arcurl);
                sp.setTitle(article.description);
                sp.setImageUrl("http://stat.shareapp.example/uploads/images/icon.png");
                share(QQ.NAME, sp);
                break;
            }
            case R.id.item_qzone: {
                QZone.ShareParams sp = new QZone.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "示例应用客户端【 %s】",
                        article.description));
                sp.setTitle(article.description);
                sp.setTitleUrl(article.arcurl);
                // QZone is given an empty site name together with a fixed site URL.
                sp.setSite("");
                sp.setSiteUrl("http://www.shareapp.example/");
                sp.setImageUrl("http://stat.shareapp.example/uploads/images/icon.png");
                share(QZone.NAME, sp);
                break;
            }
            case R.id.item_tencent: {
                TencentWeibo.ShareParams sp = new TencentWeibo.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "【 %s 】 %s （分享自@示例应用） ",
                        article.description, article.arcurl));
                // Tencent Weibo gets the URL twice: once in the text and once as the site URL.
                sp.setSiteUrl(article.arcurl);
                share(TencentWeibo.NAME, sp);
                break;
            }
            case R.id.item_message: {
                // The ShortMessage and Email branches use the same template, with the description
                // inside the brackets and the URL after them.
                ShortMessage.ShareParams sp = new ShortMessage.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "分享自示例应用客户端【 %s 】  %s",
                        article.description, article.arcurl));
                share(ShortMessage.NAME, sp);
                break;
            }
            case R.id.item_email: {
                Email.ShareParams sp = new Email.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "分享自示例应用客户端【 %s 】  %s",
                        article.description, article.arcurl));
                share(Email.NAME, sp);
                break;
            }
        }

        // Runs after the switch whether or not a share started, so the panel closes for the share
        // items and for the dismiss button alike.
        if (dismissListener != null) {
            dismissListener.onClick(v);
        }
    }

    /**
     * Logs the parameters and the looked-up platform, then notifies onStart before the share
     * begins. A lookup that yields null is only logged and passed to onStart, and the listener
     * call after that dereferences it.
     */
    public void share(String name, ShareParams sp) {
        Logger.error(sp != null ? sp.toString() : "shareParams == null");
        Platform platform = ShareSDK.getPlatform(name);
        Logger.error(platform != null ? platform.toString() : "platform == null");
        if (shareChangeListener != null) {
            shareChangeListener.onStart(platform);
        }
        // The listener is attached before share is called, so the result of this share goes to the
        // new listener.
        platform.setPlatformActionListener(createActionListener(sp));
        platform.share(sp);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reports a completion with a null platform, action 0 and a null result, so the
        // ShareCallback hears an end whenever the panel leaves the window, whether or not a share
        // ran.
        if (shareChangeListener != null) {
            shareChangeListener.onComplete(null, 0, null);
        }
        super.onDetachedFromWindow();
    }

    public void setArticleDetail(ArticleDetail articleDetail) {
        this.article = articleDetail;
    }

    public void setDismissListener(OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    /**
     * Must be set before share runs for onStart to be delivered.
     */
    public void setShareChangeListener(ShareCallback shareChangeListener) {
        this.shareChangeListener = shareChangeListener;
    }
}
