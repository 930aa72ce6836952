package com.zalletia.customclient;

import android.content.ComponentName;

import java.util.List;

/**
 * The package's own interface, unrelated to android.content.pm.PackageManager, so a file importing
 * both must fully qualify one of them. It is obtained from SynozaPolicyFactory.getPackageManager(),
 * which returns null when the implementation factory cannot be loaded.
 */
public interface PackageManager {

	/**
	 * 安装应用
	 *
	 * @param path
	 * @return {@code true} 安装成功
	 */
	boolean install(ComponentName admin, String path, IPackageInstallObserver observer, int flag);

	/**
	 * Like install, this returns a boolean and also reports through its observer. The second
	 * argument is named path, as in install.
	 */
	boolean unInstall(ComponentName admin, String path, IPackageDeleteObserver observer, int flag);

    /**
     * 静默安装
     * @param install 是否开启
     */
    void setInstallPolicy(ComponentName admin, boolean install, int flag);

    /**
     * 静默卸载
     * @param uninstall 是否开启
     */
    void setUninstallPolicy(ComponentName admin, boolean uninstall, int flag);
    /**
     * 获取静默安装策略
     * return 静默安装策略状态
     */
    boolean getInstallPolicy(ComponentName admin, int flag);

    /**
     * 获取静默卸载策略
     * return 静默卸载策略状态
     */
    boolean getUninstallPolicy(ComponentName admin, int flag);

    /*
     *设置应用禁止安装名单
     *@param blackList 需要加入禁止安装名单的包名列表
     */
     void  setInstallBlackList(ComponentName admin, List<String> blackList, int flag);

       /*
     *设置应用禁止卸载名单
     *@param blackList 需要加入禁止卸载名单的包名列表
     */
    void    setUninstallBlackList(ComponentName admin, List<String> blackList, int flag);
     /*
     *获取应用禁止安装名单
     *@return List<String>
     *是一个存放包名的集合
     */
     List<String>   getInstallBlackList(ComponentName admin, int flag)  ;

       /*
    *获取应用禁止卸载名单
    *@return List<String>
    *是一个存放包名的集合
    */
    List<String>   getUninstallBlackList(ComponentName admin, int flag);


    /*
     * 强制设置应用安装来源为白名单
     * @param whiteList 需要加入白名单的包名列表
     */
   void setTrustedSourceWhiteList(ComponentName admin, List<String> whiteList, int flag);

     /*
     * 获取应用安装来源白名单列表
     * @return List<String>
     *是一个存放包名的集合
     */
   List<String>   getTrustedSourceWhiteList(ComponentName admin, int flag);

    /*
    * 禁止应用安装未知来源
    * @param disabled  true禁止，false允许
    */
   void setInstallUnknownSourcesDisabled(ComponentName admin, boolean disabled, int flag);

    /*
    * 设备是否禁止应用安装未知来源
    * @return true禁止，false允许
    */
  boolean   isInstallUnknownSourcesDisabled(ComponentName admin, int flag);


   /**
     * 应用安装前要求进行应用安全校验操作
     * @param disabled true,需要进行校验,false，不再进行校验
     */
   void setEnsureVerifyApps(ComponentName admin, boolean disabled, int flag);

    /*
    * 判断应用安装前是否进行应用安全校验
    * @return true,需要进行校验，false，不需要
    */
  boolean   isEnsureVerifyApps(ComponentName admin, int flag);

}
