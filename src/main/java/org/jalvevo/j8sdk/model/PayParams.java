/*
 * Carries one purchase from Unity's scripts to the channel's pay as a plain bean: each field
 * starts at 0 or null and changes only through its setter, with no checks on ranges, nulls or
 * empty values.
 */
package org.jalvevo.j8sdk.model;

/**
 * A purchase as Unity's scripts fill it in.
 */
public class PayParams {

	private int buyNum;
	private int coinNum;
	/**
	 * The game's own order ID; the channel is paid under an order ID from the order server, and
	 * this value travels as its extension, as PayTest checks with game-order-7.
	 */
	private String orderID;
	/**
	 * Passed through unchanged: the tests set 600 and expect the channel to see price=600.
	 */
	private int price;
	private String productId;
	private String productName;
	private String productDesc;
	private String roleId;
	private String roleLevel;
	private String roleName;
	private String serverId;
	private String serverName;
	private String vip;
	
	public int getBuyNum() {
		return buyNum;
	}
	public int getCoinNum() {
		return coinNum;
	}
	public String getOrderID() {
		return orderID;
	}
	public int getPrice() {
		return price;
	}
	public String getProductId() {
		return productId;
	}
	public String getProductName() {
		return productName;
	}
	public String getProductDesc() {
		return productDesc;
	}
	public String getRoleId() {
		return roleId;
	}
	public String getRoleLevel() {
		return roleLevel;
	}
	public String getRoleName() {
		return roleName;
	}
	public String getServerId() {
		return serverId;
	}
	public String getServerName() {
		return serverName;
	}
	public String getVip() {
		return vip;
	}
	
	public void setBuyNum(int buyNum) {
		this.buyNum = buyNum;
	}
	public void setCoinNum(int coinNum) {
		this.coinNum = coinNum;
	}
	public void setOrderID(String orderID) {
		this.orderID = orderID;
	}
	public void setPrice(int price) {
		this.price = price;
	}
	public void setProductId(String productId) {
		this.productId = productId;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setProductDesc(String productDesc) {
		this.productDesc = productDesc;
	}
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}
	public void setRoleLevel(String roleLevel) {
		this.roleLevel = roleLevel;
	}
	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}
	public void setServerId(String serverId) {
		this.serverId = serverId;
	}
	public void setServerName(String serverName) {
		this.serverName = serverName;
	}
	public void setVip(String vip) {
		this.vip = vip;
	}
	
}
