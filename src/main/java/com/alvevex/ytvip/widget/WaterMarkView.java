/*
 * A frame view that inflates its layout, paints a watermark background on the bound root group
 * using the cached mobile value, and starts hidden. Whether show can make it visible depends on a
 * stored hide type. Once End has been recorded through hide, later hide calls keep End and show
 * keeps the view gone, until setHideType overwrites the type.
 */
package com.alvevex.ytvip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alvevex.ytvip.R;
import com.alvevex.ytvip.app.AppCache;
import com.alvevex.ytvip.utils.WaterMarkUtil;
import com.alvevex.ytvip.widget.aliplayer.ViewAction.HideType;

public class WaterMarkView extends FrameLayout {
    @BindView(R.id.con_root)
    ViewGroup mRootView;

    public WaterMarkView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public WaterMarkView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.view_water_mark_layout, this);
        ButterKnife.bind(this, view);
        new WaterMarkUtil().setWaterMarkTextBg(mRootView,context, AppCache.getInstance().getMobile());
        // Starts hidden, so nothing is drawn until a caller invokes show.
        setVisibility(GONE);
    }

    private HideType hideType = null;
    public void hide(HideType hideType ) {
        // Once End is stored, hide never replaces it, so End stays until setHideType sets another
        // type.
        if(this.hideType != HideType.End){
            this.hideType = hideType;
        }
        setVisibility(GONE);
    }
    public void setHideType(HideType hideType){
        this.hideType = hideType;
    }

    public void show() {
        // With End stored, show keeps the view gone; null or any other type makes it visible.
        if (this.hideType != null && this.hideType == HideType.End){
            setVisibility(GONE);
        }else {
            setVisibility(VISIBLE);
        }
    }
}
