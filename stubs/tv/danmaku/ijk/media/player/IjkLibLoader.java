// Stand-in for ijkplayer-java's native library loader callback (tv.danmaku.ijk.media.player.IjkLibLoader).
package tv.danmaku.ijk.media.player;

public interface IjkLibLoader {

    void loadLibrary(String libName) throws UnsatisfiedLinkError, SecurityException;
}
