/*
 * A thin JsonArrayRequest whose parsing is Volley's own: the answer body is parsed as a JSON array
 * for the listener, and failures go to the error listener.
 */
package app.moreapps;

import com.android.volley.Response;
import com.android.volley.toolbox.JsonArrayRequest;

import org.json.JSONArray;

/**
 * Asks for the list of apps, sending no body and expecting a JSON array back.
 */
public class AppsRequest extends JsonArrayRequest {

    public AppsRequest(int method, String url, Response.Listener<JSONArray> listener,
                       Response.ErrorListener errorListener) {
        // With a null request body nothing is sent, whatever method the caller passes.
        super(method, url, null, listener, errorListener);
    }
}
