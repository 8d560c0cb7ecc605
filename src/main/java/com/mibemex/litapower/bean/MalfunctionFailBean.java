/*
 * Holds one fault reason and its checked flag: the name is fixed at construction, while setCheck
 * changes the flag that MalfunctionFailAdapter reads to draw the mark.
 */
package com.mibemex.litapower.bean;

/**
 * One fault reason of the report screen and whether it is the checked one.
 */
public class MalfunctionFailBean {
    private String name;//故障原因
    private boolean isCheck;//是否选中

    public MalfunctionFailBean(String name, boolean isCheck) {
        this.name = name;
        this.isCheck = isCheck;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
