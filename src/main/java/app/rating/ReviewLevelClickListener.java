/*
 * Sets RESULT_OK with LEVEL_NUMBER -300 before finish, so MenuLevels' caller receives this fixed
 * code, which is distinct from the -100 and -400 sent by the sibling listeners.
 */
package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelrivex.Tenth_Chemistry.MenuLevels;

public class ReviewLevelClickListener implements View.OnClickListener {
	public final MenuLevels levels;
	public ReviewLevelClickListener(MenuLevels levels) {
		this.levels = levels;
	}
	@Override
	public void onClick(View v) {
		Intent resultLevel = new Intent();
		resultLevel.putExtra("LEVEL_NUMBER", -300);
		levels.setResult(Activity.RESULT_OK, resultLevel);
		levels.finish();
	}
}
