/*
 * Wraps a list of CountryCode entries with accessors and a toString; it carries no status code or
 * message.
 */
package com.mibemex.litapower.bean;

import java.util.List;

public class CountryCodeBean {
    private List<CountryCode> list;

    @Override
    public String toString() {
        // Delegates to the list's own toString, so a null list prints as {list=null}.
        return "{" +
                "list=" + list +
                '}';
    }

    public List<CountryCode> getList() {
        return list;
    }

    public void setList(List<CountryCode> list) {
        this.list = list;
    }
}
