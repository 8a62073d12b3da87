/*
 * Bridges the game-facing J8SDK calls to the U8 SDK. Login, pay, exit and extra-data calls are
 * posted to the main thread and passed to U8User or U8Pay, and activity lifecycle events are
 * relayed to U8SDK. The listener registered in onActivityCreate sends U8 results back to the game
 * as named callbacks. Login has two stages: the U8 auth token goes out in protocol 10056, and
 * loginListener turns the reply into an OnLoginSuc JSON string. Payment first fetches an order on
 * an OrderTask and then calls U8Pay. The context field is set only by init, so init must run
 * before login and pay.
 */
package com.tencent.tmgp.sq;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.AsyncTask;

import com.u8.sdk.IU8SDKListener;
import com.u8.sdk.InitResult;
import com.u8.sdk.PayParams;
import com.u8.sdk.PayResult;
import com.u8.sdk.SDKTools;
import com.u8.sdk.U8SDK;
import com.u8.sdk.log.Log;
import com.u8.sdk.plugin.U8Pay;
import com.u8.sdk.plugin.U8Push;
import com.u8.sdk.plugin.U8User;
import com.u8.sdk.test.order.U8Order;
import com.u8.sdk.test.order.U8OrderUtils;
import com.u8.sdk.verify.UToken;

import org.jalvevo.j8sdk.J8Protocol;
import org.jalvevo.j8sdk.J8SDK;
import org.jalvevo.j8sdk.J8UnityContext;
import org.jalvevo.j8sdk.model.J8Token;
import org.jalvevo.j8sdk.model.UserExtraData;
import org.json.JSONObject;

public class SDK extends J8SDK {
	/**
	 * Read by loginListener, OrderTask, pay and getJ8UnityContext; it stays null until init runs.
	 */
	private J8UnityContext context;
	/**
	 * submitExtendData reads this when its posted runnable runs, not when it is queued, so a later
	 * submitExtraData call can change what an earlier queued submission sends.
	 */
	private UserExtraData mExtraData;
	/**
	 * Starts at 0, so the first role login on any nonzero server sends type 1.
	 */
	private int lastServerId;
	/**
	 * Gets the game server's reply to the protocol sent from onAuthResult.
	 */
	private ProtocolExecutionListener loginListener=new ProtocolExecutionListener() {
		@Override
		public void onFinish(String data) {
			JSONObject json = new JSONObject();
			try {
				J8Token token = parseJ8Token(data);
				json.put("isSuc", token.isSuc());
				json.put("isSwitchAccount", false);
				// Identity fields are added only on success. A failed token gives isSuc false and
				// isSwitchAccount false with nothing else.
				if (token.isSuc()) {
					json.put("userID", token.getUserID());
					json.put("sdkUserID", token.getSdkUserID());
					json.put("username", token.getUsername());
					json.put("sdkUsername", token.getSdkUsername());
					json.put("token", token.getToken());
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
			// This runs even after an exception, so the game still gets OnLoginSuc with whatever
			// keys were put, possibly an empty object.
			context.sendCallback("OnLoginSuc", json.toString());
		}		
	};
	/**
	 * At most one dialog exists at a time. showProgressDialog skips while this is set, and
	 * hideProgressDialog clears it so the next request can show a new one.
	 */
	private ProgressDialog progressDialog = null;


	private void hideProgressDialog(Activity activity){
		if(progressDialog != null){
			progressDialog.dismiss();
			progressDialog = null;
		}
	}

	/**
	 * If order is null, nothing is paid and the failure is only logged.
	 */
	private void onGotOrder(final PayParams params,final U8Order order) {
		Log.e("UniSDK", "Get Order Success");
		U8SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				if (order == null) {
					Log.d("U8SDK", "获取订单号失败，随机生成测试订单号");
				}
				if (order != null) {
					Log.d("U8SDK", "订单号:" + order.getOrder());
					// The order ID and extension from the server replace the extension set in pay,
					// which held the game's own order ID.
					params.setOrderID(order.getOrder());
					params.setExtension(order.getExtension());
					U8Pay.getInstance().pay(params);
				}
			}

		});
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread and show and hide the dialog around the
	 * network request made in doInBackground.
	 */
	class OrderTask extends AsyncTask<PayParams , Void , U8Order>{
		public OrderTask(String url){
			this.url = url;
		}
		private String url;
		private PayParams payParams;
		@Override
		protected U8Order doInBackground(PayParams ...  params) {
			// Only the first argument is used. It is kept so onPostExecute can hand it to
			// onGotOrder.
			payParams = params[0];
			return U8OrderUtils.getOrder(url, payParams);
		}

		@Override
		protected void onPostExecute(U8Order order) {
			hideProgressDialog(context);
			onGotOrder(payParams, order);
		}

		@Override
		protected void onPreExecute() {
			showProgressDialog(context, "正在获取订单号，请稍后...");
		}

	}

	private void showProgressDialog(Activity activity,String msg){
		if (progressDialog == null) {

			progressDialog = new ProgressDialog(activity);
			progressDialog.setIndeterminate(true);
			progressDialog.setCancelable(true);
			progressDialog.setMessage(msg);
			progressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
				@Override
				public void onCancel(DialogInterface dialog) {

				}
			});
			progressDialog.show();
		}
	}
	/**
	 * With no stored extra data, only the type is sent.
	 */
	private void submitExtendData(final int dataType){
		U8SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {	
				com.u8.sdk.UserExtraData data = new com.u8.sdk.UserExtraData();
				data.setDataType(dataType);
				if(mExtraData!=null){
					data.setRoleName(mExtraData.getRoleName());					
					data.setServerID(mExtraData.getServerID());
					data.setServerName(mExtraData.getServerName());
					data.setRoleLevel(mExtraData.getRoleLevel());
					data.setRoleID(mExtraData.getRoleID());
					data.setMoneyNum((int)mExtraData.getMoneyNum());				
				}
				U8User.getInstance().submitExtraData(data);
			}
		});	
	}
	@Override
	public void exit() {
		U8SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				U8User.getInstance().exit();
			}
		});	
	}

	@Override
	protected J8UnityContext getJ8UnityContext() {
		return this.context;
	}

	@Override
	public void init(J8UnityContext context) {
		this.context = context;
		// Reports success at once. The U8 setup happens in onActivityCreate, not here.
		context.sendCallback("OnInitSuc", null);
	}

	@Override
	public boolean isSupportAccountCenter() {
		return false;
	}

	/**
	 * Exit counts as supported only when the U8 user plugin reports support for "exit".
	 */
	@Override
	public boolean isSupportExit() {
		return U8User.getInstance().isSupport("exit");
	}

	@Override
	public boolean isSupportLogout() {
		return false;
	}

	@Override
	public void login() {
		U8SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				U8User.getInstance().login();
			}
		});
	}

	@Override
	public void loginCustom(String data) {
	
	}

	@Override
	public void logout() {
	
	}

	@Override
	public void onActivityConfigurationChanged(Configuration newConfig) {
		
	}

	@Override
	public void onActivityCreate(final J8UnityContext context) {
		// The callbacks below use this method's context argument, not the field set by init.
		U8SDK.getInstance().setSDKListener(new IU8SDKListener() {
			@Override
			public void onInitResult(InitResult result) {
			
			}
			@Override
			public void onLoginResult(String message) {
				Log.d("U8SDK", "The sdk login result is " + message);
			}
			@Override
			public void onPayResult(PayResult payResult) {
				// Any pay result is reported as OnPaySuc with no payload. The product ID is only
				// logged.
				Log.d("U8SDK", "支付成功,商品:" + payResult.getProductID());
				context.sendCallback("OnPaySuc", null);
			}
			@Override
			public void onResult(final int errorCode, final String message) {
				// Only logs. The listed codes add nothing, and other codes log the message a
				// second time.
				U8SDK.getInstance().runOnMainThread(new Runnable() {
					@Override
					public void run() {
						Log.d("U8SDK", "onResult:" + message);
						switch (errorCode) {
						case 1:
							break;
						case 2:
							
							break;
						case 5:
							break;
						case 8:
							break;
						default:
							Log.d("U8SDK", "mseeage:" + message);
							break;
						}
					}
				});
			}
			@Override
			public void onSwitchAccount(String message) {
				Log.d("U8SDK", "切换帐号并登录成功");
				context.sendCallback("OnSwitchLogin", null);
			}
			@Override
			public void onSwitchAccount() {
				Log.d("U8SDK", "切换帐号成功");
				context.sendCallback("OnSwitchLogin", null);
			}
			@Override
			public void onLogout() {
				Log.d("U8SDK", "个人中心退出帐号成功");
				context.sendCallback("OnLogout", null);
			}
			@Override
			public void onAuthResult(final UToken token) {
				context.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						// On failure the game gets no callback, only a log line.
						if (token.isSuc()) {
							Log.d("U8SDK", "获取Token成功");
							Log.d("U8SDK", "the login test url is " + SDKTools.getMetaData(context, "U8_LOGIN_GAME_URL"));
							try {
								// The reply is delivered to loginListener. If building or sending
								// throws, the exception is swallowed and the game gets no
								// callback.
								J8Protocol protocol = new J8Protocol("10056");
								protocol.put("userID", token.getUserID());
								protocol.put("token", token.getToken());
								executeProtocol(protocol, loginListener);
							} catch (Exception e) {

							}
						} else {
							Log.d("U8SDK", "获取Token失败");
						}
					}
				});

			}
		});
		// Runs in order: init with the activity, then onCreate, then starting push.
		U8SDK.getInstance().init(context);
		U8SDK.getInstance().onCreate();
		U8Push.getInstance().startPush();
	}

	@Override
	public void onActivityDestroy(J8UnityContext context) {
		U8SDK.getInstance().onDestroy();
	}

	@Override
	public void onActivityPause(J8UnityContext context) {
		U8SDK.getInstance().onPause();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		U8SDK.getInstance().onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onActivityResume(J8UnityContext context) {
		U8SDK.getInstance().onResume();
	}

	@Override
	public void onActivityStart(J8UnityContext context) {
		U8SDK.getInstance().onStart();
	}

	@Override
	public void onActivityStop(J8UnityContext context) {
		U8SDK.getInstance().onStop();
	}

	@Override
	public void pay(final org.jalvevo.j8sdk.model.PayParams data) {
		// Copies the game's pay data field by field into U8 PayParams. The game's order ID goes
		// into extension until onGotOrder overwrites it.
		U8SDK.getInstance().runOnMainThread(new Runnable() {
			@Override
			public void run() {
				PayParams params = new PayParams();
				params.setBuyNum(data.getBuyNum());
				params.setCoinNum(data.getCoinNum());
				params.setExtension(data.getOrderID());
				params.setPrice(data.getPrice());
				params.setProductId(data.getProductId());
				params.setProductName(data.getProductName());
				params.setProductDesc(data.getProductDesc());
				params.setRoleId(data.getRoleId());
				params.setRoleLevel(data.getRoleLevel());
				params.setRoleName(data.getRoleName());
				params.setServerId(data.getServerId());
				params.setServerName(data.getServerName());
				params.setVip(data.getVip());
				
				// Read from the U8_ORDER_URL metadata.
				String url = SDKTools.getMetaData(context, "U8_ORDER_URL");
				Log.d("U8SDK", "the order url is " + url);
				OrderTask task = new OrderTask(url);
				// AsyncTask.execute has to be called from the UI thread, which is why this happens
				// inside runOnMainThread.
				task.execute(params);	
			}
		});


	}

	@Override
	public void showAccountCenter() {
	
	}

	/**
	 * For loginGameRole, type 1 is sent only when the server differs from the last one (lastServerId
	 * starts at 0), type 2 when the level is "1", and type 3 always. For example, a first login on
	 * server 5 at level 1 sends 1, 2, 3; a later login there at level 3 sends only 3. roleUpgrade
	 * sends 4, and other types send nothing.
	 */
	@Override
	public void submitExtraData(UserExtraData extraData) {
		this.mExtraData = extraData;

		// extraData and its data type must be non-null, or this line throws.
		if (this.mExtraData.getDataType().equals(UserExtraData.DATATYPE_ROLE_LOGIN)) {
			int serverID=mExtraData.getServerID();
			if(lastServerId!=serverID){
				lastServerId=serverID;
				submitExtendData(1);
			}
			if(mExtraData.getRoleLevel().equals("1")){
				submitExtendData(2);
			}		
			submitExtendData(3);
		} else if(this.mExtraData.getDataType().equals(UserExtraData.DATATYPE_ROLE_LEVELUP)){
			submitExtendData(4);
		}
	
	}

	@Override
	public void switchLogin() {
		// Runs login again without logging out first.
		login();
	}
}
