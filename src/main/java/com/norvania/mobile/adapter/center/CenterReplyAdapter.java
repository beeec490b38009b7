/*
 * List adapter for ReplyBean rows. Each row is a generated CenterReplyHolder that shares one click
 * listener, and bindReply stores the reply in the row's R.id.item tag so that ReplyClickListener
 * can open its theme.
 */
package com.norvania.mobile.adapter.center;

import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.adapter.BindingListAdapter;
import com.norvania.mobile.adapter.center.holder.CenterReplyHolder;
import com.norvania.mobile.adapter.center.holder.CenterReplyHolder_;
import com.norvania.mobile.models.ReplyBean;

public class CenterReplyAdapter extends BindingListAdapter {

	/**
	 * All rows share this one listener; the view's tag tells it which reply was clicked.
	 */
	private View.OnClickListener clickListener = createClickListener();

	private View.OnClickListener createClickListener() {
		return new ReplyClickListener(this);
	}

	@Override
	public View createView(ViewGroup parent) {
		return createReplyHolder(parent);
	}

	@Override
	public void bindView(View view, Object item) {
		// Uses raw types, so every item is assumed to be a ReplyBean.
		bindReply((CenterReplyHolder) view, (ReplyBean) item);
	}

	public void bindReply(CenterReplyHolder v, ReplyBean t) {
		v.bind(t);
		// Set again on every bind so a reused row points to its current reply.
		v.setTag(R.id.item, t);
	}

	public CenterReplyHolder createReplyHolder(ViewGroup parentView) {
		CenterReplyHolder cv = CenterReplyHolder_.create(parentView
				.getContext());
		cv.setOnClickListener(clickListener);
		return cv;
	}

}
