/*
 * Serializable page of merchant entries with a total, plus in-place removal of entries that share
 * an id.
 */
package com.mibemex.litapower.bean;

import java.io.Serializable;
import java.util.List;

public class NearbyNearbyMerchantBean implements Serializable {
    private List<SellerInfoBean> list;
    private int total;

    @Override
    public String toString() {
        return "{" +
                "list=" + list +
                '}';
    }

    public List<SellerInfoBean> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * 去除list中相同的数据
     */
    public List<SellerInfoBean> removeDuplicate() {
        // Keeps the first entry for each id: j runs downward, so a removal never shifts an index
        // not yet visited. For example, ids a,b,a,c,b become a,b,c. The same list is modified and
        // returned, and a null list throws.
        for (int i = 0; i < list.size() - 1; i++) {
            for (int j = list.size() - 1; j > i; j--) {
                if (list.get(j).getId().equals(list.get(i).getId())) {
                    list.remove(j);
                }
            }
        }
        return list;
    }

    public void setList(List<SellerInfoBean> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
