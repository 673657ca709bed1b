/*
 * Volley calls onErrorResponse when the request for the list fails. The listener only logs under
 * ActivityMoreApps.TAG and adds nothing, so the grid shows no apps.
 */
package app.moreapps;

import android.util.Log;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pelrivex.Extras.ActivityMoreApps;

/**
 * Reports a request for the list of apps that failed; the grid stays empty.
 */
public class AppsErrorListener implements Response.ErrorListener {
    public final ActivityMoreApps activity;

    public AppsErrorListener(ActivityMoreApps activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError error) {
        // ActivityMoreAppsTest checks that this message ends with the requested path, so the URL
        // must stay last.
        Log.e(ActivityMoreApps.TAG, "Unable to load the apps from " + activity.moreAppsUrl, error);
    }
}
