package app.rating;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertController;

import com.google.android.gms.ads.AdView;
import com.pelrivex.Tenth_Chemistry.R;

/**
 * Builds the rating prompt once in the constructor; showRating can then be called any number of
 * times.
 */
public class RatingDialog {
    public Context context;
    public a.b.c.g.a_2 alertBuilder;
    public RatingCallback callback;

    public RatingBar ratingBar;
    public RatingDialog(Context context, RatingCallback callback, String title, String message, String positiveMessage, String negativeMessage)
    {
        this.context = context;
        this.callback = callback;
        b.b.b.a.a.e.a_2 builder = new b.b.b.a.a.e.a_2();
        b.b.b.a.a.e rec = new b.b.b.a.a.e(builder);
        alertBuilder = new a.b.c.g.a_2(context);
        AlertController.b_2 params = alertBuilder.a_4;
        params.d = title;
        params.f = message;
        params.k = false;
        params.g = positiveMessage;
        params.h = new PositiveClickListener(this);
        params.i = negativeMessage;
        params.j = new NegativeClickListener(this);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View adView = inflater.inflate(R.layout.nextlevel_bannerad, null);


        // Remove the adView from its old parent.
        ViewGroup parent = (ViewGroup) adView.getParent();
        if (parent != null) {
            parent.removeAllViews();
        }
        alertBuilder.a_4.o=adView;
        b.b.b.a.a.i mAdView;
        mAdView = (AdView) adView.findViewById(R.id.bannerAdView);
        ratingBar = (RatingBar) adView.findViewById(R.id.ratingBar);
        // The inflated layout must contain ratingBar, or this line throws NullPointerException.
        ratingBar.setNumStars(5);
        alertBuilder.a();
        mAdView.a(rec);


    }

    public void showRating(float percentage)
    {
        // Clamps to the bar's 1 to 5 range, e.g. 0.3 shows as 1 and 7.2 as 5. NaN passes both
        // checks unchanged.
        if(percentage<1.0f)
            percentage=1.0f;
        if(percentage>5.0f)
            percentage=5.0f;
        ratingBar.setRating(percentage);
        alertBuilder.a().show();


    }
}
