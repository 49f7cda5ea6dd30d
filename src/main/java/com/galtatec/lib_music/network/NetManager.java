/*
 * Wraps the music backend's HTTP endpoints as blocking calls, each turning a JSON reply into a
 * response object through Gson. GET endpoints build their query with HttpUrl.Builder. Favorite and
 * download calls send a POST with an empty form body, with the token and ids placed in the URL.
 * Every call builds a new OkHttpClient and runs it with execute(), which blocks the calling
 * thread, so callers must stay off Android's main thread. A failure comes back as null instead of
 * an exception, so callers must check for null.
 */
package com.galtatec.lib_music.network;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import com.google.gson.Gson;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.response.BaseResponse;
import com.galtatec.lib_common.DataModel.Music.response.CateListResponse;
import com.galtatec.lib_common.DataModel.Music.response.CategoryListResponse;
import com.galtatec.lib_common.DataModel.Music.response.DocListResponse;
import com.galtatec.lib_common.DataModel.Music.response.FavoriteListReponse;
import com.galtatec.lib_common.DataModel.Music.response.MusicListResponse;
import com.galtatec.lib_common.DataModel.Music.response.RecommendResponse;
import com.galtatec.lib_common.DataUtil.UserSPUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class NetManager {
    /**
     * Created when the class loads, so both sharedManager overloads return this same instance.
     */
    private static final NetManager manager = new NetManager();
    private static Context mContext;

    /**
     * A null context leaves the stored context unchanged; a non-null one replaces it for every
     * holder of the singleton.
     */
    public static NetManager sharedManager(Context context){
        if(context != null){
            mContext = context;
        }
        return manager;
    }

    public static NetManager sharedManager(){
        return manager;
    }

    /**
     * OkHttp's post() needs a non-null body, which is why callers pass an empty FormBody even when
     * all parameters are in the URL.
     */
    public Request buildRequest(String url, RequestBody body){
        return new Request.Builder().url(url).post(body).build();
    }

    /**
     * Reads the token through BaseApplication's app context, not the context stored by
     * sharedManager, and is called again on each request.
     */
    public String getToken() {
        return UserSPUtils.getToken(BaseApplication.getAppContext());
    }

    // 请求推荐列表
    public RecommendResponse recommendRequest(){
        OkHttpClient client = new OkHttpClient();
        Request.Builder b = new Request.Builder();

        // HttpUrl.parse returns null for a malformed URL, so a bad literal here would throw at
        // newBuilder() before the try block starts.
        HttpUrl parseUrl = HttpUrl.parse("https://api.example/hzy/my_music/hzy/recommend");

        HttpUrl.Builder builder = parseUrl.newBuilder();
        // addQueryParameter percent-encodes the token, so reserved characters in it do not split
        // the query.
        builder.addQueryParameter("token", getToken());

        b.url(builder.build());
        Request request = b.build();

        try {
            Response response = client.newCall(request).execute();
            // The IOException thrown for a non-2xx status is caught by the handler below, so an
            // HTTP error gives the same null result as a network failure.
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            } else {
                // The whole body is read into a String before parsing; JSON that does not fit
                // RecommendResponse throws and is also turned into null.
                return new Gson().fromJson(response.body().string(), RecommendResponse.class);
            }
        } catch (Exception e) {
            // Any exception is swallowed here, including parse errors, so the caller cannot tell
            // why the call failed.
            return null;
        }
    }


    // 获取分类下的音乐列表
    public MusicListResponse musicListRequest(int categoryId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder b = new Request.Builder();

        HttpUrl parseUrl = HttpUrl.parse("http://api.example/hzy/music_store/hzy/music_list");
        HttpUrl.Builder builder = parseUrl.newBuilder();
        // The int is turned into a decimal string by concatenating it with an empty string; a
        // categoryId of 12 sends categoryId=12.
        builder.addQueryParameter("categoryId", ""+categoryId);

        b.url(builder.build());
        Request request = b.build();

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }else{
                return new Gson().fromJson(response.body().string(), MusicListResponse.class);
            }
        } catch (Exception e){
            return null;
        }
    }

    /**
     * Same GET-and-parse sequence as musicListRequest but against the category list endpoint, with
     * the id sent as categoryId.
     */
    public CategoryListResponse categoryListRequest(int categoryId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder b = new Request.Builder();

        HttpUrl parseUrl = HttpUrl.parse("http://api.example/hzy/music_store/hzy/category_list");

        HttpUrl.Builder builder = parseUrl.newBuilder();
        builder.addQueryParameter("categoryId", "" + categoryId);

        b.url(builder.build());
        Request request = b.build();

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }else{
                return new Gson().fromJson(response.body().string(), CategoryListResponse.class);
            }
        } catch (Exception e){
            return null;
        }
    }

    /**
     * The cateId argument is sent under the query name categoryId, the name the doc endpoint
     * receives.
     */
    public CateListResponse cateListRequest(int cateId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder b = new Request.Builder();

        HttpUrl parseUrl = HttpUrl.parse("http://api.example/hzy/music_doc/hzy/new_cate_list");

        HttpUrl.Builder builder = parseUrl.newBuilder();
        builder.addQueryParameter("categoryId", "" + cateId);

        b.url(builder.build());
        Request request = b.build();

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            } else {
                return new Gson().fromJson(response.body().string(), CateListResponse.class);
            }
        } catch (Exception e) {
            return null;
        }
    }

    // 收藏音频
    public BaseResponse addFavoriteRequest(int musicId){
        OkHttpClient client = new OkHttpClient();

        // Empty body, needed only so that buildRequest can issue a POST.
        RequestBody formBody = new FormBody.Builder()
                .build();

        // Token and musicId are joined into the query string by plain concatenation, so no
        // encoding is applied to them.
        String url = "https://api.example/hzy/my_music/hzy/add_favorite?token="+getToken()+"&musicId="+musicId;
        Request request = buildRequest(url, formBody);

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            } else {
                return new Gson().fromJson(response.body().string(), BaseResponse.class);
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Mirrors addFavoriteRequest against the remove endpoint and returns the parsed BaseResponse,
     * or null on any failure.
     */
    public BaseResponse removeFavoriteRequest(int musicId){
        OkHttpClient client = new OkHttpClient();

        RequestBody formBody = new FormBody.Builder()
                .build();

        String url = "https://api.example/hzy/my_music/hzy/remove_favorite?token="+getToken()+"&musicId="+musicId;
        Request request = buildRequest(url, formBody);

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            } else {
                return new Gson().fromJson(response.body().string(), BaseResponse.class);
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Sends only the token, so the favorites returned depend on which user the stored token
     * belongs to.
     */
    public FavoriteListReponse musicFavListRequest(){
        OkHttpClient client = new OkHttpClient();

        RequestBody formBody = new FormBody.Builder()
                .build();
        String url = "https://api.example/hzy/my_music/hzy/list_favorite?token="+getToken();
        Request request = buildRequest(url, formBody);

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            } else {
                return new Gson().fromJson(response.body().string(), FavoriteListReponse.class);
            }
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Same GET pattern as cateListRequest, against the doc list endpoint.
     */
    public DocListResponse docListRequest(int cateId){
        OkHttpClient client = new OkHttpClient();
        Request.Builder b = new Request.Builder();


        HttpUrl parseUrl = HttpUrl.parse("http://api.example/hzy/music_doc/hzy/doc_list");
        HttpUrl.Builder builder = parseUrl.newBuilder();
        builder.addQueryParameter("categoryId", ""+cateId);

        b.url(builder.build());
        Request request = b.build();

        try {
            Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }else{
                return new Gson().fromJson(response.body().string(), DocListResponse.class);
            }
        } catch (Exception e){
            return null;
        }
    }

    // 音频下载，存在sd卡里
    public BaseResponse musicDownloadRequest(Music music){
        OkHttpClient client = new OkHttpClient();
        RequestBody formBody = new FormBody.Builder()
                .build();
        // music.id is read before the try block, so a null music throws NullPointerException to
        // the caller instead of returning null.
        String url = "https://api.example/hzy/my_music/hzy/download?token="+getToken()+"&musicId="+music.id;
        Request request = buildRequest(url, formBody);

        try {
            okhttp3.Response response = client.newCall(request).execute();
            if (!response.isSuccessful()) {
                response.close();
                throw new IOException("Unexpected code " + response);
            }
            ResponseBody body = response.body();
            InputStream in = body.byteStream();
            // contentLength is -1 when the server sends no length, and the progress values logged
            // below then come out negative.
            long total = body.contentLength();
            Log.d("NetManager", "文件大小 "+total);
            System.out.println("文件大小"+total);
            // The file is written straight into the root of external storage, named by
            // music.musicName.
            File dir = Environment.getExternalStorageDirectory();

            File file = new File(dir, music.musicName);
            String dirPath = dir.getCanonicalPath() + File.separator;
            // Canonical paths resolve any ".." segments in the name; a name that resolves outside
            // the storage root is rejected before anything is written.
            if (!file.getCanonicalPath().startsWith(dirPath)) {
                in.close();
                throw new IOException("Invalid file name " + music.musicName);
            }
            FileOutputStream fos = null;
            try {
                fos = new FileOutputStream(file);
                // Copies in 1 KB chunks; sum counts the bytes written so far.
                byte[] buf = new byte[1024];
                int sum = 0;
                int len = 0;
                while((len = in.read(buf)) != -1){
                    fos.write(buf, 0, len);
                    sum += len;
                    // Logs the fraction done; with total 4096, the first full 1024-byte chunk logs
                    // 0.25.
                    Log.d("NetManager", "下载进度 "+sum*1.0f/total);
                }
                fos.flush();
            } catch (IOException e) {
                if (fos != null) {
                    fos.close();
                    fos = null;
                    file.delete();
                }
                // Rethrown so that the outer handler returns null; finally still closes the input
                // stream first.
                throw e;
            } finally {
                in.close();
                if (fos != null) {
                    fos.close();
                }
            }
        } catch (IOException e){
            e.printStackTrace();
            return null;
        }
        // Success returns an empty BaseResponse built locally; nothing from the server's reply is
        // parsed into it.
        return new BaseResponse();
    }


}
