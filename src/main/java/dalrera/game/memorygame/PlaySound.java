/*
 * Bridge that lets page JavaScript play a registered clip at full volume.
 */
package dalrera.game.memorygame;

import android.webkit.JavascriptInterface;

public class PlaySound {
	@JavascriptInterface
	public void play(int index) {
		SoundManager.playSound(index, 1.0f);
	}	
}
