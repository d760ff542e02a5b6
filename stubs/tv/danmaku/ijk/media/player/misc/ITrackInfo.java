// Stand-in for ijkplayer-java's track description (tv.danmaku.ijk.media.player.misc.ITrackInfo); the Polyv SDK only
// passes arrays of it along.
package tv.danmaku.ijk.media.player.misc;

public interface ITrackInfo {
}
