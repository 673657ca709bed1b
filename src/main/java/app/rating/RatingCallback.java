/*
 * Receives the result of a RatingDialog: which of its two buttons was pressed.
 */
package app.rating;

public interface RatingCallback {

    void onPositive();
    void onNegative();


}
