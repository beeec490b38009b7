/*
 * Binds the views of ArticleVideoCommentFragment through the AndroidAnnotations notifier. onCreate
 * registers this fragment, onCreateView inflates layout_list when the base class returns no view,
 * and onViewCreated fires onViewChanged, which binds listView, wires the back view and calls
 * setupViews. rootView lives from onCreateView to onDestroyView and backs findViewById.
 */
package com.norvania.mobile.fragments.info.video;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ArticleVideoCommentFragment_ extends com.norvania.mobile.fragments.info.video.ArticleVideoCommentFragment
    implements HasViews, OnViewChangedListener
{

    private View rootView;
    /**
     * Instance notifier used to call onViewChanged once the view exists.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    public ArticleVideoCommentFragment_() {
    }

    private void registerViewListener(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    /**
     * Null while no view exists, so lookups in onViewChanged may return null.
     */
    public View findViewById(int id) {
        if (rootView == null) {
            return null;
        } else {
            return rootView.findViewById(id);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        // The static notifier is replaced only for the duration of super.onCreate, then restored,
        // so registration reaches this instance only.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        registerViewListener(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
        rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
            // Fallback inflation of layout_list, left unattached for the container to add.
            rootView = inflater.inflate(R.layout.layout_list, container, false);
        }
        return rootView;
    }

    public void onDestroyView() {
        // Dropped before the base teardown so findViewById returns null afterwards.
        rootView = null;
        super.onDestroyView();
    }

    public void onViewChanged(HasViews hasViews) {
        // listView must be bound before setupViews sets its adapter.
        listView = ((ListView) hasViews.findViewById(R.id.list_view));
        View view_back = hasViews.findViewById(R.id.back);
        // Click wiring is skipped when the layout has no back view.
        if (view_back!= null) {
            view_back.setOnClickListener(new CommentRefreshListener(this));
        }
        // setupViews runs only after binding, once for every created view.
        setupViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onViewChangedNotifier_.notifyViewChanged(this);
    }

}
