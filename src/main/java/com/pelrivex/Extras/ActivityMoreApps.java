package com.pelrivex.Extras;

import androidx.appcompat.app.AppCompatActivity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.Toast;

import app.moreapps.AppItem;
import app.moreapps.AppsErrorListener;
import app.moreapps.AppsGridAdapter;
import app.moreapps.AppsRequest;
import app.moreapps.AppsResponseListener;
import app.common.TextDecoder;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.pelrivex.Tenth_Chemistry.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows other apps in a grid loaded from a remote list. Tapping one opens its link. The caller
 * gets RETVAL 0 on close and 1 on exit.
 */
public class ActivityMoreApps extends AppCompatActivity implements AdapterView.OnItemClickListener
{
    // the tag of this activity.
    public static final String TAG = ActivityMoreApps.class.getSimpleName();

    // our list of app items.
    public List<AppItem> items = new ArrayList<>();

    // our gridview reference.
    public GridView gridView;

    // our adapter reference.
    public AppsGridAdapter adapter;

    // a request queue for our volley requests.
    public RequestQueue requestQueue;

    public String encryptedUrl="0VMdCOMwbi4jcVX14R2HKZTVAFYc2+0GXgEiEO74eaalZ0i8ayRznsVHUN0HgiOP";
    public String moreAppsUrl="";

    // timeout/retry values for our volley requests.
    public int timeoutMs = 20000;
    public int maxRetries = 2;
    public float backoffMultiplier = 1f;


    /**
     * super is not called, so Back does not run the default finish here.
     */
    @Override
    public void onBackPressed() {
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.moreapps_activity_main);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int height = dm.heightPixels;
        int width = dm.widthPixels;
        WindowManager.LayoutParams params = getWindow().getAttributes();

        params.x=0;
        params.height=height;
        // The window is full height and 90% of the screen width. The multiply comes first, so 1080
        // px gives 1080*9/10 = 972.
        params.width=(width*(9)/10);
        params.y=0;
        getWindow().setAttributes(params);

        // The request URL exists only after this decode, so it must run before the request is
        // built below.
        moreAppsUrl=TextDecoder.decode("DECRYPTION_KEY_PLACEHOLDER", encryptedUrl);

        // initializing our adapter and gridview.
        gridView = (GridView) findViewById(R.id.gridView);
        adapter = new AppsGridAdapter(this, R.layout.moreapps_grid_item_layout, items);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(this);

        // creating our request for the list of apps.
        Request<?> arrayReq = new AppsRequest(Request.Method.POST, moreAppsUrl, new AppsResponseListener(this), new AppsErrorListener(this));

        arrayReq.setShouldCache(true);

        // Adding a retry policy for our request.
        arrayReq.setRetryPolicy(new DefaultRetryPolicy(timeoutMs, maxRetries, backoffMultiplier));

        // creating a request queue for our request.
        if (requestQueue == null) {
            // The queue is created only when the field is null, so an existing queue is reused.
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }

        // adding the request to the queue.
        requestQueue.add(arrayReq);
    }

    // will be called when an item in the gridview is selected.
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // The item comes from the adapter by position. If no installed app can view
        // appItem.link, a toast says so.
        AppItem appItem = (AppItem) gridView.getAdapter().getItem(position);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(appItem.link));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "No app can open " + appItem.link, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns RESULT_CANCELED with RETVAL 0 and closes.
     */
    public void closeme(View view)
    {
       Intent intent = new Intent();
        intent.putExtra("RETVAL", 0);
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    /**
     * Returns RESULT_OK with RETVAL 1, so callers can tell it from closeme by either value.
     */
    public void exit(View view)
    {
        Intent intent = new Intent();
        intent.putExtra("RETVAL", 1);
        setResult(RESULT_OK, intent);
        finish();
    }
}
