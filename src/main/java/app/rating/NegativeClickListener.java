/*
 * Forwards a negative-button click to the owning RatingDialog's callback.
 */
package app.rating;

import android.content.DialogInterface;

public class NegativeClickListener implements DialogInterface.OnClickListener {

    public final RatingDialog dialog;

    public NegativeClickListener(RatingDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // this.dialog is the stored RatingDialog; the parameter with the same name is ignored.
        this.dialog.callback.onNegative();
    }
}
