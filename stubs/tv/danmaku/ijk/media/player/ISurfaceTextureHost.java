// Stand-in for ijkplayer-java's ISurfaceTextureHost: the view that owns a SurfaceTexture lent to a player.
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;

public interface ISurfaceTextureHost {

    void releaseSurfaceTexture(SurfaceTexture surfaceTexture);
}
