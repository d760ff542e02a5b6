package cn.jalsavel.kssdk.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * 聊天输入栏：文字输入、发送按钮和选图按钮；发送按钮在有文字时才显示
 */
public class KSCustomKeyboardLayout extends KSBaseCustomCompositeView {

	public interface OnKeyboardActionListener {
		void onSendText(String text);

		void onPickImage();
	}

	private EditText inputEdit;
	private View sendButton;
	private View imageButton;
	private boolean isDialog;
	private OnKeyboardActionListener listener;

	public KSCustomKeyboardLayout(Context context) {
		super(context);
	}

	public KSCustomKeyboardLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected int getResId() {
		return getResources().getIdentifier("ks_custom_keyboard_layout", "layout", getContext().getPackageName());
	}

	@Override
	protected void initView() {
		inputEdit = getViewById(getResources().getIdentifier("inputEdit", "id", getContext().getPackageName()));
		sendButton = getViewById(getResources().getIdentifier("sendButton", "id", getContext().getPackageName()));
		imageButton = getViewById(getResources().getIdentifier("imageButton", "id", getContext().getPackageName()));
	}

	@Override
	protected void initData() {
		sendButton.setVisibility(View.GONE);
		inputEdit.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				boolean hasText = s.toString().trim().length() > 0;
				sendButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
				imageButton.setVisibility(hasText ? View.GONE : View.VISIBLE);
			}
		});
		sendButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				String text = inputEdit.getText().toString().trim();
				if (text.length() == 0 || listener == null) {
					return;
				}
				listener.onSendText(text);
				// 弹窗模式下窗口较小，发送后收起软键盘，以免挡住消息列表
				if (isDialog) {
					hideSoftInput();
				}
			}
		});
		imageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onPickImage();
				}
			}
		});
	}

	public void setIsDialog(boolean isDialog) {
		this.isDialog = isDialog;
	}

	public void setOnKeyboardActionListener(OnKeyboardActionListener listener) {
		this.listener = listener;
	}

	public void clearInput() {
		inputEdit.setText("");
	}

	public void hideSoftInput() {
		InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null) {
			imm.hideSoftInputFromWindow(inputEdit.getWindowToken(), 0);
		}
	}
}
