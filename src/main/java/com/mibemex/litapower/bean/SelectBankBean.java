/*
 * Response bean listing bank entries, each with a mutable choice flag.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

import java.util.List;

public class SelectBankBean extends BaseBean {
    public List<Data> data;
    public class Data{
        /**
         * Inside Data, this String code shadows the int code that the outer class inherits from
         * BaseBean.
         */
        public String code;
        public boolean isChoose;//是否选中
        public String name;//银行名称
        public String shorter_form;//银行简称
    }
}
