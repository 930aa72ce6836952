/*
 * Declares string-valued device identity fields, each with a setter and getter pair taking an
 * admin ComponentName and a trailing int, plus read-only getters for the service version and
 * getTobPrivateCustomer, and a commit call that returns a boolean.
 */
package com.zalletia.customclient;

import android.content.ComponentName;

/**
 * Obtained from SynozaPolicyFactory.getDeviceInfoManager(). Every getter takes the same admin and
 * flag arguments as its matching setter.
 */
public interface DeviceInfoManager {
	/**
	 * 设置设备Wlan mac
	 *
	 * @param w
	 */
	void setWlanMac(ComponentName admin, String w, int flag);

	/**
	 * 设置设备Wlan名称
	 *
	 * @param w
	 */
	void setWlanName(ComponentName admin, String w, int flag);

	/**
	 * 设置设备org
	 *
	 * @param organization
	 */
	void setOem(ComponentName admin, String organization, int flag);

	/**
	 * 设置设备版本
	 *
	 * @param v
	 */
	void setVersion(ComponentName admin, String v, int flag);

	/**
	 * 获取设备Wlan mac
	 *
	 */
	String getWlanMac(ComponentName admin, int flag);

	/**
	 * 获取设备Wlan名称
	 *
	 */
	String getWlanName(ComponentName admin, int flag);

	/**
	 * 获取设备org
	 *
	 */
	String getOem(ComponentName admin, int flag);

	/**
	 * 获取设备版本
	 *
	 */
	String getVersion(ComponentName admin, int flag);

	/**
	 * 获取endServer版本
	 *
	 */
	String getSynozaServiceVersion(ComponentName admin, int flag);

	/**
	 * From here on the methods carry no Javadoc, and each string setter is followed by a getter of
	 * the same name stem.
	 */
	void setSerialNum(ComponentName admin, String serialNum, int flag);

	String getSerialNum(ComponentName admin, int flag);

	void setModel(ComponentName admin, String model, int flag);

	String getModel(ComponentName admin, int flag);

	void setImei(ComponentName admin, String imei, int flag);

	String getImei(ComponentName admin, int flag);

	void setImsi(ComponentName admin, String imsi, int flag);

	String getImsi(ComponentName admin, int flag);

	void setAndroidId(ComponentName admin, String androidId, int flag);

	String getAndroidId(ComponentName admin, int flag);

	void setIccid(ComponentName admin, String iccid, int flag);

	String getIccid(ComponentName admin, int flag);

	void setPhoneNum(ComponentName admin, String phoneNum, int flag);

	String getPhoneNum(ComponentName admin, int flag);

	/**
	 * Has no matching setter, unlike the identity getters around it.
	 */
	String getTobPrivateCustomer(ComponentName admin, int flag);

	/**
	 * The only method here returning boolean, while every setter returns void, so it is the one
	 * call whose signature gives the caller a result to check.
	 */
	boolean commit(ComponentName admin, int flag);
}
