/*
 * Builds the biology topic menu. onCreateView inflates the layout, then onActivityCreated finds
 * eleven topic TextViews and a diagram link in the activity's view tree and gives each one a click
 * listener. A topic tap opens Quiz_panel with that topic's FILENAME and Title extras, and the
 * diagram tap opens WebViewActivity with a page address. All twelve listeners go through
 * isClickAllowed, which shares one lastClickTime per fragment instance, so any accepted tap blocks
 * every other item for three seconds.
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

public class BiologyFragment extends Fragment {

    /**
     * Milliseconds from SystemClock.elapsedRealtime at the last accepted tap. It starts at 0, so
     * the first tap passes once the device has been up three seconds, and each new fragment
     * instance starts from 0 again.
     */
    public long lastClickTime = 0L;

    /**
     * The framework recreates fragments through this public no-argument constructor, so setup must
     * not depend on arguments passed here.
     */
    public BiologyFragment() {
        // Required empty public constructor
    }
    
    // Lets through at most one click every 3 seconds
    public static boolean isClickAllowed(BiologyFragment fragment){
        // elapsedRealtime counts from boot, sleep included, and ignores wall-clock changes.
        // Example: an accepted tap at 10000 stores 10000; a tap at 12500 gives 2500 < 3000 and is
        // dropped; a tap at 13000 gives exactly 3000, which is not below the limit, so it passes.
        if(SystemClock.elapsedRealtime() - fragment.lastClickTime < 3000L){
            // A refused tap leaves lastClickTime alone, so the window runs from the last accepted
            // tap, not the last attempt.
            return false;
        }
        // The stamp moves before the caller starts its activity, so a second tap that arrives
        // while the new screen opens is already covered.
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
    
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // onActivityCreated runs after the view from onCreateView has been added to its container,
        // which is why the ids below can be found through the activity.
        super.onActivityCreated(savedInstanceState);
        
     	// Kept final so the anonymous listeners can use it as the Context of every Intent they
     	// build.
     	final Activity activity = getActivity();

     	// activity.findViewById searches the whole window, not just this fragment's view, and
     	// returns the first match. Every id must exist, because a null result makes the
     	// setOnClickListener call for it throw NullPointerException.
     	TextView bio1 = (TextView) activity.findViewById(R.id.bio1);
        TextView bio2 = (TextView) activity.findViewById(R.id.bio2);
        TextView bio3 = (TextView) activity.findViewById(R.id.bio3);
        TextView bio4 = (TextView) activity.findViewById(R.id.bio4);
        TextView bio5 = (TextView) activity.findViewById(R.id.bio5);
        TextView bio6 = (TextView) activity.findViewById(R.id.bio6);
        TextView bio7 = (TextView) activity.findViewById(R.id.bio7);
        TextView bio8 = (TextView) activity.findViewById(R.id.bio8);
        TextView bio9 = (TextView) activity.findViewById(R.id.bio9);
        TextView bio10 = (TextView) activity.findViewById(R.id.bio10);
        TextView bio11 = (TextView) activity.findViewById(R.id.bio11);
        
        // Each topic listener takes the same steps: the debounce check, an explicit Intent for
        // Quiz_panel, the FILENAME and Title extras, then the launch. Bundle keys are
        // case-sensitive, so both keys must keep this exact spelling.
        bio1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// BiologyFragment.this is needed because a bare this here is the anonymous
            	// listener, not the fragment that owns the shared lastClickTime.
            	if(!isClickAllowed(BiologyFragment.this)) return;
 			    Intent in = new Intent(activity, Quiz_panel.class);
 			    in.putExtra("FILENAME", "basic_fundamental");
 			    in.putExtra("Title", "Genetics");
 				// startActivity on the fragment launches through its host activity.
 				startActivity(in);
            }
        });
        
        bio2.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
        		in.putExtra("FILENAME", "cell_cycle");
        		in.putExtra("Title", "Cell Division & Chromosomes");
        		startActivity(in);
        	}
        });
        
        bio3.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "photosynthesis");
               	in.putExtra("Title", "Photosynthesis");
        		startActivity(in);
        	}
        });
        
        bio4.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "transpiration");
               	in.putExtra("Title", "Transpiration");
        		startActivity(in);
        	}
        });
        
        bio5.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "absorbtion_root");
               	in.putExtra("Title", "Absorption by Roots");
        		startActivity(in);
        	}
        });
        
        bio6.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "excretory");
               	in.putExtra("Title", "The Excretory System");
        		startActivity(in);
        	}
        });
        
        bio7.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "circulatory_sys");
               	in.putExtra("Title", "The Circulatory System");
        		startActivity(in);
        	}
        });
        
        bio8.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "nervous_sys");
               	in.putExtra("Title", "The Nervous System");
        		startActivity(in);
        	}
        });
        
        bio9.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "reproduction");
               	in.putExtra("Title", "The Reproductive System");
        		startActivity(in);
        	}
        });
        
        bio10.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "endocrine_sys");
               	in.putExtra("Title", "The Endocrine System");
        		startActivity(in);
        	}
        });
        
        bio11.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "pollution");
               	in.putExtra("Title", "Pollution");
        		startActivity(in);
        	}
        });
        
        // The diagram link is looked up after the topics but uses the same stamp, so it also waits
        // out the three seconds after a topic tap.
        TextView bio_diagram = (TextView) activity.findViewById(R.id.bio_diagram);
     	bio_diagram.setOnClickListener(new View.OnClickListener() {
 			
 			@Override
 			public void onClick(View v) {
            	if(!isClickAllowed(BiologyFragment.this)) return;
 				Intent in = new Intent(activity, WebViewActivity.class);
				// The address goes under the URL key in an explicit intent to WebViewActivity, not
				// in an ACTION_VIEW intent to a browser.
				in.putExtra("URL", "http://www.samplestudio.example/important-diagrams-with-explanationbiology/");
				startActivity(in);
 			}
 		});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Nothing is set up at creation; all view work waits for onActivityCreated, when the views
        // exist.
        super.onCreate(savedInstanceState);
  
    }

    /**
     * attachToRoot is false because the framework adds the returned view to container itself;
     * container is still passed so the layout root gets its layout parameters.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_biology, container, false);
    }

	
  }
