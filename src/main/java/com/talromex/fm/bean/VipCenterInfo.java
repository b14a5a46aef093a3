/*
 * Data for the membership page: the price options, which VipCenterTabAdapter lists with the
 * isActive one selected, plus the user's profile.
 */
package com.talromex.fm.bean;

import java.util.List;

public class VipCenterInfo {
    public List<PriceListBean> priceList;
    public UserInfoBean userInfo;

    public static class PriceListBean {
        public int month;
        public String title;
        public String price;
        public String original_price;
        public boolean isActive;
    }
}
