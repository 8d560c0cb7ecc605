/*
 * User profile response: the inherited code and message, plus profile fields at the top level
 * rather than nested in a data object. All fields are private with getters only, so nothing
 * outside the class can change them through this API.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

public class UserInfoBean extends BaseBean {
    private int app_type;
    private String area;//地区
    private String avatar;//头像
    /**
     * Balance and deposit are Strings here, so any arithmetic needs parsing first.
     */
    private String balance;//余额
    private String deposit;//押金
    private String email;//邮箱
    private String inviter_code;//邀请码
    /**
     * Status flags are ints rather than booleans; this class defines no meanings for their values.
     */
    private int is_auth;//是否实名
    private int is_new;//是否是新用户
    private int is_package;//是否购买套餐
    private String member_id;
    private String mobile;//电话
    private String nick;//昵称

    public int getApp_type() {
        return app_type;
    }

    public String getArea() {
        return area;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBalance() {
        return balance;
    }

    public String getDeposit() {
        return deposit;
    }

    public String getEmail() {
        return email;
    }

    public String getInviter_code() {
        return inviter_code;
    }

    public int getIs_auth() {
        return is_auth;
    }

    public int getIs_new() {
        return is_new;
    }

    public int getIs_package() {
        return is_package;
    }

    public String getMember_id() {
        return member_id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNick() {
        return nick;
    }
}
