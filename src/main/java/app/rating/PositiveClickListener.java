/*
 * Forwards a positive-button click to the owning RatingDialog's callback.
 */
package app.rating;

import android.content.DialogInterface;

public class PositiveClickListener implements DialogInterface.OnClickListener {

    public final RatingDialog dialog;

    public PositiveClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The callback is read at click time, so replacing dialog.callback later changes where the
        // click goes.
        this.dialog.callback.onPositive();
    }
}
