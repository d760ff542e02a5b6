package com.alvevex.ytvip.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.bean.SrtBean;
import com.alvevex.ytvip.widget.newplayer.SrtStatus;

/**
 * Subtitle switch icon of the player bars: selected while subtitles are on, the error icon while
 * none can be shown. The layout's own drawable (a selector) is used for on and off.
 */
public class SrtStatusImageView extends AppCompatImageView {

    private Drawable normalDrawable;
    private SrtStatus status = SrtStatus.OFF;
    private SrtBean.Source source;

    public SrtStatusImageView(Context context) {
        this(context, null);
    }

    public SrtStatusImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        normalDrawable = getDrawable();
    }

    public void setState(SrtBean.Source source, SrtStatus status) {
        this.source = source;
        this.status = status;
        if (status == SrtStatus.DISABLE) {
            setImageResource(R.mipmap.ic_player_toolbar_srt_err);
            setSelected(false);
        } else {
            setImageDrawable(normalDrawable);
            setSelected(status == SrtStatus.ON);
        }
    }

    public SrtStatus getStatus() {
        return status;
    }

    public SrtBean.Source getSource() {
        return source;
    }
}
