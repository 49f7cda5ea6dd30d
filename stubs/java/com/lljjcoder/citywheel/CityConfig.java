/*
 * Stand-in for CityPicker (lljjcoder), written from this app's calls; not the library's code.
 */
package com.lljjcoder.citywheel;

import android.graphics.Color;

/**
 * Look and starting choice of the city picker, made with CityConfig.Builder. Text sizes are in sp.
 */
public class CityConfig {

    /** Which levels get a wheel: province only, province and city, or all three. */
    public enum WheelType {
        PRO,
        PRO_CITY,
        PRO_CITY_DIS
    }

    private String title = "选择地区";
    private int titleTextSize = 18;
    private int titleTextColor = Color.BLACK;
    private int titleBackgroundColor = Color.rgb(233, 233, 233);
    private String confirmText = "确定";
    private int confirmTextSize = 16;
    private int confirmTextColor = Color.rgb(3, 123, 255);
    private String cancelText = "取消";
    private int cancelTextSize = 16;
    private int cancelTextColor = Color.rgb(3, 123, 255);
    private WheelType wheelType = WheelType.PRO_CITY_DIS;
    private boolean showBackground = true;
    private int visibleItems = 5;
    private String defaultProvinceName = "";
    private String defaultCityName = "";
    private String defaultDistrict = "";
    private boolean provinceCyclic = true;
    private boolean cityCyclic = true;
    private boolean districtCyclic = true;
    private boolean drawShadows = true;
    private int lineColor = Color.LTGRAY;
    private int lineHeigh = 3;
    private boolean showGAT = false;

    public String getTitle() { return title; }
    public int getTitleTextSize() { return titleTextSize; }
    public int getTitleTextColor() { return titleTextColor; }
    public int getTitleBackgroundColor() { return titleBackgroundColor; }
    public String getConfirmText() { return confirmText; }
    public int getConfirmTextSize() { return confirmTextSize; }
    public int getConfirmTextColor() { return confirmTextColor; }
    public String getCancelText() { return cancelText; }
    public int getCancelTextSize() { return cancelTextSize; }
    public int getCancelTextColor() { return cancelTextColor; }
    public WheelType getWheelType() { return wheelType; }
    public boolean isShowBackground() { return showBackground; }
    public int getVisibleItems() { return visibleItems; }
    public String getDefaultProvinceName() { return defaultProvinceName; }
    public String getDefaultCityName() { return defaultCityName; }
    public String getDefaultDistrict() { return defaultDistrict; }
    public boolean isProvinceCyclic() { return provinceCyclic; }
    public boolean isCityCyclic() { return cityCyclic; }
    public boolean isDistrictCyclic() { return districtCyclic; }
    public boolean isDrawShadows() { return drawShadows; }
    public int getLineColor() { return lineColor; }
    public int getLineHeigh() { return lineHeigh; }
    public boolean isShowGAT() { return showGAT; }

    /** Colours are given as "#RRGGBB" strings. */
    public static class Builder {

        private final CityConfig config = new CityConfig();

        public Builder title(String title) { config.title = title; return this; }
        public Builder titleTextSize(int size) { config.titleTextSize = size; return this; }
        public Builder titleTextColor(String color) { config.titleTextColor = Color.parseColor(color); return this; }
        public Builder titleBackgroundColor(String color) { config.titleBackgroundColor = Color.parseColor(color); return this; }
        public Builder confirTextColor(String color) { config.confirmTextColor = Color.parseColor(color); return this; }
        public Builder confirmText(String text) { config.confirmText = text; return this; }
        public Builder confirmTextSize(int size) { config.confirmTextSize = size; return this; }
        public Builder cancelTextColor(String color) { config.cancelTextColor = Color.parseColor(color); return this; }
        public Builder cancelText(String text) { config.cancelText = text; return this; }
        public Builder cancelTextSize(int size) { config.cancelTextSize = size; return this; }
        public Builder setCityWheelType(WheelType type) { config.wheelType = type; return this; }
        /** Dims the screen behind the picker. */
        public Builder showBackground(boolean show) { config.showBackground = show; return this; }
        public Builder visibleItemsCount(int count) { config.visibleItems = count; return this; }
        /** Names of the entries selected when the picker opens. */
        public Builder province(String name) { config.defaultProvinceName = name; return this; }
        public Builder city(String name) { config.defaultCityName = name; return this; }
        public Builder district(String name) { config.defaultDistrict = name; return this; }
        /** Whether a wheel wraps from its last entry to its first. */
        public Builder provinceCyclic(boolean cyclic) { config.provinceCyclic = cyclic; return this; }
        public Builder cityCyclic(boolean cyclic) { config.cityCyclic = cyclic; return this; }
        public Builder districtCyclic(boolean cyclic) { config.districtCyclic = cyclic; return this; }
        public Builder drawShadows(boolean draw) { config.drawShadows = draw; return this; }
        public Builder setLineColor(String color) { config.lineColor = Color.parseColor(color); return this; }
        /** Thickness in pixels of the lines around the selected entry. */
        public Builder setLineHeigh(int height) { config.lineHeigh = height; return this; }
        /** Also offers Hong Kong, Macao and Taiwan. */
        public Builder setShowGAT(boolean show) { config.showGAT = show; return this; }

        public CityConfig build() {
            return config;
        }
    }
}
