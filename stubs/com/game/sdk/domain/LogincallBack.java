/* Stand-in: a plain replacement of the channel SDK (sign-in and billing), written from ChannelApi's calls; not the real SDK. */
package com.game.sdk.domain;

public class LogincallBack {
    public String mem_id;
    public String user_token;

    public LogincallBack(String mem_id, String user_token) {
        this.mem_id = mem_id;
        this.user_token = user_token;
    }
}
