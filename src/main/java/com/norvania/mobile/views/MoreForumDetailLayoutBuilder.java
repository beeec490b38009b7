/*
 * Turns a bare instance into a working panel for one ForumFloor: the constructor hands
 * onlyBuilding and the floor to MoreForumDetailLayout, then onFinishInflate fills the view from
 * the layout and the instance's own OnViewChangedNotifier calls onViewChanged. The parent's
 * recycler view, radio group and checkbox fields stay null until that call, so code relying on
 * them belongs in initViews or after create.
 */
package com.norvania.mobile.views;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.models.forum.ForumFloor;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

/**
 * Subclass that inflates the thread "more" panel, binds its views, wires the only-thread-starter
 * checkbox to onCheckedChanged, then runs initViews.
 */
public final class MoreForumDetailLayoutBuilder
        extends MoreForumDetailLayout
        implements HasViews, OnViewChangedListener {

    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public MoreForumDetailLayoutBuilder(Context context, boolean onlyBuilding, ForumFloor forumFloor) {
        super(context, onlyBuilding, forumFloor);
        // Runs after super returns because the notifier field is only initialized then; the static
        // current notifier is restored once this view is registered.
        registerNotifier();
    }

    /**
     * Built in code, so onFinishInflate is called by hand to inflate and bind the views.
     */
    public static MoreForumDetailLayout create(Context context, boolean onlyBuilding, ForumFloor forumFloor) {
        MoreForumDetailLayoutBuilder layout = new MoreForumDetailLayoutBuilder(context, onlyBuilding, forumFloor);
        layout.onFinishInflate();
        return layout;
    }

    private void registerNotifier() {
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            // Set before inflating, so a repeat call neither inflates twice nor binds again.
            inflated = true;
            inflate(getContext(), R.layout.include_share_forum_detail, this);
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        recyclerView = (RecyclerView) hasViews.findViewById(R.id.recycler_view);
        fontGroup = (RadioGroup) hasViews.findViewById(R.id.shareTypeGroup);
        onlyBuildingCheckBox = (CheckBox) hasViews.findViewById(R.id.shareCheckBox);
        if (onlyBuildingCheckBox != null) {
            // Attached before initViews, so a setChecked there that changes the box also reaches
            // onCheckedChanged.
            onlyBuildingCheckBox.setOnCheckedChangeListener(new MoreForumDetailCheckedListener(this));
        }
        initViews();
    }
}
