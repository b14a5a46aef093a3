/*
 * The user's profile: name, avatar, VIP state and expiry, counts of learned words, roots and
 * affixes, and gzh_url.
 */
package com.talromex.fm.bean;

public class UserInfoBean {
    public String name;
    public String head_img;
    public boolean is_vip;
    public String vip_expire;
    public int learned_word;
    public int learned_root;
    public int learned_affix;
    public String gzh_url;

    public boolean isIs_vip() {
        return is_vip;
    }
}
