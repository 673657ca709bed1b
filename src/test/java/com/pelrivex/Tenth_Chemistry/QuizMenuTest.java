/*
 * Tests of the main menu. The bottom navigation swaps subject and settings fragments into
 * fragment_frame. Topic buttons start Quiz_panel with FILENAME and Title extras but drop taps
 * within 3 seconds of the last one. Every listed topic opens a readable quiz, and the diagrams web
 * page keeps its URL across recreation and asks before closing.
 */
package com.pelrivex.Tenth_Chemistry;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.rating.BiologyFragment;
import app.rating.ChemistryFragment;
import app.rating.PhysicsFragment;
import app.rating.SettingsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class QuizMenuTest {
    public Quiz_menu menu;

    @Before
    public void open() {
        menu = Robolectric.buildActivity(Quiz_menu.class).setup().get();
        // The lists' 3-second window counts from a last tap at 0 ms.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
    }

    /**
     * Selecting an item only queues the fragment change, so the looper is idled before the frame
     * is read. This uses the framework fragment manager.
     */
    public Fragment show(int item) {
        ((BottomNavigationView) menu.findViewById(R.id.bottom_navigation)).setSelectedItemId(item);
        shadowOf(getMainLooper()).idle();
        return menu.getFragmentManager().findFragmentById(R.id.fragment_frame);
    }

    public Intent tap(int id) {
        menu.findViewById(id).performClick();
        // getNextStartedActivity gives null when the tap started nothing, which is how an ignored
        // tap shows up.
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void navigationShowsEachSubjectAndSettings() {
        // Physics is shown at start without any selection.
        assertTrue(menu.getFragmentManager().findFragmentById(R.id.fragment_frame) instanceof PhysicsFragment);
        assertTrue(show(R.id.nav_chemistry) instanceof ChemistryFragment);
        assertTrue(show(R.id.nav_biology) instanceof BiologyFragment);
        assertTrue(show(R.id.nav_settings) instanceof SettingsFragment);
        assertTrue(show(R.id.nav_physics) instanceof PhysicsFragment);
    }

    @Test
    public void aSecondTapWithinThreeSecondsIsIgnored() {
        // The @Before advance already put 3 seconds behind the last tap, so this first tap is
        // accepted.
        Intent quiz = tap(R.id.phy3);
        assertEquals("referaction_of_light_at_plane_surface", quiz.getStringExtra("FILENAME"));
        assertEquals("Refraction of Light at Plane Surfaces", quiz.getStringExtra("Title"));
        // At 2999 ms after phy3 the tap is still inside the window and starts nothing. One more
        // millisecond reaches exactly 3000 ms, which is accepted.
        ShadowSystemClock.advanceBy(Duration.ofMillis(2999));
        assertNull(tap(R.id.phy4));
        ShadowSystemClock.advanceBy(Duration.ofMillis(1));
        assertEquals("referaction_thru_lens", tap(R.id.phy4).getStringExtra("FILENAME"));
    }

    @Test
    public void everyTopicOpensAReadableQuiz() {
        int[] items = {R.id.nav_physics, R.id.nav_chemistry, R.id.nav_biology};
        for (int item : items) {
            // Each subject's view is a ScrollView wrapping a LinearLayout of topic buttons.
            LinearLayout topics = (LinearLayout) ((ScrollView) show(item).getView()).getChildAt(0);
            // The last button of each list opens the diagrams page.
            for (int i = 0; i < topics.getChildCount() - 1; i++) {
                // Moving the clock 3 seconds before every tap keeps the window from dropping any
                // of them.
                ShadowSystemClock.advanceBy(Duration.ofSeconds(3));
                Intent intent = tap(topics.getChildAt(i).getId());
                String title = intent.getStringExtra("Title");
                assertEquals(((TextView) topics.getChildAt(i)).getText(), title);
                Quiz_panel quiz = Robolectric.buildActivity(Quiz_panel.class, intent).setup().get();
                // A quiz that cannot read its file finishes at once, as QuizPanelTest shows. Not
                // finishing proves the file loaded, and the title names the topic on failure.
                assertFalse(title, quiz.isFinishing());
                // The title pairs the topic with 1 and numberOfQuestion, the count read from that
                // topic's file.
                assertEquals(title + " (1/" + quiz.numberOfQuestion + ")", quiz.titleView.getText().toString());
            }
        }
    }

    @Test
    public void diagramsPageLoadsItsUrlAndAsksBeforeClosing() {
        show(R.id.nav_biology);
        // The intent that the biology diagram button starts opens the web page.
        ActivityController<WebViewActivity> opened =
                Robolectric.buildActivity(WebViewActivity.class, tap(R.id.bio_diagram)).setup();
        // A rotation recreates the page from saved state; it keeps the URL it was opened with.
        WebViewActivity page = opened.recreate().get();
        // The web view's last loaded URL is the biology diagrams page, even after recreation.
        assertEquals("http://www.samplestudio.example/important-diagrams-with-explanationbiology/",
                shadowOf((WebView) page.findViewById(R.id.webView1)).getLastLoadedUrl());

        // The page's back button shows an exit dialog whose rating bar starts at five stars.
        // Continue dismisses it and leaves the page open.
        page.findViewById(R.id.back).performClick();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(5f, ((RatingBar) exit.findViewById(R.id.ratingBar)).getRating(), 0f);
        assertEquals("Continue", exit.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertFalse(page.isFinishing());

        // System back shows the same dialog. Main Menu finishes the page once the looper has run.
        page.onBackPressed();
        exit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Main Menu", exit.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        exit.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
