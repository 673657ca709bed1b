/*
 * Receives the parsed list on the main thread, appends one AppItem per array element to the
 * activity's items, then asks the adapter to redraw.
 */
package app.moreapps;

import com.android.volley.Response;
import com.pelrivex.Extras.ActivityMoreApps;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Adds each app of the answer, an object with name, image and link, to the grid.
 */
public class AppsResponseListener implements Response.Listener<JSONArray> {
    public final ActivityMoreApps activity;

    public AppsResponseListener(ActivityMoreApps activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(JSONArray response) {
        // optString throws nothing for a missing key, so an app lacking a field is still added.
        for (int i = 0; i < response.length(); i++) {
            JSONObject app = response.optJSONObject(i);
            activity.items.add(new AppItem(app.optString("name"), app.optString("image"), app.optString("link")));
        }
        // Called once after the loop, so the grid redraws once per answer rather than once per
        // app. Without this call the added items stay hidden.
        activity.adapter.notifyDataSetChanged();
    }
}
