/*
 * Holds one health assessment: an id, a gender string and nine double scores, one per body system,
 * each with a plain getter and setter. The scores are primitives, so any system missing from the
 * source stays 0.0. Such a score cannot be told apart from a real zero.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 一代报告的健康评估详情：性别和九个系统的得分，每个系统一个雷达点。
 */
public class HealthDetailData {

    public int id;    //唯一id
    /**
     * gender is free text; no set of allowed values is enforced here, so callers comparing it must
     * match the exact string supplied.
     */
    public String gender;    //性别
    /**
     * The nine score fields have no range check. Whatever value is set, including negative or NaN,
     * is returned unchanged by its getter.
     */
    public double shenjingSystem;    //神经系统
    public double mianyiSystem;    //免疫系统
    public double neifenmiSystem;    //内分泌系统
    public double shengzhiSystem;    //生殖系统
    public double xunhuanSystem;    //循环系统
    public double yundongSystem;    //运动系统
    public double huxiSystem;    //呼吸系统
    public double miniaoSystem;    //泌尿系统
    public double xiaohuaSystem;    //消化系统

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public double getShenjingSystem() {
        return shenjingSystem;
    }

    public void setShenjingSystem(double shenjingSystem) {
        this.shenjingSystem = shenjingSystem;
    }

    public double getMianyiSystem() {
        return mianyiSystem;
    }

    public void setMianyiSystem(double mianyiSystem) {
        this.mianyiSystem = mianyiSystem;
    }

    public double getNeifenmiSystem() {
        return neifenmiSystem;
    }

    public void setNeifenmiSystem(double neifenmiSystem) {
        this.neifenmiSystem = neifenmiSystem;
    }

    public double getShengzhiSystem() {
        return shengzhiSystem;
    }

    public void setShengzhiSystem(double shengzhiSystem) {
        this.shengzhiSystem = shengzhiSystem;
    }

    public double getXunhuanSystem() {
        return xunhuanSystem;
    }

    public void setXunhuanSystem(double xunhuanSystem) {
        this.xunhuanSystem = xunhuanSystem;
    }

    public double getYundongSystem() {
        return yundongSystem;
    }

    public void setYundongSystem(double yundongSystem) {
        this.yundongSystem = yundongSystem;
    }

    public double getHuxiSystem() {
        return huxiSystem;
    }

    public void setHuxiSystem(double huxiSystem) {
        this.huxiSystem = huxiSystem;
    }

    public double getMiniaoSystem() {
        return miniaoSystem;
    }

    public void setMiniaoSystem(double miniaoSystem) {
        this.miniaoSystem = miniaoSystem;
    }

    public double getXiaohuaSystem() {
        return xiaohuaSystem;
    }

    public void setXiaohuaSystem(double xiaohuaSystem) {
        this.xiaohuaSystem = xiaohuaSystem;
    }
}
