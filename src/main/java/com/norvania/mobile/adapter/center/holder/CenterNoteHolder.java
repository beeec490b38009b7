/*
 * List row view for a note: bind copies one NoteBean into the child views. It loads the avatar as
 * a circular image, shows the last-post time relative to now, and replaces face codes in the
 * description with emoji. The view fields are filled by the CenterNoteHolder_ subclass after it
 * inflates the layout, so bind only works on instances made through that subclass.
 */
package com.norvania.mobile.adapter.center.holder;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.NoteBean;
import com.norvania.mobile.utils.DateUtils;
import com.norvania.mobile.utils.EmojiHelper;
import com.norvania.mobile.utils.ImageLoader;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_center_notes)
public class CenterNoteHolder extends LinearLayout {
    /**
     * Some field names differ from their ids: thumbnail holds the avatar view and lastPost holds
     * the dateline view, which bind fills with the relative last-post time.
     */
    @ViewById(R.id.avatar)
    ImageView thumbnail;
    @ViewById(R.id.subject)
    TextView subject;
    @ViewById(R.id.nickname)
    TextView nickname;
    @ViewById(R.id.dateline)
    TextView lastPost;
    @ViewById(R.id.description)
    TextView description;
    @ViewById(R.id.replies)
    TextView replies;
    @ViewById(R.id.views)
    TextView views;

    public CenterNoteHolder(Context context) {
        super(context);
    }

    public CenterNoteHolder(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void bind(NoteBean noteBean) {
        ImageLoader.displayCircleImage(noteBean.mark_url, thumbnail);
        subject.setText(noteBean.subject);
        nickname.setText(noteBean.nickname);
        lastPost.setText(DateUtils.formatRelativeTime(noteBean.lastpost));
        description.setText(EmojiHelper.getInstance().replaceFaces(getContext(), noteBean.description));
        replies.setText(noteBean.replies);
        views.setText(noteBean.views);
    }
}
