/*
 * Builds a sharing panel for one forum floor, made of a horizontal list of share targets, a
 * text-font radio group and a checkbox. onShareItemClick maps a share target's view id to ShareSDK
 * parameters for that platform, built from the floor's subject and share_url, and passes them to
 * share. share looks up the ShareSDK platform, tells the optional ShareCallback that sharing has
 * started, attaches an action listener and starts the share. Checking the box posts an
 * OnlyBuildingEvent on the default EventBus and then calls the optional dismiss listener.
 * Detaching the view reports completion to the callback.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import cn.sharesdk.framework.Platform;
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
import com.norvania.mobile.models.events.OnlyBuildingEvent;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.utils.PreferenceStore;
import com.norvania.mobile.utils.ToastManager;

import de.greenrobot.event.EventBus;

import java.util.Locale;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.include_share_forum_detail)
public class MoreForumDetailLayout extends LinearLayout {

    @ViewById(R.id.recycler_view)
    protected RecyclerView recyclerView;

    /**
     * initViews treats the checked button id of this group as a text font resource id.
     */
    @ViewById(R.id.shareTypeGroup)
    RadioGroup fontGroup;

    @ViewById(R.id.shareCheckBox)
    protected CheckBox onlyBuildingCheckBox;
    /**
     * Created in initViews and filled with the ShareItems values in declaration order.
     */
    protected ShareItemAdapter adapter;

    /**
     * Optional. When set, it is called with the checkbox after each checked change, once the event
     * has been posted.
     */
    View.OnClickListener dismissListener;

    /**
     * Optional. onStart runs before each share, and onComplete(null, 0, null) runs when the view
     * is detached.
     */
    public ShareCallback shareChangeListener;

    /**
     * Initial checkbox state, applied in initViews once views are bound.
     */
    private boolean onlyBuilding;

    /**
     * Supplies the subject and share_url. When it is null, share clicks only show a retry toast.
     */
    private ForumFloor forumFloor;

    /**
     * Only stores state. Child views are not bound yet, so both values take effect later, in
     * initViews and onShareItemClick.
     */
    public MoreForumDetailLayout(Context context, boolean onlyBuilding, ForumFloor forumFloor) {
        super(context);
        this.onlyBuilding = onlyBuilding;
        this.forumFloor = forumFloor;
    }

    /**
     * Share targets for the list. Each holds the view id that onShareItemClick switches on, a
     * label and an icon.
     */
    public enum ShareItems {
        PENYOUQUAN(R.id.include_menu_share_forum_penyouquan, "朋友圈", R.drawable.ic_item_context_penyouquan),
        WEIXING(R.id.include_menu_share_forum_wexing, "微信好友", R.drawable.ic_item_context_weixing),
        SINA(R.id.include_menu_share_forum_sina, "新浪微博", R.drawable.ic_item_context_sina),
        QQ(R.id.include_menu_share_forum_qq, "QQ", R.drawable.ic_item_context_qq),
        QQ_ZONE(R.id.include_menu_share_forum_qqzone, "QQ空间", R.drawable.ic_item_context_qzoon),
        TENCENT_WEIBO(R.id.include_menu_share_forum_tencent, "腾讯微博", R.drawable.ic_item_context_tencent)

        ;
        int id;
        String value;
        int iconResId;

        ShareItems(int id, String value, int iconResId) {
            this.id = id;
            this.value = value;
            this.iconResId = iconResId;
        }
    }

    /**
     * Each share call gets a fresh listener built from this layout.
     */
    private PlatformActionListener createActionListener(final Platform.ShareParams par) {
        return new MoreForumDetailPlatformListener(this);
    }

    /**
     * A single listener instance is handed to the adapter for all items.
     */
    private OnClickListener createClickListener() {
        return new MoreForumDetailItemClickListener(this);
    }

    /**
     * Runs after view binding. The font group is checked before its listener is attached, so
     * restoring the current text font does not report a change.
     */
    @AfterViews
    protected
    void initViews() {
        // Horizontal list. The false argument means the layout is not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new ShareItemAdapter();
        adapter.setItemClickListener(createClickListener());
        // values() returns a new array in declaration order on every call.
        adapter.addAll(ShareItems.values());
        recyclerView.setAdapter(adapter);

        fontGroup.check(PreferenceStore.getTextFont().resId);
        fontGroup.setOnCheckedChangeListener(new MoreForumDetailFontListener(this));
        // setChecked notifies the checked-change listener only when the state actually changes,
        // for example true on an unchecked box.
        onlyBuildingCheckBox.setChecked(onlyBuilding);
    }

    /**
     * Builds parameters for the target named by resId and calls share. An id with no case does
     * nothing. Most texts combine the subject and share_url through String.format with the default
     * locale. The QQ and QZone texts hold only the subject and carry the link as the title URL
     * instead.
     */
    protected void onShareItemClick(int resId, View view) {

        // Without a floor there is no subject or link to share, so a toast is shown and nothing is
        // sent.
        if (forumFloor == null) {
            ToastManager.getInstance().showToast("请稍后再试...");
            return;
        }
        switch (resId) {
            case R.id.include_menu_share_forum_penyouquan:
                WechatMoments.ShareParams weChatMomentsSP = new WechatMoments.ShareParams();
                weChatMomentsSP.setUrl(forumFloor.share_url);
                weChatMomentsSP.setText(String.format(Locale.getDefault(), "论坛客户端【 %s %s】", forumFloor.subject, forumFloor.share_url));
                weChatMomentsSP.setShareType(1);
                share(WechatMoments.NAME, weChatMomentsSP);
                break;
            case R.id.include_menu_share_forum_wexing:
                Wechat.ShareParams wechat = new Wechat.ShareParams();
                wechat.setUrl(forumFloor.share_url);
                wechat.setText(String.format(Locale.getDefault(), "论坛客户端【 %s %s】", forumFloor.subject, forumFloor.share_url));
                wechat.setShareType(Platform.SHARE_WEBPAGE);
                share(Wechat.NAME, wechat);
                break;
            case R.id.include_menu_share_forum_sina:
                SinaWeibo.ShareParams sp = new SinaWeibo.ShareParams();
                sp.setText(String.format(Locale.getDefault(), "论坛客户端【 %s %s】", forumFloor.subject, forumFloor.share_url));
                share(SinaWeibo.NAME, sp);
                break;
            case R.id.include_menu_share_forum_qq:
                QQ.ShareParams qq = new QQ.ShareParams();
                qq.setText(String.format(Locale.getDefault(), "论坛客户端【 %s 】", forumFloor.subject));
                qq.setTitleUrl(forumFloor.share_url);
                qq.setTitle(forumFloor.subject);
                // QQ and QZone also get a title and a fixed image URL, which the other targets do
                // not set.
                qq.setImageUrl("http://stat.forum.example/uploads/images/icon.png");
                share(QQ.NAME, qq);
                break;
            case R.id.include_menu_share_forum_qqzone:
                QZone.ShareParams qzone = new QZone.ShareParams();
                qzone.setText(String.format(Locale.getDefault(), "论坛客户端【 %s】", forumFloor.subject));
                qzone.setTitle(forumFloor.subject);
                qzone.setTitleUrl(forumFloor.share_url);
                qzone.setSite("");
                qzone.setSiteUrl("http://bbs.forum.example");
                qzone.setImageUrl("http://stat.forum.example/uploads/images/icon.png");
                share(QZone.NAME, qzone);
                break;
            case R.id.include_menu_share_forum_tencent:
                TencentWeibo.ShareParams tencentWeibo = new TencentWeibo.ShareParams();
                tencentWeibo.setText(String.format(Locale.getDefault(), "论坛客户端【 %s %s】", forumFloor.subject, forumFloor.share_url));
                share(TencentWeibo.NAME, tencentWeibo);
                break;
            case R.id.include_menu_share_forum_messages:
                ShortMessage.ShareParams shortMessage = new ShortMessage.ShareParams();
                shortMessage.setText(String.format(Locale.getDefault(), "论坛客户端【 %s %s】", forumFloor.subject, forumFloor.share_url));
                share(ShortMessage.NAME, shortMessage);
                break;
            case R.id.include_menu_share_forum_email:
                Email.ShareParams email = new Email.ShareParams();
                email.setText(String.format(Locale.getDefault(), "论坛客户端【 %s %s】", forumFloor.subject, forumFloor.share_url));
                share(Email.NAME, email);
                break;
        }
    }

    @CheckedChange(R.id.shareCheckBox)
    protected
    void onCheckedChanged(CompoundButton button, boolean isChecked) {
        if (button.getId() == R.id.shareCheckBox) {
            // Posted on the default EventBus, so each registered subscriber receives the new
            // only-building state.
            EventBus.getDefault().post(new OnlyBuildingEvent(isChecked));
        }
        // Runs after the event for any change, with the checkbox as the clicked view.
        if (dismissListener != null)
            dismissListener.onClick(button);
    }

    public void share(String platformName, Platform.ShareParams par) {
        // The platform is looked up by its ShareSDK name on every call.
        Platform platform = ShareSDK.getPlatform(platformName);
        if (shareChangeListener != null) {
            // onStart is told before the listener is attached and before sharing begins.
            shareChangeListener.onStart(platform);
        }
        // The listener is set before share so that results of this call reach it.
        platform.setPlatformActionListener(createActionListener(par));
        platform.share(par);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Reports completion with a null platform, zero and null, whether or not a share ran.
        if (shareChangeListener != null)
            shareChangeListener.onComplete(null, 0, null);
        super.onDetachedFromWindow();
    }

    public void setDismissListener(OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public void setShareChangeListener(ShareCallback shareChangeListener) {
        this.shareChangeListener = shareChangeListener;
    }

}
