/*
 * Subclass of InfoPicDetailFragment that fills its argument field, starts loading and later binds
 * views and clicks. During onCreate, init_ registers with this fragment's notifier, copies KEY_ID
 * into articleId and calls loadArticle, all before any view exists. onCreateView uses the parent's
 * view or inflates fragment_pic_detail. onViewCreated fires the notifier, so onViewChanged binds
 * five views, attaches the retry, comment and share listeners, and calls setupPager.
 */
package com.norvania.mobile.fragments.info;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvania.mobile.R;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoPicDetailFragment_
        extends InfoPicDetailFragment
        implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        // Arguments must be restored first, because loadArticle sends articleId with its request.
        restoreArguments();
        super.loadArticle();
    }

    public static InfoPicDetailFragmentBuilder newBuilder() {
        return new InfoPicDetailFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        // Returns null before onCreateView and after onDestroyView.
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Swapping in viewChangedNotifier_ makes the registration in init_ land on it; the earlier
        // notifier is restored once super.onCreate returns.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_pic_detail, container, false);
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
        bottomBar = ((TextView) hasViews.findViewById(R.id.bar_desc));
        totalCountText = ((TextView) hasViews.findViewById(R.id.in_pic_desc));
        indexText = ((TextView) hasViews.findViewById(R.id.in_pic_index));
        imagePager = ((ViewPager) hasViews.findViewById(R.id.info_pager));
        topBar = hasViews.findViewById(R.id.topBar);
        View view_info_retry =hasViews.findViewById(R.id.info_retry);
        if (view_info_retry!= null) {
            view_info_retry.setOnClickListener(new PicDetailReloadClickListener(this));
        }
        View view_discus = hasViews.findViewById(R.id.info_action_discus);
        if (view_discus!= null) {
            view_discus.setOnClickListener(new PicDetailActionClickListener(this));
        }
        View view_share = hasViews.findViewById(R.id.video_footer_share);
        if (view_share!= null) {
            view_share.setOnClickListener(new PicDetailFooterClickListener(this));
        }
        // Called last so imagePager is already assigned when the adapter is attached.
        setupPager();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void restoreArguments() {
        Bundle args = getArguments();
        // With no arguments or no KEY_ID, articleId keeps its prior value, which is null on a new
        // instance.
        if (args!= null) {
            if (args.containsKey("KEY_ID")) {
                this.articleId = args.getString("KEY_ID");
            }
        }
    }

}
