/*
 * Response bean carrying a page of billing records in list and a separate total count, alongside
 * the inherited code and message. Each record keeps amount, identifiers and time as strings and
 * the income flag as a boolean. The class has no logic beyond get and set methods.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

import java.util.List;

public class BillingRecordsBean extends BaseBean {
    private List<BillingRecors> list;
    /**
     * Stored on its own; nothing here computes it from list.size(), so the two values can differ.
     */
    private int total;

    public List<BillingRecors> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<BillingRecors> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing BillingRecordsBean
     * instance.
     */
    public class BillingRecors{
        private String amount;
        private String id;
        private boolean is_income;
        private String order_no;
        private String time;
        private String type;

        public String getAmount() {
            return amount;
        }

        public String getId() {
            return id;
        }

        public String getOrder_no() {
            return order_no;
        }

        public String getTime() {
            return time;
        }

        public String getType() {
            return type;
        }

        public boolean isIs_income() {
            return is_income;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIs_income(boolean is_income) {
            this.is_income = is_income;
        }

        public void setOrder_no(String order_no) {
            this.order_no = order_no;
        }

        public void setTime(String time) {
            this.time = time;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
