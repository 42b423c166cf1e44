/*
 * Hosts a single UpComingFragment in android.R.id.content, the window's root content area, so the
 * activity needs no layout of its own. The fragment is added only on a first creation, when there
 * is no saved state.
 */
package com.soldefen.prediction.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.soldefen.prediction.fragment.UpComingFragment;

/**
 * Launcher activity: shows the upcoming matches list.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On a re-creation the fragment manager restores the fragment itself
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new UpComingFragment()).commit();
        }
    }
}
