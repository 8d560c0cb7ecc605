/*
 * Read-only view of one order's details: every field has a getter and none has a setter, so values
 * can be written only from within the class or by direct field access such as reflection. It does
 * not extend BaseBean. Some types differ from the order list entries: pay_status is a String here,
 * and time is a long.
 */
package com.mibemex.litapower.bean;

import java.util.List;

public class OrderInfoBean {
    private String address;//地址
    /**
     * Money stays a String, so callers must parse it before any arithmetic.
     */
    private String amount;//订单金额
    private String app_type;//APP类型
    private int battery_num;//电池数量
    /**
     * getBatterys returns this same list object, so a caller that changes it changes this order's
     * data.
     */
    private List<String> batterys;//电池编号数组
    private String billing;//计费规则
    private int billing_unit;//计费单位
    private String device_code;//设备编号
    private String device_id;//设备号
    private String end_time;//结束时间
    private String id;//订单ID
    private boolean is_pay;//是否支付
    private String lease_address;//租借地址
    private String order_no;//订单号
    private String pay_status;//支付状态
    private String return_address;//归还地址
    private String seller_name;//商家名称
    private String start_time;//开始时间
    private int status;//订单状态
    private String text;//状态提示语
    /**
     * Numeric time held as a long, while start_time, end_time and use_time are strings.
     */
    private long time;//时间
    private int type;//订单类型
    private String use_time;//使用时间
    private boolean overtime;//是否过期

    public String getAddress() {
        return address;
    }

    public String getAmount() {
        return amount;
    }

    public String getApp_type() {
        return app_type;
    }

    public int getBattery_num() {
        return battery_num;
    }

    public List<String> getBatterys() {
        return batterys;
    }

    public String getBilling() {
        return billing;
    }

    public int getBilling_unit() {
        return billing_unit;
    }

    public String getDevice_code() {
        return device_code;
    }

    public String getDevice_id() {
        return device_id;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getId() {
        return id;
    }

    public boolean isIs_pay() {
        return is_pay;
    }

    public String getLease_address() {
        return lease_address;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getPay_status() {
        return pay_status;
    }

    public String getReturn_address() {
        return return_address;
    }

    public String getSeller_name() {
        return seller_name;
    }

    /**
     * Boolean getters keep the is prefix, so for is_pay the getter is isIs_pay.
     */
    public boolean isOvertime() {
        return overtime;
    }

    public String getStart_time() {
        return start_time;
    }

    public int getStatus() {
        return status;
    }

    public String getText() {
        return text;
    }

    public long getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public String getUse_time() {
        return use_time;
    }
}
