/*
 * Response bean that pairs the inherited code and message with a public list of card entries; each
 * entry holds brand, number and expiry as strings.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

import java.util.List;

public class BankListBean extends BaseBean {
    public List<BankList> data;
    public class BankList{
        public String brand;
        public String card_number;
        public String exp_month;
        public String exp_year;
        public String id;
    }
}
