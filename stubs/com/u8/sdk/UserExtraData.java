/*
 * Setters only, no getters; toString is the text U8User.submitExtraData logs.
 */
package com.u8.sdk;

/**
 * Stand-in for U8's role data, as the channel is told it.
 */
public class UserExtraData {

	private int dataType;
	private String roleID;
	private String roleName;
	private String roleLevel;
	private int serverID;
	private String serverName;
	private int moneyNum;

	public void setDataType(int dataType) {
		this.dataType = dataType;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}

	public void setServerID(int serverID) {
		this.serverID = serverID;
	}

	public void setServerName(String serverName) {
		this.serverName = serverName;
	}

	public void setMoneyNum(int moneyNum) {
		this.moneyNum = moneyNum;
	}

	@Override
	public String toString() {
		return "dataType=" + dataType + " roleID=" + roleID + " roleName=" + roleName + " roleLevel=" + roleLevel
				+ " serverID=" + serverID + " serverName=" + serverName + " moneyNum=" + moneyNum;
	}
}
