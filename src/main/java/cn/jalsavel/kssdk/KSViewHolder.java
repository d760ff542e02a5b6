package cn.jalsavel.kssdk;

import android.util.SparseArray;
import android.view.View;

/**
 * 列表行内子View缓存：按id查找一次后缓存在行View的tag中
 */
public class KSViewHolder {

	@SuppressWarnings("unchecked")
	public static <T extends View> T get(View view, int id) {
		if (view == null) {
			return null;
		}
		SparseArray<View> viewHolder;
		Object tag = view.getTag();
		if (tag instanceof SparseArray) {
			viewHolder = (SparseArray<View>) tag;
		} else {
			viewHolder = new SparseArray<View>();
			view.setTag(viewHolder);
		}
		View childView = viewHolder.get(id);
		if (childView == null) {
			childView = view.findViewById(id);
			viewHolder.put(id, childView);
		}
		return (T) childView;
	}
}
