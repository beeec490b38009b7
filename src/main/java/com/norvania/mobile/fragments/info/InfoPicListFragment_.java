/*
 * Subclass of InfoPicListFragment that restores its channel argument and binds the grid once the
 * view exists. In onCreate, init_ registers with this fragment's own notifier, reads
 * MOBILE_CHANNEL_KEY and fetches the layout inflater from the host activity. onCreateView keeps
 * the parent's view or inflates fragment_grid_base. onViewCreated fires the notifier, so
 * onViewChanged binds gridView, wires retry and item clicks, and calls initViews.
 */
package com.norvania.mobile.fragments.info;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.norvania.mobile.R;
import com.norvania.mobile.views.pullview.PullGridView;

import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class InfoPicListFragment_
    extends InfoPicListFragment
    implements HasViews, OnViewChangedListener
{

    private final OnViewChangedNotifier viewChangedNotifier_ = new OnViewChangedNotifier();
    private View contentView_;

    private void init_(Bundle savedInstanceState) {
        OnViewChangedNotifier.registerOnViewChangedListener(this);
        restoreArguments();
        // Uses getActivity(), so this must run while the fragment is attached, as it does inside
        // onCreate.
        layoutInflater = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    public static InfoPicListFragmentBuilder newBuilder() {
        return new InfoPicListFragmentBuilder();
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // init_ registers with whichever notifier is current, so viewChangedNotifier_ is swapped
        // in around it and the previous notifier is restored after super.onCreate.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(viewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_grid_base, container, false);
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
        gridView = ((PullGridView) hasViews.findViewById(R.id.info_pic_grid_loading));
        View view_info_retry = hasViews.findViewById(R.id.info_retry);
        if (view_info_retry!= null) {
            view_info_retry.setOnClickListener(new PicListReloadClickListener(this));
        }
        // Item clicks go on the inner grid returned by getGridView, not on the pull wrapper;
        // gridView is dereferenced directly, so the lookup above has to find a PullGridView.
        AdapterView view_grid_info_pic = gridView.getGridView();
        if (view_grid_info_pic!= null) {
            view_grid_info_pic.setOnItemClickListener(new PicListItemClickListener(this));
        }
        // initViews runs last so it sees gridView already assigned.
        initViews();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewChangedNotifier_.notifyViewChanged(this);
    }

    private void restoreArguments() {
        Bundle args = getArguments();
        if (args!= null) {
            // Without arguments or this key, channelKey keeps its prior value, which is null on a
            // new instance.
            if (args.containsKey("MOBILE_CHANNEL_KEY")) {
                this.channelKey = args.getString("MOBILE_CHANNEL_KEY");
            }
        }
    }

}
