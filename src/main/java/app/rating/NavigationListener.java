package app.rating;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pelrivex.Tenth_Chemistry.Quiz_menu;

/**
 * Keeps the Quiz_menu passed in; no methods are declared in this class.
 */
public class NavigationListener implements BottomNavigationView.b_2 {

    public final Quiz_menu quizMenu;

    public NavigationListener(Quiz_menu quizMenu) {
        this.quizMenu = quizMenu;
    }

}
