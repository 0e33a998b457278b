/*
 * Shows a splash image for about one second, then starts MainActivity and finishes itself. When
 * its launch intent carries FLAG_ACTIVITY_BROUGHT_TO_FRONT, it finishes at once, so bringing an
 * existing task forward doesn't replay the splash. initView chooses how to wait: either a delayed
 * handler message with what 1000, or an alpha animation whose end callback acts as the timer. Both
 * lead to goGameActivity. If no splash drawable is found, it goes straight to the game.
 */
package com.evvanor.gameclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilalix.gowan.R;

public class SplashActivity extends Activity {

	private static View splashview;

	/**
	 * The handler is bound to the thread that creates the activity (the main thread), so
	 * navigation runs on the UI thread.
	 */
	Handler handler = new Handler() {
		public void handleMessage(android.os.Message msg) {
			if (msg.what == 1000) {
				goGameActivity();
			}
		};
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) > 0) {
			finish();
			return;
		}

		// requestWindowFeature must come before setContentView, which initView calls, or the
		// platform throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		if (getActionBar() != null) {
			getActionBar().hide();
		}

		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		initView();

	}

	/**
	 * 跳转方式 启动游戏主 Activity
	 */

	public void goGameActivity() {
		Intent intent = new Intent(this, MainActivity.class);
		
		// CLEAR_TOP removes any activities above an existing MainActivity in the task. finish()
		// then drops the splash, so Back doesn't return to it.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addCategory(Intent.CATEGORY_HOME);
		startActivity(intent);
		finish();
	}

	/**
	 * 获取MainActivity
	 * 
	 * @param context
	 * @return
	 */

	public String getMainActivityName(Context context) {
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo appInfo = pm.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			return bundle.getString("gowan_MainActivity");
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		// An empty string is returned only when the package lookup fails.
		return "";
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initView() {
		String splashPic = "";

		// 如果自定义了开屏小图，直接加载
		if (!TextUtils.isEmpty(splashPic)) {
			// 设置默认的 处理
			setContentView(R.layout.splash_layout);
			final ImageView splashimg = findViewById(R.id.splash_img);
			// getIdentifier returns 0 for a name with no matching drawable.
			splashimg.setImageResource(this.getResources().getIdentifier(
					splashPic, "drawable", getPackageName()));
			Message message = new Message();
			message.what = 1000;
			handler.sendMessageDelayed(message, 1000);
		} else {
			int resid = 0;

			// Both orientations look up the same drawable. Any other orientation value leaves
			// resid at 0 and skips the splash.
			int ori = getResources().getConfiguration().orientation;

			if (ori == Configuration.ORIENTATION_LANDSCAPE) {
				resid = this.getResources().getIdentifier("splash_binghu",
						"drawable", this.getPackageName());
			} else if (ori == Configuration.ORIENTATION_PORTRAIT) {
				resid = this.getResources().getIdentifier("splash_binghu",
						"drawable", this.getPackageName());
			}
			if (resid == 0) {
				goGameActivity();
				return;
			} else {
				// Opacity goes from 1.0 to 1.0, so nothing visibly changes; the 1000 ms animation
				// only serves as a timer whose end starts the game.
				Animation anim = new AlphaAnimation(1.0f, 1.0f);
				anim.setDuration(1000);

				anim.setAnimationListener(new Animation.AnimationListener() {
					@Override
					public void onAnimationStart(Animation animation) {

					}

					@Override
					public void onAnimationRepeat(Animation animation) {

					}

					@Override
					public void onAnimationEnd(Animation animation) {
						goGameActivity();
					}
				});

				LinearLayout ll = new LinearLayout(this);
				ll.setBackgroundResource(resid);
				ll.setAnimation(anim);
				setContentView(ll);
			}
		}

	}

}
