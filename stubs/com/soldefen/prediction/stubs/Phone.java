package com.soldefen.prediction.stubs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.soldefen.prediction.R;
import com.soldefen.prediction.activity.MainActivity;
import com.soldefen.prediction.session.SessionManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Stand-in for the phone, run by the README's start command under Robolectric (not a test): it
 * serves -Dmatches (a JSON file of matches) through MatchServer, logs in as -Duser (none: nobody
 * is logged in), launches the app and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Phone {

    @Test
    public void run() throws Exception {
        MatchServer server = new MatchServer(System.getProperty("matches", "stubs/matches.json"));
        try {
            login(System.getProperty("user"));
            for (String line : screen(launch())) {
                System.out.println(line);
            }
        } finally {
            server.stop();
        }
    }

    /* Stores the user id as the login screen does */
    public static void login(String userId) {
        RuntimeEnvironment.getApplication().getSharedPreferences(SessionManager.PREF_NAME, Context.MODE_PRIVATE)
                .edit().putString(SessionManager.KEY_USER_ID, userId).commit();
    }

    /* Starts the launcher activity and waits for its list */
    public static Activity launch() throws InterruptedException {
        return await(Robolectric.buildActivity(MainActivity.class).setup().get());
    }

    /* Waits for the activity's spinner, then lets the list lay out its rows */
    public static Activity await(Activity activity) throws InterruptedException {
        await(activity.findViewById(R.id.progress_coming));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return activity;
    }

    /* Waits until the spinner hides: the answer or the error came */
    public static void await(View progress) throws InterruptedException {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 500 && progress.getVisibility() == View.VISIBLE; i++) {
            Thread.sleep(20);
            looper.idle();
        }
    }

    /* Each row's texts, then the empty text, a toast and a snackbar where they show */
    public static List<String> screen(Activity activity) {
        List<String> lines = new ArrayList<>();
        RecyclerView recycler = activity.findViewById(R.id.recycler_coming);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) recycler.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++) {
                line.append(j > 0 ? " | " : "").append(((TextView) row.getChildAt(j)).getText());
            }
            lines.add(line.toString());
        }
        TextView empty = activity.findViewById(R.id.tv_empty);
        if (empty.getVisibility() == View.VISIBLE) {
            lines.add("empty: " + empty.getText());
        }
        if (ShadowToast.getTextOfLatestToast() != null) {
            lines.add("toast: " + ShadowToast.getTextOfLatestToast());
        }
        TextView snack = activity.findViewById(android.support.design.R.id.snackbar_text);
        if (snack != null) {
            lines.add("snackbar: " + snack.getText());
        }
        return lines;
    }
}
