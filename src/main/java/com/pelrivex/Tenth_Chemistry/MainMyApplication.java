/*
 * Process-wide state for the quiz app: level naming, counters, settings and a shared SoundPool,
 * reached by casting getApplication(). onCreate prepares audio and reads saved coins, sound and
 * learn-mode settings from the default shared preferences; other code then reads and writes these
 * public fields directly. Level completion is stored as booleans keyed by levelPrefix, a dash and
 * the level number.
 */
package com.pelrivex.Tenth_Chemistry;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.SoundPool;
import android.preference.PreferenceManager;

import app.rating.SoundLoadListener;

public class MainMyApplication extends Application {
    public String levelPrefix = "Level1";
    public int levelCount = 7;
    public int startLevel = 0;
    public int delayMs = 500;
    public int coins = 100;
    public boolean soundEnabled =true;
    public int score=0;
    public int questionCount=10;
    public boolean learnMode=false;
    public boolean flgChunked=false;
    public boolean soundLoaded=false;
    public SoundPool soundPool;
    public int soundId, loadedSounds;
    public float maxVolume, volume;
    public AudioManager audioManager;
    @Override
    public void onCreate() {

        super.onCreate();
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // volume starts at the music stream's maximum, and maxVolume keeps that same value.
        volume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        maxVolume = volume;
        loadedSounds=0;
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        // Load completion is reported to SoundLoadListener, which is given this application.
        soundPool.setOnLoadCompleteListener(new SoundLoadListener(this));
        // Coins are read under the key "Conis", defaulting to 100 when absent.
        coins = PreferenceManager.getDefaultSharedPreferences(this).getInt("Conis", 100);
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        soundEnabled=pref.getBoolean("SOUND",true);
        learnMode=pref.getBoolean("LEARN",false);
    }


    public boolean isLevelCompleted(String levelNumber)
    {
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(this);
        // With levelPrefix "Level1" and levelNumber "3" the key is "Level1-3"; a missing key
        // counts as not completed.
        String levelCompletedKey=levelPrefix+"-"+levelNumber;
        return pref.getBoolean(levelCompletedKey,false);
    }

    public void playSound(int sound)
    {
        // Nothing happens when sound is off or the resource id is zero or negative.
        if(!soundEnabled)
            return;
        if(sound<=0)
            return;
        // This only starts loading; nothing is played here. Each call loads the resource again and
        // soundId keeps only the newest id.
        soundId=soundPool.load(this, sound, 1);

    }
}
