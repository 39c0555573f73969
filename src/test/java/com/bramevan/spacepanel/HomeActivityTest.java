/*
 * Robolectric tests for the app's home screen. Each test builds a fresh, fully set-up
 * HomeActivity, acts on its views by id, then checks the resulting text, visibility or started
 * intents. They cover the switches, the percent sliders, the store buttons, the back key and a
 * timed overlay that the activity adds to its window. The only shared state is the activity field,
 * which is rebuilt before every test.
 */
package com.bramevan.spacepanel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private HomeActivity activity;

    @Before
    public void start() {
        // setup() drives the activity through create, start and resume, so every view exists
        // before a test looks it up.
        activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    private TextView text(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void opensWithSwitchesAndSlidersAtHalf() {
        int[] switches = {R.id.jailbreakSwitch, R.id.iosGodsSwitch, R.id.aimbotSwitch,
                R.id.aimLockSwitch, R.id.noRecoilSwitch};
        for (int id : switches) {
            assertTrue(activity.findViewById(id) instanceof Switch);
        }
        assertEquals("50%", text(R.id.sensiValue).getText().toString());
        assertEquals("50%", text(R.id.dpiValue).getText().toString());
    }

    @Test
    public void eachSliderShowsItsOwnProgress() {
        ((SeekBar) activity.findViewById(R.id.sensiSeekBar)).setProgress(30);
        // Moving one slider must change only its own label, while the other keeps its initial 50%.
        assertEquals("30%", text(R.id.sensiValue).getText().toString());
        assertEquals("50%", text(R.id.dpiValue).getText().toString());

        ((SeekBar) activity.findViewById(R.id.dpiSeekBar)).setProgress(75);
        assertEquals("75%", text(R.id.dpiValue).getText().toString());
        assertEquals("30%", text(R.id.sensiValue).getText().toString());
    }

    @Test
    public void storeButtonsOpenTheirStorePages() {
        activity.findViewById(R.id.openFireButton).performClick();
        // The click is expected to start an activity, and the shadow records that intent instead
        // of launching anything.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.dts.freefireth",
                intent.getDataString());

        activity.findViewById(R.id.openFireMaxButton).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=com.dts.freefiremax",
                shadowOf(activity).getNextStartedActivity().getDataString());
    }

    @Test
    public void storeButtonWithNoAppForTheLinkKeepsTheScreenOpen() {
        // With activity checking on, Robolectric refuses intents that no known component handles,
        // so the store link finds no app. The test expects no recorded intent and the screen still
        // open.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.openFireButton).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backDoesNothing() {
        // A full down-and-up pair is sent because back is usually acted on at key up, not key
        // down.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void adOverlayCoversTheWindowAndClosesAfterItsCountdown() throws InterruptedException {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        // Runs every main-looper task due within the first two seconds of simulated time.
        main.idleFor(Duration.ofSeconds(2));
        // show() hands the overlay to the main looper from a thread of its own.
        long deadline = System.currentTimeMillis() + 5000;
        // Polls in real time because the other thread posts its work whenever it runs. The loop
        // ends once a task is queued or after five seconds.
        while (main.isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        main.idle();

        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // The overlay is taken as the last child of the decor view, holding the ad, the countdown
        // and the close button in that order.
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        WebView ad = (WebView) overlay.getChildAt(0);
        TextView countdown = (TextView) overlay.getChildAt(1);
        Button close = (Button) overlay.getChildAt(2);
        assertEquals("https://ads.example/?zone=YOUR_ZONE_ID", shadowOf(ad).getLastLoadedUrl());
        assertEquals("12s", countdown.getText().toString());
        assertEquals(View.GONE, close.getVisibility());

        // After twelve more simulated seconds, the countdown is gone and only the close button
        // shows.
        main.idleFor(Duration.ofSeconds(12));
        assertEquals(View.GONE, countdown.getVisibility());
        assertEquals(View.VISIBLE, close.getVisibility());

        close.performClick();
        // Clicking close detaches the overlay from the window.
        assertNull(overlay.getParent());
    }
}
