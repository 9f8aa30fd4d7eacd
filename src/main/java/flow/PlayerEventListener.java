package flow;

import com.google.android.exoplayer2.Player;
import com.quaravan.quaravan.ui.square.DrawPromote2Dialog;

/**
 * Shows the replay button once the promotion video has played to its end, and hides it while the
 * video plays again.
 */
public final class PlayerEventListener implements Player.Listener {
    public final DrawPromote2Dialog dialog;

    public PlayerEventListener(DrawPromote2Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        dialog.getBinding().replay.setVisibility(playbackState == Player.STATE_ENDED ? android.view.View.VISIBLE : android.view.View.INVISIBLE);
    }
}
