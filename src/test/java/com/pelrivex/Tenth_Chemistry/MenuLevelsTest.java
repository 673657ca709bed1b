/*
 * Tests of the level list opened from the quiz, on the seven-question force file, using
 * QuizPanelTest's helpers. levels taps the level label, checks that the started-for-result intent
 * names MenuLevels and builds the list from it. close feeds the list's result back to the quiz,
 * the way the platform would on return, so each test can read the quiz title afterwards.
 */
package com.pelrivex.Tenth_Chemistry;

import static com.pelrivex.Tenth_Chemistry.QuizPanelTest.drawn;
import static com.pelrivex.Tenth_Chemistry.QuizPanelTest.open;
import static com.pelrivex.Tenth_Chemistry.QuizPanelTest.tap;
import static com.pelrivex.Tenth_Chemistry.QuizPanelTest.text;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.preference.PreferenceManager;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuLevelsTest {
    public Intent request;

    public MenuLevels levels(Quiz_panel quiz) {
        tap(quiz, R.id.tv_level, 0);
        // The request is kept so close can answer it with the same intent.
        request = shadowOf(quiz).getNextStartedActivityForResult().intent;
        assertEquals(MenuLevels.class.getName(), request.getComponent().getClassName());
        return Robolectric.buildActivity(MenuLevels.class, request).setup().get();
    }

    // Hands the level list's result back to the quiz, as closing the list does.
    public void close(Quiz_panel quiz, MenuLevels levels) {
        assertTrue(levels.isFinishing());
        shadowOf(quiz).receiveResult(request, shadowOf(levels).getResultCode(), shadowOf(levels).getResultIntent());
        // Gives the quiz's posted work 500 ms of clock to run before the title is read.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    @Test
    public void listsOneNumberedLevelPerQuestionInRowsOfFive() {
        Quiz_panel quiz = open("force", "Force");
        // A right answer waited out for 1000 ms marks force-0 and moves on, as QuizPanelTest
        // shows.
        tap(quiz, R.id.opt1, 1000);
        MenuLevels levels = levels(quiz);
        // Seven questions give seven buttons. Rows of five give two rows, 5 + 2, so the fifth
        // button's row is the full one.
        assertEquals(7, levels.levelButtons.length);
        assertEquals(2, ((ViewGroup) levels.scrollView.getChildAt(0)).getChildCount());
        assertEquals(5, ((ViewGroup) levels.levelButtons[4].getParent()).getChildCount());
        // The answered first level shows a tick, and an unanswered one shows its 1-based number:
        // index 1 shows "2".
        assertEquals("✔", levels.levelButtons[0].getText().toString());
        assertEquals("2", levels.levelButtons[1].getText().toString());
        assertEquals(R.drawable.mort_round_square_cate2, drawn(levels.levelButtons[1].getBackground()));
        assertEquals(R.drawable.mort_round_square_cate7, drawn(levels.levelButtons[6].getBackground()));
    }

    @Test
    public void aTappedLevelIsShownTheFirstToo() {
        Quiz_panel quiz = open("force", "Force");
        MenuLevels levels = levels(quiz);
        // Index 3 is the fourth question, so the quiz title becomes 4/7.
        levels.levelButtons[3].performClick();
        close(quiz, levels);
        assertEquals("Force (4/7)", text(quiz, R.id.title));

        levels = levels(quiz);
        // The first level can be chosen again even after it was answered.
        levels.levelButtons[0].performClick();
        close(quiz, levels);
        assertEquals("Force (1/7)", text(quiz, R.id.title));
    }

    @Test
    public void resetClearsTheMarksContinueKeepsAndMenuCloses() {
        Quiz_panel quiz = open("force", "Force");
        tap(quiz, R.id.opt1, 1000);
        MenuLevels levels = levels(quiz);
        // Continue closes the list but keeps the quiz at 2/7 and keeps the force-0 mark.
        levels.findViewById(R.id.tv_continue).performClick();
        close(quiz, levels);
        assertEquals("Force (2/7)", text(quiz, R.id.title));
        assertTrue(PreferenceManager.getDefaultSharedPreferences(quiz).getBoolean("force-0", false));

        levels = levels(quiz);
        // Reset returns the quiz to 1/7 and clears force-0. Reading with a default of true proves
        // the mark is gone, not merely false by default.
        levels.findViewById(R.id.reset).performClick();
        close(quiz, levels);
        assertEquals("Force (1/7)", text(quiz, R.id.title));
        assertFalse(PreferenceManager.getDefaultSharedPreferences(quiz).getBoolean("force-0", true));

        levels = levels(quiz);
        // Menu closes the list and the quiz behind it.
        levels.findViewById(R.id.tv_menu).performClick();
        close(quiz, levels);
        assertTrue(quiz.isFinishing());
    }

    @Test
    public void backClosesTheListWithTheResetResult() {
        Quiz_panel quiz = open("force", "Force");
        // Next moves the quiz to 2/7. Back then returns LEVEL_NUMBER -100, which the quiz treats
        // like reset, going back to 1/7.
        tap(quiz, R.id.tv_next, 500);
        MenuLevels levels = levels(quiz);
        levels.onBackPressed();
        assertEquals(-100, shadowOf(levels).getResultIntent().getIntExtra("LEVEL_NUMBER", 0));
        close(quiz, levels);
        assertEquals("Force (1/7)", text(quiz, R.id.title));
    }
}
