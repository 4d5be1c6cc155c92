/*
 * Holds one app update record as plain mutable state: each getter returns whatever its setter last
 * stored, with no checks or parsing. Every text field starts null and upgradeNum starts at 0 until
 * a setter runs.
 */
package com.brisanex.haohansdjh.entity;

import java.io.Serializable;

public class ApkUpdate implements Serializable {

    private String apk;//app下载链接
    /**
     * Stored as text, not boolean, so callers must compare the string themselves; null means it
     * was never set.
     */
    private String isForceUpdate;//是否强制更新
    private String need_updated;// 是否需要升级
    private String remark;//备注
    /**
     * The only int field, so it reads 0, not null, when never set.
     */
    private int upgradeNum;//升级次数
    private String versionNo;//版本号

    public String getApk() {
        return apk;
    }

    public String getIsForceUpdate() {
        return isForceUpdate;
    }

    public String getNeed_updated() {
        return need_updated;
    }

    public String getRemark() {
        return remark;
    }

    public int getUpgradeNum() {
        return upgradeNum;
    }

    public String getVersionNo() {
        return versionNo;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public void setIsForceUpdate(String isForceUpdate) {
        this.isForceUpdate = isForceUpdate;
    }

    public void setNeed_updated(String need_updated) {
        this.need_updated = need_updated;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUpgradeNum(int upgradeNum) {
        this.upgradeNum = upgradeNum;
    }

    public void setVersionNo(String versionNo) {
        this.versionNo = versionNo;
    }
}
