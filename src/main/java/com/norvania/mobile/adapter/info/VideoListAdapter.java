/*
 * Builds video rows through ItemVideoHolder_.create, fills them from ArticleSummary objects, and
 * can cap how many rows it reports.
 */
package com.norvania.mobile.adapter.info;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.info.holder.ItemVideoHolder;
import com.norvania.mobile.adapter.info.holder.ItemVideoHolder_;
import com.norvania.mobile.models.info.ArticleSummary;

public class VideoListAdapter extends BindingListAdapter {
    /**
     * Maximum row count; zero or negative, including the -1 set by the no-argument constructor,
     * means no cap.
     */
    int limit;

    public VideoListAdapter() {
        this(-1);
    }

    public VideoListAdapter(int limit) {
        this.limit = limit;
    }

    @Override
    public View createView(ViewGroup parent) {
        return createVideoHolder(parent);
    }

    @Override
    public void bindView(View view, Object data) {
        bindVideo((ItemVideoHolder) view, (ArticleSummary) data);
    }

    public void bindVideo(ItemVideoHolder holder, ArticleSummary data) {
        holder.accept(data);
    }

    public ItemVideoHolder createVideoHolder(ViewGroup parent) {
        return ItemVideoHolder_.create(parent.getContext());
    }

    @Override
    public int getCount() {
        // With 10 items and limit 4 this returns 4, and with limit -1 it returns all 10; a list
        // shorter than the limit is returned whole.
        int count = super.getCount();
        if (limit > 0) {
            count = Math.min(count, limit);
        }
        return count;
    }
}
