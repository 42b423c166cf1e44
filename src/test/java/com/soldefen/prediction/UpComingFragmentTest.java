/*
 * Drives MainActivity end to end under Robolectric against a local MatchServer and compares what
 * Phone.screen reads off the screen with expected lines. Each test builds its server first,
 * because the constructor points the JVM's HTTP proxy at it. It then optionally stores a user id
 * with login, launches, and waits for the spinner to hide. stopServer runs after every test to
 * shut the server and clear the proxy properties, so the next test starts clean.
 */
package com.soldefen.prediction;

import static com.soldefen.prediction.stubs.Phone.await;
import static com.soldefen.prediction.stubs.Phone.launch;
import static com.soldefen.prediction.stubs.Phone.login;
import static com.soldefen.prediction.stubs.Phone.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import com.soldefen.prediction.activity.MainActivity;
import com.soldefen.prediction.stubs.MatchServer;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher activity lists the matches that the match-list server holds for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class UpComingFragmentTest {

    private static final String SAMPLE = "stubs/matches.json";
    private MatchServer server;

    /* A matches file with the given content */
    private static String write(String json) throws Exception {
        // The temp file is removed when the JVM exits. MatchServer reads it once in its
        // constructor, so later changes to the file are not served.
        File file = File.createTempFile("matches", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes());
        return file.getPath();
    }

    @After
    public void stopServer() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void listsCricketThenFootball() throws Exception {
        server = new MatchServer(SAMPLE);
        login("7");
        // Cricket rows are expected before football even though the football date falls between
        // the two cricket ones, so the list keeps sport order, not date order. Each row reads
        // trophy, team1, team2 and time.
        assertEquals(Arrays.asList(
                "Test Series | India | England | 2026-12-20 09:30",
                "T20 Cup | Australia | Pakistan | 2026-12-22 14:00",
                "Premier League | Arsenal | Chelsea | 2026-12-21 20:00"), screen(launch()));
    }

    @Test
    public void statusFalseShowsMessageAndEmptyText() throws Exception {
        server = new MatchServer(SAMPLE);
        // Without a login the request has no user_id, so the server answers status false with its
        // message. The test expects the empty text plus that message as a toast.
        assertEquals(Arrays.asList("empty: No upcoming matches", "toast: user_id is missing"), screen(launch()));
    }

    @Test
    public void emptyListsShowEmptyText() throws Exception {
        // An empty array makes the server answer status true with two empty sport arrays, which is
        // expected to show only the empty text.
        server = new MatchServer(write("[]"));
        login("7");
        assertEquals(Collections.singletonList("empty: No upcoming matches"), screen(launch()));
    }

    @Test
    public void entryMissingAKeyOnReloadShowsTheEntriesBeforeIt() throws Exception {
        server = new MatchServer(SAMPLE);
        login("7");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // The first load shows all three rows before the served data changes.
        assertEquals(3, screen(await(controller.get())).size());
        JSONArray matches = new JSONArray(new String(Files.readAllBytes(new File(SAMPLE).toPath())));
        // The football match, parsed after both cricket ones, lacks its title
        matches.getJSONObject(0).remove("match_title");
        // Stopping before building the new server matters: stop() clears the proxy properties, so
        // calling it afterwards would undo the new server's settings.
        server.stop();
        server = new MatchServer(write(matches.toString()));
        // Pausing and resuming is expected to load the list again. Only the two rows parsed before
        // the entry without a title should then remain.
        controller.pause().resume();
        assertEquals(Arrays.asList(
                "Test Series | India | England | 2026-12-20 09:30",
                "T20 Cup | Australia | Pakistan | 2026-12-22 14:00"), screen(await(controller.get())));
    }

    @Test
    public void statusFalseAfterLeavingShowsNoToast() throws Exception {
        server = new MatchServer(SAMPLE);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
        // The progress view is taken before the fragment is removed, because once its view leaves
        // the hierarchy the activity can no longer find it.
        View progress = activity.findViewById(R.id.progress_coming);
        // The user leaves the screen before the answer comes
        activity.getSupportFragmentManager().beginTransaction()
                .remove(activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).commitNow();
        await(progress);
        // The answer is still expected to hide the spinner. Since the fragment was removed first,
        // no toast should show.
        assertEquals(View.INVISIBLE, progress.getVisibility());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noNetworkShowsRedSnackbarAndSendsNothing() throws Exception {
        server = new MatchServer(SAMPLE);
        login("7");
        // The ConnectivityManager shadow now reports no active network, so
        // Utils.isNetworkAvailable returns false.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        Activity activity = launch();
        assertEquals(Collections.singletonList("snackbar: No Internet Available!"), screen(activity));
        TextView snack = activity.findViewById(android.support.design.R.id.snackbar_text);
        assertEquals(Color.RED, snack.getCurrentTextColor());
        // Zero requests shows that the fragment is expected to check the network before sending,
        // not to send and then fail.
        assertEquals(0, server.requests());
    }

    @Test
    public void unreachableServerOnlyHidesSpinner() throws Exception {
        int port;
        // Binding port 0 takes a free port, and closing it at once leaves nothing listening there.
        // HTTP routed through it as a proxy therefore fails to connect.
        try (ServerSocket closed = new ServerSocket(0)) {
            port = closed.getLocalPort();
        }
        // No server is built here, so the field stays null and stopServer skips it. That is why
        // the proxy properties are set by hand and cleared in finally, so later tests are not sent
        // to the dead port.
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
        try {
            login("7");
            Activity activity = launch();
            // On a failed connection only the spinner is expected to change: no rows, empty text,
            // toast or snackbar appear.
            assertEquals(View.INVISIBLE, activity.findViewById(R.id.progress_coming).getVisibility());
            assertEquals(Collections.emptyList(), screen(activity));
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
        }
    }
}
