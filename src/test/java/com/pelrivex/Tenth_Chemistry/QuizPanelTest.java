/*
 * Tests of the quiz screen, which also provide static helpers that MenuLevelsTest and SettingsTest
 * import. opening and open build a Quiz_panel for a file and title. tap clicks and then advances
 * the main looper by the given time, so delayed moves happen only when asked. drawn names the
 * resource a drawable came from. Most cases use the force file of seven questions.
 */
package com.pelrivex.Tenth_Chemistry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.rating.RatingDialog;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class QuizPanelTest {

    /**
     * Returns the controller rather than the activity so a test can recreate it.
     */
    public static ActivityController<Quiz_panel> opening(String file, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Quiz_panel.class)
                .putExtra("FILENAME", file).putExtra("Title", title);
        return Robolectric.buildActivity(Quiz_panel.class, intent).setup();
    }

    public static Quiz_panel open(String file, String title) {
        return opening(file, title).get();
    }

    public static String text(Quiz_panel quiz, int id) {
        return ((TextView) quiz.findViewById(id)).getText().toString();
    }

    public static void tap(Quiz_panel quiz, int id, long waitMs) {
        quiz.findViewById(id).performClick();
        // With waitMs 0 the quiz's delayed step to the next question stays pending. With 1000 it
        // runs.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(waitMs));
    }

    public static int drawn(android.graphics.drawable.Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void showsTheFirstQuestionOfItsFile() {
        Quiz_panel quiz = open("force", "Force");
        assertEquals("Force (1/7)", text(quiz, R.id.title));
        assertEquals("The SI unit of moment of force is", text(quiz, R.id.tv_question));
        assertEquals("N m", text(quiz, R.id.opt1));
        assertEquals("kg m", text(quiz, R.id.opt4));

        // With no extras the quiz falls back to the Class X Science title and a three-question
        // file.
        Quiz_panel plain = Robolectric.buildActivity(Quiz_panel.class).setup().get();
        assertEquals("Class X Science (1/3)", text(plain, R.id.title));
    }

    @Test
    public void answersAreMarkedAndARightOneScoresAndMovesOn() {
        Quiz_panel quiz = open("force", "Force");
        // A wrong answer counts 1 in wrongans, marks the option with the wrong background and a
        // right-side ic_false, and does not move on.
        tap(quiz, R.id.opt2, 0);
        TextView wrong = quiz.findViewById(R.id.opt2);
        assertEquals("1", text(quiz, R.id.wrongans));
        assertEquals(R.drawable.mort_round_square_ans_wrong, drawn(wrong.getBackground()));
        assertEquals(R.drawable.ic_false, drawn(wrong.getCompoundDrawables()[2]));
        assertEquals("Force (1/7)", text(quiz, R.id.title));

        // A second tap before the next question comes scores nothing more.
        tap(quiz, R.id.opt1, 0);
        tap(quiz, R.id.opt1, 0);
        TextView right = quiz.findViewById(R.id.opt1);
        // The right count stays 1 despite the two taps.
        assertEquals("1", text(quiz, R.id.rightans));
        assertEquals(R.drawable.mort_round_square_ans_correct, drawn(right.getBackground()));
        assertEquals(R.drawable.ic_true, drawn(right.getCompoundDrawables()[2]));
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(quiz);
        // From fresh preferences, one right answer leaves 105 in Conis, a true force-0 mark and 0
        // in force, the index of the question just answered.
        assertEquals(105, prefs.getInt("Conis", 0));
        assertTrue(prefs.getBoolean("force-0", false));
        assertEquals(0, prefs.getInt("force", -1));

        // After 1 second the quiz is on 2/7 and the option is back to its plain background.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("Force (2/7)", text(quiz, R.id.title));
        assertEquals(R.drawable.mort_round_square_ans, drawn(right.getBackground()));
    }

    @Test
    public void previousStopsAtTheFirstAndNextWrapsAfterTheLast() {
        Quiz_panel quiz = open("force", "Force");
        // Previous on the first question stays at 1/7. Six nexts reach 7/7, and one more wraps to
        // 1/7.
        tap(quiz, R.id.tv_prev, 500);
        assertEquals("Force (1/7)", text(quiz, R.id.title));
        for (int i = 0; i < 6; i++) {
            tap(quiz, R.id.tv_next, 500);
        }
        assertEquals("Force (7/7)", text(quiz, R.id.title));
        tap(quiz, R.id.tv_next, 500);
        assertEquals("Force (1/7)", text(quiz, R.id.title));
    }

    @Test
    public void reopeningResumesAtTheSavedQuestion() {
        Quiz_panel quiz = open("force", "Force");
        tap(quiz, R.id.opt1, 1000);
        tap(quiz, R.id.opt2, 1000);
        assertEquals("Force (3/7)", text(quiz, R.id.title));
        // Two answers that moved on saved index 1 under force, so reopening resumes at 2/7, not at
        // 3/7.
        assertEquals("Force (2/7)", text(open("force", "Force"), R.id.title));
        // Positions are kept per file: sound still starts at 1/3.
        assertEquals("Sound (1/3)", text(open("sound", "Sound"), R.id.title));

        // A rotation keeps the file, its title and the question shown.
        ActivityController<Quiz_panel> rotated = opening("force", "Force");
        // This quiz resumes at 2/7 from the saved index, and next makes 3/7. Recreation keeps 3/7,
        // although the preference still holds index 1.
        tap(rotated.get(), R.id.tv_next, 500);
        assertEquals("Force (3/7)", text(rotated.recreate().get(), R.id.title));
    }

    @Test
    public void exitDialogClosesOnMainMenuOnly() {
        Quiz_panel quiz = open("force", "Force");
        // One dialog can be shown again after it was closed.
        RatingDialog shown = quiz.ratingDialog;
        // The same dialog is shown at 2 stars, dismissed, then shown at 3. The bar reads 3, so
        // each showing takes the new rating.
        shown.showRating(2F);
        ShadowDialog.getLatestDialog().dismiss();
        shown.showRating(3F);
        assertEquals(3f, ((RatingBar) ShadowDialog.getLatestDialog().findViewById(R.id.ratingBar)).getRating(), 0f);
        ShadowDialog.getLatestDialog().dismiss();

        // The menu button opens an exit dialog at five stars. Its positive button leaves the quiz
        // open, and back followed by the negative button finishes it.
        tap(quiz, R.id.tv_menu, 0);
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(5f, ((RatingBar) exit.findViewById(R.id.ratingBar)).getRating(), 0f);
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(quiz.isFinishing());

        quiz.onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void aMissingFileIsReportedAndClosesTheQuiz() {
        // An unreadable file shows a toast that starts with the read error prefix, then finishes
        // the quiz.
        Quiz_panel quiz = open("no_such_topic", "Nothing");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Unable to read file, "));
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void theTenthQuestionShownShowsTheInterstitial() {
        Quiz_panel quiz = open("force", "Force");
        // The first question counts as shown on opening, so 8 nexts make 9 and nothing is logged
        // under InterstitialAd. The ninth next makes 10, and one entry appears.
        for (int i = 0; i < 8; i++) {
            tap(quiz, R.id.tv_next, 500);
        }
        assertEquals(9, quiz.adClicks);
        assertTrue(ShadowLog.getLogsForTag("InterstitialAd").isEmpty());
        tap(quiz, R.id.tv_next, 500);
        assertEquals(10, quiz.adClicks);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }
}
