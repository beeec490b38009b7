package com.norvania.mobile.views;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.PreferenceStore;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.CheckedChange;
import org.androidannotations.annotations.EViewGroup;

/**
 * Font size panel: one radio button per text font, with the ids TextFont reads back
 * (little, middle, bigger). Checking one passes the button to the font size listener.
 */
@EViewGroup(R.layout.dialog_article_detail_more)
public class MoreArticleDetailLayout extends LinearLayout {

    View.OnClickListener fontSizeClickListener;

    public MoreArticleDetailLayout(Context context) {
        super(context);
    }

    /**
     * Checks the saved font. No listener is set yet at this point, so nothing is reported.
     */
    @AfterViews
    void initViews() {
        ((CompoundButton) findViewById(PreferenceStore.getTextFont().resId)).setChecked(true);
    }

    @CheckedChange({R.id.little, R.id.middle, R.id.bigger})
    void onOptionCheckedChanged(CompoundButton button, boolean isChecked) {
        // The button losing its check is ignored; only the newly checked one counts.
        if (isChecked && fontSizeClickListener != null) {
            fontSizeClickListener.onClick(button);
        }
    }

    public void setFontSizeClickListener(View.OnClickListener listener) {
        this.fontSizeClickListener = listener;
    }
}
