/*
 * List adapter for ForumTheme rows. Every row gets the same ThemeClickListener when it is created.
 * bindTheme fills the row and stores the theme as its tag_data tag, which the listener reads to
 * open that theme's detail screen.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.forum.holder.ForumThemeLayout;
import com.norvania.mobile.adapter.forum.holder.ForumThemeLayout_;
import com.norvania.mobile.models.forum.ForumTheme;

public class ForumThemeAdapter extends BindingListAdapter {
    private View.OnClickListener clickListener = createClickListener();

    private View.OnClickListener createClickListener() {
        return new ThemeClickListener(this);
    }

    @Override
    public View createView(ViewGroup container) {
        return createThemeView(container);
    }

    @Override
    public void bindView(View view, Object item) {
        bindTheme((ForumThemeLayout) view, (ForumTheme) item);
    }

    public void bindTheme(ForumThemeLayout layout, ForumTheme item) {
        layout.bindTheme(item);
        // The tag is set on every bind because reused rows move to new items, and the shared
        // listener reads it on click.
        layout.setTag(R.id.tag_data, item);
    }

    public ForumThemeLayout createThemeView(ViewGroup container) {
        ForumThemeLayout themeLayout = ForumThemeLayout_.create(container.getContext());
        themeLayout.setOnClickListener(clickListener);
        return themeLayout;
    }

}
