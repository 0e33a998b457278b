/*
 * Defines what the game asks of a channel. MainActivity calls init before login, routes the back
 * key through hasExitView and showExitView, and calls onDestroy from its own onDestroy. Results
 * come back through the QxSDKListener and IPlatformCallback handed to init.
 */
package com.evvanor.common.service.distribute;

import android.app.Activity;

import com.evvanor.common.QxSDK;
import com.evvanor.common.api.HttpsRequest;
import com.evvanor.common.model.QxInitParams;
import com.evvanor.common.model.QxOrder;

public interface IChannel {
    void init(Activity context, QxInitParams info, QxSDK.QxSDKListener callBack, IPlatformCallback implCallback);

    void login(Activity context);

    void logout(Activity activity);

    boolean hasExitView();

    boolean isNeedChargeSign();

    void pay(Activity context, QxOrder chargeInfo);

    void getOrderId(QxOrder info, Activity context, HttpsRequest.ResultInfoCallBack resultInfoCallBack);

    String getPlatformName();

    String getPlatformVersion();

    boolean showExitView(Activity context);

    void onDestroy(Activity activity);

    void setDebug(boolean b);

    String getUserId();
}
