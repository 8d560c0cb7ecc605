/*
 * Payment response bean: the inherited code and message, order data, and a nested pay_params
 * block, all as public fields without accessors.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

public class WxPayBean extends BaseBean {
    public Data data;

    public class Data {
        public String create_time;//创建时间
        public String order_amount;//订单金额
        public String order_currency;//订单货币
        public String order_id;//订单ID
        public String order_status;//订单状态
        public PayReq pay_params;

        /**
         * Two levels of non-static nesting: a PayReq needs a Data instance, which in turn needs a
         * WxPayBean.
         */
        public class PayReq {
            public String appid;
            public String noncestr;
            public String package_value;
            public String partnerid;
            public String prepayid;
            public String sign;
            public String timestamp;
        }
    }
}
