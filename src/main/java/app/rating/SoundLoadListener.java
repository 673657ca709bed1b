package app.rating;

import android.media.SoundPool;

import com.pelrivex.Tenth_Chemistry.MainMyApplication;

public class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
	public final MainMyApplication application;
	public SoundLoadListener(MainMyApplication application) {
		this.application = application;
	}
	// Plays the sound as soon as it has been loaded
	@Override
	public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
		application.soundLoaded = true;
		// Plays the loaded sample, at the same volume on both channels, priority 1, no loop, normal
		// rate 1.0.
		application.soundPool.play(sampleId, application.volume, application.volume, 1, 0, 1.0F);
		application.loadedSounds++;

	}
}
