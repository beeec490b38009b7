package com.norvania.mobile.views;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

/**
 * One share target in the share row: its icon and its name. ShareItemAdapter fills both.
 */
@EViewGroup(R.layout.item_share)
public class ShareItemView extends LinearLayout {

    @ViewById(R.id.icon)
    ImageView iconView;

    @ViewById(R.id.title)
    TextView titleView;

    public ShareItemView(Context context) {
        super(context);
    }
}
