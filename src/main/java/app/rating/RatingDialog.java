/*
 * Builds a non-cancelable alert dialog whose custom view holds a five-star rating bar and a banner
 * ad, and shows it on demand. The constructor builds everything and starts the ad load; showRating
 * then clamps and sets the rating and shows the already created dialog. Button clicks go through
 * PositiveClickListener and NegativeClickListener to the callback field, so callback must be
 * non-null by the time a button is pressed.
 */
package app.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pelrivex.Tenth_Chemistry.R;

public class RatingDialog {
    public Context context;
    public AlertDialog.Builder alertBuilder;
    public AlertDialog alertDialog;
    public RatingCallback callback;

    public RatingBar ratingBar;
    public RatingDialog(Context context, RatingCallback callback, String title, String message, String positiveMessage, String negativeMessage)
    {
        this.context = context;
        this.callback = callback;
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest rec = builder.build();
        alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(message);
        // Not cancelable, so back presses and outside taps do not close it; the dialog closes
        // through its buttons.
        alertBuilder.setCancelable(false);
        alertBuilder.setPositiveButton(positiveMessage, new PositiveClickListener(this));
        alertBuilder.setNegativeButton(negativeMessage, new NegativeClickListener(this));
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View adView = inflater.inflate(R.layout.nextlevel_bannerad, null);


        // Remove the adView from its old parent.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        alertBuilder.setView(adView);
        AdView mAdView;
        mAdView = (AdView) adView.findViewById(R.id.bannerAdView);
        ratingBar = (RatingBar) adView.findViewById(R.id.ratingBar);
        ratingBar.setNumStars(5);
        alertDialog = alertBuilder.create();
        // The ad request is sent only after the dialog exists; the banner fills in once the ad
        // loads.
        mAdView.loadAd(rec);


    }

    /**
     * Clamps to the bar's 1 to 5 range before showing: 0.3 shows as 1 star, 7 as 5 stars.
     */
    public void showRating(float rating)
    {
        if(rating<1.0f)
            rating=1.0f;
        if(rating>5.0f)
            rating=5.0f;
        ratingBar.setRating(rating);
        alertDialog.show();


    }
}
