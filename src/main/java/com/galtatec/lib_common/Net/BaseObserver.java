/*
 * Base RxJava observer for the network calls. Subclasses implement onSuccees and onFailure and may
 * override the no-op hooks onRequestStart and onRequestEnd. onSubscribe calls onRequestStart, and
 * onNext passes each item to onSuccees, logging anything it throws instead of forwarding it.
 * onError calls onRequestEnd and turns every error into a message made of a fixed network-error
 * prefix plus the exception message when it has one. onComplete does nothing, so onRequestEnd runs
 * only on the error path.
 */
package com.galtatec.lib_common.Net;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;

import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<T> {
    private static final String TAG = "观察者";
    boolean showLoading;
    WeakReference<Activity> reference;
    WeakReference<SweetAlertDialog> loadingDialogReference;
    private static final String DIALOG_TAG = "dialogTag";

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(T t) {
        try {
            onSuccees(t);
        } catch (Exception e) {
            Log.d(TAG, "onNext====err====" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
        Log.d(TAG, "onError" + e.getMessage());
        onRequestEnd();
        try {
            if (e instanceof ConnectException || e instanceof TimeoutException || e instanceof NetworkErrorException || e instanceof UnknownHostException) {
                onFailure("网络错误" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
            } else {
                onFailure("网络错误" + (!TextUtils.isEmpty(e.getMessage()) ? e.getMessage() : ""));
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }

    protected void onRequestStart() {
    }

    protected void onRequestEnd() {
    }

    /**
     * 成功
     * @param t
     */
    protected abstract void onSuccees(T t) throws Exception;

    /**
     * 失败
     *
     * @param errMsg
     */
    protected abstract void onFailure(String errMsg) throws Exception;
}
