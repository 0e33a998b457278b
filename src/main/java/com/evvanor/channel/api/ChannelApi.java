/*
 * Connects a third-party game SDK, driven through HuosdkManager, to the common IChannel and
 * IRoleDataAnaly interfaces. init must run first: it stores the activity and callbacks, starts SDK
 * setup, and registers login and logout listeners whose results go back through QxSDKListener and
 * IPlatformCallback. login waits for the static inited flag, retrying through mHandler, before it
 * opens the SDK login screen. Role reports and payments both turn QxRoleData into a RoleInfo via
 * getPlayUserInfo, which also caches the latest role data in a static field that pay reads.
 */
package com.evvanor.channel.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.game.sdk.HuosdkManager;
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
import com.evvanor.common.QxSDK;
import com.evvanor.common.api.HttpsRequest;
import com.evvanor.common.model.CommonSdkClientConfigInfo;
import com.evvanor.common.model.QxInitParams;
import com.evvanor.common.model.QxOrder;
import com.evvanor.common.model.QxRoleData;
import com.evvanor.common.model.QxUser;
import com.evvanor.common.service.distribute.IChannel;
import com.evvanor.common.service.distribute.IPlatformCallback;
import com.evvanor.common.service.distribute.IRoleDataAnaly;
import com.evvanor.utils.futils.Logger;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelApi implements IChannel, IRoleDataAnaly {
    /**
     * Non-null while the exit dialog is on screen, so showExitView does not stack a second one;
     * only the continue button resets it.
     */
    AlertDialog exitDialog;
    /**
     * Replaced by init, login and pay, so the handler retry, the toast and the exit dialog all use
     * whichever activity was passed last.
     */
    private Activity mActivity;
    protected QxSDK.QxSDKListener mBack;
    protected IPlatformCallback implCallback;
    /**
     * Set on login success and cleared only by an account-switch logout.
     */
    private static boolean islogin;
    /**
     * Static, so all instances share it; it is assigned in init, so every other method that uses
     * it needs init to have run first.
     */
    static HuosdkManager sdkManager;
    private static String TAG = "gowan";
    private static QxRoleData mCommonSdkExtendData;
    /**
     * Set only by the init success callback; login reads it to choose between opening the login
     * screen and scheduling a retry.
     */
    private static boolean inited;
    /**
     * Built without a looper argument, so it runs on the looper of the thread that constructs this
     * object. Message 1000 is the delayed retry from login; handling it calls login again, which
     * checks inited again, so retries repeat every second until init succeeds.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1000) {
                mActivity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        login(mActivity);
                    }
                });
            }

        }
    };

    @Override
    public void init(Activity context, QxInitParams info, QxSDK.QxSDKListener callBack, final IPlatformCallback implCallback) {
        mActivity = context;
        mBack = callBack;
        this.implCallback = implCallback;
        sdkManager = HuosdkManager.getInstance();
        sdkManager.setDirectLogin(false);
        sdkManager.setFloatInitXY(500, 200);// 设置悬浮窗的位置
        // The result arrives asynchronously. Success sets inited before it notifies the game.
        // Failure reports code 2 and leaves inited false, so any pending login retries keep
        // running.
        sdkManager.initSdk(context, new OnInitSdkListener() {

            @Override
            public void initSuccess(String code, String msg) {
                inited = true;
                mBack.onInitSuccess();
            }

            @Override
            public void initError(String code, String msg) {
                mBack.onInitFailed(2, "初始化失败");
            }


        });

        // 设登录监听器
        sdkManager.addLoginListener(new OnLoginListener() {
            @Override
            public void loginSuccess(LogincallBack loginCallBack) {
                sdkManager.showFloatView();// 显示悬浮窗
                islogin = true;
                // The platform callback gets the user token and member id as JSON, and the member
                // id is also passed as the user id; the remaining arguments are empty or null.
                JSONObject object = new JSONObject();
                try {
                    object.put("user_token", loginCallBack.user_token);
                    object.put("mem_id", loginCallBack.mem_id);
                    implCallback.onLoginSuccess(loginCallBack.mem_id, "", object, null, null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void loginError(LoginErrorMsg loginErrorMsg) {
                // Login errors are only logged; no callback reaches the game.
                Log.e(TAG, " code=" + loginErrorMsg.code + "  msg=" + loginErrorMsg.msg);
            }

        });

        // 设置注销监听器
        sdkManager.addLogoutListener(new OnLogoutListener() {

            @Override
            public void logoutSuccess(int type, String code, String msg) {
                // Types 1, 2 and 3 each call onLogout, but only type 2 also clears islogin; any
                // other type is only logged.
                Log.e(TAG, "登出成功，类型type=" + type + " code=" + code + " msg=" + msg);
                if (type == 1) {
                    Logger.d("OnLogoutListener.TYPE_NORMAL_LOGOUT");
                    mBack.onLogout();
                }
                if (type == 2) {
                    Logger.d("OnLogoutListener.TYPE_SWITCH_ACCOUNT");
                    mBack.onLogout();
                    islogin = false;
                }
                if (type == 3) {
                    Logger.d("OnLogoutListener.TYPE_TOKEN_INVALID");
                    mBack.onLogout();
                }
            }

            @Override
            public void logoutError(int type, String code, String msg) {
                Log.e(TAG, "登出失败，类型type=" + type + " code=" + code + " msg=" + msg);
            }

        });
    }


    @Override
    public void login(final Activity context) {
        // Stored so that a delayed retry from mHandler logs in on this same activity.
        mActivity = context;
        Logger.d("登陆");
        if (inited) {
            // showLogin runs on the UI thread even when login is called from a background thread.
            context.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    sdkManager.showLogin(true);
                }
            });
        } else {
            // Not initialised yet: ask again after 1000 ms through mHandler, which comes back into
            // this method.
            mHandler.sendEmptyMessageDelayed(1000, 1000);
        }
    }

    @Override
    public void logout(Activity activity) {

    }

    @Override
    public boolean hasExitView() {
        return true;
    }

    @Override
    public boolean isNeedChargeSign() {
        return false;
    }

    @Override
    public void pay(final Activity context, final QxOrder chargeInfo) {
        mActivity = context;
        CustomPayParam payParam = new CustomPayParam();
        payParam.setCp_order_id(chargeInfo.getOrderId());//订单号
        // The amount is divided by 100 before the cast, so an amount of 600 becomes a price of
        // 6.0.
        payParam.setProduct_price((float) (chargeInfo.getAmount() / 100));//商品价格
        payParam.setProduct_count(1);//商品数量
        payParam.setProduct_id(chargeInfo.getProductId());//商品id
        payParam.setProduct_name(chargeInfo.getProductName());//商品name
        payParam.setProduct_desc(chargeInfo.getProductName());//商品描述
        payParam.setExchange_rate(0);//游戏货币和人民币的汇率
        payParam.setCurrency_name(chargeInfo.getProductName());//币种名称
        // Joins the configured game id and the order id with "||"; game id 12 and order A1 give
        // "12||A1".
        payParam.setExt(CommonSdkClientConfigInfo.getInstance().getGameId() + "||" + chargeInfo.getOrderId());
        // Role info is the last QxRoleData cached by getPlayUserInfo through submitGameData,
        // roleCreate or roleLevelUpdate, sent with type 5. With no cached data a toast asks for
        // role data first, and the payment screen still opens without role info.
        if (mCommonSdkExtendData != null) {
            payParam.setRoleinfo(getPlayUserInfo(mCommonSdkExtendData, 5));
        } else {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(context, "先接入角色登录参数", Toast.LENGTH_SHORT).show();
                }
            });
        }

        context.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The SDK result is mapped to 0 for success and -1 for any error, each reported
                // along with the original order.
                sdkManager.showPay(payParam, new OnPaymentListener() {
                    @Override
                    public void paymentSuccess(PaymentCallbackInfo callbackInfo) {
                        implCallback.onPayFinish(0, chargeInfo);
                    }

                    @Override
                    public void paymentError(PaymentErrorMsg errorMsg) {
                        implCallback.onPayFinish(-1, chargeInfo);

                    }
                });

            }
        });
    }

    @Override
    public void getOrderId(QxOrder info, Activity context, HttpsRequest.ResultInfoCallBack resultInfoCallBack) {

    }

    @Override
    public String getPlatformName() {
        return "bh";
    }

    @Override
    public String getPlatformVersion() {
        return "7.2";
    }

    @Override
    public boolean showExitView(Activity context) {
        // A dialog is already showing; report the exit view as handled without building another.
        if (exitDialog != null) {
            Logger.d("fq", "已弹出");
            return true;
        }
        AlertDialog.Builder builder;
        // Lollipop and later get the Material light alert theme; older versions fall back to the
        // Holo light theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(mActivity, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(mActivity,
                    AlertDialog.THEME_HOLO_LIGHT);
        }
        builder.setMessage("确定退出游戏?");
        // Not cancelable, so the back key cannot dismiss it and leave exitDialog set.
        builder.setCancelable(false);
        builder.setPositiveButton("继续游戏",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Logger.d("fq", "点击了继续游戏");
                        // Clearing the field lets the next call build and show a fresh dialog.
                        exitDialog = null;
                    }
                });

        builder.setNeutralButton("退出游戏",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Finishes the stored activity and then ends the whole process with
                        // System.exit(0).
                        mActivity.finish();
                        System.exit(0);
                    }
                });
        exitDialog = builder.create();
        exitDialog.show();
        return true;
    }

    @Override
    public void onDestroy(Activity activity) {
        // Frees the SDK manager; it is not rebuilt afterwards unless init runs again.
        sdkManager.recycle();
    }

    /**
     * Reads one entry from the app manifest's meta-data and removes a leading "gowan" prefix. The
     * empty string comes back only when the package lookup fails.
     */
    public static String getMetaMsg(Context context, String metaName) {
        PackageManager pm = context.getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            // A missing key, or no meta-data at all, gives null, and String.valueOf turns it into
            // the text "null", not an empty string.
            String msg = String.valueOf(bundle == null ? null : bundle.get(metaName));
            // 去掉 "gowan" 前缀
            if (msg.startsWith("gowan")) {
                // Drops the five prefix characters, so "gowan123" becomes "123".
                return msg.substring(5);
            }
            return msg;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }


    @Override
    public void setDebug(boolean b) {

    }

    @Override
    public void submitGameData(Activity activity, QxRoleData sdkExtendData) {
        // Type 1 marks a general data report, while roleCreate sends 2, roleLevelUpdate sends 3
        // and pay sends 5.
        sdkManager.setRoleInfo(getPlayUserInfo(sdkExtendData, 1), submitRoleInfoCallBack);
    }

    /**
     * Builds the SDK role record and, as a side effect, caches the data in the static field that
     * pay reads later.
     */
    public RoleInfo getPlayUserInfo(QxRoleData sdkExtendData, int type) {
        mCommonSdkExtendData = sdkExtendData;
        RoleInfo roleInfo = new RoleInfo();
        roleInfo.setRole_type(type);//必须传int 类型
        roleInfo.setRolelevel_ctime(sdkExtendData.getRoleCTime());//角色创建时间 时间戳
        roleInfo.setRolelevel_mtime(sdkExtendData.getRoleLevelMTime());//角色等级变化时间 时间戳
        roleInfo.setParty_name(sdkExtendData.getPartyname());//工会名称
        roleInfo.setRole_balence(0);//游戏币余额
        roleInfo.setRole_id(sdkExtendData.getRoleId());//角色ID
        // Integer.decode also accepts "0x" and "#" hex and a leading-zero octal form, so "010"
        // becomes 8; non-numeric text throws NumberFormatException.
        roleInfo.setRole_level(Integer.decode(sdkExtendData.getRoleLevel()));//角色等级
        roleInfo.setRole_name(sdkExtendData.getRoleName());//角色名称
        roleInfo.setRole_vip(Integer.decode(sdkExtendData.getVipLevel()));// 角色vip等级
        roleInfo.setServer_id(sdkExtendData.getServceId());//服务器ID
        roleInfo.setServer_name(sdkExtendData.getServceName());//服务器名称
        return roleInfo;
    }


    @Override
    public String getUserId() {
        return QxUser.getInstance().userId;
    }


    @Override
    public void roleCreate(Activity activity, QxRoleData sdkExtendData) {
        mCommonSdkExtendData = sdkExtendData;
        sdkManager.setRoleInfo(getPlayUserInfo(sdkExtendData, 2), submitRoleInfoCallBack);

    }


    @Override
    public void roleLevelUpdate(Activity activity, QxRoleData sdkExtendData) {
        mCommonSdkExtendData = sdkExtendData;
        sdkManager.setRoleInfo(getPlayUserInfo(sdkExtendData, 3), submitRoleInfoCallBack);
    }


    /**
     * Shared by all three role reports; a success is logged, while submitFail does nothing with
     * the message.
     */
    SubmitRoleInfoCallBack submitRoleInfoCallBack = new SubmitRoleInfoCallBack() {

        @Override
        public void submitSuccess() {
            Logger.d("角色上报成功");
        }

        @Override
        public void submitFail(String msg) {
        }
    };
}
