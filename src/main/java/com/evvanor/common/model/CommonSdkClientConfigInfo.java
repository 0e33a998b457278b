/*
 * Keeps one shared instance holding the game id, which MainActivity.onCreate sets before it
 * creates the channel.
 */
package com.evvanor.common.model;

public class CommonSdkClientConfigInfo {
    private static final CommonSdkClientConfigInfo instance = new CommonSdkClientConfigInfo();
    private String gameId;

    public static CommonSdkClientConfigInfo getInstance() {
        return instance;
    }

    public String getGameId() { return gameId; }
    public void setGameId(String gameId) { this.gameId = gameId; }
}
