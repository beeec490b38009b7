/*
 * Builds comment rows through CommentHolder_.create and fills each one with an ArticleComment via
 * the holder's bindComment.
 */
package com.norvania.mobile.adapter.info;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.info.holder.CommentHolder;
import com.norvania.mobile.adapter.info.holder.CommentHolder_;
import com.norvania.mobile.models.info.ArticleComment;

public class CommentListAdapter extends BindingListAdapter {
    @Override
    public View createView(ViewGroup parent) {
        return createCommentHolder(parent);
    }

    @Override
    public void bindView(View view, Object data) {
        // The casts require that view came from createView and data is an ArticleComment; anything
        // else throws ClassCastException.
        bindComment((CommentHolder) view, (ArticleComment) data);
    }

    public void bindComment(CommentHolder holder, ArticleComment data) {
        holder.bindComment(data);
    }

    public CommentHolder createCommentHolder(ViewGroup parent) {
        return CommentHolder_.create(parent.getContext());
    }
}
