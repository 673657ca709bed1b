/*
 * An ArrayAdapter over AppItem cells. getView reuses or inflates a cell and sets the name. It then
 * passes the icon URL to a CustomNetworkImageView through one ImageLoader, which is made on first
 * use from the activity's request queue and shared by all cells.
 */
package app.moreapps;

import android.graphics.Bitmap;
import android.util.LruCache;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.pelrivex.Extras.ActivityMoreApps;
import com.pelrivex.Extras.CustomNetworkImageView;
import com.pelrivex.Tenth_Chemistry.R;

import java.util.List;

/**
 * Shows each app as its icon, loaded through the activity's request queue, above its name.
 */
public class AppsGridAdapter extends ArrayAdapter<AppItem> {
    public final ActivityMoreApps activity;
    public final int resource;
    public ImageLoader imageLoader;

    public AppsGridAdapter(ActivityMoreApps activity, int resource, List<AppItem> items) {
        super(activity, resource, items);
        this.activity = activity;
        this.resource = resource;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled cell arrives as convertView and is refilled in place. A new one is inflated
        // only when none is given, and it is not attached to parent, because the grid attaches it
        // itself.
        if (view == null) {
            view = LayoutInflater.from(activity).inflate(resource, parent, false);
        }
        AppItem item = getItem(position);
        ((TextView) view.findViewById(R.id.app_name)).setText(item.name);
        // The queue exists only once onCreate has built it, after this adapter.
        if (imageLoader == null) {
            // The loader is built once and kept in the field, so every cell shares one cache and
            // one queue rather than one per getView call.
            imageLoader = new ImageLoader(activity.requestQueue, new ImageLoader.ImageCache() {
                // LruCache counts entries by default, so at most 20 bitmaps are kept. The 21st put
                // evicts the least recently used one, whose icon is fetched again when a cell
                // needs it.
                public final LruCache<String, Bitmap> cache = new LruCache<>(20);

                @Override
                public Bitmap getBitmap(String url) {
                    return cache.get(url);
                }

                @Override
                public void putBitmap(String url, Bitmap bitmap) {
                    cache.put(url, bitmap);
                }
            });
        }
        ((CustomNetworkImageView) view.findViewById(R.id.app_icon)).setImageUrl(item.image, imageLoader);
        return view;
    }
}
