package cn.jalsavel.kssdk.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.IdRes;

/**
 * 复合自定义View
 */
public abstract class KSBaseCustomCompositeView extends RelativeLayout {

	/** 布局资源id */
	protected abstract int getResId();
	
	/** 初始化View */
	protected abstract void initView();
	
	/** 初始化数据 */
	protected abstract void initData();
	
	/**
	 * 获取VIEW
	 * @param id
	 * @return
	 */
	@SuppressWarnings("unchecked")
	protected <T extends View> T getViewById(@IdRes int id) {
		// Unchecked cast; a wrong T surfaces as ClassCastException at the caller's assignment.
		return (T)findViewById(id);
	}
	
	/**
	 * 构造函数
	 * @param context
	 */
	public KSBaseCustomCompositeView(Context context) {
		this(context, null);
	}
	
	/**
	 * 构造函数
	 * @param context
	 * @param attrs
	 */
	public KSBaseCustomCompositeView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	/**
	 * 构造函数
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public KSBaseCustomCompositeView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		// Runs inside the base constructor, so getResId, initView and initData execute before any
		// subclass field initializers or constructor body; they must not rely on subclass fields.
		inflate(context, getResId(), this);//添加布局
		initView();//初始化View
		initData();//初始化数据
    }
}
