/*
 * Base for fragments whose layout holds a PullGridView with id grid_view. After the views are
 * bound, initViews gives the inner GridView to onGridViewReady. It then routes refresh and
 * load-more gestures through a GridPullListener to onRefresh and onLoadMore. setPullState ends the
 * current refresh or load.
 */
package com.norvania.mobile.fragments;

import android.widget.GridView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullGridView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment
public abstract class BaseGridFragment extends BaseFragment{

    @ViewById(R.id.grid_view)
    protected PullGridView gridView;

    protected abstract void onGridViewReady(GridView gridView);

    public void setPullState(boolean enablePull, boolean onPull) {
        gridView.finishRefreshAndLoad(enablePull, onPull);
    }

    protected abstract void onRefresh(GridView gridView);

    protected abstract void onLoadMore(GridView gridView);

    @AfterViews
    protected void initViews() {
        // A layout without that view fails here with an IllegalArgumentException naming the
        // missing id, before any subclass hook runs.
        if (gridView == null) {
            throw new IllegalArgumentException("布局文件中缺少id为grid_view的PullGridView");
        }
        onGridViewReady(gridView.getGridView());
        gridView.setOnPullListener(new GridPullListener(this));
    }
}
