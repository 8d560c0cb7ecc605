/*
 * Page of order summaries: a list of OrderList entries and a separate total. The outer class has
 * get and set methods, while the entries have getters only. Unlike BillingRecordsBean it does not
 * extend BaseBean, so it has no code or msg. Entries store expire_time as a long and pay_status as
 * an int.
 */
package com.mibemex.litapower.bean;

import java.util.List;

public class OrderListBean{
    private List<OrderList> list;
    /**
     * Not derived from list; the two values are set independently.
     */
    private int total;

    public List<OrderList> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<OrderList> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so each entry needs an enclosing OrderListBean instance; entries
     * expose getters only.
     */
    public class OrderList{
        /**
         * Amounts are Strings, so parse them before summing or comparing, since string order
         * differs from numeric order; for example, "10" sorts before "9".
         */
        private String amount;
        private int battery_num;
        private String billing;
        private String end_time;
        private long expire_time;
        private String id;
        private boolean is_pay;
        private String lease_address;
        private String order_no;
        private int pay_status;
        private String return_address;//归还地址
        private String seller_name;//商家名称
        private String start_time;//开始时间
        private int status;//订单状态
        private int type;//订单类型
        private String use_time;//使用时长

        public String getAmount() {
            return amount;
        }

        public int getBattery_num() {
            return battery_num;
        }

        public String getBilling() {
            return billing;
        }

        public String getEnd_time() {
            return end_time;
        }

        public long getExpire_time() {
            return expire_time;
        }

        public String getId() {
            return id;
        }

        public String getLease_address() {
            return lease_address;
        }

        public String getOrder_no() {
            return order_no;
        }

        public int getPay_status() {
            return pay_status;
        }

        public String getReturn_address() {
            return return_address;
        }

        public String getSeller_name() {
            return seller_name;
        }

        public String getStart_time() {
            return start_time;
        }

        public int getStatus() {
            return status;
        }

        public int getType() {
            return type;
        }

        public String getUse_time() {
            return use_time;
        }

        public boolean isIs_pay() {
            return is_pay;
        }
    }
}
