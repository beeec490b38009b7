/*
 * An ImagePairLayout subclass that inflates vw_item_image_pair into itself and then assigns the
 * two public image fields from the inflated children. create constructs the view and calls
 * onFinishInflate right away, so callers can use thumbImage and coverImage at once. The inflated
 * flag blocks a second inflation, and the notifier hands the post-inflation signal to
 * onViewChanged.
 */
package com.norvania.mobile.adapter.forum.holder;

import android.content.Context;
import android.widget.ImageView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImagePairLayout_
    extends ImagePairLayout
    implements HasViews, OnViewChangedListener
{

    /**
     * Flips on the first onFinishInflate so later calls do not inflate the layout again.
     */
    private boolean inflated = false;
    private final OnViewChangedNotifier notifier = new OnViewChangedNotifier();

    public ImagePairLayout_(Context context) {
        super(context);
        { registerListener(); }
    }

    /**
     * Skipping this onFinishInflate call would leave both public image fields null for the caller.
     */
    public static ImagePairLayout create(Context context) {
        ImagePairLayout_ instance = new ImagePairLayout_(context);
        instance.onFinishInflate();
        return instance;
    }

    private void registerListener() {
        // This view's notifier is installed only around the static registration, then the earlier
        // notifier is put back.
        final OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(notifier);
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public void onFinishInflate() {
        if (!inflated) {
            inflated = true;
            inflate(getContext(), R.layout.vw_item_image_pair, this);
            // Comes after inflate so the lookups in onViewChanged find both images.
            notifier.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        coverImage = ((ImageView) hasViews.findViewById(R.id.coverImage) );
        thumbImage = ((ImageView) hasViews.findViewById(R.id.thumbImage) );
    }
}
