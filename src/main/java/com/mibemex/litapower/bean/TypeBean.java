/*
 * Selectable type option with images, name, value and two independent flags, isChoose and
 * isSelect, each with its own setter. Apart from those flags and is_credit, the fields are
 * read-only.
 */
package com.mibemex.litapower.bean;

import java.util.List;

public class TypeBean {
    private int binding;
    private List<String> imgs;//类型图片
    private boolean isChoose;//是否选中
    private boolean isSelect;
    /**
     * An int, not a boolean; the class attaches no meaning to particular values.
     */
    private int is_credit;//是否需要信用认证
    private String name;//名称
    private String value;//值

    public int getBinding() {
        return binding;
    }

    public List<String> getImgs() {
        return imgs;
    }

    public int getIs_credit() {
        return is_credit;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public void setIs_credit(int is_credit) {
        this.is_credit = is_credit;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
