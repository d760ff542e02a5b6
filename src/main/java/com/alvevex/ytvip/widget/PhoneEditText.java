package com.alvevex.ytvip.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number input shown as "138 1234 5678"; getPhoneText() gives the digits without spaces.
 */
public class PhoneEditText extends AppCompatEditText {

    private static final int PHONE_LENGTH = 11;
    private boolean formatting;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PHONE_LENGTH + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String formatted = format(s.toString());
                if (!formatted.equals(s.toString())) {
                    formatting = true;
                    int digitsBeforeCursor = digitsBefore(s.toString(), getSelectionEnd());
                    s.replace(0, s.length(), formatted);
                    setSelection(cursorFor(formatted, digitsBeforeCursor));
                    formatting = false;
                }
            }
        });
    }

    /**
     * The number typed, digits only.
     */
    public String getPhoneText() {
        Editable text = getText();
        return text == null ? "" : text.toString().replaceAll("\\D", "");
    }

    private static String format(String raw) {
        String digits = raw.replaceAll("\\D", "");
        if (digits.length() > PHONE_LENGTH) {
            digits = digits.substring(0, PHONE_LENGTH);
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            if (i == 3 || i == 7) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    private static int digitsBefore(String text, int cursor) {
        int count = 0;
        for (int i = 0; i < Math.min(cursor, text.length()); i++) {
            if (Character.isDigit(text.charAt(i))) {
                count++;
            }
        }
        return count;
    }

    private static int cursorFor(String formatted, int digits) {
        if (digits <= 0) {
            return 0;
        }
        int count = 0;
        for (int i = 0; i < formatted.length(); i++) {
            if (Character.isDigit(formatted.charAt(i))) {
                count++;
                if (count == digits) {
                    return i + 1;
                }
            }
        }
        return formatted.length();
    }
}
