package cn.jalsavel.kssdk.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import cn.jalsavel.kssdk.KSUIUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * 大图查看的一页：按地址显示一张图片，本地文件和网络地址都可以，点击关闭页面
 */
public class KSShowPhotoFragment extends Fragment {
	private static final String ARG_URL = "url";

	public KSShowPhotoFragment() {
	}

	public KSShowPhotoFragment(String url) {
		Bundle args = new Bundle();
		args.putString(ARG_URL, url);
		setArguments(args);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		ImageView imageView = new ImageView(inflater.getContext());
		imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setBackgroundColor(Color.BLACK);
		String url = getArguments() == null ? null : getArguments().getString(ARG_URL);
		if (url != null && new File(url).exists()) {
			url = "file://" + url;
		}
		int placeholder = getResources().getIdentifier("placeholder_image", "drawable", inflater.getContext().getPackageName());
		ImageLoader.getInstance().displayImage(url, imageView, KSUIUtil.getDisplayImageOptions(placeholder));
		imageView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (getActivity() != null) {
					getActivity().finish();
				}
			}
		});
		return imageView;
	}
}
