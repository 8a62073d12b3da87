/*
 * Mutable holder for one game role's details: which event it describes (role login or level-up,
 * per the two string constants), plus guild, money balance, role ID, level and name, and server
 * number and name. Every field has a plain getter and setter with no checks, so unset strings stay
 * null and unset numbers stay zero.
 */
package org.jalvevo.j8sdk.model;

/**
 * 游戏角色数据
 */
public class UserExtraData {

	/**
	 * 登录游戏角色
	 */
	public static final String DATATYPE_ROLE_LOGIN = "loginGameRole";
	/**
	 * 角色升级
	 */
	public static final String DATATYPE_ROLE_LEVELUP = "roleUpgrade";

	/**
	 * 数据类型
	 * 
	 * @see #DATATYPE_ROLE_LOGIN,#DATATYPE_ROLE_LEVELUP
	 */
	private String dataType;
	/**
	 * 工会名称
	 */
	private String guild;
	/**
	 * 用户等级余额
	 */
	private long moneyNum;
	/**
	 * 角色ID
	 */
	private String roleID;
	/**
	 * 角色等级
	 */
	private String roleLevel;
	/**
	 * 角色名称
	 */
	private String roleName;
	/**
	 * 服务器编号
	 */
	private int serverID;
	/**
	 * 服务器名称
	 */
	private String serverName;
	
	public String getDataType() {
		return dataType;
	}
	
	public String getGuild() {
		return guild;
	}
	public long getMoneyNum() {
		return moneyNum;
	}
	public String getRoleID() {
		return roleID;
	}
	/**
	 * The role level is kept as a String, not a number, so any text passes through unchanged.
	 */
	public String getRoleLevel() {
		return roleLevel;
	}
	public String getRoleName() {
		return roleName;
	}
	public int getServerID() {
		return serverID;
	}
	public String getServerName() {
		return serverName;
	}
	
	/**
	 * No check ties dataType to the two DATATYPE_ constants; any string, null included, is stored.
	 */
	public void setDataType(String dataType) {
		this.dataType = dataType;
	}
	
	public void setGuild(String guild) {
		this.guild = guild;
	}
	public void setMoneyNum(long moneyNum) {
		this.moneyNum = moneyNum;
	}
	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}
	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public void setServerID(int serverID) {
		this.serverID = serverID;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	
}
