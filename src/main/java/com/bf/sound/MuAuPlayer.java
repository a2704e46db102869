/*
 * Plays one looping background track through a MediaPlayer and three short effects through a
 * SoundPool. A single status field gates every call, so play and stop calls before loadMAData or
 * after disMAData do nothing. loadMAData maps each effect key to its pool sound ID. aupStart looks
 * that ID up and records the returned stream ID per key, which the stop methods use.
 */
package com.bf.sound;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.bf.aabu_pptdzz.BFFAActivity;
import com.bf.aabu_pptdzz.R;

import java.util.HashMap;

public class MuAuPlayer {
	public final String LOGKEY = "MuAuPlayer";
	/**
	 * Shared instance; the constructor overwrites it, so it refers to whichever MuAuPlayer was
	 * created last.
	 */
	public static MuAuPlayer muaup = new MuAuPlayer();
	MediaPlayer mup;
	SoundPool aup;
	/**
	 * Effect key (MUAU.AU_*) to the sound ID returned by SoundPool.load.
	 */
	HashMap<Integer,Integer> aupm;
	/**
	 * Effect key to the stream ID of its latest play call; playing a key again replaces the
	 * earlier entry.
	 */
	HashMap<Integer,Integer> aups;
	private int muauStatus = MUAU.DIS;
	
	public MuAuPlayer(){
		muaup = this;
	}
	
	public void mupStart(){
		// The isPlaying check keeps start from being called on a track that is already running.
		if(muauStatus == MUAU.LOAD && mup != null && mup.isPlaying() == false){
			mup.start();
		}
	}
	
	public void mupStop(){
		if(muauStatus == MUAU.LOAD && mup != null && mup.isPlaying() == true){
			mup.stop();
		}
	}
		
	public void aupStart(int auid){
		if(muauStatus == MUAU.LOAD && aup != null){			
 			AudioManager audioManager=(AudioManager)BFFAActivity.bffa.getSystemService(Context.AUDIO_SERVICE);
			float currentVolume=audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
			float maxVolume=audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
			// Effects follow the music stream's current level, e.g. level 6 of max 15 gives 0.4
			// for both channels; float division keeps the fraction.
			float volumeRatio=currentVolume/maxVolume;
			aups.put(auid, aup.play(aupm.get(auid),volumeRatio,volumeRatio,1,0,1.0f));
		}
	}
	
	public void aupStop(int auid){
		if(muauStatus == MUAU.LOAD && aup != null){
			// Pauses the key's last stream rather than stopping it; a key never played falls back
			// to stream ID 0.
			aup.pause(aups.getOrDefault(auid, 0));
		}
	}
	
	public void aupStopAll(){
		if(muauStatus == MUAU.LOAD){
			for(int stream : aups.values()){
				aup.stop(stream);
			}
		}
	}
	
	/* 加载背景音乐和3个音效 */	
	public void loadMAData(){
		// Guarding on DIS keeps a second call while loaded from creating new players over the
		// existing ones.
		if(muauStatus == MUAU.DIS){
			mup = MediaPlayer.create(BFFAActivity.bffa, R.raw.mu0);
			mup.setLooping(true);
			
			// Allows up to 6 effect streams at once, mixed on the music stream.
			aup = new SoundPool(6, AudioManager.STREAM_MUSIC, 10);
			aupm = new HashMap<Integer, Integer>();
			aups = new HashMap<Integer, Integer>();
			aupm.put(MUAU.AU_0, aup.load(BFFAActivity.bffa, R.raw.au0, 1));
			aupm.put(MUAU.AU_1, aup.load(BFFAActivity.bffa, R.raw.au1, 1));
			aupm.put(MUAU.AU_2, aup.load(BFFAActivity.bffa, R.raw.au2, 1));
			// Set last, so the play methods see LOAD only after both players exist and all three
			// effects are queued.
			muauStatus = MUAU.LOAD;
		}
	}
	
	public void disMAData(){
		// Stops playback and releases the player and pool before dropping them; resetting to DIS
		// lets loadMAData run again.
		if(muauStatus == MUAU.LOAD){
			mupStop();
			aupStopAll();
			mup.release();
			aup.release();
			mup = null;
			aup = null;
			aupm.clear();
			aupm = null;
			muauStatus = MUAU.DIS;
		}
	}
}
