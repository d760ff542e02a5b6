// Stand-in for ijkplayer-java's AndroidMediaPlayer (the system-player variant): the same plain stand-in as
// IjkMediaPlayer, playing and drawing nothing.
package tv.danmaku.ijk.media.player;

public class AndroidMediaPlayer extends AbstractMediaPlayer {
}
