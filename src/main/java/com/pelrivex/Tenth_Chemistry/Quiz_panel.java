/*
 * Runs one multiple-choice quiz read from an asset file. onPostCreate works out the file, title
 * and starting question, reads and decodes the file into one question per line, and shows the
 * first question. showQuestion fills the question and four option views, and keyClick scores a tap
 * against the tags that showQuestion set. Moving between questions goes through level and the next
 * Runnable posted on handler, which redraws only while ready is true. The current index, the
 * per-question answered flags and the coin total live in default SharedPreferences, and the level
 * list activity returns its choice through onActivityResult.
 */
package com.pelrivex.Tenth_Chemistry;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import app.common.AdCounter;
import app.common.TextDecoder;
import app.rating.RatingCallback;
import app.rating.RatingDialog;

import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.io.IOException;
import java.io.InputStream;

/**
 * Also serves as the RatingCallback for its exit dialog: onNegative closes the activity and
 * onPositive builds a fresh dialog.
 */
public class Quiz_panel extends AppCompatActivity implements RatingCallback{
    public MainMyApplication app;
    public Handler handler;
    /**
     * Zero-based index of the current question; showQuestion resets it to 0 when it falls outside
     * 0..numberOfQuestion-1.
     */
    public int level=1;
    public String title;
    public TextView titleView;
    /**
     * One entry per line of the decoded file; showQuestion splits each entry on '|'.
     */
    public String[] allQuestions;
    /**
     * Asset name of the quiz, and also the SharedPreferences key for the saved index and the
     * prefix of the per-question keys "filename-i".
     */
    public String filename;
    public int numberOfQuestion;
    public TextView rightAnsCount;
    public TextView wrongAnsCount;
    public int right=0;
    public int wrong=0;
    /**
     * Drawable ids of the option number icons, which keyClick redraws next to the right or wrong
     * mark.
     */
    public int num1;
    public int num2;
    public int num3;
    public int num4;
    /**
     * False while showQuestion is filling the views, so next skips redrawing during that time.
     */
    public boolean ready;
    public AdCounter adCounter;
    public RatingDialog ratingDialog;
    public int adClicks;
/**
 * The previous and next buttons, a correct answer and a level choice all post this with a delay
 * after changing level; it plays a click and then shows the question at level.
 */
public Runnable next = new Runnable() {
    @Override
    public void run() {
        app.playSound(R.raw.click3);
        if(ready) {
            showQuestion(level);
        }
    }
};

    /**
     * Shows the current dialog with 5.0F and then builds a new one for the next press; the menu
     * button lands here too.
     */
    @Override
    public void onBackPressed() {
        ratingDialog.showRating(5.0F);
        ratingDialog = new RatingDialog(this, this, "Exit?", "Are you sure you want to exit?",
                "Continue", "Main Menu");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_quiz_panel);
    }

    /**
     * Saves the three values that onPostCreate reads back when savedInstanceState is non-null;
     * level is stored as a Serializable and cast back to Integer there.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("level", level);
        outState.putString("FILENAME", filename);
        outState.putString("Title", title);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing extra reads as 0. A level is taken and saved, -100 resets, -300 closes and -400
        // keeps the quiz as it is; a new level is shown half a second later through next.
        int newLevel = data.getIntExtra("LEVEL_NUMBER", 0);
        // Any result other than RESULT_OK changes nothing.
        if (resultCode == RESULT_OK) {
            if (newLevel >= 0) {
                level = newLevel;
                saveLevel(level);
            }else if (newLevel == -100){
                level=0;
                saveLevel(level);
                // clear the answered flags of every question in this file
                SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
                for (int i = 0; i <= numberOfQuestion; i++) {
                    editor.putBoolean(filename + "-" + i, false);
                }
                editor.apply();
            }else if(newLevel == -300) {
                finish();
                return;
            }else if(newLevel == -400){
                return;
            }

            handler.postDelayed(next, 500);
        }
    }

    /**
     * All setup happens here, while onCreate only sets the layout. A recreation restores file,
     * title and level from the bundle, an intent with extras supplies them, and no extras gives
     * level -1, a default title and the default asset.
     */
    @Override
    public void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        app = (MainMyApplication) getApplication();
        String file="mag_effect_current.txt";
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if(extras == null) {
                level = -1;
                title="Class X Science";
            } else {
                file= extras.getString("FILENAME");
                title=extras.getString("Title");
                level = extras.getInt("level");
            }
        } else {
            level= (Integer) savedInstanceState.getSerializable("level");
            file= savedInstanceState.getString("FILENAME");
            title= savedInstanceState.getString("Title");
        }
        app.levelPrefix=file;
        filename=file;
        adCounter = new AdCounter(this,this, 10);

        // A level of 0 or less, including the -1 of a launch without extras, is replaced by the
        // index saved for this file, or 0 if none is saved; e.g. extras with level 0 and a saved 7
        // resume at question 7.
        if (level <= 0){
            level= PreferenceManager.getDefaultSharedPreferences(this).getInt(file, 0);
        }

        // A negative saved value is raised to 0.
        if (level < 0) {
            level = 0;
        }
        ratingDialog = new RatingDialog(this, this, "Exit?", "Are you sure you want to exit?",
                "Continue", "Main Menu");

        final TextView menu= findViewById(R.id.tv_menu);
        TextView prev= findViewById(R.id.tv_prev);
        TextView nextView= findViewById(R.id.tv_next);
        TextView levels= findViewById(R.id.tv_level);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps back one question and stops at 0 instead of wrapping.
                level--;
                if (level < 0)
                {
                    level = 0;
                }
                handler.postDelayed(next, 500);
            }
        });
        nextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps forward and wraps after the last question; e.g. with 20 questions, level
                // 19 becomes 20 and is reset to 0.
                level++;
                if (level >= numberOfQuestion)
                {
                    level = 0;
                }
                handler.postDelayed(next, 500);
            }
        });
        levels.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showlevels(v);
            }
        });


        // All four options share keyClick, which tells them apart by view id and tag.
        TextView ch1= (TextView)findViewById(R.id.opt1);
        TextView ch2= (TextView)findViewById(R.id.opt2);
        TextView ch3= (TextView)findViewById(R.id.opt3);
        TextView ch4= (TextView)findViewById(R.id.opt4);
        ch1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyClick(v);
            }
        });
        ch2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyClick(v);
            }
        });
        ch3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyClick(v);
            }
        });
        ch4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                keyClick(v);
            }
        });
        //read text file, set list of questions to allquestions.
        filename=file;
        // The Runnables posted by the buttons and by onActivityResult depend on this handler, so
        // onPostCreate must have run before they fire.
        handler = new Handler();
        num1=R.drawable.num_1;
        num2=R.drawable.num_2;
        num3=R.drawable.num_3;
        num4=R.drawable.num_4;
        rightAnsCount = (TextView)findViewById(R.id.rightans);
        wrongAnsCount = (TextView)findViewById(R.id.wrongans);
        // The decoding key comes from characters 1 to 16 of a string resource, passed through
        // TextDecoder.decode with a fixed string.
        String fileKey = TextDecoder.decode(getString(R.string.banneradunitid).substring(1,17),
                "phUXNm3z7MbfmDqDXLtR+D/DIhvKiRCer+AdQ8h1EII= ");
        String content = null;
        // Reads the whole asset in one call sized by available(); on an IOException, content stays
        // null.
        try {
            InputStream is = getAssets().open(file);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            content = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        String decodedContent = TextDecoder.decode(fileKey, content);

        // Decoded text of 10 characters or fewer is treated as unreadable: a toast is shown and
        // the activity finishes before any question is drawn.
        if (decodedContent.length()>10) {allQuestions = decodedContent.split("\n");}
        else {Toast.makeText(Quiz_panel.this, "Unable to read file, Please contact support@quizapp.example", Toast.LENGTH_LONG).show();
            finish();
            return; }

        if (allQuestions.length<=0) {
            Toast.makeText(Quiz_panel.this, "Unable to read file, Please contact support@quizapp.example", Toast.LENGTH_LONG).show();
            finish();
        }

        // numberOfQuestion bounds the index checks in showQuestion and the next button, and is
        // also given to the application as questionCount.
        numberOfQuestion=allQuestions.length;
        app.questionCount=allQuestions.length;
        titleView= (TextView)findViewById(R.id.title);
        titleView.setText(title);
        ready=true;
        if (numberOfQuestion<=0) {
            Toast.makeText(Quiz_panel.this, "Unable to draw Quiz, Please contact support@quizapp.example", Toast.LENGTH_LONG).show();

        }else {
            showQuestion(level);
        }

    }

    // open the level list
    public void showlevels(View v) {
        Intent intent = new Intent(this, MenuLevels.class);
        startActivityForResult(intent, 0);

    }

    // show questions from level
    public final void showQuestion(int level) {
        ready = false;
        int levelToShow = level;
        if (levelToShow < 0 || levelToShow >= numberOfQuestion) {
            levelToShow = 0;
            this.level = levelToShow;
        }
        // count shown questions and trigger the ad once the limit is reached
        if (adCounter.state >= 0) {
            // clickCount grows with each question shown while state is non-negative; the
            // interstitial is shown whenever the count is at or above adFrequency (10, as built in
            // onPostCreate), and the count is copied to the owner's adClicks.
            if (++adCounter.clickCount >= adCounter.adFrequency) {
                InterstitialAd interstitialAd = adCounter.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(adCounter.activity);
                }
            }
            adCounter.owner.adClicks = adCounter.clickCount;
        }
        TextView question=(TextView)findViewById(R.id.tv_question); //Question

        TextView choice1= (TextView)findViewById(R.id.opt1); //op1
        TextView choice2=(TextView)findViewById(R.id.opt2); //op2
        TextView choice3=(TextView)findViewById(R.id.opt3); //op3
        TextView choice4=(TextView)findViewById(R.id.opt4); //op4
        // Restores the plain background and number icon on all four options, clearing the marks
        // keyClick left on the previous question.
        ResetView(choice1);

        // The title shows a one-based position; e.g. index 4 of 20 reads "title (5/20)".
        String titleText= title+" (" + (levelToShow+1) +"/"+numberOfQuestion+")";
        titleView.setText(titleText);

        String questionDetails=allQuestions[levelToShow];
        // Each line must split into at least six fields: question, options a to d, and the answer
        // letter. An empty option field leaves that option hidden.
        final String[] data = questionDetails.split("\\|");

        // A literal backslash-n in the question text becomes a real line break.
        String questionText = data[0].replace("\\n", System.getProperty("line.separator"));
        question.setText(questionText);
        choice1.setVisibility(View.INVISIBLE);
        choice2.setVisibility(View.INVISIBLE);
        choice3.setVisibility(View.INVISIBLE);
        choice4.setVisibility(View.INVISIBLE);

        if( data[1].length()>0) {
            choice1.setVisibility(View.VISIBLE);
            choice1.setText(data[1]);
        }

        if( data[2].length()>0) {
            choice2.setVisibility(View.VISIBLE);
            choice2.setText(data[2]);
        }
        if( data[3].length()>0) {
            choice3.setVisibility(View.VISIBLE);
            choice3.setText(data[3]);
        }

        if( data[4].length()>0) {
            choice4.setVisibility(View.VISIBLE);
            choice4.setText(data[4]);
        }



        // Tag "1" marks the correct option; keyClick reads it.
        choice1.setTag("0");
        choice2.setTag("0");
        choice3.setTag("0");
        choice4.setTag("0");
        String rightAns=data[5];
        TextView correctAnswer;

        if(rightAns.equalsIgnoreCase("a")) { choice1.setTag("1");
            correctAnswer=choice1;
        }
        else if(rightAns.equalsIgnoreCase("b")) {choice2.setTag("1");
            correctAnswer=choice2;}
        else if(rightAns.equalsIgnoreCase("c")) {choice3.setTag("1");
            correctAnswer=choice3;}
        else {correctAnswer=choice4;}
        correctAnswer.setTag("1");

        /* Learn mode: the student sees only the right answer.
        The text of the correct TextView is copied to the first one and the others are hidden. */
        if (app.learnMode) {
            choice1.setText(correctAnswer.getText());
            choice1.setClickable(false);
            choice2.setVisibility(View.INVISIBLE);
            choice3.setVisibility(View.INVISIBLE);
            choice4.setVisibility(View.INVISIBLE);
        }

        // From here on, next may redraw again.
        ready = true;
    }

    /**
     * Looks up the views and icons by name (opt1..opt4, num_1..num_4), so those resource names
     * must match the layout and drawables.
     */
    public void ResetView(View v){
        for (int i = 1; i <= 4; i++) {
            TextView opt = (TextView) findViewById(getResources().getIdentifier("opt" + i, "id", getPackageName()));
            opt.setBackgroundResource(R.drawable.mort_round_square_ans);
            opt.setCompoundDrawablesWithIntrinsicBounds(getResources().getIdentifier("num_" + i, "drawable", getPackageName()), 0, 0, 0);
        }
    }

    // key is pressed
    public void keyClick( View v) {

        TextView opt= (TextView) v;
        int id=v.getId();
        String tag=v.getTag().toString();
        // "2" marks a right answer already taken; further taps wait for the next question.
        if (tag.equals("2"))
            return;
        // The option's number icon stays on the left while the mark is drawn on the right.
        int numIcon;
        if(id==R.id.opt1)
            numIcon=num1;
        else if(id==R.id.opt2)
            numIcon=num2;
        else if(id==R.id.opt3)
            numIcon=num3;
        else
            numIcon=num4;
        int markIcon = 0;
        if (tag.equalsIgnoreCase("1")) {

            // Retagged so that later taps on it are ignored until showQuestion resets the tags.
            v.setTag("2");
            // mark this question as answered
            SharedPreferences.Editor answerEditor = PreferenceManager.getDefaultSharedPreferences(app).edit();
            // Stores the coins before the +5 under "Conis"; the second editor below writes to the
            // same key later with the new total.
            answerEditor.putBoolean(filename + "-" + level, true);
            answerEditor.putInt("Conis", app.coins);
            answerEditor.apply();
            // The answered index is saved before level advances, so reopening the file resumes at
            // this question.
            saveLevel(level);
            level++;
            app.coins+=5;
            SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(app).edit();
            editor.putInt("Conis", app.coins);
            editor.apply();
            // The next question appears after one second, through next.
            handler.postDelayed(next, 1000);


            app.playSound(R.raw.snd_correct);
            right++;
            rightAnsCount.setText(String.valueOf(right));
            v.setBackgroundResource(R.drawable.mort_round_square_ans_correct);
            markIcon = R.drawable.ic_true;
        } else {
            app.playSound(R.raw.snd_wrong);
            wrong++;
            wrongAnsCount.setText(String.valueOf(wrong));
            v.setBackgroundResource(R.drawable.mort_round_square_ans_wrong);
            markIcon = R.drawable.ic_false;
        }
        // For example, a correct tap on the second option shows num_2 on the left and ic_true on
        // the right.
        opt.setCompoundDrawablesWithIntrinsicBounds(numIcon, 0, markIcon, 0);
    }

    /**
     * Replaces the dialog so that the next back press uses a fresh one; the quiz stays open.
     */
    @Override
    public void onPositive() {
        ratingDialog = new RatingDialog(this, this, "Exit?", "Are you sure you want to exit?",
                "Continue", "Main Menu");
    }

    @Override
    public void onNegative() {
        finish();
    }

    /**
     * Stores the index under the file name, which is the key onPostCreate reads when it starts
     * without a positive level.
     */
    public void saveLevel(Integer newValue) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this).edit();
        editor.putInt(filename, newValue);
        editor.apply();

    }
}
