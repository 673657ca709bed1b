/*
 * Level selection screen that builds a grid of numbered, colored square buttons inside a scroll
 * view, five per row, one per level. The level count comes from the application's questionCount,
 * each button carries its zero-based index as its tag, and clicks go to LevelTagClickListener.
 * Levels that MainMyApplication.isLevelCompleted reports as done show a check mark instead of
 * their number. The reset, menu and continue views get their own listeners, and back sets a result
 * of -100 before handing off.
 */
package com.pelrivex.Tenth_Chemistry;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.core.widget.AutoSizeableTextView;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.rating.ExamLevelClickListener;
import app.rating.HomeLevelClickListener;
import app.rating.LevelTagClickListener;
import app.rating.ReviewLevelClickListener;

public class MenuLevels extends AppCompatActivity
{
    // number of levels
    public int levelTotal=100;

    // Pointer to the textviews
    public CustomTextView[] levelButtons;

    // Pointer to the application
    public MainMyApplication app;

    public int screenWidth;
    public int screenHeight;
    /**
     * Side of each square button in pixels, also used as each row's height.
     */
    public int buttonSize;
    public ScrollView scrollView;
    @Override
    public void onBackPressed()
    {
        // Back reports LEVEL_NUMBER -100 as an OK result, then LevelTagClickListener.handleBack
        // takes over.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("LEVEL_NUMBER", -100);
        setResult(RESULT_OK, returnIntent);
        LevelTagClickListener.handleBack(this);
    }
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        app=(MainMyApplication)this.getApplication();

       setContentView(R.layout.menulevels);
        scrollView = (ScrollView)findViewById(R.id.scrview);

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        screenHeight=displaymetrics.heightPixels;
        screenWidth=displaymetrics.widthPixels;
        // A fifth of the screen width minus 20 pixels leaves room for five buttons per row: on a
        // 1080-pixel-wide screen, 1080/5 - 20 = 196.
        int wButtons=(screenWidth/5)-(20);
        buttonSize=wButtons;
        // The button count comes from app.questionCount, initially 10, not from the field's
        // starting value of 100.
        levelTotal=app.questionCount;
        TextView title=(TextView)findViewById(R.id.title);
        title.setText(null);


        // Add the level buttons to a scrollview
        int [] drawables={R.drawable.mort_round_square_cate1,R.drawable.mort_round_square_cate2,R.drawable.mort_round_square_cate3,R.drawable.mort_round_square_cate4,R.drawable.mort_round_square_cate5,R.drawable.mort_round_square_cate6,R.drawable.mort_round_square_cate7};
        int rowCount;
        int level=0;
        int countDrawables=0;

        // Ceiling division: 10 levels give 2 rows, 12 levels give 3.
        rowCount=levelTotal/5;
        if(rowCount*5<levelTotal)
            rowCount++;
        // A ScrollView takes a single direct child, so its existing content is cleared before the
        // vertical container is added.
        scrollView.removeAllViews();
        // Add the vertical container of the rows
        LinearLayout linearLayout1 = new LinearLayout(getBaseContext());
        linearLayout1.setOrientation(LinearLayout.VERTICAL);
        linearLayout1.setGravity(Gravity.CENTER);
        scrollView.addView(linearLayout1);

        LinearLayout[] lineLayout = new LinearLayout[rowCount];

        levelButtons = new CustomTextView[levelTotal];
        level=0;
        for(int i = 0; i < rowCount; i++)
        {
            lineLayout[i]= new LinearLayout(getBaseContext());
            lineLayout[i].setOrientation(LinearLayout.HORIZONTAL);
            lineLayout[i].setGravity(Gravity.CENTER);
            // Each row spans the full screen width and is one button tall.
            lineLayout[i].setLayoutParams(new ViewGroup.LayoutParams(screenWidth,buttonSize));
            linearLayout1.addView(lineLayout[i]);
            int maxThisLine=5;
            // Add level buttons
            for(int j=0;j<maxThisLine;j++)
            {
                if(level<levelTotal)
                {
                    levelButtons[level]= new CustomTextView(getBaseContext(), null);
                    // A step of 15 from 2 to 40 points gives sizes 2, 17 and 32; this replaces the
                    // 2 to 50 range set in the CustomTextView constructor.
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                        levelButtons[level].setAutoSizeTextTypeUniformWithConfiguration(2, 40, 15, TypedValue.COMPLEX_UNIT_PT);
                    }
                    else if(levelButtons[level] instanceof AutoSizeableTextView)
                        levelButtons[level].setAutoSizeTextTypeUniformWithConfiguration(2, 40, 15, TypedValue.COMPLEX_UNIT_PT);
                    // View ids start at 1 while array index and tag start at 0, so button "1" has
                    // tag 0.
                    levelButtons[level].setId(level+1);
                    levelButtons[level].setText(String.valueOf(level+1));
                    levelButtons[level].setTextColor(ContextCompat.getColor(this, R.color.textwhite));

                    // Completion is checked with the zero-based index, so button "1" looks up the
                    // key levelPrefix + "-0".
                    if(app.isLevelCompleted(String.valueOf(level)))
                    levelButtons[level].setText("✔");
                    // Backgrounds cycle through the seven drawables, so the eighth button reuses
                    // the first.
                    levelButtons[level].setBackgroundResource(drawables[countDrawables]);
                    countDrawables++;
                    if(countDrawables>=7)
                        countDrawables=0;
                    levelButtons[level].setGravity(Gravity.CENTER);
                    levelButtons[level].setLayoutParams(new ViewGroup.LayoutParams(buttonSize,buttonSize));
                    lineLayout[i].addView(levelButtons[level]);
                    levelButtons[level].setTag(level);
                    levelButtons[level].setOnClickListener(new LevelTagClickListener(this));
                    level++;
                }
                else
                {
                    // Past the last level, both counters are pushed beyond their limits and the
                    // inner loop breaks, which ends both loops; this only happens in a partly
                    // filled last row.
                    j=maxThisLine+1;
                    i=rowCount+1;
                    break;
                }
            }
        }

        // Each footer view gets a listener that is given this activity.
        TextView tvReset=(TextView)findViewById(R.id.reset);
        tvReset.setOnClickListener(new HomeLevelClickListener(this));


        TextView tvMenu=(TextView)findViewById(R.id.tv_menu);
        tvMenu.setOnClickListener(new ReviewLevelClickListener(this));
        TextView tvNext=(TextView)findViewById(R.id.tv_continue);
        tvNext.setOnClickListener(new ExamLevelClickListener(this));

    }



    @Override
    public void onRestart()
    {

        super.onRestart();


    }
    @Override
    public void onPause()
    {
        super.onPause();


    }
    @Override
    public void onResume()
    {
        super.onResume();

        // Both branches set the same white color, and the check-mark text set in onCreate is not
        // updated here; levelButtons must already hold levelTotal buttons from onCreate.
        for(int level=0;level<levelTotal;level++)
        {
            if(app.isLevelCompleted(String.valueOf(level)))
            {
                CustomTextView levelText=levelButtons[level];
                levelText.setTextColor(getResources().getColor(R.color.textwhite));
            }
            else
            {
                CustomTextView levelText=levelButtons[level];
                levelText.setTextColor(getResources().getColor(R.color.textwhite));
            }

        }


    }

}
