package com.galtatec.lib_base.lisener;

/**
 * Callbacks of an app update check and download.
 */
public interface AppUpdateListener {

    //下载开始
    void onStart();

    //下载进度
    void onProgress(int progress);

    //检查或下载失败
    void onFail();

    //下载完成
    void onSuccess();

    //用户取消更新
    void onCancel();

    //当前已是最新版本
    void onNoUpdateVersion();
}
