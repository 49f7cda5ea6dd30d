/*
 * Holds one health-advice record in public fields and carries it between Android components
 * through a Parcel. Each String getter passes its field through getRetrunString, so reads return
 * "" where the field is null or empty, while setters store values unchanged. The protected Parcel
 * constructor, called by CREATOR, reads the fields back in exactly the order writeToParcel writes
 * them, with ints and strings interleaved. Direct field access and toString see the raw values,
 * including null.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/*健康建议详情模型*/
public class V2AdviceDetailData implements Parcelable{
    /**
     * Has no getter or setter, so it is reached only through the public field, and it is the first
     * value in the parcel layout.
     */
    public String productCode;    //产品代码
    /**
     * Has no accessor pair; it is written with writeInt, so it is 0 until assigned and after a
     * round trip is never null.
     */
    public int orgOnlyId;
    public int id;
    public String ysOnlyId;       //预设方案唯一编号
    public String ysName;         //预设方案名称健康建议标题或名称
    public String ysNickname;     //预设方案名称
    public String imageUrl;       //图片路径
    public String videoUrl;       //视频路径
    public String content;        //描述（资讯，运动，饮食，理疗，泡沐）
    public String principle;      //原理
    public int categoryId;        //建议分类id
    public String categoryName;   //建议分类名称 原理（principle），理疗（physiotherapy），饮食（diet），运动（sport），泡沐（bath），消息通知（notice），资讯（article）
    public String bigCate;        //大类（慢病：manXingBing，调理：tiaoLi，临床: linChuang，保健：baoJian，情感：qingGan，皮肤：piFu ）
    public String midCate;        //中类（体质大类：tiZhi，体质类体质名称：TiZhiLei，身心症：shenXingZheng，五官科大类：wuGuanKe，五官科疾病：WuGuanKeJb ）
    public String smallCate;      //小类
    public String rawMaterial;    //原料
    public String practice;       //做法
    public String operationUsage; //操作方法
    public String position;       //部位
    public String effect;         //功效
    public String beCareful;      //注意事项
    public String tips;           //小贴士
    public String taboo;          //禁忌
    /**
     * Both ages default to 0 when unset, and nothing in this class checks that startAge is at most
     * endAge.
     */
    public int startAge;          //开始年龄
    public int endAge;            //结束年龄
    /**
     * As an int, an unset gender reads as 0, which cannot be told apart from the first coded
     * value.
     */
    public int gender;            //适用性别0-男1-女
    public String manXingBing;    //慢性病如：高血压，糖尿病，高血糖，高血压前期，高血脂，肥胖等
    public String zhengXing;      //状态正性负性
    public String disLocation;    //病位心肝脾
    public String disNature;      //病性气阴阳痰
    public String tiZhi;          //体质平和质气虚质等
    public String jingShen;       //精神症状
    public String people;         //适用人群
    public String occupationalCharacteristics; //职业特点
    /**
     * Defaults to 0 on a new instance, which by the field's own code means the record is not
     * deleted.
     */
    public int isDelete;          //是否删除：0-正常，1-删除
    public String createTime;     //创建时间
    public String updateTime;     //更新时间
    public String createUserId;   //创建人
    public String updateUserId;   //更新人
    public String dataVersion;    //数据版本
    public String dataFromDevice; //数据来源设备
    /**
     * Kept as a raw String; this class does not parse it, and its getter gives "" rather than null
     * when absent.
     */
    public String extendJsonData; //建议内容扩展结构
    public String startTime;      //推送开始日期
    public String endTime;        //推送结束日期

    /**
     * Leaves every String field null and every int 0; the String getters still return "" for those
     * nulls.
     */
    public V2AdviceDetailData(){

    }

    /**
     * Parcel carries no field names, only a sequence of values, so each read here must match the
     * write at the same position in writeToParcel. Swapping two readString calls silently swaps
     * two values, and reading an int where a string was written shifts every later field.
     */
    protected V2AdviceDetailData(Parcel in) {
        productCode = in.readString();
        orgOnlyId = in.readInt();
        id = in.readInt();
        ysOnlyId = in.readString();
        ysName = in.readString();
        ysNickname = in.readString();
        imageUrl = in.readString();
        videoUrl = in.readString();
        content = in.readString();
        principle = in.readString();
        categoryId = in.readInt();
        categoryName = in.readString();
        bigCate = in.readString();
        midCate = in.readString();
        smallCate = in.readString();
        rawMaterial = in.readString();
        practice = in.readString();
        operationUsage = in.readString();
        position = in.readString();
        effect = in.readString();
        beCareful = in.readString();
        tips = in.readString();
        taboo = in.readString();
        // The three ints startAge, endAge and gender sit between taboo and manXingBing in the
        // write order as well, and must stay there.
        startAge = in.readInt();
        endAge = in.readInt();
        gender = in.readInt();
        manXingBing = in.readString();
        zhengXing = in.readString();
        disLocation = in.readString();
        disNature = in.readString();
        tiZhi = in.readString();
        jingShen = in.readString();
        people = in.readString();
        occupationalCharacteristics = in.readString();
        isDelete = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createUserId = in.readString();
        updateUserId = in.readString();
        dataVersion = in.readString();
        dataFromDevice = in.readString();
        extendJsonData = in.readString();
        startTime = in.readString();
        endTime = in.readString();
    }

    /**
     * Android locates a Parcelable's factory through a public static field that must be named
     * CREATOR, so renaming it breaks unparcelling of this type.
     */
    public static final Creator<V2AdviceDetailData> CREATOR = new Creator<V2AdviceDetailData>() {
        @Override
        public V2AdviceDetailData createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which consumes exactly the values
            // writeToParcel produced for one instance.
            return new V2AdviceDetailData(in);
        }

        @Override
        public V2AdviceDetailData[] newArray(int size) {
            // Returns an array of the requested length with every slot null; the framework fills
            // it when unparcelling typed arrays.
            return new V2AdviceDetailData[size];
        }
    };

    /**
     * Int accessors return the stored value directly, with no substitution.
     */
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    /**
     * Every String getter from here on goes through getRetrunString, so a field holding null and a
     * field holding "" both come back as "", and callers cannot tell the two apart.
     */
    public String getYsOnlyId() {
        return getRetrunString(ysOnlyId);
    }

    /**
     * Setters store the argument as given, including null; the empty-string substitution happens
     * only when reading through a getter.
     */
    public void setYsOnlyId(String ysOnlyId) {
        this.ysOnlyId = ysOnlyId;
    }

    public String getYsName() {
        return getRetrunString(ysName);
    }

    public void setYsName(String ysName) {
        this.ysName = ysName;
    }

    public String getYsNickname() {
        return getRetrunString(ysNickname);
    }

    public void setYsNickname(String ysNickname) {
        this.ysNickname = ysNickname;
    }

    public String getImageUrl() {
        return getRetrunString(imageUrl);
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return getRetrunString(videoUrl);
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getContent() {
        return getRetrunString(content);
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPrinciple() {
        return getRetrunString(principle);
    }

    public void setPrinciple(String principle) {
        this.principle = principle;
    }

    /**
     * Returns 0 when no category was assigned, since int fields start at 0.
     */
    public int getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return getRetrunString(categoryName);
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getBigCate() {
        return getRetrunString(bigCate);
    }

    public void setBigCate(String bigCate) {
        this.bigCate = bigCate;
    }

    public String getMidCate() {
        return getRetrunString(midCate);
    }

    public void setMidCate(String midCate) {
        this.midCate = midCate;
    }

    public String getSmallCate() {
        return getRetrunString(smallCate);
    }

    public void setSmallCate(String smallCate) {
        this.smallCate = smallCate;
    }

    public String getRawMaterial() {
        return getRetrunString(rawMaterial);
    }

    public void setRawMaterial(String rawMaterial) {
        this.rawMaterial = rawMaterial;
    }

    public String getPractice() {
        return getRetrunString(practice);
    }

    public void setPractice(String practice) {
        this.practice = practice;
    }

    public String getOperationUsage() {
        return getRetrunString(operationUsage);
    }

    public void setOperationUsage(String operationUsage) {
        this.operationUsage = operationUsage;
    }

    public String getPosition() {
        return getRetrunString(position);
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getEffect() {
        return getRetrunString(effect);
    }

    public void setEffect(String effect) {
        this.effect = effect;
    }

    public String getBeCareful() {
        return getRetrunString(beCareful);
    }

    public void setBeCareful(String beCareful) {
        this.beCareful = beCareful;
    }

    public String getTips() {
        return getRetrunString(tips);
    }

    public void setTips(String tips) {
        this.tips = tips;
    }

    public String getTaboo() {
        return getRetrunString(taboo);
    }

    public void setTaboo(String taboo) {
        this.taboo = taboo;
    }

    public int getStartAge() {
        return startAge;
    }

    public void setStartAge(int startAge) {
        this.startAge = startAge;
    }

    public int getEndAge() {
        return endAge;
    }

    public void setEndAge(int endAge) {
        this.endAge = endAge;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getManXingBing() {
        return getRetrunString(manXingBing);
    }

    public void setManXingBing(String manXingBing) {
        this.manXingBing = manXingBing;
    }

    public String getZhengXing() {
        return getRetrunString(zhengXing);
    }

    public void setZhengXing(String zhengXing) {
        this.zhengXing = zhengXing;
    }

    public String getDisLocation() {
        return getRetrunString(disLocation);
    }

    public void setDisLocation(String disLocation) {
        this.disLocation = disLocation;
    }

    public String getDisNature() {
        return getRetrunString(disNature);
    }

    public void setDisNature(String disNature) {
        this.disNature = disNature;
    }

    public String getTiZhi() {
        return getRetrunString(tiZhi);
    }

    public void setTiZhi(String tiZhi) {
        this.tiZhi = tiZhi;
    }

    public String getJingShen() {
        return getRetrunString(jingShen);
    }

    public void setJingShen(String jingShen) {
        this.jingShen = jingShen;
    }

    public String getPeople() {
        return getRetrunString(people);
    }

    public void setPeople(String people) {
        this.people = people;
    }

    public String getOccupationalCharacteristics() {
        return getRetrunString(occupationalCharacteristics);
    }

    public void setOccupationalCharacteristics(String occupationalCharacteristics) {
        this.occupationalCharacteristics = occupationalCharacteristics;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return getRetrunString(createTime);
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return getRetrunString(updateTime);
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCreateUserId() {
        return getRetrunString(createUserId);
    }

    public void setCreateUserId(String createUserId) {
        this.createUserId = createUserId;
    }

    public String getUpdateUserId() {
        return getRetrunString(updateUserId);
    }

    public void setUpdateUserId(String updateUserId) {
        this.updateUserId = updateUserId;
    }

    public String getDataVersion() {
        return getRetrunString(dataVersion);
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getDataFromDevice() {
        return getRetrunString(dataFromDevice);
    }

    public void setDataFromDevice(String dataFromDevice) {
        this.dataFromDevice = dataFromDevice;
    }

    public String getExtendJsonData() {
        return getRetrunString(extendJsonData);
    }

    public void setExtendJsonData(String extendJsonData) {
        this.extendJsonData = extendJsonData;
    }

    public String getStartTime() {
        return getRetrunString(startTime);
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return getRetrunString(endTime);
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    /**
     * Concatenates the raw fields rather than the getters, so a null field prints as the text null
     * instead of an empty string.
     */
    @Override
    public String toString() {
        return "V2AdviceDetailData{" +
                "productCode=" + productCode +
                ", orgOnlyId='" + orgOnlyId + '\'' +
                "id=" + id +
                ", ysOnlyId='" + ysOnlyId + '\'' +
                ", ysName='" + ysName + '\'' +
                ", ysNickname='" + ysNickname + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", videoUrl='" + videoUrl + '\'' +
                ", content='" + content + '\'' +
                ", principle='" + principle + '\'' +
                ", categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", bigCate='" + bigCate + '\'' +
                ", midCate='" + midCate + '\'' +
                ", smallCate='" + smallCate + '\'' +
                ", rawMaterial='" + rawMaterial + '\'' +
                ", practice='" + practice + '\'' +
                ", operationUsage='" + operationUsage + '\'' +
                ", position='" + position + '\'' +
                ", effect='" + effect + '\'' +
                ", beCareful='" + beCareful + '\'' +
                ", tips='" + tips + '\'' +
                ", taboo='" + taboo + '\'' +
                ", startAge=" + startAge +
                ", endAge=" + endAge +
                ", gender=" + gender +
                ", manXingBing='" + manXingBing + '\'' +
                ", zhengXing='" + zhengXing + '\'' +
                ", disLocation='" + disLocation + '\'' +
                ", disNature='" + disNature + '\'' +
                ", tiZhi='" + tiZhi + '\'' +
                ", jingShen='" + jingShen + '\'' +
                ", people='" + people + '\'' +
                ", occupationalCharacteristics='" + occupationalCharacteristics + '\'' +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createUserId='" + createUserId + '\'' +
                ", updateUserId='" + updateUserId + '\'' +
                ", dataVersion='" + dataVersion + '\'' +
                ", dataFromDevice='" + dataFromDevice + '\'' +
                ", extendJsonData='" + extendJsonData + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor, which is the only content flag the
     * Parcelable contract defines here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. Adding a field means adding a write here and a read at the
     * same position in the Parcel constructor, otherwise every value after it is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString accepts null and readString returns null for it, so a null field survives
        // the round trip as null and is only turned into "" by its getter.
        dest.writeString(productCode);
        dest.writeInt(orgOnlyId);
        dest.writeInt(id);
        dest.writeString(ysOnlyId);
        dest.writeString(ysName);
        dest.writeString(ysNickname);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(content);
        dest.writeString(principle);
        dest.writeInt(categoryId);
        dest.writeString(categoryName);
        dest.writeString(bigCate);
        dest.writeString(midCate);
        dest.writeString(smallCate);
        dest.writeString(rawMaterial);
        dest.writeString(practice);

        dest.writeString(operationUsage);
        dest.writeString(position);
        dest.writeString(effect);
        dest.writeString(beCareful);
        dest.writeString(tips);
        dest.writeString(taboo);
        dest.writeInt(startAge);
        dest.writeInt(endAge);
        dest.writeInt(gender);
        dest.writeString(manXingBing);
        dest.writeString(zhengXing);
        dest.writeString(disLocation);
        dest.writeString(disNature);
        dest.writeString(tiZhi);
        dest.writeString(jingShen);
        dest.writeString(people);
        dest.writeString(occupationalCharacteristics);
        // Written as an int, so unlike the String fields it cannot carry null across the parcel.
        dest.writeInt(isDelete);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeString(createUserId);
        dest.writeString(updateUserId);
        dest.writeString(dataVersion);
        dest.writeString(dataFromDevice);
        dest.writeString(extendJsonData);
        dest.writeString(startTime);
        dest.writeString(endTime);
    }

    /**
     * TextUtils.isEmpty is true for null or zero length, so null gives "" and "" gives "". A
     * single space has length 1, is not trimmed, and comes back as " "; any other non-empty value
     * is returned as the same reference.
     */
    public String getRetrunString(String data){
        if(TextUtils.isEmpty(data)){
            return "";
        }
        return data;
    }
}
