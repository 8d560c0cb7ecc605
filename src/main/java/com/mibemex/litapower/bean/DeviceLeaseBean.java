/*
 * Response bean for a lease request, holding the inherited code and message plus one Device record
 * in data. Both classes override toString to build brace-delimited debug text. The outer string
 * embeds the inner one through string concatenation, so printing the bean shows the status and
 * every device field on one line.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

public class DeviceLeaseBean extends BaseBean {
    private Device data;//返回的设备信息

    @Override
    public String toString() {
        // String concatenation turns a null msg or data into the text null; for example, code 0
        // with msg null and no data gives {code=0, msg='null', data=null}.
        return "{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                ", data=" + data +
                '}';
    }

    public Device getData() {
        return data;
    }

    public void setData(Device data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so each Device instance is tied to an enclosing DeviceLeaseBean.
     */
    public class Device{

        private int ad_id;//广告ID
        private String ad_img;//图片地址
        private int amount;//支付金额
        private String device_code;//设备编号
        private int device_num;//设备数量
        private int lock_id;//锁ID
        private String order_no;//订单号

        @Override
        public String toString() {
            // Lists the fields in a different order from their declarations; string fields are
            // wrapped in single quotes and numbers are not.
            return "{" +
                    "order_no='" + order_no + '\'' +
                    ", device_num=" + device_num +
                    ", lock_id=" + lock_id +
                    ", amount=" + amount +
                    ", ad_id=" + ad_id +
                    ", ad_img='" + ad_img + '\'' +
                    ", device_code='" + device_code + '\'' +
                    '}';
        }

        public int getAd_id() {
            return ad_id;
        }

        public String getAd_img() {
            return ad_img;
        }

        public int getAmount() {
            return amount;
        }

        public String getDevice_code() {
            return device_code;
        }

        public int getDevice_num() {
            return device_num;
        }

        public int getLock_id() {
            return lock_id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public void setAd_id(int ad_id) {
            this.ad_id = ad_id;
        }

        public void setAd_img(String ad_img) {
            this.ad_img = ad_img;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDevice_code(String device_code) {
            this.device_code = device_code;
        }

        public void setDevice_num(int device_num) {
            this.device_num = device_num;
        }

        public void setLock_id(int lock_id) {
            this.lock_id = lock_id;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }
    }
}
