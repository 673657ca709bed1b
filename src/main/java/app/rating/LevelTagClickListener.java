package app.rating;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.pelrivex.Tenth_Chemistry.MenuLevels;

public class LevelTagClickListener implements View.OnClickListener {
	public final MenuLevels levels;
	public LevelTagClickListener(MenuLevels levels) {
		this.levels = levels;
	}
	// The clicked view's tag holds the level number
	@Override
	public void onClick(View v) {
		// The tag must be a decimal integer string, e.g. "7" gives 7. A null or non-numeric tag
		// throws.
		int levelNumber=Integer.parseInt(v.getTag().toString());
		Intent resultLevel = new Intent();
		resultLevel.putExtra("LEVEL_NUMBER", levelNumber);
		// Hands the level number back to whoever started MenuLevels for a result, then closes it.
		levels.setResult(Activity.RESULT_OK, resultLevel);
		levels.finish();
	}

	// Closes the level list, handing back the result that onBackPressed set
	public static void handleBack(MenuLevels levels) {
		levels.finish();
	}
}
