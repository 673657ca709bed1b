/*
 * Binds the settings screen once its layout is in the activity. Two switches mirror the learnMode
 * and soundEnabled flags on MainMyApplication, and each tap updates its flag and saves the change
 * to the default SharedPreferences. A banner ad is then loaded, and four text links get handlers
 * for the store page, sharing, rating and a video. Unlike the topic fragments, none of these taps
 * is rate-limited.
 */
package app.rating;

import android.app.Activity;
import android.app.Fragment;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.common.text.util.ShareTextBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.pelrivex.Tenth_Chemistry.MainMyApplication;
import com.pelrivex.Tenth_Chemistry.R;

public class SettingsFragment extends Fragment {

    public SettingsFragment() {
        // Required empty public constructor
    }
    
   
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
     	final Activity activity = getActivity();
     	
     	final MainMyApplication myApp = (MainMyApplication) activity.getApplication();
     	final SwitchMaterial sw_mode = (SwitchMaterial) activity.findViewById(R.id.sw_mode);
     	// The mode switch is inverted: checked means learnMode is false.
     	sw_mode.setChecked(!myApp.learnMode);

     	// A CompoundButton has already toggled by the time its click listener runs, so isChecked
     	// gives the new state. Negating it keeps the inversion; for example, turning the switch on
     	// stores LEARN=false.
     	sw_mode.setOnClickListener(new View.OnClickListener() {

     		@Override
     		public void onClick(View v) {
     			myApp.learnMode = !sw_mode.isChecked();
     			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(myApp);
     			SharedPreferences.Editor editor = settings.edit();
     			editor.putBoolean("LEARN", myApp.learnMode);
     			// The field changes at once, while apply writes the preference file
     			// asynchronously, so the saved value briefly lags the in-memory one.
     			editor.apply();
     		}
     	});

     	final SwitchMaterial sw_sound = (SwitchMaterial) activity.findViewById(R.id.sw_sound);
     	// Not inverted: checked means soundEnabled is true, and the value is stored under SOUND.
     	sw_sound.setChecked(myApp.soundEnabled);

     	sw_sound.setOnClickListener(new View.OnClickListener() {

     		@Override
     		public void onClick(View v) {
     			myApp.soundEnabled = sw_sound.isChecked();
     			SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(myApp);
     			SharedPreferences.Editor editor = settings.edit();
     			editor.putBoolean("SOUND", myApp.soundEnabled);
     			editor.apply();
     		}
     	});
     	
 		AdView mAdView = (AdView) activity.findViewById(R.id.adView);
 		AdRequest.Builder adBuilder = new AdRequest.Builder();
 		// A default request with no extra options set.
 		AdRequest adRequest = adBuilder.build();
 		mAdView.loadAd(adRequest);
     	
 		TextView tvmoreapps = (TextView) activity.findViewById(R.id.tvmoreapps);
 		TextView tvshare = (TextView) activity.findViewById(R.id.tvshare);
 		TextView tvrate = (TextView) activity.findViewById(R.id.tvrate);
 		TextView tv_eco = (TextView) activity.findViewById(R.id.tv_eco);
 		
 		tvmoreapps.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				startActivity(new Intent(Intent.ACTION_VIEW,
					    Uri.parse("https://play.google.com/store/apps/developer?id=SampleStudio&hl=en")));
			}
		});
 		
 		tvshare.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				// Uses this app's own package name, so the shared store link follows whichever
 				// build is running.
 				String package_name = activity.getPackageName();
 				Intent shareIntent = new Intent(Intent.ACTION_SEND);
 		        shareIntent.setType("text/plain");
 		        
 		        // ShareTextBuilder assembles the text from a lead-in, the store details base
 		        // address and the package name.
 		        String share_text = ShareTextBuilder.build("How much you know? ", "https://play.google.com/store/apps/details?id=", package_name);
 		        
 		        shareIntent.putExtra(Intent.EXTRA_SUBJECT,getResources().getString(R.string.app_name));
 		        shareIntent.putExtra(Intent.EXTRA_TEXT, share_text );
 		        // createChooser shows the app picker on every share, even if the user has set a
 		        // default handler for text/plain.
 		        startActivity(Intent.createChooser(shareIntent, "Share via"));
 			}
 		});
 		
 		tvrate.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				startActivity(new Intent(Intent.ACTION_VIEW,
	        			Uri.parse("https://play.google.com/store/apps/details?id=com.samplestudio.Tenth_Chemistry&hl=en")));
 			}
 		});
 		
 		tv_eco.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
 				// Both intents are built before trying and carry the same video id; the
 				// vnd.youtube scheme is tried first.
 				Intent appIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + "d_jLP6QRS5o"));
	      	    Intent webIntent = new Intent(Intent.ACTION_VIEW,
	      	    	Uri.parse("http://www.youtube.com/watch?v=" + "d_jLP6QRS5o"));
	      	    // Falls back to the browser when no YouTube app is installed
	      	    try {
	      	        startActivity(appIntent);
	 	        } catch (ActivityNotFoundException ex) {
	 	            startActivity(webIntent);
	 	        }
 			}
 		});
 		
 		
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_settings, container, false);
    }

	
  }
