// Stand-in for GSYVideoPlayer's gsyVideoPlayer-exo2 Exo2PlayerManager: only its class is registered
// with PlayerFactory (the stand-in player uses android.media.MediaPlayer).
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
