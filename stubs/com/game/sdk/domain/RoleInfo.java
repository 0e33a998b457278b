/* Stand-in: a plain replacement of the channel SDK (sign-in and billing), written from ChannelApi's calls; not the real SDK. */
package com.game.sdk.domain;

public class RoleInfo {
    public int role_type;
    public long rolelevel_ctime;
    public long rolelevel_mtime;
    public String party_name;
    public float role_balence;
    public String role_id;
    public int role_level;
    public String role_name;
    public int role_vip;
    public String server_id;
    public String server_name;

    public void setRole_type(int role_type) { this.role_type = role_type; }
    public void setRolelevel_ctime(long rolelevel_ctime) { this.rolelevel_ctime = rolelevel_ctime; }
    public void setRolelevel_mtime(long rolelevel_mtime) { this.rolelevel_mtime = rolelevel_mtime; }
    public void setParty_name(String party_name) { this.party_name = party_name; }
    public void setRole_balence(float role_balence) { this.role_balence = role_balence; }
    public void setRole_id(String role_id) { this.role_id = role_id; }
    public void setRole_level(int role_level) { this.role_level = role_level; }
    public void setRole_name(String role_name) { this.role_name = role_name; }
    public void setRole_vip(int role_vip) { this.role_vip = role_vip; }
    public void setServer_id(String server_id) { this.server_id = server_id; }
    public void setServer_name(String server_name) { this.server_name = server_name; }
}
