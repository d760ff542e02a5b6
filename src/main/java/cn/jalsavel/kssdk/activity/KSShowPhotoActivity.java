package cn.jalsavel.kssdk.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import cn.jalsavel.kssdk.adapter.KSShowPhotoFragmentAdapter;
import cn.jalsavel.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 聊天图片大图浏览：extra "content" 为图片列表（每项第一个元素是地址），"curIndex" 为首先显示的位置
 */
public class KSShowPhotoActivity extends FragmentActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String> urls = new ArrayList<>();
		Object content = getIntent().getSerializableExtra("content");
		if (content instanceof List) {
			for (Object item : (List<?>) content) {
				if (item instanceof String[] && ((String[]) item).length > 0) {
					urls.add(StringUtil.getString(((String[]) item)[0]));
				}
			}
		}
		int curIndex = getIntent().getIntExtra("curIndex", 0);
		if (curIndex < 0 || curIndex >= urls.size()) {
			curIndex = 0;
		}

		FrameLayout root = new FrameLayout(this);
		root.setBackgroundColor(Color.BLACK);
		ViewPager viewPager = new ViewPager(this);
		viewPager.setId(View.generateViewId());
		root.addView(viewPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		final TextView indexText = new TextView(this);
		indexText.setTextColor(Color.WHITE);
		FrameLayout.LayoutParams indexParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
		indexParams.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
		root.addView(indexText, indexParams);
		setContentView(root);

		final int total = urls.size();
		viewPager.setAdapter(new KSShowPhotoFragmentAdapter(getSupportFragmentManager(), urls));
		viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				indexText.setText((position + 1) + "/" + total);
			}
		});
		viewPager.setCurrentItem(curIndex, false);
		indexText.setText(total == 0 ? "" : (curIndex + 1) + "/" + total);
	}
}
