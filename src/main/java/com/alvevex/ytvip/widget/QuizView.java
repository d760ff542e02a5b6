/*
 * Shows a screenshot beside a text box so the user can type a question of up to 400 characters and
 * submit it. Construction inflates the layout, binds the child views and sizes the image or card
 * for the current orientation. Callers register the close and submit listeners through closeView
 * and startQuiz. They then call startSnap with a bitmap, which shows it, focuses the input and
 * attaches the character counter on its first call only. getContent returns the trimmed text and
 * clearContent empties it, while bitmapToFile is a standalone helper that writes a bitmap as PNG.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.common.commonutils.DisplayUtil;
import com.alvevex.common.commonwidget.basepopup.InputMethodUtils;
import com.alvevex.ytvip.R;
import com.alvevex.ytvip.widget.aliplayer.ScreenUtils;
import com.alvevex.ytvip.widget.polyvplayer.TorlevoScreenUtils;

import java.io.File;
import java.io.FileOutputStream;

public class QuizView extends LinearLayout{

    @BindView(R.id.iv_quiz_close)
    ImageView mIvClose;
    @BindView(R.id.iv_screen)
    ImageView mIvScreen;
    @BindView(R.id.et_send)
    EditText mEtSend;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;
    @BindView(R.id.tv_input_num)
    TextView mTvInputNum;

    /**
     * Stored by init before adjustLayoutSize runs, since that method and the counter colours read
     * it.
     */
    private Context context;
    /**
     * Set once the counter watcher is attached, so repeated startSnap calls add just one watcher.
     */
    private boolean textWatcherAdded;

    public QuizView(Context context) {
        super(context);
        init(context);
    }

    public QuizView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuizView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        this.context = context;
        // Inflating with this view as root returns this view, so the bind below wires the fields
        // to this view's own children. It must come before adjustLayoutSize, which reads those
        // fields.
        View view = LayoutInflater.from(context).inflate(R.layout.view_quiz_video_layout, this);
        ButterKnife.bind(view, this);
        adjustLayoutSize();
        // Consume clicks so they don't reach views underneath
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    private void addTextWatcher(){
        mEtSend.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts the trimmed text, not the raw sequence s. Typing "  ab " shows "2/400" in
                // the title colour, and an empty or all-space box shows "0/400" in the border
                // colour.
                int num = mEtSend.getText().toString().trim().length();
                String countText = num + "";
                SpannableStringBuilder builder = new SpannableStringBuilder(countText);
                ForegroundColorSpan redSpan = new ForegroundColorSpan(ContextCompat.getColor(context, countText.equals("0") ? R.color.color_border : R.color.color_title));
                builder.setSpan(redSpan, 0, countText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.append("/400");
                mTvInputNum.setText(builder);

                // Submit works only when the trimmed text is non-empty and at most 400 characters.
                // At 401 it is disabled while the counter still reads "401/400".
                mTvSubmit.setEnabled(!TextUtils.isEmpty(mEtSend.getText().toString().trim()) && !isOverLimit(mEtSend.getText().toString().trim()));
                mTvSubmit.setClickable(!TextUtils.isEmpty(mEtSend.getText().toString().trim()) && !isOverLimit(mEtSend.getText().toString().trim()));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private boolean isOverLimit(String text) {
        return text.length()  > 400;
    }

    private void adjustLayoutSize() {
        int screenWidth = DisplayUtil.getScreenWidth(context);
        // Landscape casts the image params to ConstraintLayout.LayoutParams, so iv_screen's parent
        // must be a ConstraintLayout. A 2000x1000 screen gives a 1400x700 image.
        if (TorlevoScreenUtils.isLandscape(getContext())) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mIvScreen.getLayoutParams();
            int screenHeight = DisplayUtil.getScreenHeight(context);
            params.width = (int) (screenWidth * 0.7);
            params.height = (int) (screenHeight * 0.7);
            mIvScreen.setLayoutParams(params);
        } else {
            CardView cardView = findViewById(R.id.card_view);
            ViewGroup.LayoutParams layoutParams = cardView.getLayoutParams();
            // Integer division happens before the multiply, giving a 16:9 card after 32dp is taken
            // off the width. For example, width 1080 with 32dp = 96px gives 984/16 = 61, and 61
            // times 9 = 549.
            layoutParams.height = (screenWidth - ScreenUtils.dp2px(getContext(),32))/16*9;
            cardView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Writes the bitmap to path as PNG, which ignores the quality value. Any exception, such as an
     * unwritable path or a null bitmap, is printed and yields false. The finally block closes the
     * stream even when compress throws.
     */
    public boolean bitmapToFile(Bitmap bitmap, String path) {
        try {
            File file = new File(path);
            FileOutputStream out = null;
            out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void clearContent() {
        // Once the watcher is attached, this also resets the counter to "0/400" and disables
        // submit.
        mEtSend.setText("");
    }

    public void closeView(OnClickListener onClickListener) {
        // A null listener leaves any earlier close listener in place.
        if (onClickListener != null) {
            mIvClose.setOnClickListener(onClickListener);
        }
    }

    public String getContent() {
        return mEtSend.getText().toString().trim();
    }

    public void startQuiz(OnClickListener onClickListener) {
        // As with closeView, null keeps the current submit listener.
        if (onClickListener != null){
            mTvSubmit.setOnClickListener(onClickListener);
        }
    }

    public void startSnap(Bitmap bitmap) {
        mIvScreen.setImageBitmap(bitmap);
        mEtSend.requestFocus();
        InputMethodUtils.showInputMethod(mEtSend, 150);
        // The counter starts updating only from the first call here, so text entered earlier is
        // not counted until it changes again.
        if (!textWatcherAdded) {
            addTextWatcher();
            textWatcherAdded = true;
        }
    }
}
