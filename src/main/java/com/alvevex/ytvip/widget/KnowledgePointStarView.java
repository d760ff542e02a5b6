/*
 * Inflates layout_knowledge_star_view into this LinearLayout and binds a bold name label and a
 * number label. setName and setNum update those labels but ignore null or empty input, keeping the
 * previous text. Only the one- and two-argument constructors exist.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;

public class KnowledgePointStarView extends LinearLayout {
    private Context context;

    @BindView(R.id.tv_tip)
    TextView mTvName;

    @BindView(R.id.tv_txt)
    TextView tvNum;

    public KnowledgePointStarView(Context context) {
        super(context);
        initView(context);
    }

    public KnowledgePointStarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    private void initView(Context context) {
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.layout_knowledge_star_view, this);
        // The one-argument bind uses this view as the source for looking up ids.
        ButterKnife.bind(this);
        mTvName.getPaint().setFakeBoldText(true);
    }

    public void setName(String name) {
        // An empty name keeps the old label text instead of clearing it.
        if (!TextUtils.isEmpty(name)) {
            mTvName.setText(name);
            // The bold flag is applied again here after the text is set.
            mTvName.getPaint().setFakeBoldText(true);
        }

    }

    public void setNum(String num) {
        // An empty or null number leaves the previous value showing.
        if (!TextUtils.isEmpty(num)) {
            tvNum.setText(num);
        }

    }
}
