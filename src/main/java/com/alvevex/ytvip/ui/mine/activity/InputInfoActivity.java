/*
 * Edits one text value, a nickname or a major, chosen by an INPUT_TYPE passed in the intent, and
 * returns the new text under "result". initView reads extra "a" for the type and "b" for the
 * original text. It applies the type's title, hint, length cap and input type, and then fills the
 * field. The toolbar's right button is enabled only while the field is non-empty, and saving
 * unchanged text shows a tip instead of returning.
 */
package com.alvevex.ytvip.ui.mine.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.BaseAppActivity;
import com.alvevex.ytvip.widget.NormalTitleBar;

import java.io.Serializable;

public class InputInfoActivity extends BaseAppActivity implements View.OnClickListener {

    /**
     * This is the same key that onClick writes as a literal.
     */
    public static final String KEY_RESULT = "result";

    @BindView(R.id.toolbar)
    NormalTitleBar mToolbar;
    @BindView(R.id.et_content)
    EditText mEtContent;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    private String originalText;

    public static void startAction(Activity activity, INPUT_TYPE input_type, String originalText , int requestCode) {
        Intent starter = new Intent(activity, InputInfoActivity.class);
        starter.putExtra("a", input_type);
        starter.putExtra("b", originalText);
        activity.startActivityForResult(starter, requestCode);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_input_info;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        mEtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This also fires on the setText in initView, so the button and the clear icon
                // match the original text from the start.
                mToolbar.mTvRight.setEnabled(!TextUtils.isEmpty(s));
                mIvClear.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mToolbar.mTvRight.setTextColor(getResources().getColorStateList(R.color.selector_actiontext_blue));
        mToolbar.mTvRight.setOnClickListener(this);
        // Extra "a" must be present, and startAction always sets it.
        INPUT_TYPE input_type = (INPUT_TYPE) getIntent().getSerializableExtra("a");
        originalText = getIntent().getStringExtra("b");
        mToolbar.mTvTitle.setText(input_type.title);
        //设置文本限制字数
        InputFilter[] filters = {new InputFilter.LengthFilter(input_type.maxLength)};
        mEtContent.setFilters(filters);
        mEtContent.setInputType(input_type.inputType);
        mEtContent.setHint(input_type.hint);
        // The text is set after the length filter, so an original text longer than maxLength is
        // cut to that length.
        mEtContent.setText(originalText);
    }

    @Override
    public void onClick(View v) {
        // The comparison is against the raw original, so if "b" was null, any text counts as a
        // change.
        if (mEtContent.getText().toString().equals(originalText)) {
            showErrorTip("未发生改变");
        } else {
            Intent intent = new Intent();
            intent.putExtra("result", mEtContent.getText().toString());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Each constant bundles a title, a hint, a maximum length in characters and an Android input
     * type. NICKNAME allows 10 characters and MAJOR allows 15.
     */
    public enum INPUT_TYPE implements Serializable {
        NICKNAME("设置昵称", "请输入昵称", 10, InputType.TYPE_CLASS_TEXT),
        MAJOR("修改就读专业", "请输入就读专业", 15, InputType.TYPE_CLASS_TEXT);

        String title;
        String hint;
        int maxLength;
        int inputType;

        INPUT_TYPE(String title, String hint, int maxLength, int inputType) {
            this.title = title;
            this.hint = hint;
            this.maxLength = maxLength;
            this.inputType = inputType;
        }
    }

    /**
     * Clearing also disables the save button and hides this icon through the text watcher.
     */
    @OnClick(R.id.iv_clear)
    public void onViewClicked() {
        mEtContent.setText("");
    }
}
