/*
 * Shows the pictures of one article, identified by the KEY_ID argument, in a swipeable pager with
 * top and bottom bars that can be toggled. loadArticle runs after injection, before any view
 * exists, and starts the detail request whose callback receives this fragment. setupPager attaches
 * the adapter and page listener once views are bound. The comment button opens the comment list
 * with this fragment's own arguments, and a share dialog opens only when article is set and
 * sharing is false.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.models.info.ArticleDetail;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.ToastManager;
import com.norvania.mobile.views.ShareCallback;
import com.norvania.mobile.views.dialogs.ArticleShareDialog;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.FragmentArg;
import org.androidannotations.annotations.ViewById;

/**
 * 图片预览详情
 */
@EFragment(R.layout.fragment_pic_detail)
public class InfoPicDetailFragment extends BaseFragment{

    @FragmentArg("KEY_ID")
    String articleId;

    @ViewById
    View topBar;

    @ViewById(R.id.bar_desc)
    TextView bottomBar;

    @ViewById(R.id.info_pager)
    ViewPager imagePager;

    @ViewById(R.id.in_pic_index)
    TextView indexText;

    @ViewById(R.id.in_pic_desc)
    TextView totalCountText;

    PicPagerAdapter pagerAdapter;

    ArticleDetail article;

    /**
     * While true, share taps only show a busy toast and open no further dialog.
     */
    boolean sharing = false;

    @AfterViews
    void setupPager(){
        pagerAdapter = new PicPagerAdapter(this);
        imagePager.setAdapter(pagerAdapter);
        imagePager.addOnPageChangeListener(new PicDetailPageListener(this));
    }

    @AfterInject
    void loadArticle(){
        showLoading(R.id.info_pic_loading);

        InfoApiClient.getApi().getArticleDetail(articleId, new PicDetailCallback(this, this));
    }

    @Override
    protected void onErrorViewClick(View errorView) {
        // Retry repeats the full detail request with the same articleId.
        loadArticle();
    }

    @Click(R.id.info_action_discus)
    void onCommentsClick(View view){
        // Forwards every argument unchanged, so the KEY_ID and KEY_TITLE given by the picture list
        // reach the comment list.
        InfoCommentPullListFragment_.newBuilder()
                .arg(getArguments())
                .build()
                .addFromContext(view.getContext());
    }

    @Click(R.id.video_footer_share)
    void onShareClick(View view){
        // There are three cases: no article yet, free to share, or a share already in progress;
        // only the middle one opens ArticleShareDialog.
        if(article == null){
            ToastManager.getInstance().showToast("请加载完后再试...");
        } else if(!sharing) {
            ArticleShareDialog.create(view.getContext(), article, createShareCallback());
        }else{
            ToastManager.getInstance().showToast("您操作太频繁,请稍后再试!");
        }
    }

    private ShareCallback createShareCallback() {
        return new PicDetailShareCallback(this);
    }

    /**
     * 顶部，底部工具栏 切换显示隐藏状态
     */
    void toggleBars(){
        // Each bar flips based on its own state, so the two stay in step only if they start alike;
        // for example, top visible with bottom gone becomes top gone with bottom visible.
        if(this.topBar.getVisibility() == View.VISIBLE){
            this.topBar.setVisibility(View.GONE);
            this.topBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_top));
        }else{
            this.topBar.setVisibility(View.VISIBLE);
            this.topBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_top));
        }

        if(this.bottomBar.getVisibility() == View.VISIBLE){
            this.bottomBar.setVisibility(View.GONE);
            this.bottomBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_bottom));
        }else{
            this.bottomBar.setVisibility(View.VISIBLE);
            this.bottomBar.startAnimation(AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_bottom));
        }
    }
}
