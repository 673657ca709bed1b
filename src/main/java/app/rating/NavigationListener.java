package app.rating;

import android.app.Fragment;
import android.app.FragmentTransaction;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrivex.Tenth_Chemistry.Quiz_menu;
import com.pelrivex.Tenth_Chemistry.R;

/**
 * Shows the fragment of the selected bottom navigation item in the Quiz_menu passed in.
 */
public class NavigationListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    public final Quiz_menu quizMenu;

    public NavigationListener(Quiz_menu quizMenu) {
        this.quizMenu = quizMenu;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The shown item stays: a new fragment would bind its lists through the activity to the old
        // views, which are still attached while it is created.
        if (item.isChecked()) {
            return true;
        }
        Fragment fragment;
        int id = item.getItemId();
        if (id == R.id.nav_chemistry) {
            fragment = new ChemistryFragment();
        } else if (id == R.id.nav_biology) {
            fragment = new BiologyFragment();
        } else if (id == R.id.nav_settings) {
            fragment = new SettingsFragment();
        } else {
            fragment = new PhysicsFragment();
        }
        // replace, as in showHomeFragment, so fragments never stack in the frame.
        FragmentTransaction ft = quizMenu.getFragmentManager().beginTransaction();
        ft.replace(R.id.fragment_frame, fragment);
        ft.commit();
        return true;
    }
}
