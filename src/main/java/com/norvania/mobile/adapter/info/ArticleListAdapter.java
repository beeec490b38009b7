/*
 * Picks one of three row layouts for each article summary from how many content pictures it has,
 * and fills the row by handing the summary to the holder's accept method. A recycled row is reused
 * only if it is already the matching holder class. getItemViewType and getViewTypeCount must
 * agree, because the list recycles rows per type.
 */
package com.norvania.mobile.adapter.info;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.adapter.ItemCallback;
import com.norvania.mobile.adapter.ItemListAdapter;
import com.norvania.mobile.adapter.info.holder.ArticleGalleryHolder;
import com.norvania.mobile.adapter.info.holder.ArticleGalleryHolder_;
import com.norvania.mobile.adapter.info.holder.ArticleSingleImageHolder;
import com.norvania.mobile.adapter.info.holder.ArticleSingleImageHolder_;
import com.norvania.mobile.adapter.info.holder.ArticleTextHolder;
import com.norvania.mobile.adapter.info.holder.ArticleTextHolder_;
import com.norvania.mobile.models.info.ArticleSummary;

public class ArticleListAdapter extends ItemListAdapter<ArticleSummary> {

    @Override
    public int getViewTypeCount() {
        // getItemViewType returns 0, 1 or 2, so this must stay 3; adding a layout means raising
        // both.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Zero pictures gives 0 (text only) and one gives 1 (single image); any larger count is
        // capped at 2 (gallery), e.g. 5 pictures gives type 2.
        int count = getItem(position).contentPics.length;
        if (count > 1) {
            count = 2;
        }
        return count;
    }

    @SuppressWarnings({
            "unchecked"
    })
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);

        ItemCallback<ArticleSummary> view = (ItemCallback<ArticleSummary>) convertView;

        switch (type) {
            case 0:
                // A recycled row of another holder class is dropped and a new one built; the
                // created subclass passes this instanceof check on later reuse.
                if (view == null || !(view instanceof ArticleTextHolder)) {
                    view = ArticleTextHolder_.create(parent.getContext());
                }
                break;
            case 1:
                if (view == null || !(view instanceof ArticleSingleImageHolder)) {
                    view = ArticleSingleImageHolder_.create(parent.getContext());
                }
                break;
            case 2:
                if (view == null || !(view instanceof ArticleGalleryHolder)) {
                    view = ArticleGalleryHolder_.create(parent.getContext());
                }
                break;
        }

        view.accept(getItem(position));

        return (View) view;
    }
}
