/*
 * Serializable user record in public fields, with two helpers that turn nullable Integer flags
 * into booleans.
 */
package com.norvania.mobile.models;

import java.io.Serializable;

public class User implements Serializable {

    /**
     * 用户名
     */
    public String account;

    public String sessionId;

    /**
     * 头像地址
     * 
     */
    public String avatar;

    public String nickname;

    /**
     * 余额
     * 
     */
    public String money;

    /**
     * 今日收益
     * 
     */
    public String todaymoney;

    public String uid;

    /**
     * 用户所在的组名
     */
    public String groupname;

    public String ratemin;

    public String ratemax;

    /**
     * 记住密码（1：记住，0：不记住）
     */
    public Integer rememberPassword;
    public Integer isLogin;
    public String email;
    public String info;
    public boolean isLoginSucceed;

    public Integer type = 0;

    public String password;

    public boolean isLogin(){
        // A null isLogin counts as false, and only exactly 1 is true, so 0 or 2 give false; the
        // null check comes first because comparing with 1 unboxes the Integer.
        return isLogin!=null && isLogin == 1;
    }

    public boolean isRememberPassword(){
        return rememberPassword!=null && rememberPassword == 1;
    }
}
