/*
 * Builds picture-set rows through InfoItemView.create and fills each one with an ArticleSummary
 * through the holder's accept method.
 */
package com.norvania.mobile.adapter.info;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.info.holder.PictureSetHolder;
import com.norvania.mobile.adapter.info.holder.InfoItemView;
import com.norvania.mobile.models.info.ArticleSummary;

public class SummaryListAdapter extends BindingListAdapter {

    @Override
    public View createView(ViewGroup parent) {
        return createHolder(parent);
    }

    @Override
    public void bindView(View view, Object data) {
        // view must be the PictureSetHolder built by createView and data an ArticleSummary, or the
        // casts throw ClassCastException.
        bindSummary((PictureSetHolder) view, (ArticleSummary) data);
    }

    public void bindSummary(PictureSetHolder holder, ArticleSummary data) {
        holder.accept(data);
    }

    public PictureSetHolder createHolder(ViewGroup parent) {
        return InfoItemView.create(parent.getContext());
    }
}
