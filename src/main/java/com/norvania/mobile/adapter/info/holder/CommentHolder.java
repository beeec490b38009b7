/*
 * Row view for one article comment; bindComment sets the nick and content and shows the date in
 * month-day hour:minute form.
 */
package com.norvania.mobile.adapter.info.holder;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.models.info.ArticleComment;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

@EViewGroup(R.layout.item_info_comment)
public class CommentHolder extends LinearLayout {

    @ViewById(R.id.nick)
    TextView nickView;
    @ViewById(R.id.time)
    TextView timeView;
    @ViewById(R.id.content)
    TextView contentView;

    public CommentHolder(Context context) {
        super(context);
    }

    public void bindComment(ArticleComment data) {
        nickView.setText(data.nick);
        contentView.setText(data.content);
        // This fallback text stays when date cannot be parsed as a whole number, e.g. null or
        // non-numeric, because the exception is swallowed.
        String time = "刚刚";
        try {
            // date is treated as seconds and multiplied by 1000 for Date, so 1700000000 becomes
            // 1700000000000 milliseconds.
            time = new SimpleDateFormat("MM-dd  HH:mm").format(new Date(Long.valueOf(data.date) * 1000));
        } catch (Exception ignored) {
        }
        timeView.setText(time);
    }
}
