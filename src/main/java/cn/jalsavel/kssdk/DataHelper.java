package cn.jalsavel.kssdk;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

/**
 * Process-wide key/value store that holds its values through weak references, so a stored object
 * can disappear once nothing else refers to it.
 */
public class DataHelper {

	private static final DataHelper helper = new DataHelper();

	public static DataHelper getInstance() {
		return helper;
	}

	Map<String, WeakReference<Object>> data = new HashMap<String, WeakReference<Object>>();

	public Object getData(String key) {
		WeakReference<Object> objects = data.get(key);
		// A key that was never saved returns null. A collected value returns
		// null.
		if (objects == null) {
			return null;
		}
		return objects.get();
	}

	public void saveData(String key, Object value) {
		data.put(key, new WeakReference<Object>(value));
	}

}
