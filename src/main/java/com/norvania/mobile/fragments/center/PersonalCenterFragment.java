/*
 * Shows the logged-in user's avatar and nickname, a grid of recommended apps, and links to the
 * dynamic, feedback, update-check and login screens. When a user is logged in, initViews fills the
 * profile. It also sets up the recommend grid, requests the recommended apps and registers with
 * the default EventBus. onEvent(User) then updates the profile on each login or logout, and
 * onDetach unregisters. loadAvatar stores the bitmap in avatarBitmap and signals the handler.
 * showUpdateDialog turns an UpDateBean into a dialog.
 */
package com.norvania.mobile.fragments.center;

import android.graphics.Bitmap;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.norvania.mobile.R;
import com.norvania.mobile.activities.login.LoginActivity_;
import com.norvania.mobile.adapter.center.RecommendAdapter;
import com.norvania.mobile.fragments.BaseFragment;
import com.norvania.mobile.fragments.WrapGridLayoutManager;
import com.norvania.mobile.models.RecommendAppBean;
import com.norvania.mobile.models.UpDateBean;
import com.norvania.mobile.models.User;
import com.norvania.mobile.server.ApiCallback;
import com.norvania.mobile.server.InfoApiClient;
import com.norvania.mobile.utils.AppHelper;
import com.norvania.mobile.utils.DialogHelper;
import com.norvania.mobile.utils.ImageLoader;
import com.norvania.mobile.utils.NetworkUtils;
import com.norvania.mobile.utils.ToastManager;

import de.greenrobot.event.EventBus;
import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * User profile & other center function link fragment
 */
@EFragment(R.layout.fragment_personal_center)
public class PersonalCenterFragment extends BaseFragment {

	@ViewById(R.id.circleimgview_avater)
	CircleImageView avatarView;

	@ViewById(R.id.txt_nickname)
	TextView nicknameView;

	@ViewById(R.id.layout_login)
	RelativeLayout loginLayout;

	@ViewById(R.id.recycler_recommend)
	RecyclerView recyclerView;

	RecommendAdapter adapter;
	Bitmap avatarBitmap;

	@AfterViews
	void initViews() {
		// Only a logged-in user makes the login row unclickable; otherwise the row stays as the
		// layout set it.
		if (AppHelper.isLoggedIn()) {
			User user = AppHelper.getCurrentUser();
			loadAvatar(user);
			nicknameView.setText(user.nickname);
			loginLayout.setClickable(false);
		}
		recyclerView.setLayoutManager(new WrapGridLayoutManager(getActivity(), 4));
		adapter = new RecommendAdapter(getActivity());
		adapter.setListener(new RecommendAppClickListener(this));
		recyclerView.setAdapter(adapter);
		loadRecommendApps();
		// initViews runs on every view creation, so this check keeps a second register call from
		// being made while the first is still in place.
		if (!EventBus.getDefault().isRegistered(this))
			EventBus.getDefault().register(this);
	}

	/**
	 * In PersonalCenterFragment_ this body runs on a background thread. The bitmap is kept in a
	 * field, and an empty message is sent so the handler can use it.
	 */
	@Background
	void loadAvatar(User user) {
		try {
			avatarBitmap = ImageLoader.loadBitmap(getActivity().getApplicationContext(), user.avatar);
			handler.sendEmptyMessage(0);
		} catch (Exception e) {
			e.printStackTrace();
			ToastManager.getInstance().showToast(R.string.avatar_load_error);
		}
	}

	Handler handler = new AvatarHandler(this);

	@Click(R.id.txt_dynamic)
	void openDynamic() {
		// A user who is not logged in gets a toast instead of the screen.
		if (AppHelper.isLoggedIn()) {
			MyDynamic_.createBuilder().createFragment().addToActivity(getActivity());
		} else {
			ToastManager.getInstance().showToast(R.string.only_login);
		}
	}

	@Click
	void checkUpdate() {
		// Without a network, no loading dialog is shown and no request is sent.
		if (NetworkUtils.isNetworkAvailable(getActivity())) {
			DialogHelper.showLoading(getActivity(), getString(R.string.checking_update), false);
			InfoApiClient.getApi().update(AppHelper.getVersionCode(getActivity()), new UpdateCheckCallback(this, this));
		} else {
			ToastManager.getInstance().showToast(R.string.error_network_disabled);
		}
	}

	@Click
	void openFeedback() {
		FeedbackFragment_.createBuilder().createFragment().addToActivity(getActivity());
	}

	@Click(R.id.layout_login)
	void onLoginClick() {
		if (!AppHelper.isLoggedIn()) {
			openActivity(LoginActivity_.class);
		} else {
			ToastManager.getInstance().showToast(R.string.user_is_already_login);
		}
	}

	private void loadRecommendApps() {
		InfoApiClient.getApi().getRecommendApps("recommend", createRecommendCallback());
	}

	private ApiCallback<ArrayList<RecommendAppBean>> createRecommendCallback() {
		return new RecommendAppCallback(this, this);
	}

	void showUpdateDialog(UpDateBean bean) {
		if (bean != null) {
			// Only a forceupdate equal to 2 passes true as the last argument; any other value,
			// such as 1, passes false. Both branches use the same layout, title and description.
			if (bean.forceupdate == 2) {
				DialogHelper.showActionDialog(getActivity(), R.layout.dialog_action_normal, createUpdateListener(bean), getResources().getString(R.string.new_feature_dialog_title), bean.desc, true);
			} else {
				DialogHelper.showActionDialog(getActivity(), R.layout.dialog_action_normal, createUpdateListener(bean), getResources().getString(R.string.new_feature_dialog_title), bean.desc, false);
			}
		} else {
			ToastManager.getInstance().showToast(R.string.update_info_null);
		}
	}

	View.OnClickListener createUpdateListener(UpDateBean bean) {
		return new UpdateDialogClickListener(this, bean);
	}

	@Override
	public void onDetach() {
		// Pairs with the register call in initViews.
		EventBus.getDefault().unregister(this);
		super.onDetach();
	}

	@Override
	public void onEvent(User user) {
		// A failed or logged-out event resets the avatar, nickname and login row to their
		// defaults, so the login row can be tapped again.
		if (user.isLoginSucceed) {
			loadAvatar(user);
			nicknameView.setText(user.nickname);
			loginLayout.setClickable(false);
			ToastManager.getInstance().showToast(R.string.login_success);
		} else {
			avatarView.setImageResource(R.drawable.center_default_header_img);
			loginLayout.setClickable(true);
			nicknameView.setText(R.string.click_to_login);
		}
	}
}
