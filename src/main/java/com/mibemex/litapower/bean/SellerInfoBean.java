/*
 * Serializable merchant record holding address, billing rules, counts, images, hours, contact and
 * coordinates, plus a flag for selection. Its one constructor fills only id, name, address and the
 * coordinates. Every other field stays null, zero or false until set by other means, and only the
 * selection flag has a setter.
 */
package com.mibemex.litapower.bean;

import java.io.Serializable;
import java.util.List;

public class SellerInfoBean implements Serializable {
    private String address;//地址
    private String area;//营业面积
    private String average_price;//平均消费
    private Billing billing;//计费标准
    private int borrow_num;//借用次数
    private List<String> cross_paths;//横版图
    private String distance;//商家距离
    private String id;
    private String name;
    private boolean isChoose;//是否选中
    private String picture_height;//图片高度
    private int return_num;//归还次数
    private String shop_end;//营业结束时间
    private String shop_start;//营业开始时间
    private String tel;//联系电话
    private List<String> vertical_paths;//竖版图

    /**
     * Coordinates are float, giving roughly seven significant digits, so a value like 116.397128
     * keeps only about four decimal places.
     */
    private float longitude;//经度
    private float latitude;//纬度

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every new instance
     * must supply these five values.
     */
    public SellerInfoBean(String id, String name, String address, float longitude, float latitude) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getAddress() {
        return address;
    }

    public String getArea() {
        return area;
    }

    public String getAverage_price() {
        return average_price;
    }

    public Billing getBilling() {
        return billing;
    }

    public int getBorrow_num() {
        return borrow_num;
    }

    public List<String> getCross_paths() {
        return cross_paths;
    }

    public String getDistance() {
        return distance;
    }

    public String getId() {
        return id;
    }

    public float getLatitude() {
        return latitude;
    }

    public float getLongitude() {
        return longitude;
    }

    public String getName() {
        return name;
    }

    public String getPicture_height() {
        return picture_height;
    }

    public int getReturn_num() {
        return return_num;
    }

    public String getShop_end() {
        return shop_end;
    }

    public String getShop_start() {
        return shop_start;
    }

    public String getTel() {
        return tel;
    }

    public List<String> getVertical_paths() {
        return vertical_paths;
    }

    public boolean isChoose() {
        return isChoose;
    }

    /**
     * The only field a caller can change through the public API; it sets the flag that isChoose
     * reads.
     */
    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    /**
     * Also Serializable, so serializing the outer bean can write billing too. Its constructor is
     * private, so only code inside SellerInfoBean can create one.
     */
    public class Billing implements Serializable {
        private String amount;//收费金额
        private String ceiling;//收费封顶
        private String deposit;//押金
        private String free_time;//免费时间
        private String time;//时间单位
        private String unit;//收费单位

        private Billing() {}
    }
}
