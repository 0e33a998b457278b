/* Stand-in: a plain replacement of the channel SDK (sign-in and billing), written from ChannelApi's calls; not the real SDK. */
package com.game.sdk.domain;

public class LoginErrorMsg {
    public int code;
    public String msg;

    public LoginErrorMsg(int code, String msg) {
        this.code = code;
        this.msg = msg;
    }
}
