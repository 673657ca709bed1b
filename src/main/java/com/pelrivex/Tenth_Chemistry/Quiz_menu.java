/*
 * Hosts a bottom navigation bar above a fragment frame. Navigation selections go to
 * NavigationListener, and on first creation PhysicsFragment is placed in the frame with an empty
 * argument bundle.
 */
package com.pelrivex.Tenth_Chemistry;

import androidx.appcompat.app.AppCompatActivity;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.os.Bundle;

import app.rating.NavigationListener;
import app.rating.PhysicsFragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;

public class Quiz_menu extends AppCompatActivity {
    public static final int INITIAL_TAB = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        BottomNavigationView bottomNavigationView = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        bottomNavigationView.setOnNavigationItemSelectedListener(new NavigationListener(this));
        // Skipped when restoring from saved state, because the framework brings back the fragment
        // that was shown before.
        if (savedInstanceState == null) {
            showHomeFragment();
        }
    }

    public final void showHomeFragment() {
        Fragment fragment = new PhysicsFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        // replace removes any fragment already in the frame, so repeated calls leave just one home
        // fragment.
        ft.replace(R.id.fragment_frame, fragment);
        ft.commit();

    }

}
