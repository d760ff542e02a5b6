package cn.jalsavel.kssdk;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 用系统中能处理该类型的应用打开本地文件
 */
public class OpenFileUtil {

	/**
	 * 文件提供者的authority：应用包名 + ".ksfileprovider"
	 */
	public static String getAuthority(Context context) {
		return context.getPackageName() + ".ksfileprovider";
	}

	/**
	 * 返回查看该文件的Intent；文件不存在或没有应用能打开时返回null
	 */
	public static Intent openFile(Context context, String filePath) {
		if (filePath == null) {
			return null;
		}
		File file = new File(filePath);
		if (!file.exists()) {
			return null;
		}
		String name = file.getName();
		String extension = name.lastIndexOf('.') >= 0 ? name.substring(name.lastIndexOf('.') + 1).toLowerCase() : "";
		String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
		if (mimeType == null) {
			mimeType = "*/*";
		}
		Uri uri;
		try {
			uri = FileProvider.getUriForFile(context, getAuthority(context), file);
		} catch (IllegalArgumentException e) {
			return null;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(uri, mimeType);
		intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK);
		if (intent.resolveActivity(context.getPackageManager()) == null) {
			return null;
		}
		return intent;
	}
}
