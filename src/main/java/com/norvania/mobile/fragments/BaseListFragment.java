/*
 * Base for fragments whose layout contains a ListView with id list_view. After the views are
 * bound, initViews passes it to onListViewReady, or throws IllegalArgumentException when the
 * layout lacks it.
 */
package com.norvania.mobile.fragments;

import android.widget.ListView;

import com.norvania.mobile.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class BaseListFragment extends BaseFragment {

    @ViewById(R.id.list_view)
    protected ListView listView;

    protected abstract void onListViewReady(ListView listView);

    @AfterViews
    protected void initViews() {
        if (listView == null) {
            throw new IllegalArgumentException("布局文件中缺少id为list_view的ListView");
        }
        onListViewReady(listView);
    }
}
