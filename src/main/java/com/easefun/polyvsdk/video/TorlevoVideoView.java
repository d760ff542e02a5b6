package com.easefun.polyvsdk.video;

import android.content.Context;
import android.util.AttributeSet;

import com.easefun.polyvsdk.srt.PolyvSRTItemVO;
import com.easefun.polyvsdk.video.listener.IPolyvOnVideoSRTListener;
import com.easefun.polyvsdk.video.option.PLVPlayerExtraOption;
import com.easefun.polyvsdk.vo.PolyvSubtitleVO;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import tv.danmaku.ijk.media.player.IMediaPlayer;

public class TorlevoVideoView extends PolyvVideoView {

    public static final String TOP_SUBTITLES = "topSubtitles";
    public static final String BOTTOM_SUBTITLES = "bottomSubtitles";

    private final Map<PLVPlayerExtraOption, String> extraOptions = new LinkedHashMap<>();
    private long seekAtStart;
    private OnSeekStartListener onSeekStartListener;
    private boolean srtDoubleMode;

    public TorlevoVideoView(Context context) {
        super(context);
    }

    public TorlevoVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TorlevoVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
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

    public void setSeekAtStart(long seekAtStart) {
        this.seekAtStart = seekAtStart;
    }

    @Override
    protected void callOnPreparedListener(IMediaPlayer mediaPlayer) {
        super.callOnPreparedListener(mediaPlayer);
        if (seekAtStart > 0) {
            long position = seekAtStart;
            seekAtStart = 0L;
            seekTo(position);
        }
    }

    public void setOnSeekStartListener(OnSeekStartListener listener) {
        onSeekStartListener = listener;
    }

    @Override
    public void seekTo(int msec) {
        if (onSeekStartListener != null) {
            onSeekStartListener.onSeekStart(msec);
        }
        super.seekTo(msec);
    }

    public void changeSRTMode(boolean doubleMode) {
        srtDoubleMode = doubleMode;
    }

    public List<PolyvSubtitleVO> getSubtitles() {
        return Collections.emptyList();
    }

    @Override
    public void setOnVideoSRTListener(final IPolyvOnVideoSRTListener listener) {
        if (listener == null) {
            super.setOnVideoSRTListener(null);
            return;
        }
        super.setOnVideoSRTListener(new IPolyvOnVideoSRTListener() {
            @Override
            public void onVideoSRT(PolyvSRTItemVO item) {
                listener.onVideoSRT(item);
            }

            @Override
            public void onVideoSRT(List<PolyvSRTItemVO> list) {
                if (srtDoubleMode && listener instanceof OnVideoSRTListener) {
                    ((OnVideoSRTListener) listener).onVideoSRTWithDouble(splitByPosition(list));
                } else {
                    listener.onVideoSRT(list);
                }
            }
        });
    }

    private static Map<String, List<PolyvSRTItemVO>> splitByPosition(List<PolyvSRTItemVO> list) {
        List<PolyvSRTItemVO> top = new ArrayList<>();
        List<PolyvSRTItemVO> bottom = new ArrayList<>();
        if (list != null) {
            for (PolyvSRTItemVO item : list) {
                if (item.isTopCenterSubTitle()) {
                    top.add(item);
                } else {
                    bottom.add(item);
                }
            }
        }
        Map<String, List<PolyvSRTItemVO>> listMap = new LinkedHashMap<>();
        listMap.put(TOP_SUBTITLES, top);
        listMap.put(BOTTOM_SUBTITLES, bottom);
        return listMap;
    }

    private boolean isExtraOption(Object[] row) {
        for (PLVPlayerExtraOption option : extraOptions.keySet()) {
            if (option.getOptionName().equals(row[1]) && Integer.valueOf(option.getCategory()).equals(row[0])) {
                return true;
            }
        }
        return false;
    }

    public interface OnSeekStartListener {
        void onSeekStart(long seekPosition);
    }

    public abstract static class OnVideoSRTListener extends IPolyvOnVideoSRTListener {
        public abstract void onVideoSRTWithDouble(Map<String, List<PolyvSRTItemVO>> listMap);
    }
}
