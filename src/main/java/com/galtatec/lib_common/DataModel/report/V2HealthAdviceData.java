/*
 * Groups advice records into one list per category. Each getter passes its field through
 * getRetrunList, so a missing category reads as an empty list and callers can iterate without a
 * null check. Setters store the list reference they are given, and getters return that same
 * reference when it is non-null.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务器返回的按分类划分的建议详情数据
 */
public class V2HealthAdviceData {

    /**
     * Public fields can still be read directly, and then an absent category shows up as null
     * rather than as an empty list.
     */
    public List<V2AdviceDetailData> principle;     //原理
    public List<V2AdviceDetailData> physiotherapy; //理疗-->物理治疗
    public List<V2AdviceDetailData> diet;          //饮食
    public List<V2AdviceDetailData> sport;         //运动-->运动处方
    public List<V2AdviceDetailData> bath;          //泡沐-->洗浴护理
    public List<V2AdviceDetailData> notice;        //消息通知-->养生提醒
    public List<V2AdviceDetailData> article;       //资讯-->劳逸交替

    public List<V2AdviceDetailData> getPrinciple() {
        return getRetrunList(principle);
    }

    public void setPrinciple(List<V2AdviceDetailData> principle) {
        this.principle = principle;
    }

    public List<V2AdviceDetailData> getPhysiotherapy() {
        return getRetrunList(physiotherapy);
    }

    public void setPhysiotherapy(List<V2AdviceDetailData> physiotherapy) {
        this.physiotherapy = physiotherapy;
    }

    public List<V2AdviceDetailData> getDiet() {
        return getRetrunList(diet);
    }

    public void setDiet(List<V2AdviceDetailData> diet) {
        this.diet = diet;
    }

    public List<V2AdviceDetailData> getSport() {
        return getRetrunList(sport);
    }

    public void setSport(List<V2AdviceDetailData> sport) {
        this.sport = sport;
    }

    public List<V2AdviceDetailData> getBath() {
        return getRetrunList(bath);
    }

    public void setBath(List<V2AdviceDetailData> bath) {
        this.bath = bath;
    }

    public List<V2AdviceDetailData> getNotice() {
        return getRetrunList(notice);
    }

    public void setNotice(List<V2AdviceDetailData> notice) {
        this.notice = notice;
    }

    public List<V2AdviceDetailData> getArticle() {
        return getRetrunList(article);
    }

    public void setArticle(List<V2AdviceDetailData> article) {
        this.article = article;
    }

    /**
     * When data is null, a new ArrayList is created on every call and is not stored back, so items
     * added to it are lost and the field stays null. A non-null list, even an empty one, is
     * returned as the same reference, so changes to it show up in this object.
     */
    public List<V2AdviceDetailData> getRetrunList(List<V2AdviceDetailData> data){
        List<V2AdviceDetailData> datas = new ArrayList<>();
        if(data == null){
            return datas;
        }
        return data;
    }
}
