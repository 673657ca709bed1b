/*
 * Robolectric tests of the more-apps screen against a MoreAppsServer made for each test. open
 * points the activity at one server path before its lifecycle runs. waitFor then lets Volley's
 * threads and the paused main looper take turns until the grid, an icon or the log shows the
 * outcome.
 */
package com.pelrivex.Extras;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import app.moreapps.server.MoreAppsServer;

import com.pelrivex.Tenth_Chemistry.R;

import java.io.File;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ActivityMoreAppsTest {
    public MoreAppsServer server;

    @Before
    public void startServer() throws Exception {
        // Made fresh before each test over that folder and stopped after it, so tests share no
        // server.
        server = new MoreAppsServer(new File("stubs/app/moreapps/server"));
    }

    @After
    public void stopServer() {
        server.stop();
    }

    public ActivityMoreApps open(String path) {
        ActivityController<ActivityMoreApps> controller = Robolectric.buildActivity(ActivityMoreApps.class);
        // Set before setup() drives onCreate, so the screen's request goes to the test server.
        controller.get().encryptedUrl = server.url(path);
        return controller.setup().get();
    }

    // Volley answers on its own threads and delivers on the main looper.
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 50 ms, about 10 seconds, before the final assertion fails. Each
        // round sleeps in real time so request threads progress, then advances the looper so their
        // delivered callbacks run.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue(done.getAsBoolean());
    }

    @Test
    public void showsTheServedAppsOpensOneAndReturnsItsChoice() throws Exception {
        ActivityMoreApps apps = open("/apps.json");
        waitFor(() -> apps.gridView.getChildCount() == 3);
        ViewGroup second = (ViewGroup) apps.gridView.getChildAt(1);
        assertEquals("Class X Maths", ((TextView) second.findViewById(R.id.app_name)).getText().toString());
        CustomNetworkImageView icon = second.findViewById(R.id.app_icon);
        // The icon is fetched separately through the ImageLoader, so the cell's name being set
        // does not mean its drawable is.
        waitFor(() -> icon.getDrawable() != null);

        apps.gridView.performItemClick(second, 1, 1);
        assertEquals("https://play.google.com/store/apps/details?id=com.pelrivex.Tenth_Maths",
                shadowOf(apps).getNextStartedActivity().getDataString());

        // The row under the grid is its parent's second child. Its first button returns
        // RESULT_CANCELED with RETVAL 0, its second RESULT_OK with RETVAL 1.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) apps.gridView.getParent()).getChildAt(1);
        buttons.getChildAt(0).performClick();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(apps).getResultCode());
        assertEquals(0, shadowOf(apps).getResultIntent().getIntExtra("RETVAL", -1));
        buttons.getChildAt(1).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(apps).getResultCode());
        assertEquals(1, shadowOf(apps).getResultIntent().getIntExtra("RETVAL", -1));
    }

    @Test
    public void aFailedRequestIsReported() throws Exception {
        ActivityMoreApps apps = open("/missing.json");
        waitFor(() -> !ShadowLog.getLogsForTag(ActivityMoreApps.TAG).isEmpty());
        // This suffix matches because AppsErrorListener puts the requested URL at the end of its
        // message.
        assertTrue(ShadowLog.getLogsForTag(ActivityMoreApps.TAG).get(0).msg.endsWith("/missing.json"));
        assertEquals(0, apps.gridView.getCount());
    }
}
