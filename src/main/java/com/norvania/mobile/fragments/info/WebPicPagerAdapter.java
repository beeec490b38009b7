/*
 * Supplies zoomable photo pages for the web picture pager from a list of URLs. Each page is
 * inflated from item_photo, loads its URL and offers saving on a long press. The page view itself
 * is the key the pager uses to match and remove it.
 */
package com.norvania.mobile.fragments.info;

import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.norvania.mobile.R;
import com.norvania.mobile.utils.ImageLoader;

import java.util.ArrayList;

import uk.co.senab.photoview.PhotoView;

class WebPicPagerAdapter extends PagerAdapter {

	final WebPicDetailFragment fragment;
	ArrayList<String> urls = new ArrayList<>();

	WebPicPagerAdapter(WebPicDetailFragment fragment) {
		this.fragment = fragment;
	}

	public String getUrl(int position) {
		// Returns null only when the list is empty; otherwise the position must be in range.
		return urls.isEmpty() ? null : urls.get(position);
	}

	public void addUrls(ArrayList<String> newUrls) {
		// Appends to the URLs already held and tells the pager to reread getCount.
		urls.addAll(newUrls);
		notifyDataSetChanged();
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		((ViewPager) container).removeView((View) object);
	}

	@Override
	public int getCount() {
		return urls.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View itemView = fragment.getLayoutInflater(null).inflate(R.layout.item_photo, null, false);
		PhotoView photoView = (PhotoView) itemView.findViewById(R.id.photo_view);
		ImageLoader.displayImage(getUrl(position), photoView);
        photoView.setOnLongClickListener(new WebPicLongClickListener(this, position));
		((ViewPager) container).addView(itemView);
		return itemView;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

}
