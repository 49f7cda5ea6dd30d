/*
 * Holds one examination record made up mostly of string observations, image URLs, ids and audit
 * fields, with plain get/set pairs and a toString; there is no other logic. Unlike the report
 * model in the same package it is not Parcelable. It also keeps isDelete as a String and the user
 * ids as int, so values copied between the two models need conversion. The list field is exposed
 * through accessors named for pulse analysis rather than after the field itself.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

public class V2TongueData {


    /**
     * No accessor carries this field's name. getPulseAnalyze and setPulseAnalyze are the methods
     * that read and write it.
     */
    public List<PulseAnalyze> tongueAnalyze;
    /**
     * Defaults to 0 until set, like every int field here, so 0 cannot mark a missing value.
     */
    public int id;               //唯一id
    public String beiXuanZhenDuan;  //备选诊断
    public String chiHenXinXi;  //齿痕信息
    public String dianCiXinXi;  //点刺信息
    public String lieWenXinXi;   //裂纹信息
    /**
     * The URL fields are plain strings with no format check. An empty or malformed value is stored
     * as it is.
     */
    public String maiLuoUrl;     //脉络来源url
    public String mianTuUrl;     //面图来源url
    public String sheGenSheSe;   //舌根舌色
    public String sheGenTaiSe;   //舌根苔色
    public String sheJianSheSe;   //舌根舌边色
    public String sheJianTaiSe;   //舌根舌边苔色
    public String sheSe;          //舌色
    public String sheShen;        //舌神
    public String sheTaiYanSe;    //舌苔颜色
    public String sheTuUrl;       //舌图来源
    public String sheXiaLuoMai;   //舌下络脉
    public String sheXing;        //舌型
    public String sheTai;         //舌苔
    public String sheTai4;        //四少苔
    public String taiZhi;         //舌态
    /**
     * The accessors for uid and examinationId keep a lowercase letter after get and set (getuid,
     * setexaminationId). Callers, and anything that looks methods up by name, must use those exact
     * spellings.
     */
    public int uid;                //舌象id
    public int examinationId;      //精准辨证id
    /**
     * Stored independently of the report model's barcode; nothing here ties the two values
     * together.
     */
    public String barcode;
    public String orgOnlyId;
    public String yuBanXinXi;      //齿痕、点刺、裂纹、唾液量,信息综合
    public int doctorId;
    public String zhenDuanJieGuo;  //诊断结果
    public String biSe;
    public String chunSe;
    public String mianSe;
    public String renZhongXingTai;  //人中形态
    public String renZhongYanSe;    //人中颜色
    public String mianBuSe;
    public String mianBuJieGuo;   //面诊是否存在病变
    /**
     * A String here, whereas the report model declares a field of the same name as int. Checks
     * against it have to compare strings, and null is possible.
     */
    public String isDelete;
    public String createTime;
    public String updateTime;
    /**
     * int rather than Long, so an absent creator or updater reads as 0 instead of null.
     */
    public int createUserId;
    public int updateUserId;
    public String dataVersion;
    public String dataFromDevice;
    public String extendJsonData;

    /**
     * Returns the stored list reference rather than a copy, so a caller's changes to the list show
     * up in this object. Returns null if nothing was ever set.
     */
    public List<PulseAnalyze> getPulseAnalyze() {
        return tongueAnalyze;
    }

    /**
     * Keeps the caller's list object itself. Later changes made through that reference change this
     * record too.
     */
    public void setPulseAnalyze(List<PulseAnalyze> pulseAnalyze) {
        this.tongueAnalyze = pulseAnalyze;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Named with a lowercase letter after get, as is the setter below. The same spelling appears
     * for zhenDuanJieGuo.
     */
    public String getbeiXuanZhenDuan() {
        return beiXuanZhenDuan;
    }

    public void setbeiXuanZhenDuan(String beiXuanZhenDuan) {
        this.beiXuanZhenDuan = beiXuanZhenDuan;
    }

    public String getChiHenXinXi() {
        return chiHenXinXi;
    }

    public void setChiHenXinXi(String chiHenXinXi) {
        this.chiHenXinXi = chiHenXinXi;
    }

    public String getDianCiXinXi() {
        return dianCiXinXi;
    }

    public void setDianCiXinXi(String dianCiXinXi) {
        this.dianCiXinXi = dianCiXinXi;
    }

    public String getLieWenXinXi() {
        return lieWenXinXi;
    }

    public void setLieWenXinXi(String lieWenXinXi) {
        this.lieWenXinXi = lieWenXinXi;
    }

    public String getMaiLuoUrl() {
        return maiLuoUrl;
    }

    public void setMaiLuoUrl(String maiLuoUrl) {
        this.maiLuoUrl = maiLuoUrl;
    }

    public String getMianTuUrl() {
        return mianTuUrl;
    }

    public void setMianTuUrl(String mianTuUrl) {
        this.mianTuUrl = mianTuUrl;
    }


    public String getSheGenSheSe() {
        return sheGenSheSe;
    }

    public void setSheGenSheSe(String sheGenSheSe) {
        this.sheGenSheSe = sheGenSheSe;
    }

    public String getSheGenTaiSe() {
        return sheGenTaiSe;
    }

    public void setSheGenTaiSe(String sheGenTaiSe) {
        this.sheGenTaiSe = sheGenTaiSe;
    }

    public String getSheJianSheSe() {
        return sheJianSheSe;
    }

    public void setSheJianSheSe(String sheJianSheSe) {
        this.sheJianSheSe = sheJianSheSe;
    }

    public String getSheJianTaiSe() {
        return sheJianTaiSe;
    }

    public void setSheJianTaiSe(String sheJianTaiSe) {
        this.sheJianTaiSe = sheJianTaiSe;
    }

    public String getSheSe() {
        return sheSe;
    }

    public void setSheSe(String sheSe) {
        this.sheSe = sheSe;
    }

    public String getSheShen() {
        return sheShen;
    }

    public void setSheShen(String sheShen) {
        this.sheShen = sheShen;
    }

    public String getSheTaiYanSe() {
        return sheTaiYanSe;
    }

    public void setSheTaiYanSe(String sheTaiYanSe) {
        this.sheTaiYanSe = sheTaiYanSe;
    }

    public String getSheTuUrl() {
        return sheTuUrl;
    }

    public void setSheTuUrl(String sheTuUrl) {
        this.sheTuUrl = sheTuUrl;
    }

    public String getSheXiaLuoMai() {
        return sheXiaLuoMai;
    }

    public void setSheXiaLuoMai(String sheXiaLuoMai) {
        this.sheXiaLuoMai = sheXiaLuoMai;
    }

    public String getSheXing() {
        return sheXing;
    }

    public void setSheXing(String sheXing) {
        this.sheXing = sheXing;
    }

    public String getSheTai() {
        return sheTai;
    }

    public void setSheTai(String sheTai) {
        this.sheTai = sheTai;
    }

    public String getSheTai4() {
        return sheTai4;
    }

    public void setSheTai4(String sheTai4) {
        this.sheTai4 = sheTai4;
    }

    public String getTaiZhi() {
        return taiZhi;
    }

    public void setTaiZhi(String taiZhi) {
        this.taiZhi = taiZhi;
    }

    public int getuid() {
        return uid;
    }

    public void setuid(int uid) {
        this.uid = uid;
    }

    public int getexaminationId() {
        return examinationId;
    }

    public void setexaminationId(int examinationId) {
        this.examinationId = examinationId;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getOrgOnlyId() {
        return orgOnlyId;
    }

    public void setOrgOnlyId(String orgOnlyId) {
        this.orgOnlyId = orgOnlyId;
    }

    public String getYuBanXinXi() {
        return yuBanXinXi;
    }

    public void setYuBanXinXi(String yuBanXinXi) {
        this.yuBanXinXi = yuBanXinXi;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    /**
     * The lowercase spelling after get is part of the method name and has to be matched exactly.
     */
    public String getzhenDuanJieGuo() {
        return zhenDuanJieGuo;
    }

    public void setzhenDuanJieGuo(String zhenDuanJieGuo) {
        this.zhenDuanJieGuo = zhenDuanJieGuo;
    }

    public String getBiSe() {
        return biSe;
    }

    public void setBiSe(String biSe) {
        this.biSe = biSe;
    }

    public String getChunSe() {
        return chunSe;
    }

    public void setChunSe(String chunSe) {
        this.chunSe = chunSe;
    }

    public String getMianSe() {
        return mianSe;
    }

    public void setMianSe(String mianSe) {
        this.mianSe = mianSe;
    }

    public String getRenZhongXingTai() {
        return renZhongXingTai;
    }

    public void setRenZhongXingTai(String renZhongXingTai) {
        this.renZhongXingTai = renZhongXingTai;
    }

    public String getRenZhongYanSe() {
        return renZhongYanSe;
    }

    public void setRenZhongYanSe(String renZhongYanSe) {
        this.renZhongYanSe = renZhongYanSe;
    }

    public String getMianBuSe() {
        return mianBuSe;
    }

    public void setMianBuSe(String mianBuSe) {
        this.mianBuSe = mianBuSe;
    }

    public String getMianBuJieGuo() {
        return mianBuJieGuo;
    }

    public void setMianBuJieGuo(String mianBuJieGuo) {
        this.mianBuJieGuo = mianBuJieGuo;
    }

    public String getIsDelete() {
        return isDelete;
    }

    /**
     * Accepts any string, null included. No check limits it to particular values.
     */
    public void setIsDelete(String isDelete) {
        this.isDelete = isDelete;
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

    public int getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(int createUserId) {
        this.createUserId = createUserId;
    }

    public int getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(int updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * Returns the stored value unchanged. Unlike the report model, there is no default here for a
     * null or empty version.
     */
    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getDataFromDevice() {
        return dataFromDevice;
    }

    public void setDataFromDevice(String dataFromDevice) {
        this.dataFromDevice = dataFromDevice;
    }

    public String getExtendJsonData() {
        return extendJsonData;
    }

    public void setExtendJsonData(String extendJsonData) {
        this.extendJsonData = extendJsonData;
    }

    @Override
    public String toString() {
        // Fields appear in declaration order except tongueAnalyze, which comes last. The list is
        // rendered by its own toString, so what each element shows depends on PulseAnalyze, and a
        // null list prints as null.
        return "V2TongueData{" +
                "id=" + id +
                ", beiXuanZhenDuan='" + beiXuanZhenDuan + '\'' +
                ", chiHenXinXi='" + chiHenXinXi + '\'' +
                ", dianCiXinXi='" + dianCiXinXi + '\'' +
                ", lieWenXinXi='" + lieWenXinXi + '\'' +
                ", maiLuoUrl='" + maiLuoUrl + '\'' +
                ", mianTuUrl='" + mianTuUrl + '\'' +
                ", sheGenSheSe='" + sheGenSheSe + '\'' +
                ", sheGenTaiSe='" + sheGenTaiSe + '\'' +
                ", sheJianSheSe='" + sheJianSheSe + '\'' +
                ", sheJianTaiSe='" + sheJianTaiSe + '\'' +
                ", sheSe='" + sheSe + '\'' +
                ", sheShen='" + sheShen + '\'' +
                ", sheTaiYanSe='" + sheTaiYanSe + '\'' +
                ", sheTuUrl='" + sheTuUrl + '\'' +
                ", sheXiaLuoMai='" + sheXiaLuoMai + '\'' +
                ", sheXing='" + sheXing + '\'' +
                ", sheTai='" + sheTai + '\'' +
                ", sheTai4='" + sheTai4 + '\'' +
                ", taiZhi='" + taiZhi + '\'' +
                ", uid=" + uid +
                ", examinationId=" + examinationId +
                ", barcode='" + barcode + '\'' +
                ", orgOnlyId='" + orgOnlyId + '\'' +
                ", yuBanXinXi='" + yuBanXinXi + '\'' +
                ", doctorId=" + doctorId +
                ", zhenDuanJieGuo='" + zhenDuanJieGuo + '\'' +
                ", biSe='" + biSe + '\'' +
                ", chunSe='" + chunSe + '\'' +
                ", mianSe='" + mianSe + '\'' +
                ", renZhongXingTai='" + renZhongXingTai + '\'' +
                ", renZhongYanSe='" + renZhongYanSe + '\'' +
                ", mianBuSe='" + mianBuSe + '\'' +
                ", mianBuJieGuo='" + mianBuJieGuo + '\'' +
                ", isDelete='" + isDelete + '\'' +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createUserId=" + createUserId +
                ", updateUserId=" + updateUserId +
                ", dataVersion='" + dataVersion + '\'' +
                ", dataFromDevice='" + dataFromDevice + '\'' +
                ", extendJsonData='" + extendJsonData + '\'' +
                ", tongueAnalyze=" + tongueAnalyze +
                '}';
    }
}
