package com.norvania.mobile.utils;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public class DeviceInfo {
	
	/**
	 * Returns the lower-cased subscriber ID. Any Throwable, including a null ID, a missing service
	 * or a missing permission, yields the fixed fallback instead.
	 */
	public static String getSubscriberId(Context context){
		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager.getSubscriberId().toLowerCase();
		} catch (Throwable e) {
		}
		return "E12345678";
	}

	/**
	 * Same rule as above, applied to the device ID.
	 */
	public static String getDeviceId(Context context) {

		try {
			TelephonyManager telephonyManager = (TelephonyManager) context
					.getSystemService(Context.TELEPHONY_SERVICE);
			return telephonyManager.getDeviceId().toLowerCase();
		} catch (Throwable e) {
		}
		return "S12345678";
	}
	
	/**
	 * Returns the MAC without colons. If Wi-Fi is off, it turns Wi-Fi on and polls once a second,
	 * up to 5 times. This blocks the caller for up to about 5 s, and Wi-Fi is turned off again
	 * afterwards, whether a MAC was read or not.
	 */
	public static String getWifiMacAddress(Context context) {
		String macAddress = readMacAddress(context);
		if(!TextUtils.isEmpty(macAddress)){
			return macAddress;
		}
		
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		if(wifiManager.isWifiEnabled()){
			return macAddress;
		}
		wifiManager.setWifiEnabled(true);
		int count = 0;
		int interval = 1 * 1000;
		int timeout = 5;
		while(count++ < timeout ){
			try {
				Thread.sleep(interval);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			macAddress = readMacAddress(context);
			if(!TextUtils.isEmpty(macAddress)){
				wifiManager.setWifiEnabled(false);
				return macAddress;
			}
		}
		wifiManager.setWifiEnabled(false);
		return macAddress;
	}
	
	/**
	 * Returns "" rather than null, so callers only check isEmpty. For example, "aa:bb:cc:dd:ee:ff"
	 * becomes "aabbccddeeff".
	 */
	private static String readMacAddress(Context context){
		WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
		String mac = wifiManager.getConnectionInfo().getMacAddress();
		if(TextUtils.isEmpty(mac)){
			return "";
		}else{
			return mac.replaceAll(":", "");
		}
	}
	
}
