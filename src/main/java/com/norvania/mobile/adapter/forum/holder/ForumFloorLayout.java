/*
 * Displays one reply floor of a forum post as a row. The annotated fields are filled with child
 * views, looked up by id, only after the layout has been inflated. bindFloor then copies a
 * ForumFloor into those views, so it must not be called before inflation or it hits null fields.
 * The row shows the avatar, nickname, floor label, message, and two renderings of the same
 * dateline.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.view.View;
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

@EViewGroup(R.layout.vw_item_forum_floor)
public class ForumFloorLayout extends LinearLayout{

    @ViewById(R.id.avatar)
    ImageView avatar;

    @ViewById(R.id.nickname)
    TextView nickname;

    @ViewById(R.id.floorNumber)
    TextView floorNumber;

    @ViewById(R.id.postTime)
    TextView postTime;

    @ViewById(R.id.message)
    TextView message;

    @ViewById(R.id.time)
    TextView time;

    @ViewById(R.id.divider)
    View divider;

    @ViewById(R.id.badge)
    TextView badge;

    @ViewById(R.id.hint)
    TextView hint;

    public ForumFloorLayout(Context context) {
        super(context);

    }

    /**
     * Puts the floor text into a fixed label template. For example, floor "3" becomes "第 3 层".
     */
    private static String formatFloor(String floor){
        return String.format(Locale.getDefault(), "第 %s 层", floor);
    }

    /**
     * Places date and clock after a fixed label, separated by single spaces. Date D and clock C
     * give "发帖时间 D C".
     */
    public static String formatPostTime(String date, String clock){
        return String.format(Locale.getDefault(), "发帖时间 %s %s", date, clock);
    }

    /**
     * The numeric floor goes through String.valueOf first, so floor 12 shows as "第 12 层". The one
     * dateline feeds two views: a relative time into time, and date plus clock into postTime.
     * divider, badge and hint are left as they are.
     */
    public void bindFloor(ForumFloor ff){
        ImageLoader.displayImage(ff.avatar, avatar);
        nickname.setText(ff.nickname);
        floorNumber.setText(formatFloor(String.valueOf(ff.floor)));
        time.setText(DateUtils.formatRelativeTime(ff.dateline));
        postTime.setText(formatPostTime(DateUtils.formatDate(ff.dateline), DateUtils.formatClock(ff.dateline)));
        message.setText(ff.message);
    }
}
