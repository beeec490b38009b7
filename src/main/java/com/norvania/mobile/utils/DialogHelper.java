/*
 * Shows and dismisses three kinds of app dialogs, keeping the most recent of each in a static
 * field so that later static calls can close it. showLoading and showProgressDialog cancel the
 * previous dialog of their kind before creating a new one. The dismiss methods cancel and clear a
 * field only while its dialog is showing. The fields hold the dialog's context, so an Activity
 * context stays referenced until the field is cleared or replaced.
 */
package com.norvania.mobile.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.norvania.mobile.R;
import com.norvania.mobile.views.dialogs.LayoutDialog;
import com.norvania.mobile.views.dialogs.LoadingDialog;
import com.norvania.mobile.views.dialogs.MessageDialog;

public class DialogHelper {
	private static MessageDialog actionDialog;

	private static Dialog progressDialog;

	private static LoadingDialog loadingDialog;

	/**
	 * A dialog closed in some other way is not showing, so its reference stays here until the next
	 * showProgressDialog replaces it.
	 */
	public static void dismissProgressDialog() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.cancel();
			progressDialog = null;
		}
	}

	public static MessageDialog showActionDialog(Context context,
			int leftBtnRes, View.OnClickListener onClickListener,
			String titleString, String messageString, boolean forbid) {
		// The previous action dialog is not dismissed; the field is simply overwritten.
		actionDialog = new MessageDialog(context, leftBtnRes,
				R.style.NewDialog);
		// With forbid set, Back finishes the hosting Activity through BackKeyListener, and
		// touch-outside or Back can't cancel the dialog.
		actionDialog.setOnKeyListener(forbid ? new BackKeyListener() : null);
		actionDialog.setCancelable(!forbid);
		actionDialog.show();
		actionDialog.setMessageHtml(messageString);
		actionDialog.setTitleHtml(titleString);
		// One listener serves all three buttons, so it has to tell them apart by the View it
		// receives.
		actionDialog.setLeftButtonListener(onClickListener);
		actionDialog.setRightButtonListener(onClickListener);
		actionDialog.setNeutralButtonListener(onClickListener);
		return actionDialog;
	}

	public static void showLoading(Context context, String message,
			boolean cancelable) {
		dismissLoading();
		loadingDialog = new LoadingDialog(context, R.style.NewDialog);
		loadingDialog.setCancelable(cancelable);
		loadingDialog.show();
		loadingDialog.setMessageText(message);
	}

	public static void showProgressDialog(Context context, boolean cancelable) {
		dismissProgressDialog();
		progressDialog = new LayoutDialog(context, R.style.NewDialog);
		progressDialog.setCancelable(cancelable);
		progressDialog.show();
	}
	
	public static void dismissLoading() {
		if (loadingDialog != null && loadingDialog.isShowing()) {
			loadingDialog.cancel();
			loadingDialog = null;
		}
	}

	public static void dismissActionDialog() {
		if (actionDialog != null && actionDialog.isShowing()) {
			actionDialog.cancel();
			actionDialog = null;
		}
	}

}
