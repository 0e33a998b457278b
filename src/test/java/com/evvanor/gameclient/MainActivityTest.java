/*
 * Drives MainActivity and its channel against the stub SDK under Robolectric, checking login,
 * logout, payment, role reports, the back-key exit prompt and teardown. Each test starts from a
 * fresh activity after ChannelApi's static fields and the SDK singleton are reset, because both
 * outlive a single test. The stub answers init through the main looper, so tests advance the
 * looper before any login screen exists. The stub's lastPayParam and lastRoleInfo expose what the
 * channel handed over.
 */
package com.evvanor.gameclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;

import com.evvanor.channel.api.ChannelApi;
import com.evvanor.common.model.QxOrder;
import com.evvanor.common.model.QxRoleData;
import com.evvanor.common.model.QxUser;
import com.game.sdk.HuosdkManager;
import com.game.sdk.domain.CustomPayParam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	private final HuosdkManager sdk = HuosdkManager.getInstance();
	private ActivityController<MainActivity> controller;
	private MainActivity activity;

	@Before
	public void freshChannel() throws Exception {
		// ChannelApi and the SDK keep static state from earlier tests in this JVM.
		for (String name : new String[] {"inited", "mCommonSdkExtendData"}) {
			Field field = ChannelApi.class.getDeclaredField(name);
			field.setAccessible(true);
			field.set(null, name.equals("inited") ? false : null);
		}
		QxUser.getInstance().userId = null;
		// recycle drops listeners added by earlier activities, so logouts reach only this test's
		// activity.
		sdk.recycle();
		// setup runs create through resume, which carries out MainActivity's init and its login
		// request.
		controller = Robolectric.buildActivity(MainActivity.class).setup();
		activity = controller.get();
	}

	/**
	 * Gives init's posted answer, and the login it leads to, one second of main-looper time. It
	 * then requires that the latest dialog is a showing login screen.
	 */
	private AlertDialog loginScreen() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals("登录", shadowOf(dialog).getTitle());
		return dialog;
	}

	/**
	 * Types the account into the dialog's only view, presses the login button and drains the
	 * looper so the login callbacks finish.
	 */
	private void logIn(String account) {
		AlertDialog dialog = loginScreen();
		((EditText) shadowOf(dialog).getView()).setText(account);
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * A minimal role whose level text the channel turns into a number; the VIP level is always 0.
	 */
	private QxRoleData role(String level) {
		QxRoleData role = new QxRoleData();
		role.setRoleId("r1");
		role.setRoleName("hero");
		role.setRoleLevel(level);
		role.setVipLevel("0");
		return role;
	}

	@Test
	public void loginScreenComesAfterInitAndLogsTheAccountIn() {
		shadowOf(Looper.getMainLooper()).idle();
		// Running only the tasks that are due now shows no dialog; the login screen appears only
		// after loginScreen lets a second pass.
		assertNull("login waits for init", ShadowDialog.getLatestDialog());

		// An empty account is rejected, so no user is set and login must be asked for again by
		// hand.
		logIn("");
		assertNull(activity.channel.getUserId());
		activity.channel.login(activity);
		logIn("player1");
		assertEquals("player1", activity.channel.getUserId());
	}

	@Test
	public void eachSdkLogoutTypeLogsOutAndAsksForLoginAgain() {
		// Each logout type 1 to 3 clears the user and makes the activity ask for login again,
		// which the next pass's logIn then finds.
		for (int type = 1; type <= 3; type++) {
			logIn("player" + type);
			sdk.logoutFromMenu(type);
			assertNull(activity.channel.getUserId());
		}
		loginScreen();
	}

	@Test
	public void payPricesTheOrderWithTheReportedRole() {
		QxOrder order = new QxOrder();
		order.setOrderId("o1");
		order.setAmount(648);
		activity.channel.pay(activity, order);
		// Before any role is reported, pay shows this toast and the param the SDK receives carries
		// no role.
		assertTrue(ShadowToast.showedToast("先接入角色登录参数"));
		assertNull(sdk.lastPayParam.roleinfo);

		activity.channel.submitGameData(activity, role("1"));
		activity.channel.pay(activity, order);
		CustomPayParam param = sdk.lastPayParam;
		// Amount 648 becomes price 6.48. The ext text ends with the order id after two bars, and
		// the role sent with a payment has type 5, unlike the report types 1 to 3.
		assertEquals(6.48f, param.product_price, 0.0001f);
		assertEquals(1, param.product_count);
		assertEquals("100||o1", param.ext);
		assertEquals(5, param.roleinfo.role_type);
		// The stub answers unpaid by default, so MainActivity shows its failure toast.
		assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

		// payNextOrder makes only the next showPay succeed.
		sdk.payNextOrder();
		activity.channel.pay(activity, order);
		assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void roleReportsSendTheirTypes() {
		activity.channel.submitGameData(activity, role("1"));
		assertEquals(1, sdk.lastRoleInfo.role_type);
		activity.channel.roleCreate(activity, role("1"));
		assertEquals(2, sdk.lastRoleInfo.role_type);
		activity.channel.roleLevelUpdate(activity, role("010"));
		assertEquals(3, sdk.lastRoleInfo.role_type);
		// Integer.decode reads "010" as octal, so level 8 is sent.
		assertEquals(8, sdk.lastRoleInfo.role_level);
	}

	@Test
	public void backShowsOneExitPromptUntilContinued() {
		activity.onBackPressed();
		AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals("确定退出游戏?", shadowOf(prompt).getMessage());
		// The prompt cannot be dismissed by the back key or a touch outside it.
		assertFalse(shadowOf(prompt).isCancelable());

		activity.onBackPressed();
		// A second back press while the prompt shows opens no second prompt.
		assertSame(prompt, ShadowDialog.getLatestDialog());

		// Once the positive button has closed the prompt, the next back press builds a new one.
		prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(prompt.isShowing());
		activity.onBackPressed();
		Dialog again = ShadowDialog.getLatestDialog();
		assertNotSame(prompt, again);
		assertTrue(again.isShowing());
	}

	@Test
	public void destroyRecyclesTheSdk() {
		logIn("player1");
		controller.destroy();
		// After destroy, the SDK's logout no longer reaches the activity, so the user stays set.
		sdk.logoutFromMenu(2);
		assertEquals("player1", QxUser.getInstance().userId);
	}
}
