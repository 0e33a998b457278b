/*
 * Walks the launch chain one activity at a time. Each started activity is built and set up, then
 * given up to three one-second steps of main-looper time, or less if it finishes. The front
 * activity and any showing dialog's title are printed. The intent that the activity started
 * becomes the next step, and the loop ends when an activity starts nothing.
 */
package com.evvanor.gameclient;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Starts the app as the home screen would: `mvn -B test -Dtest=Launcher`. Robolectric is the host;
 * this follows each started activity and prints what is in front. It asserts nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

	@Test
	public void start() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		while (intent != null) {
			Activity activity = Robolectric.buildActivity(
					Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
			// Stepping a second at a time lets the loop stop early once the activity finishes, as
			// the splash does after its one-second animation.
			for (int second = 0; second < 3 && !activity.isFinishing(); second++) {
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			}
			AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
			System.out.println("In front: " + activity.getClass().getSimpleName()
					+ (activity.isFinishing() ? " (finished)" : "")
					+ (dialog != null && dialog.isShowing() ? ", showing: " + shadowOf(dialog).getTitle() : ""));
			// getNextStartedActivity removes the intent it returns, so each launch is followed
			// once; null ends the loop.
			intent = shadowOf(activity).getNextStartedActivity();
		}
	}
}
