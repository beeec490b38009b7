/*
 * Click handler for reply rows: it reads the ReplyBean from the view's R.id.item tag and opens
 * ThemeDetailActivity with the reply's tid as the THEME_ID extra.
 */
package com.norvania.mobile.adapter.center;

import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.forums.ThemeDetailActivity_;
import com.norvania.mobile.models.ReplyBean;
import com.norvania.mobile.utils.ToastManager;

class ReplyClickListener implements View.OnClickListener {

	final CenterReplyAdapter owner;

	ReplyClickListener(CenterReplyAdapter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		ReplyBean t;
		// If the tag is missing or the launch fails, the exception is caught and a toast shows a
		// fixed message plus the exception message.
		try {
			t = (ReplyBean) v.getTag(R.id.item);
			ThemeDetailActivity_.intentBuilder(v.getContext())
					.extra("THEME_ID", String.valueOf(t.tid)).start();
		} catch (Exception e) {
			ToastManager.getInstance().showToast(
					"帖子、主题为null\n" + e.getMessage());
		}

	}
}
