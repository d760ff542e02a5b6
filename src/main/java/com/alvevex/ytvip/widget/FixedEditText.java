/*
 * An edit field that keeps a styled, fixed prefix in front of what the user types and reports only
 * the typed part. init sets the prefix, its colour and its boldness, and puts the prefix in front
 * of the hint and any starting text. On focus, an empty field gets the prefix; on losing focus, a
 * field holding only the prefix is cleared. dispatchKeyEvent and onSelectionChanged together keep
 * the cursor and deletions out of the prefix. The text watcher passes the text, with the prefix
 * removed, to the callback.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.appcompat.widget.AppCompatEditText;

import java.util.regex.Pattern;

public class FixedEditText extends AppCompatEditText implements View.OnFocusChangeListener {
    /**
     * 用于输入监听
     */
    private ICallback callback;
    /**
     * 首部固定文本
     */
    private String fixText = "";
    /**
     * 首部文本的颜色
     */
    @ColorInt
    private int fixTextColor;
    /**
     * 首部文本的是否要字体加粗
     */
    private boolean fixTextBold = true;

    public FixedEditText(Context context) {
        this(context, null);
    }

    public FixedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A value of 0 means getFixTextSpan adds no colour span until init supplies a colour.
        fixTextColor = 0x00000000;

        // Stops the soft keyboard from opening its full-screen extract editor.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
        setOnFocusChangeListener(this);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (callback != null) {
                    // Sends the text without the prefix. Because of this, the setText calls in
                    // init and onFocusChange also reach the callback.
                    callback.afterTextChanged(_getText());
                }
            }
        });
    }


    /**
     * A collapsed cursor must be strictly past the prefix, because delete removes the character
     * before it. A selected range may start exactly at the prefix end. Example with a 4-character
     * prefix: a cursor at 4 gives false, and a selection from 4 to 6 gives true.
     */
    private boolean isCursorAfterFixText() {
        int fixLength = fixText != null ? fixText.length() : 0;
        if (getSelectionStart() == getSelectionEnd()) {
            return getSelectionStart() > fixLength;
        } else {
            return getSelectionStart() >= fixLength;
        }
    }

    private SpannableStringBuilder getFixTextSpan() {
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        ssb.append(fixText);
        // A fully transparent colour is taken to mean that no colour span is wanted.
        if (fixTextColor != 0x00000000) {
            ssb.setSpan(new ForegroundColorSpan(fixTextColor), 0, fixText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        if (fixTextBold) {
            ssb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), 0, fixText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
        return ssb;
    }

    public String _getText() {
        String text = getText() == null ? "" : getText().toString();
        // Pattern.quote makes the prefix match literally. Example: prefix "ID:" and text "ID:42"
        // give "42".
        text = text.replaceFirst(Pattern.quote(this.fixText), "");
        return text;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (event.getKeyCode() == KeyEvent.KEYCODE_DEL) {
                // Returning true consumes the delete key, so it never removes a prefix character.
                if (!isCursorAfterFixText()) {
                    return !isCursorAfterFixText();
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * fixTextColor is a colour resource id and is resolved here. An empty text leaves the field
     * empty, so the hint, which starts with the prefix, shows instead.
     */
    public void init(String fixText, @ColorRes int fixTextColor, boolean fixTextBold, String hint, String text) {
        this.fixText = TextUtils.isEmpty(fixText) ? "" : fixText;
        this.fixTextColor = getResources().getColor(fixTextColor);
        this.fixTextBold = fixTextBold;
        setHint(getFixTextSpan().append(TextUtils.isEmpty(hint) ? "" : hint));
        if (TextUtils.isEmpty(text)) {
            setText("");
        } else {
            setText(getFixTextSpan().append(text));
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && callback != null) {
            // callback.onFocus gives the limit for typed characters, and the prefix length is
            // added to it. Example: 11 plus a 3-character prefix allows 15 characters in total.
            setFilters(new InputFilter[]{new InputFilter.LengthFilter(callback.onFocus() + fixText.length())});
        }
        int length = getText() != null ? getText().toString().length() : 0;
        // When the field is shorter than the prefix on focus, the prefix is written in and the
        // cursor is placed after it. When focus leaves and only the prefix remains, the field is
        // cleared so the hint shows again.
        if (hasFocus && length < fixText.length()) {
            setText(getFixTextSpan());
            setSelection(fixText.length());
        } else if (!hasFocus && length == fixText.length()) {
            setText("");
        }
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        int fixLength = fixText != null ? fixText.length() : 0;
        // A selection that starts inside the prefix is moved to the prefix end and collapsed.
        // setSelection is skipped on empty text, where that index would be past the end and would
        // throw.
        if (selStart < fixLength) {
            selStart = Math.max(selStart, fixText.length());
            if (getText() != null && getText().toString().length() != 0) {
                setSelection(selStart, selStart);
            }
            selEnd = selStart;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    public void setTextChangeListener(ICallback callback) {
        this.callback = callback;
    }

    /**
     * afterTextChanged receives the text without the prefix. onFocus returns the maximum number of
     * characters the user may type after the prefix.
     */
    public interface ICallback {
        /**
         * 输入字符时触发
         *
         * @param fixTextAfterText 去除固定文本后的文本
         */
        void afterTextChanged(String fixTextAfterText);

        /**
         * 获取焦点时触发
         */
        int onFocus();
    }

}
