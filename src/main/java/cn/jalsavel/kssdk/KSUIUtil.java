package cn.jalsavel.kssdk;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.Toast;

import cn.jalsavel.util.StringUtil;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer;
import com.nostra13.universalimageloader.core.process.BitmapProcessor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 聊天界面通用工具：页面跳转、图片加载参数、尺寸换算、剪贴板、消息文本解析
 */
public class KSUIUtil {
	private static final Pattern PHONE = Pattern.compile("(?<!\\d)(1[3-9]\\d{9}|0\\d{2,3}-?\\d{7,8})(?!\\d)");
	private static final Pattern QQ = Pattern.compile("(?:QQ|qq)[号]?\\s*[:：]?\\s*([1-9]\\d{4,11})");
	private static final Pattern WX = Pattern.compile("(?:微信|wx|WX|weixin|vx|VX)[号]?\\s*[:：]?\\s*([a-zA-Z][-_a-zA-Z0-9]{5,19})");
	private static final Pattern RGBA = Pattern.compile("(\\d+(?:\\.\\d+)?)");
	private static final String EVALUATE = "┣sdk_content_valuate┫";
	private static final String EVALUATE_SUCCESS = "┣sdk_content_valuate_success§";

	/**
	 * 打开页面，params 中的值作为Intent的extra放入（只放可序列化的值）
	 */
	public static void openActivity(Context context, Map<String, Object> params, Class<?> clazz) {
		Intent intent = new Intent(context, clazz);
		if (params != null) {
			for (Map.Entry<String, Object> entry : params.entrySet()) {
				if (entry.getValue() instanceof Serializable) {
					intent.putExtra(entry.getKey(), (Serializable) entry.getValue());
				}
			}
		}
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	public static int dip2px(Context context, float dpValue) {
		float scale = context.getResources().getDisplayMetrics().density;
		return (int) (dpValue * scale + 0.5f);
	}

	public static DisplayImageOptions getDisplayImageOptions(int placeholderResId) {
		return getDisplayImageOptions(placeholderResId, null);
	}

	/**
	 * 图片加载参数：加载中、空地址和失败都显示占位图；preProcessor 在图片存入内存缓存前处理图片
	 */
	public static DisplayImageOptions getDisplayImageOptions(int placeholderResId, BitmapProcessor preProcessor) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(placeholderResId)
				.showImageForEmptyUri(placeholderResId)
				.showImageOnFail(placeholderResId)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.preProcessor(preProcessor)
				.imageScaleType(ImageScaleType.IN_SAMPLE_INT)
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	/**
	 * 圆形头像的图片加载参数
	 */
	public static DisplayImageOptions getDisplayImageOptionsByCircular(int placeholderResId) {
		return new DisplayImageOptions.Builder()
				.showImageOnLoading(placeholderResId)
				.showImageForEmptyUri(placeholderResId)
				.showImageOnFail(placeholderResId)
				.cacheInMemory(true)
				.cacheOnDisk(true)
				.displayer(new CircleBitmapDisplayer())
				.bitmapConfig(Bitmap.Config.RGB_565)
				.build();
	}

	/**
	 * 按目标宽高计算采样率读取本地图片，读取失败返回null
	 */
	public static Bitmap getSmallBitmap(String filePath, int reqWidth, int reqHeight) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(filePath, options);
		int inSampleSize = 1;
		while (options.outWidth / (inSampleSize * 2) >= reqWidth && options.outHeight / (inSampleSize * 2) >= reqHeight) {
			inSampleSize *= 2;
		}
		options.inSampleSize = inSampleSize;
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(filePath, options);
	}

	public static void copyToClipboard(Context context, String text, String label) {
		ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
		if (clipboard == null) {
			return;
		}
		clipboard.setPrimaryClip(ClipData.newPlainText(label, text));
		Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
	}

	/**
	 * 消息中的第一个手机或座机号码，没有时为空字符串
	 */
	public static String getPhone(String content) {
		return firstGroup(PHONE, content);
	}

	/**
	 * 消息中 "QQ" 后的第一个QQ号，没有时为空字符串
	 */
	public static String getQQ(String content) {
		return firstGroup(QQ, content);
	}

	/**
	 * 消息中 "微信" 后的第一个微信号，没有时为空字符串
	 */
	public static String getWX(String content) {
		return firstGroup(WX, content);
	}

	private static String firstGroup(Pattern pattern, String content) {
		if (content == null) {
			return "";
		}
		Matcher matcher = pattern.matcher(content);
		return matcher.find() ? matcher.group(1) : "";
	}

	/**
	 * 把 "rgba(r,g,b,a)" 或 "r,g,b,a" 形式的颜色拆成数字串数组
	 */
	public static String[] getRgbaByString(String rgba) {
		if (rgba == null) {
			return new String[0];
		}
		Matcher matcher = RGBA.matcher(rgba);
		List<String> parts = new ArrayList<>();
		while (matcher.find()) {
			parts.add(matcher.group(1));
		}
		return parts.toArray(new String[0]);
	}

	/**
	 * 系统消息的显示文字：评价占位内容换成提示语，其它内容原样返回
	 */
	public static String getSystemContent(String content) {
		String text = StringUtil.getString(content);
		if (text.contains(EVALUATE)) {
			return text.replace(EVALUATE, "请您对本次服务做出评价，点击评价");
		}
		int start = text.indexOf(EVALUATE_SUCCESS);
		if (start >= 0) {
			int end = text.indexOf("┫", start);
			String rest = end >= 0 ? text.substring(end + 1) : "";
			return text.substring(0, start) + "感谢您的评价" + rest;
		}
		return text;
	}
}
