/*
 * Pages through photos, with one KSShowPhotoFragment created per URL up front. The fragment list
 * and the caller's URL list stay aligned by index.
 */
package cn.jalsavel.kssdk.adapter;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.jalsavel.kssdk.fragment.KSShowPhotoFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片查看器
 */
public class KSShowPhotoFragmentAdapter extends
		FragmentStatePagerAdapter {

	private List<KSShowPhotoFragment> fragments;
	private List<String> urls;

	public KSShowPhotoFragmentAdapter(FragmentManager fm,List<String> mList) {
		super(fm);
		this.urls = mList;
		fragments = new ArrayList<KSShowPhotoFragment>();
		for (String url : urls) {
			fragments.add(new KSShowPhotoFragment(url));
		}
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	public void removeItem(int index) {
		// Removes from both lists at the same index, so it also shrinks the list that was passed
		// to the constructor.
		fragments.remove(index);
		urls.remove(index);
		notifyDataSetChanged();
	}

	@Override
	public KSShowPhotoFragment getItem(int position) {
		KSShowPhotoFragment fragment = fragments.get(position);
		return fragment;
	}


	@Override
	public int getItemPosition(Object object) {
		// POSITION_NONE makes the pager drop and recreate every page after notifyDataSetChanged,
		// so a removed page disappears.
		return POSITION_NONE;
	}

}
