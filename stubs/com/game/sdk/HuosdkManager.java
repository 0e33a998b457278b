/* Stand-in: a plain replacement of the channel SDK (sign-in and billing), written from ChannelApi's calls; not the real SDK. */
package com.game.sdk;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.EditText;

import com.game.sdk.domain.CustomPayParam;
import com.game.sdk.domain.LoginErrorMsg;
import com.game.sdk.domain.LogincallBack;
import com.game.sdk.domain.PaymentCallbackInfo;
import com.game.sdk.domain.PaymentErrorMsg;
import com.game.sdk.domain.RoleInfo;
import com.game.sdk.domain.SubmitRoleInfoCallBack;
import com.game.sdk.listener.OnInitSdkListener;
import com.game.sdk.listener.OnLoginListener;
import com.game.sdk.listener.OnLogoutListener;
import com.game.sdk.listener.OnPaymentListener;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class HuosdkManager {
    private static final HuosdkManager instance = new HuosdkManager();
    private final List<OnLoginListener> loginListeners = new ArrayList<>();
    private final List<OnLogoutListener> logoutListeners = new ArrayList<>();
    private Context context;
    private boolean payNext;
    /** What ChannelApi handed over last, for a test to read. */
    public CustomPayParam lastPayParam;
    public RoleInfo lastRoleInfo;

    public static HuosdkManager getInstance() {
        return instance;
    }

    /** No saved account to log in with directly, and no float view to place: nothing to do. */
    public void setDirectLogin(boolean directLogin) {
    }

    public void setFloatInitXY(int x, int y) {
    }

    /** Answers on the main thread after the call returns, as a real init answers later. */
    public void initSdk(Context context, OnInitSdkListener listener) {
        this.context = context;
        new Handler(Looper.getMainLooper()).post(() -> listener.initSuccess("200", "init ok"));
    }

    public void addLoginListener(OnLoginListener listener) {
        loginListeners.add(listener);
    }

    public void addLogoutListener(OnLogoutListener listener) {
        logoutListeners.add(listener);
    }

    /** A plain login screen: one account field and a login button. */
    public void showLogin(boolean show) {
        EditText account = new EditText(context);
        account.setHint("账号");
        new AlertDialog.Builder(context).setTitle("登录").setView(account).setCancelable(false)
                .setPositiveButton("登录", (dialog, which) -> {
                    String name = account.getText().toString().trim();
                    for (OnLoginListener listener : new ArrayList<>(loginListeners)) {
                        if (name.isEmpty()) {
                            listener.loginError(new LoginErrorMsg(1, "请输入账号"));
                        } else {
                            listener.loginSuccess(new LogincallBack(name, UUID.randomUUID().toString()));
                        }
                    }
                }).show();
    }

    public void showFloatView() {
        Log.d("HuosdkManager", "float view shown");
    }

    /** Answers unpaid, unless a test's own call to payNextOrder asked for one paid order. */
    public void showPay(CustomPayParam payParam, OnPaymentListener listener) {
        lastPayParam = payParam;
        if (payNext) {
            payNext = false;
            listener.paymentSuccess(new PaymentCallbackInfo());
        } else {
            listener.paymentError(new PaymentErrorMsg());
        }
    }

    /** For tests only: the next order is paid. */
    public void payNextOrder() {
        payNext = true;
    }

    public void setRoleInfo(RoleInfo roleInfo, SubmitRoleInfoCallBack callBack) {
        lastRoleInfo = roleInfo;
        callBack.submitSuccess();
    }

    /** The SDK's own account menu: logs out with type 1 (normal), 2 (switch account) or 3 (token invalid). */
    public void logoutFromMenu(int type) {
        for (OnLogoutListener listener : new ArrayList<>(logoutListeners)) {
            listener.logoutSuccess(type, "200", "logout");
        }
    }

    public void recycle() {
        loginListeners.clear();
        logoutListeners.clear();
    }
}
