/*
 * Tests of the settings fragment in the menu. Its switches store LEARN and SOUND in default
 * preferences, which MainMyApplication reads and the quiz follows. Its link rows start view
 * intents or a share chooser, and the video row falls back to the web page when no app handles its
 * own link.
 */
package com.pelrivex.Tenth_Chemistry;

import static com.pelrivex.Tenth_Chemistry.QuizPanelTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.view.View;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    public Quiz_menu menu;
    public MainMyApplication app;

    @Before
    public void open() {
        menu = Robolectric.buildActivity(Quiz_menu.class).setup().get();
        ((BottomNavigationView) menu.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.nav_settings);
        // Runs the fragment change that selecting settings queues.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        app = (MainMyApplication) menu.getApplication();
    }

    public Intent tap(int id) {
        menu.findViewById(id).performClick();
        return shadowOf(menu).getNextStartedActivity();
    }

    @Test
    public void learnModeShowsOnlyTheRightAnswer() {
        tap(R.id.sw_mode);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("LEARN", false));
        // Clearing the field and calling onCreate again shows that the application reads LEARN
        // from preferences when created.
        app.learnMode = false;
        app.onCreate();
        assertTrue(app.learnMode);

        Intent intent = new Intent(app, Quiz_panel.class).putExtra("FILENAME", "force").putExtra("Title", "Force")
                .putExtra("level", 3);
        Quiz_panel quiz = Robolectric.buildActivity(Quiz_panel.class, intent).setup().get();
        // In learn mode the first option holds the right answer and cannot be tapped, and the
        // fourth is hidden but keeps its space.
        assertEquals("5 N m", text(quiz, R.id.opt1));
        assertFalse(quiz.findViewById(R.id.opt1).isClickable());
        assertEquals(View.INVISIBLE, quiz.findViewById(R.id.opt4).getVisibility());
    }

    @Test
    public void soundPlaysOnceLoadedAndNotWhenSwitchedOff() {
        Quiz_panel quiz = QuizPanelTest.open("force", "Force");
        QuizPanelTest.tap(quiz, R.id.opt1, 0);
        // The right-answer sound plays only after the pool reports it loaded, which this shadow
        // call simulates.
        shadowOf(app.soundPool).notifyResourceLoaded(R.raw.snd_correct, true);
        assertTrue(shadowOf(app.soundPool).wasResourcePlayed(R.raw.snd_correct));

        tap(R.id.sw_sound);
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("SOUND", true));
        // With sound off, a further answer leaves soundId unchanged, so no new sound is loaded.
        int loaded = app.soundId;
        QuizPanelTest.tap(quiz, R.id.opt3, 0);
        assertEquals(loaded, app.soundId);
    }

    @Test
    public void linksOpenTheirPages() {
        assertEquals("https://play.google.com/store/apps/developer?id=SampleStudio&hl=en",
                tap(R.id.tvmoreapps).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=com.samplestudio.Tenth_Chemistry&hl=en",
                tap(R.id.tvrate).getDataString());
        // Share wraps the send intent in a chooser, so the text sits in the inner intent under
        // EXTRA_INTENT.
        Intent share = tap(R.id.tvshare).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("How much you know? https://play.google.com/store/apps/details?id=com.pelrivex.Tenth_Chemistry",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // First the video row asks for the app link.
        assertEquals("vnd.youtube:d_jLP6QRS5o", tap(R.id.tv_eco).getDataString());
        // With no app for the video link, the web page opens instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        // Only the web intent gets a resolver. With activity checks on, the app link then fails to
        // start, and the row opens the web URL instead.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=d_jLP6QRS5o"));
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        assertEquals(web.getDataString(), tap(R.id.tv_eco).getDataString());
    }
}
