/*
 * Checks three helpers under Robolectric: reading app values by key, choosing which channel id to
 * show, and testing whether now lies in a down-time window. The expected values rely on the test
 * app's configured values, such as channel id 1001, so these tests must change if that
 * configuration does. The window checks build their bounds from the current clock, so they do not
 * age.
 */
package com.evvanor.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.preference.PreferenceManager;

import com.evvanor.channel.api.ChannelApi;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class CommonUtilTest {

	@Test
	public void getMetaMsgDropsOnlyTheGowanPrefix() {
		Application app = RuntimeEnvironment.getApplication();
		assertEquals("1001", ChannelApi.getMetaMsg(app, "GOWAN_ChanleId"));
		// Both an upper-case GOWAN_ key and a lower-case gowan_ key give values.
		assertEquals("com.evvanor.gameclient.MainActivity", ChannelApi.getMetaMsg(app, "gowan_MainActivity"));
	}

	@Test
	public void shownChannelIdIsTheSavedOneOnlyWhenChangeIsAllowed() {
		Application app = RuntimeEnvironment.getApplication();
		PreferenceManager.getDefaultSharedPreferences(app).edit().putString("key_channelid", "2002").commit();
		// The saved 2002 is ignored while the GOWAN_IsChange_ChanleId flag is unset, so the
		// configured 1001 comes back.
		assertEquals("1001", CommonUtil.getDemoShowFromId(app));

		// Editing Robolectric's mutable package info changes the flag that the next lookup reads,
		// so the same call now returns the saved 2002.
		shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
				.applicationInfo.metaData.putBoolean("GOWAN_IsChange_ChanleId", true);
		assertEquals("2002", CommonUtil.getDemoShowFromId(app));
	}

	@Test
	public void downTimeIsStrictlyInsideTheWindow() {
		SimpleDateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		long now = System.currentTimeMillis();
		// A window from one minute ago to one minute ahead contains now; a day in the past does
		// not.
		assertTrue(CommonUtil.checkDownTime(fmt.format(new Date(now - 60000)), fmt.format(new Date(now + 60000))));
		assertFalse(CommonUtil.checkDownTime("2020-01-01 00:00:00", "2020-01-02 00:00:00"));
		// parseDate needs both date and time, so a date alone gives null.
		assertNull(CommonUtil.parseDate("2020-01-01"));
		// A bound that does not parse, whether empty or date-only, makes the check false even when
		// now would be inside.
		assertFalse(CommonUtil.checkDownTime("", fmt.format(new Date(now + 60000))));
		assertFalse(CommonUtil.checkDownTime(fmt.format(new Date(now - 60000)), "2099-01-01"));
	}
}
