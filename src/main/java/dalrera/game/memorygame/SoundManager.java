/*
 * Keeps one static SoundPool and a map from caller-chosen indices to the pool's sound IDs, shared
 * by the activity and the page bridge.
 */
package dalrera.game.memorygame;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

public class SoundManager {

		@SuppressWarnings("deprecation")
		private static SoundPool mSoundPool; 
		private static HashMap<Integer, Integer> mSoundPoolMap; 
		public static void initSounds() { 
			// Frees any earlier pool so a second activity launch starts with a fresh one.
			if (mSoundPool != null) mSoundPool.release();
			mSoundPool = new SoundPool(8, AudioManager.STREAM_MUSIC, 0); 
			mSoundPoolMap = new HashMap<Integer, Integer>(); 
		} 
		
		public static void addSound(Context mContext, int index,int resId) {
			mSoundPoolMap.put(index, mSoundPool.load(mContext, resId, 1)); 
		} 
		
		public static void playSound(int index,float volume) { 
			// Uses the same volume for the left and right channels, with priority 1, no loop and
			// normal rate.
			mSoundPool.play(mSoundPoolMap.get(index), volume, volume, 1, 0, 1f); 
		}
		
		public static void stopSound(int index) {
			mSoundPool.stop(mSoundPoolMap.get(index)); 
		}
			
}
