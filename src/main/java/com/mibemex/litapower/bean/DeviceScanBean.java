/*
 * Plain holder for a device's pricing and seller details, with no logic. Every field has a getter,
 * and every field except charging_text has a setter. It does not extend BaseBean, so it carries no
 * status code or message. Money fields use float, while durations and units stay as strings.
 */
package com.mibemex.litapower.bean;

public class DeviceScanBean {
    /**
     * Money values are float, so a decimal amount such as 0.1 is stored as the nearest binary
     * value rather than exactly; round or format before display or comparison.
     */
    private float amount;//收费金额
    private int buy_max;//最多购买数
    private float ceiling;//费用封顶金额
    private String charging_text;//文字描述
    private float deposit;//押金金额
    private String device_code;//设备编号
    /**
     * Kept as text, unlike the float money fields, so any arithmetic on it needs parsing first.
     */
    private String free_time;//免费时长
    /**
     * An int flag rather than a boolean; this class gives no meaning to particular values.
     */
    private int is_package;//是否购买套餐
    private float recharge;//充值金额
    private String seller_address;//商家地址
    private String seller_name;//商家名称
    private String seller_picture;//商家图片
    private String time;//时间单位
    private String unit;//金额单位

    public float getAmount() {
        return amount;
    }

    public int getBuy_max() {
        return buy_max;
    }

    public float getCeiling() {
        return ceiling;
    }

    public String getCharging_text() {
        return charging_text;
    }

    public float getDeposit() {
        return deposit;
    }

    public String getDevice_code() {
        return device_code;
    }

    public String getFree_time() {
        return free_time;
    }

    public int getIs_package() {
        return is_package;
    }

    public float getRecharge() {
        return recharge;
    }

    public String getSeller_address() {
        return seller_address;
    }

    public String getSeller_name() {
        return seller_name;
    }

    public String getSeller_picture() {
        return seller_picture;
    }

    public String getTime() {
        return time;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * Setters assign directly with no validation, so negative or zero amounts are stored as given.
     */
    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setBuy_max(int buy_max) {
        this.buy_max = buy_max;
    }

    public void setCeiling(float ceiling) {
        this.ceiling = ceiling;
    }

    public void setDeposit(float deposit) {
        this.deposit = deposit;
    }

    public void setDevice_code(String device_code) {
        this.device_code = device_code;
    }

    public void setFree_time(String free_time) {
        this.free_time = free_time;
    }

    public void setIs_package(int is_package) {
        this.is_package = is_package;
    }

    public void setRecharge(float recharge) {
        this.recharge = recharge;
    }

    public void setSeller_address(String seller_address) {
        this.seller_address = seller_address;
    }

    public void setSeller_name(String seller_name) {
        this.seller_name = seller_name;
    }

    public void setSeller_picture(String seller_picture) {
        this.seller_picture = seller_picture;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
