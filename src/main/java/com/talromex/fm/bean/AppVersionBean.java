/*
 * Update info for the app: version text, details, the force flag, and either the store flag or
 * apk_url as the source.
 */
package com.talromex.fm.bean;

public class AppVersionBean {
    public String version;
    public String detail;
    public boolean isForce;
    public boolean is_app_store;
    public String apk_url;

    public boolean isIs_app_store() {
        return is_app_store;
    }
}
