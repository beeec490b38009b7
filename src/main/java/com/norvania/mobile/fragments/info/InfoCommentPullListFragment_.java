/*
 * Subclass of InfoCommentPullListFragment that binds its views and click handlers once the layout
 * exists. onCreate registers this object with its own OnViewChangedNotifier. onCreateView keeps
 * the content view, inflating fragment_article_comment_list when the parent returns none.
 * onViewCreated then fires the notifier, which calls onViewChanged to look views up through this
 * content view and finally calls initViews. onDestroyView drops the content view, so lookups
 * return null until the next onCreateView.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullListView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoCommentPullListFragment_
    extends InfoCommentPullListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    public static InfoCommentPullListFragmentBuilder newBuilder() {
        return new InfoCommentPullListFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView, so lookups made outside that
        // window find nothing.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so viewChangedNotifier_ is swapped
        // in around that call and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_article_comment_list, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        contentView_ = null;
        super.onDestroyView();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        // Fields are assigned first and initViews is called last, so it sees the bound views; a
        // layout lacking the retry or comment button simply gets no listener.
        pullListView = ((PullListView) hasViews.findViewById(R.id.listView));
        titleView = ((TextView) hasViews.findViewById(R.id.toolbar_title));
        View view_info_retry = hasViews.findViewById(R.id.info_retry);
        if (view_info_retry!= null) {
            view_info_retry.setOnClickListener(new CommentRetryClickListener(this));
        }
        View view_btn_comment = hasViews.findViewById(R.id.comment_btn_comment);
        if (view_btn_comment!= null) {
            view_btn_comment.setOnClickListener(new CommentClickListener(this));
        }
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

}
