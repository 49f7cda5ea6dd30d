/*
 * Holds the detail of one health report as a Parcelable, and SummaryType decides which of its many
 * fields carry meaning. Each constructor fills the subset for one kind of check, and every other
 * field keeps its declared default, mostly an empty string. writeToParcel sends 27 strings and two
 * typed lists in one fixed sequence. The Parcel constructor, reached through CREATOR, reads them
 * back in that sequence and uses the CREATOR of BodyConstitutionPoint and of PulseDatas to rebuild
 * the lists. Getters and setters hand out and accept the stored list objects themselves rather
 * than copies.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtatec.lib_base.MyView.BodyConstitutionPoint;

import java.util.ArrayList;
import java.util.List;

public class HealthReportDetailData implements Parcelable {
    private String SummaryType = "0";  //	检测类型 0：血液时代；1：气色映象综合检测；2：细胞能量分析（气色）；3：经络气血；4：唇部诊断；5：眼底特征；6：面部检测；7：中医脉象
    /**
     * Starts as an empty list. The healthSystemPoints constructor and setHealthSystemPoints
     * replace it with the caller's own list object, so later changes the caller makes to that list
     * show here too.
     */
    private List<BodyConstitutionPoint> HealthSystemPoints =new ArrayList<>();  //	检测类型为 3 时有效，脏腑经络EntityList对象转为的JSON 数据
    private String HealthSex="男"; //	检测类型为 3 时有效，男/女


    private String zonghe_advice = ""; //	检测类型为 1 时有效，综合建议病例

    //检测类型为 6 时有效
    private String shetu_url = "";
    private String shexia_url = "";
    private String miantu_url = "";
    private String sheshen = ""; //	舌色(0：红润； 1：浅红； 2：淡红； 3：鲜红； 4：淡白； 5：青紫； 6：绛紫； 7：暗更；）
    private String shetai = ""; //	舌态（0：颤抖；1：正常；2：歪斜；3：短缩；4：吐弄）
    private String shese = ""; //	苔色（0：无苔；1：白苔；2：黄苔；3：焦黑；4：灰苔；5：绛苔；）
    private String shexing = ""; //	舌形（0：胖大；1：痩小；2：薄嫩；3：点刺；4：裂纹）
    private String taise = ""; //	唇色（0：淡白；1：红润；2：鲜红；3：绛紫；4：暗黑）
    private String taizhi = ""; //	唇质（0：痿软；1：湿润；2：燥裂；3：糜烂；4：干燥）
    private String shexiamailuo = ""; //	下唇脉络（0：无显露；1：显露）
    private String shetufenxi = ""; //	舌图文自动描述分析
    private String zhengtimianse = ""; //	整体面色（0：无异常；1：面色赤；2：面色黄；3：面色白；4：面色青；5： 面色里；6：面色灰；7：面色棕）
    private String renzhongyanse =""; //	人中颜色（0：无异常；1：红；2：白；3：发黄；4：发紫）
    private String renzhongxingtai = ""; //	人中形态（0：无异常；1：长；2：短）
    private String miantufenxi  = ""; //	面图分析描述

    //检测类型为 7 时有效，脉象诊断
    private ArrayList<PulseDatas> pulseDatas = new ArrayList<>(); //	左手脉象数组
    private String maixiang_zhenduan = "";  //	脉象诊断 (检测类型为 6 时，代表左手的脉象诊断)
    private String left_maixing = ""; // 	左手脉象诊断
    private String right_maixing = ""; //	右手脉象诊断

    /**
     * Leaves every field at its default: SummaryType "0", HealthSex "男", empty lists and empty
     * strings. Values are then filled through setters.
     */
    public HealthReportDetailData() {

    }


    /**
     * Chooses the target field from summaryType: "1" stores the second argument in zonghe_advice,
     * and any other value stores it in physique. For example, ("3", "x") leaves zonghe_advice
     * empty and sets physique to "x". A null summaryType throws NullPointerException at the equals
     * call.
     */
    public HealthReportDetailData(String summaryType, String zonghe_advice) {
        SummaryType = summaryType;
        if(summaryType.equals("1")){
            this.zonghe_advice = zonghe_advice;
        }else{
            this.physique = zonghe_advice;
        }

    }

    /**
     * Stores its second argument in physique, not HealthSex, which keeps its default. The three
     * advice strings go to tizhi_advice, MainBody and secondaryBody, in that order.
     */
    public HealthReportDetailData(String summaryType, String healthSex, String advice, String advice1, String advice2) {
        SummaryType = summaryType;
        this.physique = healthSex;
        this.tizhi_advice = advice;
        this.MainBody = advice1;
        this.secondaryBody = advice2;

    }

    //面部检测
    public HealthReportDetailData(String summaryType, String shetu_url, String shexia_url,String miantu_url, String sheshen,String shetai, String shese, String shexing,String taise,String taizhi,String shexiamailuo,String shetufenxi,
                                  String zhengtimianse,String renzhongyanse,String renzhongxingtai,String miantufenxi) {
        // Sets only the tongue, lip and face fields. Pulse, constitution and ear fields stay at
        // their defaults.
        SummaryType = summaryType;
        this.shetu_url=shetu_url;
        this.shexia_url=shexia_url;
        this.miantu_url=miantu_url;
        this.sheshen=sheshen;
        this.shetai=shetai;
        this.shese=shese;
        this.shexing=shexing;
        this.taise=taise;
        this.taizhi=taizhi;
        this.shexiamailuo=shexiamailuo;
        this.shetufenxi=shetufenxi;

        this.zhengtimianse=zhengtimianse;
        this.renzhongyanse=renzhongyanse;
        this.renzhongxingtai=renzhongxingtai;
        this.miantufenxi=miantufenxi;

    }


    //中医脉象  血液时代
    public HealthReportDetailData(String SummaryType, ArrayList<PulseDatas> list,String left_zhenduan) {
        // Keeps its own list: clear empties the freshly created list and addAll copies the
        // caller's elements into it. Later adds or removes on the caller's list therefore do not
        // reach this object. A null list throws NullPointerException.
        this.SummaryType = SummaryType;
        this.pulseDatas.clear();
        this.pulseDatas.addAll(list);
        this.maixiang_zhenduan=left_zhenduan;

    }
    //中医脉象 面部检测
    public HealthReportDetailData(String SummaryType, ArrayList<PulseDatas> list,String right_zhenduan,String left_maixing,String right_maixing) {
        this.SummaryType = SummaryType;
        this.pulseDatas.clear();
        this.pulseDatas.addAll(list);
        // The diagnosis passed as right_zhenduan is stored in maixiang_zhenduan, the same field
        // the three-argument pulse constructor fills from left_zhenduan. Readers see one diagnosis
        // field whichever constructor was used.
        this.maixiang_zhenduan=right_zhenduan;
        this.left_maixing=left_maixing;
        this.right_maixing=right_maixing;

    }


    //血液时代 hasHealthSystem=ture
    public HealthReportDetailData(String summaryType, List<BodyConstitutionPoint> healthSystemPoints, String healthSex) {
        SummaryType = summaryType;
        // Stores the list reference as given, with no copy. A null list is later written to a
        // parcel as a null list and read back as null.
        HealthSystemPoints = healthSystemPoints;
        HealthSex = healthSex;

    }

    /**
     * Declared after the constructors but still safe to assign in them: Java runs all field
     * initializers, in textual order, before any constructor body. A value set in a constructor is
     * never overwritten by these empty-string defaults.
     */
    private String physique = ""; //	体质名，如检测类型为0时，body  为气血体质/ 阴阳体质
    private String tizhi_advice = ""; //	建议
    private String MainBody = ""; //	为气血体质/阴阳体质
    private String secondaryBody = ""; //	次体质，如检测类型为0时，body := 气血体质，SecondaryBody:= 五行偏颇谁

    public String getSummaryType() {
        return SummaryType;
    }

    public void setSummaryType(String summaryType) {
        SummaryType = summaryType;
    }

    public List<BodyConstitutionPoint> getHealthSystemPoints() {
        return HealthSystemPoints;
    }

    public void setHealthSystemPoints(List<BodyConstitutionPoint> healthSystemPoints) {
        HealthSystemPoints = healthSystemPoints;
    }

    public String getHealthSex() {
        return HealthSex;
    }

    public void setHealthSex(String healthSex) {
        HealthSex = healthSex;
    }

    public String getZonghe_advice() {
        return zonghe_advice;
    }

    public void setZonghe_advice(String zonghe_advice) {
        this.zonghe_advice = zonghe_advice;
    }

    public String getShetu_url() {
        return shetu_url;
    }

    public void setShetu_url(String shetu_url) {
        this.shetu_url = shetu_url;
    }

    public String getShexia_url() {
        return shexia_url;
    }

    public void setShexia_url(String shexia_url) {
        this.shexia_url = shexia_url;
    }

    public String getMiantu_url() {
        return miantu_url;
    }

    public void setMiantu_url(String miantu_url) {
        this.miantu_url = miantu_url;
    }

    public String getSheshen() {
        return sheshen;
    }

    public void setSheshen(String sheshen) {
        this.sheshen = sheshen;
    }

    public String getShetai() {
        return shetai;
    }

    public void setShetai(String shetai) {
        this.shetai = shetai;
    }

    public String getShese() {
        return shese;
    }

    public void setShese(String shese) {
        this.shese = shese;
    }

    public String getShexing() {
        return shexing;
    }

    public void setShexing(String shexing) {
        this.shexing = shexing;
    }

    public String getTaise() {
        return taise;
    }

    public void setTaise(String taise) {
        this.taise = taise;
    }

    public String getTaizhi() {
        return taizhi;
    }

    public void setTaizhi(String taizhi) {
        this.taizhi = taizhi;
    }

    public String getShexiamailuo() {
        return shexiamailuo;
    }

    public void setShexiamailuo(String shexiamailuo) {
        this.shexiamailuo = shexiamailuo;
    }

    public String getShetufenxi() {
        return shetufenxi;
    }

    public void setShetufenxi(String shetufenxi) {
        this.shetufenxi = shetufenxi;
    }

    public String getZhengtimianse() {
        return zhengtimianse;
    }

    public void setZhengtimianse(String zhengtimianse) {
        this.zhengtimianse = zhengtimianse;
    }

    public String getRenzhongyanse() {
        return renzhongyanse;
    }

    public void setRenzhongyanse(String renzhongyanse) {
        this.renzhongyanse = renzhongyanse;
    }

    public String getRenzhongxingtai() {
        return renzhongxingtai;
    }

    public void setRenzhongxingtai(String renzhongxingtai) {
        this.renzhongxingtai = renzhongxingtai;
    }

    public String getMiantufenxi() {
        return miantufenxi;
    }

    public void setMiantufenxi(String miantufenxi) {
        this.miantufenxi = miantufenxi;
    }

    /**
     * Returns the live list, so a caller that modifies it changes this object's data.
     */
    public ArrayList<PulseDatas> getPulseDatas() {
        return pulseDatas;
    }

    /**
     * Replaces the list object rather than copying into it, so from then on the object shares the
     * caller's list.
     */
    public void setPulseDatas(ArrayList<PulseDatas> pulseDatas) {
        this.pulseDatas = pulseDatas;
    }

    public String getMaixiang_zhenduan() {
        return maixiang_zhenduan;
    }

    public void setMaixiang_zhenduan(String maixiang_zhenduan) {
        this.maixiang_zhenduan = maixiang_zhenduan;
    }

    public String getLeft_maixing() {
        return left_maixing;
    }

    public void setLeft_maixing(String left_maixing) {
        this.left_maixing = left_maixing;
    }

    public String getRight_maixing() {
        return right_maixing;
    }

    public void setRight_maixing(String right_maixing) {
        this.right_maixing = right_maixing;
    }

    public String getPhysique() {
        return physique;
    }

    public void setPhysique(String physique) {
        this.physique = physique;
    }

    public String getTizhi_advice() {
        return tizhi_advice;
    }

    public void setTizhi_advice(String tizhi_advice) {
        this.tizhi_advice = tizhi_advice;
    }

    public String getMainBody() {
        return MainBody;
    }

    public void setMainBody(String mainBody) {
        MainBody = mainBody;
    }

    public String getSecondaryBody() {
        return secondaryBody;
    }

    public void setSecondaryBody(String secondaryBody) {
        this.secondaryBody = secondaryBody;
    }

    /**
     * Reads 29 values in exactly the order writeToParcel writes them; a mismatch in order or count
     * shifts every later value into the wrong field. createTypedArrayList builds fresh ArrayList
     * instances that replace the default lists, and it returns null when a null list was written.
     */
    protected HealthReportDetailData(Parcel in) {
        SummaryType = in.readString();
        HealthSystemPoints = in.createTypedArrayList(BodyConstitutionPoint.CREATOR);
        HealthSex = in.readString();
        zonghe_advice = in.readString();
        shetu_url = in.readString();
        shexia_url = in.readString();
        miantu_url = in.readString();
        sheshen = in.readString();
        shetai = in.readString();
        shese = in.readString();
        shexing = in.readString();
        taise = in.readString();
        taizhi = in.readString();
        shexiamailuo = in.readString();
        shetufenxi = in.readString();
        zhengtimianse = in.readString();
        renzhongyanse = in.readString();
        renzhongxingtai = in.readString();
        miantufenxi = in.readString();
        pulseDatas = in.createTypedArrayList(PulseDatas.CREATOR);
        maixiang_zhenduan = in.readString();
        left_maixing = in.readString();
        right_maixing = in.readString();
        physique = in.readString();
        tizhi_advice = in.readString();
        MainBody = in.readString();
        secondaryBody = in.readString();
        erxue = in.readString();
        erxue_advice = in.readString();
    }

    /**
     * Defines the parcel layout: SummaryType first, the constitution-point list second, the pulse
     * list right after miantufenxi, and the two ear fields last. A new field must be added at the
     * same position here and in the Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(SummaryType);
        // writeTypedList writes the element count and then each BodyConstitutionPoint through that
        // class's own writeToParcel. Its parcel format is therefore nested inside this one.
        dest.writeTypedList(HealthSystemPoints);
        dest.writeString(HealthSex);
        dest.writeString(zonghe_advice);
        dest.writeString(shetu_url);
        dest.writeString(shexia_url);
        dest.writeString(miantu_url);
        dest.writeString(sheshen);
        dest.writeString(shetai);
        dest.writeString(shese);
        dest.writeString(shexing);
        dest.writeString(taise);
        dest.writeString(taizhi);
        dest.writeString(shexiamailuo);
        dest.writeString(shetufenxi);
        dest.writeString(zhengtimianse);
        dest.writeString(renzhongyanse);
        dest.writeString(renzhongxingtai);
        dest.writeString(miantufenxi);
        dest.writeTypedList(pulseDatas);
        dest.writeString(maixiang_zhenduan);
        dest.writeString(left_maixing);
        dest.writeString(right_maixing);
        dest.writeString(physique);
        dest.writeString(tizhi_advice);
        dest.writeString(MainBody);
        dest.writeString(secondaryBody);
        dest.writeString(erxue);
        dest.writeString(erxue_advice);
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    /**
     * The framework uses createFromParcel to rebuild an instance from the layout written above and
     * newArray to size typed arrays.
     */
    public static final Creator<HealthReportDetailData> CREATOR = new Creator<HealthReportDetailData>() {
        @Override
        public HealthReportDetailData createFromParcel(Parcel in) {
            return new HealthReportDetailData(in);
        }

        @Override
        public HealthReportDetailData[] newArray(int size) {
            return new HealthReportDetailData[size];
        }
    };

    public String getErxue() {
        return erxue;
    }

    public void setErxue(String erxue) {
        this.erxue = erxue;
    }

    public String getErxue_advice() {
        return erxue_advice;
    }

    public void setErxue_advice(String erxue_advice) {
        this.erxue_advice = erxue_advice;
    }

    /**
     * No constructor sets erxue or erxue_advice. They change only through their setters or by
     * reading a parcel, and they are written last in the parcel layout.
     */
    private String erxue = ""; //耳血
    private String erxue_advice = ""; //耳血advice

}
