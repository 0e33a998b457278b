/*
 * Acts as both callback targets for its channel and keeps QxUser.userId in step: login success
 * stores the id, and logout clears it and asks for login again at once. Init failures and payment
 * results are shown as toasts. The game id must be stored before the channel is built, because
 * that happens first in onCreate. MainActivityTest shows that the login screen waits until init
 * has answered, even though login is requested right after init.
 */
package com.evvanor.gameclient;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.evvanor.channel.api.ChannelApi;
import com.evvanor.common.QxSDK;
import com.evvanor.common.model.CommonSdkClientConfigInfo;
import com.evvanor.common.model.QxInitParams;
import com.evvanor.common.model.QxOrder;
import com.evvanor.common.model.QxUser;
import com.evvanor.common.service.distribute.IPlatformCallback;
import com.evvanor.utils.futils.Logger;

import org.json.JSONObject;

/**
 * The game activity: creates the channel, initialises it and asks for login at start.
 */
public class MainActivity extends Activity implements QxSDK.QxSDKListener, IPlatformCallback {

	/**
	 * Left package-visible so tests reach it as activity.channel.
	 */
	ChannelApi channel;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		CommonSdkClientConfigInfo.getInstance().setGameId(ChannelApi.getMetaMsg(this, "GOWAN_GameId"));
		channel = new ChannelApi();
		channel.init(this, new QxInitParams(), this, this);
		channel.login(this);
	}

	@Override
	public void onBackPressed() {
		// With an exit view, the channel handles back and the activity is not finished here.
		// Without one, the default back behaviour runs.
		if (channel.hasExitView()) {
			channel.showExitView(this);
		} else {
			super.onBackPressed();
		}
	}

	@Override
	protected void onDestroy() {
		// Runs before super; after this, the SDK's logout menu no longer reaches this activity, as
		// destroyRecyclesTheSdk checks.
		channel.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public void onInitSuccess() {
		Logger.d("初始化成功");
	}

	@Override
	public void onInitFailed(int code, String msg) {
		Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onLogout() {
		QxUser.getInstance().userId = null;
		channel.login(this);
	}

	@Override
	public void onLoginSuccess(String userId, String userName, JSONObject loginData, Object x, Object y) {
		QxUser.getInstance().userId = userId;
	}

	@Override
	public void onPayFinish(int code, QxOrder order) {
		Toast.makeText(this, code == 0 ? "支付成功" : "支付失败", Toast.LENGTH_SHORT).show();
	}
}
