/*
 * Response bean wrapping one purchase result in data, an integer amount and a device code, next to
 * the inherited code and message.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

public class BuyBatteryBean extends BaseBean {
    /**
     * Public, yet also exposed through getData and setData, so callers may reach the same object
     * either way.
     */
    public BuyBattery data;

    public BuyBattery getData() {
        return data;
    }

    public void setData(BuyBattery data) {
        this.data = data;
    }

    public class BuyBattery{
        private int amount;
        private String device_code;

        public int getAmount() {
            return amount;
        }

        public String getDevice_code() {
            return device_code;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public void setDevice_code(String device_code) {
            this.device_code = device_code;
        }
    }
}
