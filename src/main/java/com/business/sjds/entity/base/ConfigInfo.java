/*
 * Configuration entry with a name and config text plus display aliases for balance, points,
 * shopping gold and several virtual coins. Each alias starts with a Chinese label kept until
 * overwritten.
 */
package com.business.sjds.entity.base;

public class ConfigInfo {
    public String name;//配置名称
    public String config;//配置开关内容
    public String moneyAlias = "余额";//余额别名
    public String scoreAlias = "积分";//积分别名
    public String shopGoldAlias = "购物金";//购物金别名
    public int shopGoldStatus;//购物金是否开启
    public String virtualCoin2Alias = "共享券"; //共享券
    public String virtualCoin5Alias = "服务费"; //共享服务费
    public String virtualCoin6Alias = "代金券";//代金券
    public String virtualCoin8Alias = "虚拟币";//虚拟币
    public String virtualCoin3Alias = "期权";//期权
    public int autoCheck;
    public int photoCheck;
    /**
     * A string, unlike the int status fields, and it starts empty.
     */
    public String hideStatus = "";
    public int value = 1;
    public int smsSuffixStatus = 0;//短信后缀是否开启
    public int smsSuffixNum = 1;//短信后缀位数
    public String smsSuffixWord = "";//短信后缀文字
    public String coinAliasName;//币种别名
}
