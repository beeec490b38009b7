/*
 * Displays one forum topic row. The annotated fields are filled by id after inflation, and
 * bindTheme then writes one ForumTheme into them. Note that the date field maps to the id time.
 * The row shows the poster's avatar, subject, relative time, emoji-processed description, and
 * reply and view counts.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumTheme;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.EmojiHelper;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.vw_item_forum_theme)
public class ForumThemeLayout extends LinearLayout{

    @ViewById(R.id.avatar)
    ImageView avatar;

    @ViewById(R.id.subject)
    TextView subject;

    @ViewById(R.id.time)
    TextView date;

    @ViewById(R.id.description)
    TextView description;

    @ViewById(R.id.views)
    TextView views;

    @ViewById(R.id.replies)
    TextView replies;

    public ForumThemeLayout(Context context) {
        super(context);
    }

    /**
     * The description goes through EmojiHelper.replaceFaces with this view's context instead of
     * being set as raw text. Replies and views show whatever getReplies and getViews return; reply
     * count is set before view count, but the two are independent.
     */
    public void bindTheme(ForumTheme theme){
        ImageLoader.displayImage(theme.userAvatar, avatar);
        subject.setText(theme.subject);
        // A null dateline clears the time text, so a reused view does not keep its previous item's.
        if( theme.dateline != null )
            date.setText(DateUtils.formatRelativeTime(theme.dateline));
        else
            date.setText("");
        description.setText(EmojiHelper.getInstance().replaceFaces(getContext(), theme.description));
        replies.setText(theme.getReplies());
        views.setText(theme.getViews());
    }
}
