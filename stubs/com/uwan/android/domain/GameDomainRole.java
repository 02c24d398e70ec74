/* Stand-in for the channel SDK (not rebuilt here): the role the game reports. */
package com.uwan.android.domain;

public class GameDomainRole {
    public int type;
    public String serverId;
    public String serverName;
    public String roleId;
    public String roleName;
    public String roleLevel;
    public String roleVipLevel;
}
