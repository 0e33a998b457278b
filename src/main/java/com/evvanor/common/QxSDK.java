/*
 * Declares the listener, passed to IChannel.init, for init outcome and logout.
 */
package com.evvanor.common;

public class QxSDK {

    public interface QxSDKListener {
        void onInitSuccess();

        void onInitFailed(int code, String msg);

        void onLogout();
    }
}
