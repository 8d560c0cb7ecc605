/*
 * Adds the list of payment methods, each a TypeBean as PayTypeAdapter shows it, to the reply
 * fields of BaseBean.
 */
package com.mibemex.litapower.bean;

import com.mibemex.litapower.base.BaseBean;

import java.util.List;

/**
 * The whole payment type reply; data holds the methods the user can pick.
 */
public class PayTypeBean extends BaseBean {
    private List<TypeBean> data;

    public List<TypeBean> getData() {
        return data;
    }
}
