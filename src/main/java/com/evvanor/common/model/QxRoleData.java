/*
 * Carries one game role's details, which the game reports through the three IRoleDataAnaly calls.
 * Levels are kept as text and turned into numbers only when read. MainActivityTest shows that pay
 * carries no role info until submitGameData has been called with one of these.
 */
package com.evvanor.common.model;

public class QxRoleData {
    private long roleCTime;
    private long roleLevelMTime;
    private String partyname;
    private String roleId;
    private String roleLevel;
    private String roleName;
    private String vipLevel;
    private String servceId;
    private String servceName;

    public long getRoleCTime() { return roleCTime; }
    public void setRoleCTime(long roleCTime) { this.roleCTime = roleCTime; }
    public long getRoleLevelMTime() { return roleLevelMTime; }
    public void setRoleLevelMTime(long roleLevelMTime) { this.roleLevelMTime = roleLevelMTime; }
    public String getPartyname() { return partyname; }
    public void setPartyname(String partyname) { this.partyname = partyname; }
    public String getRoleId() { return roleId; }
    public void setRoleId(String roleId) { this.roleId = roleId; }
    /** Read with Integer.decode. */
    public String getRoleLevel() { return roleLevel; }
    /**
     * Because the level is read with Integer.decode, a leading zero means octal and a leading 0x
     * means hex, so the text "010" reaches the SDK as level 8. Text that is not a number makes
     * Integer.decode throw.
     */
    public void setRoleLevel(String roleLevel) { this.roleLevel = roleLevel; }
    public String getRoleName() { return roleName; }
    public void setRoleName(String roleName) { this.roleName = roleName; }
    /** Read with Integer.decode. */
    public String getVipLevel() { return vipLevel; }
    /**
     * The same Integer.decode rules apply here, so "0" is the plain value the tests use.
     */
    public void setVipLevel(String vipLevel) { this.vipLevel = vipLevel; }
    public String getServceId() { return servceId; }
    public void setServceId(String servceId) { this.servceId = servceId; }
    public String getServceName() { return servceName; }
    public void setServceName(String servceName) { this.servceName = servceName; }
}
