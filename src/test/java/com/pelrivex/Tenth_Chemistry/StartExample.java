/*
 * The intent that the splash starts during setup is reused to build Quiz_menu. The test then
 * prints the app name, one bracketed line per topic of the default subject list and a bar of
 * navigation titles.
 */
package com.pelrivex.Tenth_Chemistry;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the app as a launcher does, under Robolectric, follows the activity that the
 * splash screen starts and prints what that first screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

    @Test
    public void start() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launch).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        Quiz_menu menu = Robolectric.buildActivity(Quiz_menu.class, next).setup().get();

        System.out.println("== " + menu.getString(R.string.app_name) + " ==");
        // The default fragment's view is a ScrollView wrapping the LinearLayout of topic buttons.
        ScrollView list = (ScrollView) menu.getFragmentManager().findFragmentById(R.id.fragment_frame).getView();
        LinearLayout topics = (LinearLayout) list.getChildAt(0);
        for (int i = 0; i < topics.getChildCount(); i++) {
            System.out.println("  [" + ((TextView) topics.getChildAt(i)).getText() + "]");
        }
        Menu items = ((BottomNavigationView) menu.findViewById(R.id.bottom_navigation)).getMenu();
        StringBuilder bar = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            bar.append(" | ").append(items.getItem(i).getTitle());
        }
        // With titles A and B the builder holds " | A | B", and the appended " |" plus
        // substring(1) print "| A | B |".
        System.out.println(bar.append(" |").substring(1));
    }
}
