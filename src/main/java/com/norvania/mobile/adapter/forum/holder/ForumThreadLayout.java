/*
 * Displays one thread row using the vw_item_quiz layout, fed by a ForumFloor. bindThread first
 * tags the view with the item. It then fills the avatar, author, subject, a date-and-clock line,
 * message, counts, and an attached image. The annotated fields hold children found by id after
 * inflation, so bindThread must follow inflation. message maps to the id description and nickname
 * to author.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.ImageLoader;

import java.util.Locale;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.vw_item_quiz)
public class ForumThreadLayout extends LinearLayout {

    @ViewById(R.id.avatar)
    ImageView avatar;

    @ViewById(R.id.author)
    TextView nickname;

    @ViewById(R.id.subject)
    TextView subject;

    @ViewById(R.id.time)
    TextView date;

    @ViewById(R.id.description)
    TextView message;

    @ViewById(R.id.views)
    TextView views;

    @ViewById(R.id.replies)
    TextView replies;

    @ViewById(R.id.image)
    ImageView image;

    public ForumThreadLayout(Context context) {
        super(context);
    }

    /**
     * Joins two strings with one space, for example "a" and "b" give "a b". Because this goes
     * through String.format, a null argument appears as the text "null".
     */
    public static String joinWithSpace(String first, String last) {
        return String.format(Locale.getDefault(), "%s %s", first, last);
    }

    public void bindThread(ForumFloor thread) {
        // Stores the bound item so code holding only this view can read it back with
        // getTag(R.id.tag_data).
        setTag(R.id.tag_data, thread);
        // The avatar is drawn through displayCircleImage, while the attached image at the end uses
        // plain displayImage.
        ImageLoader.displayCircleImage(thread.avatar, avatar);
        nickname.setText(thread.nickname);
        subject.setText(thread.subject);
        // Both parts come from the same dateline and are joined by one space in the time view,
        // unlike the floor row's labelled format.
        String start = DateUtils.formatDate(thread.dateline) ;
        String end = DateUtils.formatClock(thread.dateline) ;
        date.setText(joinWithSpace(start, end));
        message.setText(thread.message);
        views.setText(thread.getViews());
        replies.setText(thread.getReplies());
        ImageLoader.displayImage(thread.image, image);
    }
}
