package net.torlevo.android.player.core.api;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import net.torlevo.android.player.core.api.media.PLVMediaTrackInfo;
import net.torlevo.android.player.core.api.option.PLVMediaPlayerOption;
import net.torlevo.android.player.core.api.render.IPLVMediaPlayerRenderView;
import net.torlevo.android.player.core.api.render.PLVMediaPlayerAspectRatio;
import net.torlevo.android.player.core.api.vo.PLVMediaDataSource;
import net.torlevo.android.player.core.api.vo.PLVMediaPlayerLogLevel;

import java.util.List;

/**
 * The commands and queries of a player core.
 */
public interface IPLVMediaPlayerControl {

    String identifier();

    void setDataSource(PLVMediaDataSource dataSource);

    void setPlayerOption(List<PLVMediaPlayerOption> options);

    void setLoopCount(int loopCount);

    void start();

    void pause();

    void seek(long position);

    void destroy();

    void setRenderView(@Nullable IPLVMediaPlayerRenderView renderView);

    void setVolume(int volume);

    void setSpeed(float speed);

    void setAspectRatio(PLVMediaPlayerAspectRatio aspectRatio);

    void setLogLevel(PLVMediaPlayerLogLevel logLevel);

    List<PLVMediaTrackInfo> getTrackInfo();

    long getCurrentPosition();

    long getTrafficStatisticByteCount();

    @Nullable
    Bitmap screenShot();

    @Nullable
    String getStartTraceContent();
}
