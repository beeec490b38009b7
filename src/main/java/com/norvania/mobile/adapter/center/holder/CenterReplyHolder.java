/*
 * List row view for a reply: bind shows one ReplyBean. It loads the author's avatar as a circular
 * image, shows the dateline as relative time, and passes both the reply text and the quoted thread
 * text through emoji face replacement. The fields are filled by CenterReplyHolder_ after
 * inflation, so bind needs an instance made that way.
 */
package com.norvania.mobile.adapter.center.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.ReplyBean;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.EmojiHelper;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_center_replies)
public class CenterReplyHolder extends LinearLayout {
    @ViewById(R.id.avatar)
    ImageView avatar;
    @ViewById(R.id.reply_content)
    TextView replyContent;
    /**
     * Although it uses the description id, bind puts the text of the thread being replied to in
     * this view.
     */
    @ViewById(R.id.description)
    TextView threadContent;
    @ViewById(R.id.dateline)
    TextView dateline;
    @ViewById(R.id.thread_subject)
    TextView threadSubject;
    @ViewById(R.id.author)
    TextView author;

    public CenterReplyHolder(Context context) {
        super(context);
    }

    public CenterReplyHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(ReplyBean replyBean) {
        ImageLoader.displayCircleImage(replyBean.avatar, avatar);
        author.setText(replyBean.author);
        replyContent.setText(EmojiHelper.getInstance().replaceFaces(getContext(), replyBean.reply_content));
        dateline.setText(DateUtils.formatRelativeTime(replyBean.dateline));
        threadSubject.setText(replyBean.thread_subject);
        threadContent.setText(EmojiHelper.getInstance().replaceFaces(getContext(), replyBean.thread_content));
    }
}
