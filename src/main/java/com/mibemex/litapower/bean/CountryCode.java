/*
 * Holds one country's name and area code, which are filled from outside since there is neither a
 * setter nor a constructor; toString prints both as {name='…', area='…'}.
 */
package com.mibemex.litapower.bean;

/**
 * One entry of the country code list: the country's name and its dialling area code.
 */
public class CountryCode {
    private String name;//国家名称
    private String area;//区号

    @Override
    public String toString() {
        return "{" +
                "name='" + name + '\'' +
                ", area='" + area + '\'' +
                '}';
    }

    public String getName() {
        return name;
    }

    public String getArea() {
        return area;
    }
}
