package com.telsano.chhotianandirun;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.util.HashMap;

/**
 * Static wrapper around one SoundPool. initSounds must run before loadAudio or any playback.
 */
public class Audio {
	
	
	private static Audio sound = null;
	private static SoundPool soundPool;
	private static HashMap<Integer, Integer> soundPoolMap;
	// Stream ID of the last play of each index; stop, pause and resume act on it (0, no stream, before one).
	private static HashMap<Integer, Integer> streamMap;
	private static Context ctx;
	private static AudioManager audioManager;

	
	public Audio() {

	}

	public static synchronized Audio getInstance() {
		if (sound == null) {
			sound = new Audio();
		}
		return sound;
	}

	public static void initSounds(Context theContext) {
		ctx = theContext;
		// Set up sound pool
		// Here we set up sound pool to have 20 sound streams
		// It uses MUSIC stream and default sample-rate converter quality (0)
		soundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
		soundPoolMap = new HashMap<Integer, Integer>();
		streamMap = new HashMap<Integer, Integer>();
		audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
	}

	// Add a new Sound to the SoundPool
	public static void addSound(int index, int SoundID) {
		soundPoolMap.put(index, soundPool.load(ctx, SoundID, 1));
	}

	/**
	 * Keys into soundPoolMap; loadAudio fills all four.
	 */
	public static final int JSOUND = 0;
	public static final int CSOUND = 1;
	public static final int LCSOUND = 2;
	public static final int DSOUND = 3;

	public static void loadAudio() {
		soundPoolMap.put(JSOUND, soundPool.load(ctx, R.raw.jump, 1));
		soundPoolMap.put(CSOUND, soundPool.load(ctx, R.raw.coin, 1));
		soundPoolMap.put(LCSOUND, soundPool.load(ctx, R.raw.levelcomplete, 1));
		soundPoolMap.put(DSOUND, soundPool.load(ctx, R.raw.levelfailed1, 1));

	}

	

	// Play a given sound in the soundPool
	public static void playAudio(int index) {

		int strVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

		// When isSoundOn is false the call does nothing.
		if(ApplicationView.isSoundOn){
		streamMap.put(index, soundPool.play(soundPoolMap.get(index), strVolume, strVolume, 0, 0, 1));
		}
	}

	// Play a given sound in the soundPool in a loop; returns its stream ID for stoploopAudio, or -1
	public static int playLoopedAudio(int index) {

		int strVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
		if(ApplicationView.isSoundOn){
		// Loop count -1 repeats until stopped; priority 1 ranks it above the one-shot sounds.
		streamMap.put(index, soundPool.play(soundPoolMap.get(index), strVolume, strVolume, 1, -1, 1));
		return streamMap.get(index);
		}
		return -1;
	}
	
	public static void stoploopAudio(int streamID){
		// -1 means no stream, so it is ignored.
		if(streamID !=-1){
			soundPool.stop(streamID);
		}
	}
	
	public static void pauseloopAudio(int streamID){
		if(streamID !=-1){
			soundPool.pause(streamID);
		}
	}



	
	public static void resumeloopAudio(int streamID){
		if(streamID !=-1){
			soundPool.resume(streamID);
		}
	}

	public static void stopAudio(int index) {
			soundPool.stop(streamMap.getOrDefault(index, 0));
	}

	public static void resumeAudio(int index) {
			soundPool.resume(streamMap.getOrDefault(index, 0));
	}

	public static void releaseAudio(int index) {
		soundPool.release();

	}

	public static void pauseAudio(int index) {
			soundPool.pause(streamMap.getOrDefault(index, 0));
	}

	public static void cleanup() {
		// After this the pool is null, so initSounds must run again before any other call.
		soundPool.release();
		soundPool = null;
		soundPoolMap.clear();
		audioManager.unloadSoundEffects();
		sound = null;
	}

}
