/*
 * Base for fragments whose layout contains a RecyclerView with id recycler_view. Once the views
 * are bound, initViews passes it to onRecyclerViewReady, or throws IllegalArgumentException when
 * the layout lacks it.
 */
package com.norvania.mobile.fragments;

import android.support.v7.widget.RecyclerView;

import com.norvania.mobile.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class BaseRecyclerFragment extends BaseFragment {

    @ViewById(R.id.recycler_view)
    protected RecyclerView recyclerView;

    protected abstract void onRecyclerViewReady(RecyclerView listView);

    @AfterViews
    protected void initViews() {
        if (recyclerView == null) {
            throw new IllegalArgumentException("布局文件中缺少id为recycler_view的RecyclerView");
        }
        onRecyclerViewReady(recyclerView);
    }
}
