// Stand-in for ijkplayer-java's TextureMediaPlayer: a MediaPlayerProxy that keeps the SurfaceTexture lent by a
// TextureView, hands the wrapped player a Surface on it, and gives the texture back to its host when done.
package tv.danmaku.ijk.media.player;

import android.graphics.SurfaceTexture;
import android.view.Surface;
import android.view.SurfaceHolder;

public class TextureMediaPlayer extends MediaPlayerProxy implements IMediaPlayer, ISurfaceTextureHolder {

    private SurfaceTexture mSurfaceTexture;
    private ISurfaceTextureHost mSurfaceTextureHost;

    public TextureMediaPlayer(IMediaPlayer backEndMediaPlayer) {
        super(backEndMediaPlayer);
    }

    private void releaseSurfaceTexture() {
        if (mSurfaceTexture != null) {
            if (mSurfaceTextureHost != null) {
                mSurfaceTextureHost.releaseSurfaceTexture(mSurfaceTexture);
            } else {
                mSurfaceTexture.release();
            }
            mSurfaceTexture = null;
        }
    }

    @Override
    public void reset() {
        super.reset();
        releaseSurfaceTexture();
    }

    @Override
    public void release() {
        super.release();
        releaseSurfaceTexture();
    }

    @Override
    public void setDisplay(SurfaceHolder holder) {
        if (mSurfaceTexture == null) {
            super.setDisplay(holder);
        }
    }

    @Override
    public void setSurface(Surface surface) {
        if (mSurfaceTexture == null) {
            super.setSurface(surface);
        }
    }

    @Override
    public void setSurfaceTexture(SurfaceTexture surfaceTexture) {
        if (mSurfaceTexture == surfaceTexture) {
            return;
        }
        releaseSurfaceTexture();
        mSurfaceTexture = surfaceTexture;
        super.setSurface(surfaceTexture == null ? null : new Surface(surfaceTexture));
    }

    @Override
    public SurfaceTexture getSurfaceTexture() {
        return mSurfaceTexture;
    }

    @Override
    public void setSurfaceTextureHost(ISurfaceTextureHost surfaceTextureHost) {
        mSurfaceTextureHost = surfaceTextureHost;
    }
}
