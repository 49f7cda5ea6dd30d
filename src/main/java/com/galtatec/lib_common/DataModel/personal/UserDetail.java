/*
 * Holds one user's profile as public fields and derives a profile-completion percentage from
 * eleven of them. The getters and setters cover only some of the fields. Two of the pairs use
 * names that differ from the field they touch: the real-name pair reads and writes userName, and
 * the address pair reads and writes residence. Every field is public, so callers can also read and
 * assign values without going through the accessors.
 */
package com.galtatec.lib_common.DataModel.personal;

import com.galtatec.lib_base.mainUtils.Utils;

import java.text.NumberFormat;

public class UserDetail {
    public int id;
    public int status;
    public int userLevelValue;
    public String gender;
    public String idNumber;
    public String phone;
    public String birthday;
    public String age;
    public String marryInfo;
    public String historyInfo;
    public String operationInfo;
    public String allergyInfo;
    public String familyInfo;
    public String tasteInfo;
    public String headIcon;
    public String createTime;
    public String updateTime;

    public String userName;
    public String password;
    public String socialNumber;
    public String nation;
    public String residence;
    public String occupation;
    public int isStar;
    public int isDelete;
    public String tbUid;
    public String dataId;
    public String dataOrigin;
    public String dataFromDevice;
    public String dataVersion;
    public String productCode;
    public String wxUid;
    public String extendJsonData;
    public String zfbUid;

    public String createUserId;
    public String updateUserId;
    public String dataStatus;

    /**
     * Starts at 11, one point for each field checked below, and loses a point for every field that
     * Utils.isEmpty reports as empty. The result is progress / 11 formatted as a percent string.
     * For example, three empty fields leave 8, and 8 / 11 ≈ 0.727 prints as 73%. All filled gives
     * 100% and all empty gives 0%.
     */
    public String getComputeProgress() {
        // Kept as a double so the final division is not integer division, which would give 0 for
        // anything short of all eleven fields filled.
        double progress = 11;
        if (Utils.isEmpty(userName)) progress--;
        if (Utils.isEmpty(gender)) progress--;
        if (Utils.isEmpty(birthday)) progress--;
        if (Utils.isEmpty(residence)) progress--;
        if (Utils.isEmpty(marryInfo)) progress--;
        if (Utils.isEmpty(historyInfo)) progress--;
        if (Utils.isEmpty(operationInfo)) progress--;
        if (Utils.isEmpty(allergyInfo)) progress--;
        if (Utils.isEmpty(familyInfo)) progress--;
        if (Utils.isEmpty(tasteInfo)) progress--;
        if (Utils.isEmpty(headIcon)) progress--;

        // The percent instance multiplies by 100 and follows the default locale, so the exact
        // text, such as the placement of the percent sign, can vary by device language.
        NumberFormat nt = NumberFormat.getPercentInstance();
        nt.setMinimumFractionDigits(0);
        // The divisor must equal the starting value and the number of checks above, so adding or
        // removing a checked field means changing both 11s.
        return nt.format(progress / 11);
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * There is no separate real-name field, so setRealName overwrites userName and the two names
     * always refer to the same value.
     */
    public String getRealName() {
        return userName;
    }

    public void setRealName(String realName) {
        this.userName = realName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getIdNumber() {
        return idNumber;
    }

    public void setIdNumber(String idNumber) {
        this.idNumber = idNumber;
    }

    /**
     * Address is stored in residence, the same field that getComputeProgress checks.
     */
    public String getAddress() {
        return residence;
    }

    public void setAddress(String address) {
        this.residence = address;
    }

    public String getMarryInfo() {
        return marryInfo;
    }

    public void setMarryInfo(String marryInfo) {
        this.marryInfo = marryInfo;
    }

    public String getHistoryInfo() {
        return historyInfo;
    }

    public void setHistoryInfo(String historyInfo) {
        this.historyInfo = historyInfo;
    }

    public String getOperationInfo() {
        return operationInfo;
    }

    public void setOperationInfo(String operationInfo) {
        this.operationInfo = operationInfo;
    }

    public String getAllergyInfo() {
        return allergyInfo;
    }

    public void setAllergyInfo(String allergyInfo) {
        this.allergyInfo = allergyInfo;
    }

    public String getFamilyInfo() {
        return familyInfo;
    }

    public void setFamilyInfo(String familyInfo) {
        this.familyInfo = familyInfo;
    }

    public String getTasteInfo() {
        return tasteInfo;
    }

    public void setTasteInfo(String tasteInfo) {
        this.tasteInfo = tasteInfo;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Labels userName as realName and residence as address, matching the accessors. Fields such as
     * status, phone, age and password are not printed. A null String appears as 'null' inside the
     * quotes.
     */
    @Override
    public String toString() {
        return "UserDetail{" +
                "id=" + id +
                ", realName='" + userName + '\'' +
                ", gender='" + gender + '\'' +
                ", idNumber='" + idNumber + '\'' +
                ", birthday='" + birthday + '\'' +
                ", address='" + residence + '\'' +
                ", marryInfo='" + marryInfo + '\'' +
                ", historyInfo='" + historyInfo + '\'' +
                ", operationInfo='" + operationInfo + '\'' +
                ", allergyInfo='" + allergyInfo + '\'' +
                ", familyInfo='" + familyInfo + '\'' +
                ", tasteInfo='" + tasteInfo + '\'' +
                ", headIcon='" + headIcon + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                '}';
    }
}
