/*
 * Checks the splash screen in three cases. Normally it shows a background view, waits until its
 * animation ends a second after it becomes visible, then starts MainActivity with
 * FLAG_ACTIVITY_CLEAR_TOP and finishes. When relaunched with FLAG_ACTIVITY_BROUGHT_TO_FRONT, it
 * finishes at once and starts nothing. It also reports MainActivity's class name as the activity
 * to open.
 */
package com.evvanor.gameclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

	@Test
	public void showsSplashForASecondThenOpensMainActivity() {
		// Stopping at resume leaves the view undrawn, so the animation has not started and nothing
		// is launched yet.
		ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
		SplashActivity splash = controller.get();
		ViewGroup content = splash.findViewById(android.R.id.content);
		assertNotNull(content.getChildAt(0).getBackground());
		assertFalse(splash.isFinishing());
		assertNull(shadowOf(splash).peekNextStartedActivity());

		// Once drawn, the splash's animation runs on the host's frame clock and ends after 1 s.
		long shown = SystemClock.uptimeMillis();
		// Making the view visible lets it be drawn, which starts the animation; the uptime check
		// confirms at least a second passed before the launch.
		controller.visible();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(SystemClock.uptimeMillis() - shown >= 1000);
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void broughtToFrontFinishesAtOnce() {
		Intent relaunch = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, relaunch).setup().get();
		// Two seconds is longer than the one-second animation, so no launch can still be pending
		// when the test asserts none.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		assertTrue(splash.isFinishing());
		assertNull(shadowOf(splash).peekNextStartedActivity());
	}

	@Test
	public void mainActivityNameComesFromManifest() {
		SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
		assertEquals(MainActivity.class.getName(), splash.getMainActivityName(splash));
	}
}
