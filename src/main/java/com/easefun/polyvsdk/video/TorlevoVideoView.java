package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.video.option.PLVPlayerExtraOption;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TorlevoVideoView extends PolyvVideoView implements ITorlevoVideoView, TorlevoVideoViewListenerEvent {

    private final Map<PLVPlayerExtraOption, String> extraOptions = new LinkedHashMap<>();

    public TorlevoVideoView(Context context) {
        super(context);
    }

    public TorlevoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorlevoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnAudioFocusChangeListener(OnAudioFocusChangeListener listener) {
        super.setOnAudioFocusChangeListener(listener);
    }

    public void setPlayerExtraOption(PLVPlayerExtraOption option, String value) {
        if (value == null) {
            extraOptions.remove(option);
        } else {
            extraOptions.put(option, value);
        }
    }

    @Override
    public void setOptionParameters(Object[][] parameters) {
        if (extraOptions.isEmpty()) {
            super.setOptionParameters(parameters);
            return;
        }
        List<Object[]> merged = new ArrayList<>();
        if (parameters != null) {
            for (Object[] row : parameters) {
                if (row != null && row.length > 1 && !isExtraOption(row)) {
                    merged.add(row);
                }
            }
        }
        for (Map.Entry<PLVPlayerExtraOption, String> entry : extraOptions.entrySet()) {
            merged.add(new Object[]{entry.getKey().getCategory(), entry.getKey().getOptionName(), entry.getValue()});
        }
        super.setOptionParameters(merged.toArray(new Object[0][]));
    }

    private boolean isExtraOption(Object[] row) {
        for (PLVPlayerExtraOption option : extraOptions.keySet()) {
            if (option.getOptionName().equals(row[1]) && Integer.valueOf(option.getCategory()).equals(row[0])) {
                return true;
            }
        }
        return false;
    }

    public interface OnAudioFocusChangeListener extends PolyvVideoView.OnAudioFocusChangeListener {
        void onAudioFocusChange(ITorlevoVideoView videoView, int focusChange);

        @Override
        default void onAudioFocusChange(IPolyvVideoView videoView, int focusChange) {
            onAudioFocusChange((ITorlevoVideoView) videoView, focusChange);
        }
    }
}
