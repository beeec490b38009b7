/*
 * Shows every Faces value in a six-column grid with spacing, and each cell's clicks go to a
 * FaceClickListener that posts the chosen face as an event.
 */
package com.norvania.mobile.fragments.forum.editer;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.constants.Faces;
import com.norvania.mobile.fragments.BaseFragment;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

@EFragment(R.layout.recyclerview_forum_item)
public class FacesFragment extends BaseFragment {

    @ViewById(R.id.recycler_view)
    public RecyclerView recyclerView;

    private GridLayoutManager layoutManager;
    private FaceAdapter adapter;

    private View.OnClickListener createItemClickListener() {
        return new FaceClickListener(this);
    }

    @AfterViews
    public void initGrid() {
        // Six columns, so, for example, 13 faces fill two full rows plus one cell.
        layoutManager = new GridLayoutManager(getActivity(), 6);
        recyclerView.setLayoutManager(layoutManager);
        // Icon size in pixels comes from the facemodel_icon_size dimension, and the same click
        // listener serves every cell.
        adapter = new FaceAdapter(getResources().getDimensionPixelOffset(R.dimen.facemodel_icon_size), createItemClickListener());
        recyclerView.setAdapter(adapter);
        // The adapter is set on the view before the items are added.
        adapter.addAll(Faces.values());
        // Spacing comes from the grid_space dimension.
        recyclerView.addItemDecoration(new FacesSpacingDecoration(this, getActivity(), R.dimen.grid_space));
    }

}
