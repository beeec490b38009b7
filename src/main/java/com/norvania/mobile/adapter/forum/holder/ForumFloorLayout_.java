/*
 * A ForumFloorLayout subclass that inflates vw_item_forum_floor into itself and then assigns every
 * annotated field from the inflated children. create builds an instance and calls onFinishInflate
 * immediately, so callers get a view whose fields are already set. A per-instance notifier
 * connects the inflation step to onViewChanged, and the inflated flag stops the children from
 * being inflated twice.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ForumFloorLayout_
    extends ForumFloorLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Becomes true on the first onFinishInflate, so a later call only reaches super and does not
     * add a second copy of the children.
     */
    private boolean inflated = false;
    /**
     * Holds only this view as its listener, registered in the constructor; notifyViewChanged on it
     * calls onViewChanged.
     */
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ForumFloorLayout_(Context context) {
        super(context);
        { registerListener(); }
    }

    /**
     * The constructor alone leaves every field null; this onFinishInflate call inflates the
     * children and fills the fields before returning.
     */
    public static ForumFloorLayout create(Context context) {
        ForumFloorLayout_ instance = new ForumFloorLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerListener() {
        // registerOnViewChangedListener is static and targets whichever notifier is currently
        // installed. So this view's notifier is swapped in, this view is registered, and the
        // previous notifier is restored for other views.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.vw_item_forum_floor, this);
            // Must follow inflate: onViewChanged looks the children up by id, and before inflation
            // every lookup would come back empty.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Each cast must match the view type declared in the layout, or binding fails with
        // ClassCastException; divider needs no cast because its field is a plain View.
        avatar = ((ImageView) hasViews.findViewById(R.id.avatar) );
        nickname = ((TextView) hasViews.findViewById(R.id.nickname) );
        floorNumber = ((TextView) hasViews.findViewById(R.id.floorNumber) );
        postTime = ((TextView) hasViews.findViewById(R.id.postTime) );
        message = ((TextView) hasViews.findViewById(R.id.message) );
        time = ((TextView) hasViews.findViewById(R.id.time) );
        divider = hasViews.findViewById(R.id.divider);
        badge = ((TextView) hasViews.findViewById(R.id.badge) );
        hint = ((TextView) hasViews.findViewById(R.id.hint) );
    }
}
