/*
 * Sends one asynchronous HTTP request with OkHttp and delivers the outcome to an Android Handler
 * as a JSONObject in Message.obj, with Message.what set to the numeric tag. The caller builds an
 * instance holding the payload its method needs: a query string, a form body, or a form body plus
 * a file, while the JSON body comes from the public jsobj field. It then calls one okhttpAsync
 * method, which builds a client whose trust manager checks the server chain against the platform
 * default trust store, builds a request for address() and passes both to sethttpCall. Network
 * failures, non-success statuses and unparseable bodies all arrive as a JSON object with code
 * "404", a message and empty data.
 */
package com.galtatec.lib_base.Net;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.galtatec.lib_base.mainUtils.Utils;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkOP {
    /**
     * Holds either a full URL or a path relative to DomainUrl, and address() decides which.
     */
    public String net_addr;
    public FormBody forms;
    public File files;
    public Handler handler;
    /**
     * data is the raw query string that okhttpAsyncGet appends after "?". tag must parse as an int
     * because it becomes Message.what.
     */
    public String data,tag;
    /**
     * No constructor sets this field, so it must be assigned before okhttpAsyncJson, which calls
     * toString on it.
     */
    public JSONObject jsobj;

    public NetworkOP(String tag,String data,Handler handler, String netAddr){
        this.data = data;
        this.handler  = handler;
        this.tag = tag;
        this.net_addr = netAddr;
    }
    public NetworkOP(String tag,FormBody forms,Handler handler, String netAddr){
        this.forms = forms;
        this.handler  = handler;
        this.tag = tag;
        this.net_addr = netAddr;
    }

    public NetworkOP(String tag,FormBody forms, File files,Handler handler, String netAddr){
        this.forms = forms;
        this.files = files;
        this.handler  = handler;
        this.tag = tag;
        this.net_addr = netAddr;
    }

    /**
     * 使用系统默认证书校验服务器
     * @return
     */
    public X509TrustManager setSSL(){

        // Each call returns a new trust manager that checks server certificates by delegating to
        // the platform default manager and advertises no accepted issuers.
        return  new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {

            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                HostnameVerifier hv = new HostnameVerifier(){
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        if (net_addr.equals(hostname))
                            return true;
                        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);

                    }
                };
                // The default trust manager is looked up again on every handshake, and a
                // CertificateException from it aborts the connection.
                platformTrustManager().checkServerTrusted(chain, authType);
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        };

    }

    //系统默认的证书校验
    private static X509TrustManager platformTrustManager() throws CertificateException {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            // Initialising the factory with a null KeyStore makes it use the system's installed CA
            // certificates.
            factory.init((KeyStore) null);
            // Returns the first X509TrustManager found and throws below if the factory offers
            // none. Any lookup error is rethrown wrapped in a CertificateException.
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            throw new CertificateException(e);
        }
        throw new CertificateException("No default X509TrustManager");
    }


    /**
     * Callers pass either a full URL or a path of the app's API (e.g. "system/hzy/version"), which
     * lies under DomainUrl.
     */
    public static final String DomainUrl = "https://api.wellness.example/hzy/";

    private String address() {
        // Anything starting with "http", including "https", is used as it stands. Otherwise the
        // value is appended to DomainUrl, so "system/hzy/version" becomes DomainUrl followed by
        // that path.
        return net_addr.startsWith("http") ? net_addr : DomainUrl + net_addr;
    }

    //具体操作
    public void sethttpCall(OkHttpClient okHttpClient,Request request){

        // enqueue returns at once, and both callbacks run on an OkHttp background thread, so
        // results reach the UI only through the handler.
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                try {
                    JSONObject json = new JSONObject();
                    json.put("code", "404");
                    json.put("message", "请求服务器失败,请检查网络是否正常连通");
                    json.put("data","");
                    Message msg = new Message();
                    // Integer.parseInt throws NumberFormatException if tag is not numeric, and
                    // then no message is sent for this request.
                    msg.what = Integer.parseInt(tag);
                    msg.obj = json;
                    handler.sendMessage(msg);
                    Log.d("PostData---Failure", msg.what + "、" + msg.obj);

                } catch (JSONException e1) {
                    e1.printStackTrace();
                }


            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The body can be read only once, so it is read into a string before the status
                // check and that string is reused by every branch.
                String result = response.body().string();//只能调用一次
                if (response.isSuccessful()) {//回调的方法执行在子线程。
                    try {
                        // A 2xx body must be a JSON object. The parsed object is passed on
                        // unchanged as msg.obj, and the log records only the body's length.
                        JSONObject json = new JSONObject(result);
                        Message msg = new Message();
                        msg.what = Integer.parseInt(tag);
                        msg.obj = json;
                        handler.sendMessage(msg);
                        Log.d("PostData---Success", msg.what + "、" + result.length());
                    } catch (JSONException e) {
                        // A body that is not a JSON object is replaced by an error object, so the
                        // handler still receives a message for this tag.
                        e.printStackTrace();
                        try {
                            JSONObject json = new JSONObject();
                            json.put("code", "404");
                            json.put("message", "服务器返回数据格式错误，请稍后重试");
                            json.put("data","");
                            Message msg = new Message();
                            msg.what = Integer.parseInt(tag);
                            msg.obj = json;
                            handler.sendMessage(msg);
                        } catch (JSONException e1) {
                            e1.printStackTrace();
                        }
                    }
                } else {
                    // Every non-2xx status gets this same timeout message, and the body read above
                    // is discarded.
                    try {
                        JSONObject json = new JSONObject();
                        json.put("code", "404");
                        json.put("message", "连接服务器超时，请稍后重试");
                        json.put("data","");
                        Message msg = new Message();
                        msg.what = Integer.parseInt(tag);
                        msg.obj = json;
                        handler.sendMessage(msg);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Closing the body releases the connection after every branch, unless an exception
                // escapes the code above first.
                response.body().close();
            }
        });

    }






    /**
     *  okhttp3异步方式进行网络访问
     */
    public void okhttpAsyncPost(){
        // Each call builds a fresh client. setSSL runs twice, so the socket factory and OkHttp get
        // separate but equivalent trust managers.
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(new SSLSocketFactoryCompat(setSSL()),setSSL()).addInterceptor(new ServerSetting())
                .build();
        // forms must have been set by one of the FormBody constructors, and the request goes to
        // address() as a POST.
        Request request = new Request.Builder()
                .post(forms)
                .url(address()).build();
        sethttpCall(client,request);
    }

    public void okhttpAsyncGet(){
        OkHttpClient client = new OkHttpClient.Builder()
                .sslSocketFactory(new SSLSocketFactoryCompat(setSSL()),setSSL()).addInterceptor(new ServerSetting())
                .build();
        // Only the first constructor sets data. After any other constructor, string concatenation
        // appends the text "null" here.
        Request request = new Request.Builder().url(address()+"?"+data).build();
        sethttpCall(client,request);
    }

    public void okhttpAsyncJson(){
        OkHttpClient client = new OkHttpClient.Builder().
                sslSocketFactory(new SSLSocketFactoryCompat(setSSL()),setSSL()).addInterceptor(new ServerSetting()).build();
        // The JSON text is sent with an explicit UTF-8 content type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),jsobj.toString());
        Request request = new Request.Builder()
                .url(address())
                .post(body)
                .build();

        sethttpCall(client,request);
    }

    public void okhttpAsyncFile(){
        // Only uploads set timeouts: 5 s to connect, 20 s to write the file and 60 s to wait for
        // the reply. The other methods keep OkHttp's defaults.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(5, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .sslSocketFactory(new SSLSocketFactoryCompat(setSSL()),setSSL()).addInterceptor(new ServerSetting())
                .build();
        MultipartBody.Builder mbuilder = new MultipartBody.Builder();

        // The file is sent in a part named "file" under its own file name with a generic binary
        // type, so files must be non-null.
        mbuilder.setType(MultipartBody.FORM).addFormDataPart("file",files.getName(),
                RequestBody.create(MediaType.parse("application/octet-stream"), files));
        // Each form field is added after the file as a plain text part, in its original order.
        // When Utils.isEmpty reports forms as empty, only the file is sent.
        if (!Utils.isEmpty(forms)){
            for (int i=0;i<forms.size();i++){
                mbuilder.addFormDataPart(forms.name(i),forms.value(i));
            }
        }

        RequestBody body = mbuilder.build();

        Request request = new Request.Builder()
                .url(address())
                .post(body)
                .build();
        sethttpCall(client,request);
    }


}
