/*
 * Picks the channel identifier shown to the user from three sources, in order: a stored value
 * (used only when the manifest meta-data flag allows it), a properties file on the classpath, then
 * manifest meta-data read through ChannelApi. It also checks whether the current time lies
 * strictly between two "yyyy-MM-dd HH:mm:ss" strings. A string that can't be parsed makes
 * parseDate return null, and checkDownTime then reports false.
 */
package com.evvanor.common.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Bundle;
import android.text.TextUtils;

import com.evvanor.channel.api.ChannelApi;
import com.evvanor.utils.SpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Properties;

public class CommonUtil {

	/**
	 * 取展示渠道号
	 * 
	 * @param context
	 * @return
	 */
	public static String getDemoShowFromId(Context context) {
		// 联运渠道修改过渠道号
		if (getIsChangeChanleId(context)) {
			// An empty or missing stored value falls through to the next source instead of being
			// returned.
			String changeChanleId = SpUtils.getStringValue(context,
					"key_channelid");
			if (!TextUtils.isEmpty(changeChanleId)) {
				return changeChanleId;
			}
		}

		// 兼容老方式
		if (context.getClass().getResource("/META-INF/gowanConfig.properties") != null) {
			Properties properties = new Properties();
			// A load failure is printed and falls through to the meta-data lookup, but a file that
			// lacks the key returns null without falling through.
			try (InputStream in = context.getClass().getResourceAsStream(
					"/META-INF/gowanConfig.properties")) {
				properties.load(in);
				return properties.getProperty("gowan_package_id");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		// 实际渠道号
		return ChannelApi.getMetaMsg(context, "GOWAN_ChanleId");
	}

	/**
	 * 是否修改过渠道号
	 * 
	 * @param context
	 * @return
	 */
	public static boolean getIsChangeChanleId(Context context) {
		// If lookup of the app's own package fails, the flag reads as false.
		PackageManager pm = context.getPackageManager();
		try {
			ApplicationInfo appInfo = pm.getApplicationInfo(
					context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle bundle = appInfo.metaData;
			// A missing key, or no meta-data at all, counts as unchanged.
			return bundle != null && bundle.getBoolean("GOWAN_IsChange_ChanleId",
					false);
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
		return false;
	}

	/**
	 * 判断时间是否在时间段内
	 * 
	 * @param beginTime
	 * @param endTime
	 * @return
	 */
	public static boolean checkDownTime(String beginTime, String endTime) {

		long nowDate = new Date().getTime();
		Date begin = parseDate(beginTime);
		Date end = parseDate(endTime);
		// A bound that can't be parsed means no window.
		if (begin == null || end == null) {
			return false;
		}
		long beginDate = begin.getTime();
		long endDate = end.getTime();

		// Both bounds are exclusive, so a time exactly equal to either bound gives false.
		if ((beginDate < nowDate) && (nowDate < endDate)) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * 转换时间
	 * 
	 * @param date
	 * @return
	 */
	public static Date parseDate(String date) {
 
		// A new formatter is built on each call because SimpleDateFormat is not thread-safe. It
		// uses the default time zone, and since it is lenient by default, out-of-range fields roll
		// over rather than fail.
		DateFormat fmt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		try {
			return fmt.parse(date);
		} catch (Exception e) { // 如果不能转换,肯定是错误格式
			// Any exception, including one from null input, maps to null.
			return null;
		}
	}
}
