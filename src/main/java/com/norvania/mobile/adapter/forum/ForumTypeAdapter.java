/*
 * List adapter for ForumType entries. The click listener comes from the caller and is attached to
 * every row as it is created. bindType shows the type's name in the row title and stores the type
 * as the tag_data tag, so the caller's listener can tell which type was tapped from the clicked
 * view.
 */
package com.norvania.mobile.adapter.forum;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.forum.holder.SubjectLayout;
import com.norvania.mobile.adapter.forum.holder.SubjectLayout_;
import com.norvania.mobile.models.forum.ForumType;

public class ForumTypeAdapter extends BindingListAdapter {
    private View.OnClickListener clickListener;

    public ForumTypeAdapter(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View createView(ViewGroup container) {
        return createTypeView(container);
    }

    @Override
    public void bindView(View view, Object item) {
        bindType((SubjectLayout) view, (ForumType) item);
    }

    public void bindType(SubjectLayout layout, ForumType type) {
        layout.title.setText(type.name);
        layout.setTag(R.id.tag_data, type);
    }

    public SubjectLayout createTypeView(ViewGroup container) {
        SubjectLayout subjectLayout = SubjectLayout_.create(container.getContext());
        subjectLayout.setOnClickListener(clickListener);
        return subjectLayout;
    }

}
