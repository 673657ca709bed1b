/*
 * Builds the physics topic menu. The layout from onCreateView contains eight topic TextViews and a
 * diagram link, and onActivityCreated finds them through the activity and attaches listeners. Each
 * topic tap opens Quiz_panel with that topic's FILENAME and Title extras, and the diagram tap
 * opens WebViewActivity with a page address. All nine listeners share the instance's lastClickTime
 * through isClickAllowed, so one accepted tap anywhere blocks the whole screen for three seconds.
 */
package app.rating;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrivex.Tenth_Chemistry.Quiz_panel;
import com.pelrivex.Tenth_Chemistry.R;
import com.pelrivex.Tenth_Chemistry.WebViewActivity;

public class PhysicsFragment extends Fragment {

    /**
     * Time of the last accepted tap, in SystemClock.elapsedRealtime milliseconds. It is 0 until
     * the first tap and is not saved, so a recreated fragment starts unthrottled.
     */
    public long lastClickTime = 0L;

    /**
     * The framework rebuilds fragments through this no-argument constructor, so any setup must
     * stay out of it.
     */
    public PhysicsFragment() {
        // Required empty public constructor
    }
    
    // Lets through at most one click every 3 seconds
    public static boolean isClickAllowed(PhysicsFragment fragment){
        // The test is strict less-than: a gap of 2999 ms is refused, while 3000 ms is allowed. The
        // clock counts from boot, including sleep, and ignores wall-clock changes.
        if(SystemClock.elapsedRealtime() - fragment.lastClickTime < 3000L){
            // A refusal returns without touching the stamp, so the window runs from the last
            // accepted tap.
            return false;
        }
        // Setting the stamp before returning true means the caller's startActivity is already
        // covered if a second tap arrives while the new screen opens.
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
    
   
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
     	// Kept final so the inner listeners can use it as the Intent Context.
     	final Activity activity = getActivity();

     	// activity.findViewById searches the whole window and returns the first view with each id.
     	// A missing id gives null, and the setOnClickListener call for it throws
     	// NullPointerException.
     	TextView phy1 = (TextView) activity.findViewById(R.id.phy1);
        TextView phy2 = (TextView) activity.findViewById(R.id.phy2);
        TextView phy3 = (TextView) activity.findViewById(R.id.phy3);
        TextView phy4 = (TextView) activity.findViewById(R.id.phy4);
        TextView phy5 = (TextView) activity.findViewById(R.id.phy5);
        TextView phy6 = (TextView) activity.findViewById(R.id.phy6);
        TextView phy7 = (TextView) activity.findViewById(R.id.phy7);
        TextView phy8 = (TextView) activity.findViewById(R.id.phy8);
        
        // The eight topic listeners differ only in their two extra values. Adding a topic needs a
        // new id in fragment_physics and a matching lookup and block here.
        phy1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// PhysicsFragment.this refers to the fragment; a bare this would be the listener.
            	if(!isClickAllowed(PhysicsFragment.this)) return;
 			    Intent in = new Intent(activity, Quiz_panel.class);
 			    // Extra keys are case-sensitive: FILENAME is all capitals and Title is mixed case,
 			    // exactly as Quiz_panel is handed them.
 			    in.putExtra("FILENAME", "force");
 			    in.putExtra("Title", "Force");
 				// Launched through the fragment, which passes the intent to its host activity.
 				startActivity(in);
            }
        });
        
        phy2.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
        		in.putExtra("FILENAME", "work_energy_power");
        		in.putExtra("Title", "Work, Energy and Power");
        		startActivity(in);
        	}
        });
        
        phy3.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "referaction_of_light_at_plane_surface");
               	in.putExtra("Title", "Refraction of Light at Plane Surfaces");
        		startActivity(in);
        	}
        });
        
        
        phy4.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "referaction_thru_lens");
               	in.putExtra("Title", "Refraction through a Lens");
        		startActivity(in);
        	}
        });
        
        phy5.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "spectrum");
               	in.putExtra("Title", "Spectrum");
        		startActivity(in);
        	}
        });
        
        phy6.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "sound");
               	in.putExtra("Title", "Sound");
        		startActivity(in);
        	}
        });
        
        phy7.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "current_electricity");
               	in.putExtra("Title", "Current Electricity");
        		startActivity(in);
        	}
        });
        
        phy8.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "electro_magnetism");
               	in.putExtra("Title", "Electro-Magnetism");
        		startActivity(in);
        	}
        });
        
        // Looked up separately from the topics, but throttled by the same stamp.
        TextView phy_diagram = (TextView) activity.findViewById(R.id.phy_diagram);
        phy_diagram.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
            	if(!isClickAllowed(PhysicsFragment.this)) return;
				Intent in = new Intent(activity, WebViewActivity.class);
				// The address goes to WebViewActivity as an explicit intent under the URL key, not
				// to a browser through ACTION_VIEW.
				in.putExtra("URL", "http://www.samplestudio.example/important-diagrams-with-explanation/");
				startActivity(in);
			}
		});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No work is done at creation; the views are bound in onActivityCreated.
        super.onCreate(savedInstanceState);
       
    }

    /**
     * attachToRoot is false because the framework adds the returned view to container; container
     * still supplies the layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_physics, container, false);
    }

	
  }
