/*
 * Builds the chemistry topic menu. The layout inflated in onCreateView holds six topic TextViews
 * and a diagram link, which onActivityCreated finds through the activity and wires up. Each topic
 * tap opens Quiz_panel with its FILENAME and Title extras, and the diagram link opens
 * WebViewActivity with a page address. One lastClickTime per instance, checked by isClickAllowed,
 * throttles all seven items together.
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

public class ChemistryFragment extends Fragment {

    /**
     * Millisecond stamp from SystemClock.elapsedRealtime of the last accepted tap. Each new
     * fragment instance starts again from 0.
     */
    public long lastClickTime = 0L;

    public ChemistryFragment() {
        // Required empty public constructor
    }
    
    // Lets through at most one click every 3 seconds
    public static boolean isClickAllowed(ChemistryFragment fragment){
        // Example: with the stamp at 50000, a tap at 52999 gives 2999 and is refused; a tap at
        // 53000 gives 3000, which is not below the limit, so it passes and becomes the new stamp.
        if(SystemClock.elapsedRealtime() - fragment.lastClickTime < 3000L){
            return false;
        }
        // Only accepted taps move the stamp, so repeated refused taps cannot stretch the wait.
        fragment.lastClickTime = SystemClock.elapsedRealtime();
        return true;
    }
    
   
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
     	// Captured as final for the anonymous listeners, which use it as the Context of every
     	// Intent.
     	final Activity activity = getActivity();

     	// The lookup covers the whole activity window and takes the first view with each id, so
     	// these ids must be present. A missing one yields null, and the listener call below then
     	// throws NullPointerException.
     	TextView che1 = (TextView) activity.findViewById(R.id.che1);
        TextView che2 = (TextView) activity.findViewById(R.id.che2);
        TextView che3 = (TextView) activity.findViewById(R.id.che3);
        TextView che4 = (TextView) activity.findViewById(R.id.che4);
        TextView che5 = (TextView) activity.findViewById(R.id.che5);
        TextView che6 = (TextView) activity.findViewById(R.id.che6);


        che1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
            	// ChemistryFragment.this names the fragment, because inside the anonymous class a
            	// bare this is the listener.
            	if(!isClickAllowed(ChemistryFragment.this)) return;
 			    Intent in = new Intent(activity, Quiz_panel.class);
 			    // These two extras are the whole hand-off to Quiz_panel, and their keys are
 			    // case-sensitive.
 			    in.putExtra("FILENAME", "periodic_table");
 			    in.putExtra("Title", "Periodic Table & Properties");
 				startActivity(in);
            }
        });
        
        che2.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(ChemistryFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
        		in.putExtra("FILENAME", "acid_bases");
        		in.putExtra("Title", "Acids, Bases & Salts");
        		startActivity(in);
        	}
        });
        
        che3.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(ChemistryFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "mole_concept");
               	in.putExtra("Title", "Mole Concept");
        		startActivity(in);
        	}
        });
        
        
        che4.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(ChemistryFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "electrolysis");
               	in.putExtra("Title", "Electrolysis");
        		startActivity(in);
        	}
        });
        
        che5.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(ChemistryFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "metallurgy");
               	in.putExtra("Title", "Metallurgy");
        		startActivity(in);
        	}
        });
        
        che6.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {
            	if(!isClickAllowed(ChemistryFragment.this)) return;
        		Intent in = new Intent(activity, Quiz_panel.class);
               	in.putExtra("FILENAME", "organic_chem");
               	in.putExtra("Title", "Organic Chemistry");
        		startActivity(in);
        	}
        });
        
        // Found separately from the topic items, but throttled by the same stamp.
        TextView che_diagram = (TextView) activity.findViewById(R.id.che_diagram);
        che_diagram.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
            	if(!isClickAllowed(ChemistryFragment.this)) return;
				Intent in = new Intent(activity, WebViewActivity.class);
				// The address is sent under the URL key to WebViewActivity as an explicit target,
				// not to a browser.
				in.putExtra("URL", "http://www.samplestudio.example/important-diagrams/");
				startActivity(in);
			}
		});
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // No setup happens here; the views exist only once onActivityCreated runs.
        super.onCreate(savedInstanceState);
       
    }

    /**
     * Inflated with attachToRoot false, because the framework attaches the returned view to
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_chemistry, container, false);
    }

	
  }
