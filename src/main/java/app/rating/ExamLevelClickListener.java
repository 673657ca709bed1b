/*
 * Sets RESULT_OK with LEVEL_NUMBER -400 before finish, so MenuLevels' caller receives this fixed
 * code, which is distinct from the -100 and -300 sent by the sibling listeners.
 */
package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelrivex.Tenth_Chemistry.MenuLevels;

public class ExamLevelClickListener implements View.OnClickListener {
	public final MenuLevels levels;
	public ExamLevelClickListener(MenuLevels levels) {
		this.levels = levels;
	}
	@Override
	public void onClick(View v) {
		Intent resultLevel = new Intent();
		resultLevel.putExtra("LEVEL_NUMBER", -400);
		levels.setResult(Activity.RESULT_OK, resultLevel);
		levels.finish();
	}
}
