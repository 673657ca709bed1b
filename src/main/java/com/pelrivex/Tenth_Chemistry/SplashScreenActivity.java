/*
 * Opens Quiz_menu at once and finishes, so pressing back from the menu does not return to this
 * screen.
 */
package com.pelrivex.Tenth_Chemistry;

import androidx.appcompat.app.AppCompatActivity;

import android.content.Intent;
import android.os.Bundle;

public class SplashScreenActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = new Intent(this , Quiz_menu.class);
        startActivity(i);
        finish();
    }
}
