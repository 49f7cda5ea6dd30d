/*
 * Lets the user pick a new profile picture from the device's images, or take one with the camera,
 * then crop it, confirm it, upload it and hand the result back to the calling screen. onStart asks
 * for read permission and loads image folders; the first folder fills a three-column grid whose
 * first tile opens the camera and whose other tiles open the crop screen. onActivityResult chains
 * camera output into UCrop and the cropped file into a confirmation dialog, whose confirm button
 * uploads the file as multipart data. On a 200 reply, saveHeadImg stores the paths, returns the
 * server message as the "path" extra and finishes. State shared along the way: images backs the
 * grid adapter, tempFile holds the camera capture, resultUri the cropped file, and the inherited
 * pDialog whichever dialog is current.
 */
package com.galtatec.module_user.userInfo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.MyView.SDCardImageSelect.CheckImageAdapter;
import com.galtatec.lib_base.MyView.SDCardImageSelect.Folder;
import com.galtatec.lib_base.MyView.SDCardImageSelect.FolderAdapter;
import com.galtatec.lib_base.MyView.SDCardImageSelect.Image;
import com.galtatec.lib_base.MyView.SDCardImageSelect.ImageModel;
import com.galtatec.lib_base.lisener.PermissionListener;
import com.galtatec.lib_base.mainUtils.FileUtils;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.ApiServiceManager;
import com.galtatec.lib_common.Net.BaseObserver;
import com.galtatec.lib_common.Net.ObserverUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.module_user.R;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateHeadIconActivity extends BaseActivity {



    private ImageView back;
    private TextView check_folder;
    private RecyclerView rv_update_head;
    private RecyclerView rv_folder;

    /**
     * Backs checkImageAdapter; once updateSource has run, index 0 is always the empty-path camera
     * tile and the folder's images follow it.
     */
    private ArrayList<Image> images = new ArrayList<>();
    private ArrayList<Folder> mFolders;
    /**
     * Folder currently shown in the grid; setFolder compares against it so picking the same folder
     * again does not reload or rescroll.
     */
    private Folder mFolder;

    private CheckImageAdapter checkImageAdapter;
    private FolderAdapter folderAdapter;

    //permission相关
    private static final int PERMISSON_REQUESTCODE = 0;
    private static final int LOADER_ID = 0x0100;
    private static final int MIN_IMAGE_FILE_SIZE = 10 * 1024;// byte

    /* 请求识别码 */
    private static final int REQUEST_CAPTURE = 100;   // 拍照 request code
    private static final int REQUEST_CROP_PHOTO = 102; // 剪裁图片 request code
    public static final int FINSH_RESULT = 104;        // 发送结果码
    /**
     * 头像更新相关
     */
    private File tempFile;
    /**
     * Set in onActivityResult only after the cropped file is confirmed to exist; UpLoading,
     * setUpdateHead and saveHeadImg all read it, so they must run after that point.
     */
    private Uri resultUri;

    private MyHandler myHandler = new MyHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_head_icon);
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(1, UpdateHeadIconActivity.this, getResources().getColor(R.color.white), 0, null, null, true);
        back = findViewById(R.id.back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns early when Utils.isFastClick reports a rapid repeat tap, so one burst of
                // taps finishes the screen only once.
                if (Utils.isFastClick()) {
                    return;
                }
                finish();
                overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
            }
        });
        rv_update_head = findViewById(R.id.rv_update_head);
        rv_folder = findViewById(R.id.rv_folder);
        check_folder = findViewById(R.id.check_folder);
        check_folder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The folder list is a toggled overlay; choosing a folder also hides it again in
                // initFolderList's listener.
                if (rv_folder.getVisibility() == View.VISIBLE) {
                    rv_folder.setVisibility(View.GONE);
                } else {
                    rv_folder.setVisibility(View.VISIBLE);
                }
            }
        });
        setdata();
    }

    public void setdata() {
        rv_update_head.setNestedScrollingEnabled(false);
        GridLayoutManager gm = new GridLayoutManager(this, 3);
        rv_update_head.setLayoutManager(gm);
        rv_update_head.setItemAnimator(new DefaultItemAnimator());
        checkImageAdapter = new CheckImageAdapter(this, images);
        checkImageAdapter.setOnItemClickLitener(new CheckImageAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position) {
                // Position 0 is the placeholder that updateSource puts first, so it opens the
                // camera instead of cropping.
                if (position == 0) {
                    getPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, new PermissionListener() {
                        @Override
                        public void onResult(int[] grantResults) {
                            // Only the first grant, the camera, decides whether the camera opens.
                            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                                gotoCamera();
                            } else {
                                Toast.makeText(UpdateHeadIconActivity.this, "为了使用相机，请授权慧中医拍照和文件读写权限!", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, "慧中医将使用\"拍照、读写权限\"", "为了使用相机，请授权慧中医拍照和文件读写权限!");
                } else {
                    // Entries with an empty path, such as the placeholder, open nothing; a real
                    // image goes straight to the crop screen as a file URI.
                    if (!Utils.isEmpty(images.get(position).getPath())) {
                        File file = new File(images.get(position).getPath());
                        startUCrop(Uri.fromFile(file));
                    }

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

            }
        });
        rv_update_head.setAdapter(checkImageAdapter);
    }

    private void initFolderList() {
        // With no folders no adapter is built, and setFolder then ignores every call because
        // folderAdapter stays null.
        if (!Utils.isEmpty(mFolders)) {
            rv_folder.setLayoutManager(new LinearLayoutManager(this));
            folderAdapter = new FolderAdapter(UpdateHeadIconActivity.this, mFolders);
            folderAdapter.setOnFolderSelectListener(new FolderAdapter.OnFolderSelectListener() {
                @Override
                public void OnFolderSelect(Folder folder) {
                    setFolder(folder);
                    rv_folder.setVisibility(View.GONE);
                }
            });
            rv_folder.setAdapter(folderAdapter);
        }
    }

    private void setFolder(Folder folder) {
        // Skips null folders, calls made before the folder adapter exists, and a folder equal to
        // the one already shown.
        if (folder != null && folderAdapter != null && !folder.equals(mFolder)) {
            mFolder = folder;
            check_folder.setText(folder.getName());
            // Scrolls to the top before swapping the data so the new folder starts at its first
            // row.
            rv_update_head.scrollToPosition(0);
            updateSource(folder.getImages());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        //获取读取权限
        getPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new PermissionListener() {
                    @Override
                    public void onResult(int[] grantResults) {
                        // The listener loads images whatever the grant result holds. Because
                        // onStart runs each time the screen becomes visible again, such as after
                        // the camera or crop screen, folders are reloaded then too, and whether
                        // the grid resets depends on Folder.equals in setFolder.
                        loadImageForSDCard();
                    }
                },
                "慧中医将使用\"读写权限\"", "为了使用相册内图片，请授权慧中医文件读写权限!");
    }


    private void loadImageForSDCard() {
        //开始去读取图片
        ImageModel.loadImageForSDCard(this, new ImageModel.DataCallback() {
            @Override
            public void onSuccess(ArrayList<Folder> folders) {
                // mFolders is assigned on the callback's thread, while building the folder list
                // and selecting a folder is posted to the UI thread.
                mFolders = folders;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!Utils.isEmpty(mFolders)) {
                            initFolderList();
                            // The first folder the loader returns becomes the default selection.
                            setFolder(mFolders.get(0));
                        }
                    }
                });
            }
        });
    }

    private void updateSource(List<Image> images) {
        this.images.clear();
        // Grid positions are shifted by one: a folder with 5 images gives 6 items, and its image i
        // sits at position i + 1.
        this.images.add(new Image("", 0, ""));
        // A null or empty folder leaves only the camera tile in the grid.
        if (images == null || images.size() == 0) {
            checkImageAdapter.notifyDataSetChanged();
            return;
        }
        this.images.addAll(images);
        checkImageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAPTURE:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera wrote its photo into tempFile through EXTRA_OUTPUT, so that file
                    // is what gets cropped; tempFile is set by gotoCamera before the capture
                    // starts.
                    startUCrop(Uri.fromFile(tempFile));
                }
                break;
            case UCrop.REQUEST_CROP:
                // A crop error shows a toast and removes the camera temp file; only RESULT_OK
                // continues to the confirmation dialog.
                if (resultCode == UCrop.RESULT_ERROR) {
                    handleCropError(UCrop.getError(data));
                }
                if (resultCode == Activity.RESULT_OK) {
                    Uri output = UCrop.getOutput(data);
                    if (output != null) {
                        // The output file must exist on disk before it becomes resultUri, so the
                        // preview and the upload never start from a missing file.
                        if (FileUtils.isFileExists(output.getPath())) {
                            resultUri = output;
                            UpLoading();
                        } else {
                            Toast.makeText(UpdateHeadIconActivity.this, "未获取到头像路径,请重新选择裁剪", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        Toast.makeText(UpdateHeadIconActivity.this, "头像本地保存失败。", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
        }
    }

    /**
     * 向后端更新数据
     */
    public void setUpdateHead() {
        //a.显示 Loading
        Loading();
        //b.上传数据
        File file = new File(resultUri.getPath());
        // The whole cropped file becomes the request body, sent in a form part named "file" under
        // its own name, which startUCrop built as HeadImg followed by the current milliseconds and
        // ".jpg".
        RequestBody requestFile = RequestBody.create(MediaType.parse("file"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(
                "file",
                file.getName(),
                requestFile
        );
        // The .as(AutoDispose...) step ties the subscription to this activity's lifecycle, so
        // upload callbacks stop once that scope ends.
        ApiServiceManager.getInstance().getApiServiceFactory(UpdateHeadIconActivity.this)
                .updateHeader(part)
                .compose(ObserverUtils.<ReceiveDataInt>setThread())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(UpdateHeadIconActivity.this)))
                .subscribe(new BaseObserver<ReceiveDataInt>() {
                    @Override
                    protected void onSuccees(ReceiveDataInt data) throws Exception {
                        // On code 200 the reply message is stored under "headIconUrl" and passed
                        // to saveHeadImg, which closes the loading dialog and finishes; any other
                        // code only closes the dialog and shows nothing further.
                        if (data.getCode() == 200) {
                            editorn = sn.edit();
                            editorn.putString("headIconUrl", data.getMessage());
                            editorn.commit();
                            saveHeadImg(data.getMessage());
                        } else {
                            if (pDialog.isShowing()) {
                                pDialog.dismiss();
                            }
                        }
                    }

                    @Override
                    protected void onFailure(String msg) throws Exception {
                        // A failed request closes the loading dialog first, then shows the error
                        // dialog.
                        if (pDialog.isShowing()) {
                            pDialog.dismiss();
                        }
                        UpdateHeadIconActivity.this.ErrorDialog("服务器错误");
                    }
                });
    }

    public void UpLoading() {

        // Shows the cropped image for confirmation; "使用它!" starts the upload and "换一张" only
        // dismisses, leaving the grid open for another choice.
        View view = View.inflate(UpdateHeadIconActivity.this, R.layout.dialog_head_icon, null);
        ImageView showUriImg = view.findViewById(R.id.showUriImg);
        showUriImg.setImageURI(resultUri);

        // Loading() later overwrites pDialog, so the isShowing and dismiss calls in the upload
        // callbacks and in saveHeadImg act on the loading dialog, not this one.
        pDialog = new SweetAlertDialog(UpdateHeadIconActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setTitleText("确认使用该头像？");
        pDialog.setCustomView(view);
        pDialog.setConfirmButton("使用它!", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog dialog) {
                setUpdateHead();
            }
        });

        pDialog.setCancelButton("换一张", new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
            }
        });

        pDialog.show();
    }

    public void Loading() {
        View loadingView = View.inflate(UpdateHeadIconActivity.this, R.layout.dialog_loading, null);
        TextView loadingText = loadingView.findViewById(R.id.loadingText);
        loadingText.setText("正在为您上传头像中,请稍等一小会儿...");

        pDialog = new SweetAlertDialog(UpdateHeadIconActivity.this, SweetAlertDialog.NORMAL_TYPE);
        pDialog.setCustomView(loadingView);
        // The loading dialog cannot be cancelled, so it stays up until the request succeeds or
        // fails.
        pDialog.setCancelable(false);
        pDialog.show();
    }


    /**
     * Handles messages whose what is 1 and whose obj text is JSON with URL-encoded "code" and
     * "message" fields: code "200" stores the message as the head-icon URL and calls saveHeadImg,
     * and any other code shows the message in an error dialog. The activity is read from the weak
     * reference once, in the constructor.
     */
    private static class MyHandler extends Handler {

        private final WeakReference<Context> reference;
        private UpdateHeadIconActivity activity;

        public MyHandler(Context context) {
            reference = new WeakReference<>(context);
            activity = (UpdateHeadIconActivity) reference.get();
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                try {
                    JSONObject jsonObject = new JSONObject(msg.obj.toString());
                    // Both fields are URL-decoded as UTF-8 before use, and the code is compared as
                    // the string "200", not as a number.
                    String code = URLDecoder.decode(jsonObject.getString("code"), "utf-8");
                    String msgStr = URLDecoder.decode(jsonObject.getString("message"), "utf-8");
                    Log.d("welcomeadUUM", jsonObject + "");
                    Log.d("welcomeadUUM", msg.obj.toString());
                    if (code.equals("200")) {
                        activity.editorn = activity.sn.edit();
                        activity.editorn.putString("headIconUrl", msgStr);
                        activity.editorn.commit();
                        activity.saveHeadImg(msgStr);
                    } else {
                        activity.ErrorDialog(msgStr);
                    }
                } catch (JSONException e) {
                    // Malformed JSON and decoding failures are only logged; no dialog is shown and
                    // the screen stays open.
                    Log.d("CrashTAG", e.getMessage() + "");
                } catch (UnsupportedEncodingException e) {
                    Log.d("CrashTAG", e.getMessage() + "");
                }
            }
        }
    }

    public void saveHeadImg(String path) {
        // Dismisses only while the activity is not finishing and the current dialog is still
        // showing.
        if (!isFinishing() && pDialog.isShowing()) {
            pDialog.dismiss();
        }
        editorn = sn.edit();
        // The local cropped file path is saved under FileConstants.HeadIcon, while the server's
        // value goes back to the caller as the "path" extra with RESULT_OK.
        editorn.putString(FileConstants.HeadIcon, resultUri.getPath());
        editorn.commit();
        Intent data = new Intent();
        data.putExtra("path", path);
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * 剪切头像
     */
    private void startUCrop(Uri imageUri) {
        // Each crop gets its own file in the disk cache directory, named with the current
        // milliseconds, so earlier crops are not overwritten.
        Uri destinationUri = Uri.fromFile(new File(FileUtils.getDiskCacheDir(getApplicationContext()), "HeadImg" + System.currentTimeMillis() + ".jpg"));
        UCrop.Options options = new UCrop.Options();
        // Saves the crop as JPEG at full quality 100.
        options.setCompressionQuality(100);
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG);
        // 设置手势操作种类
        options.setAllowedGestures(
                UCropActivity.ALL,
                UCropActivity.ALL,
                UCropActivity.ALL
        );
        // 设置自由裁剪
        options.setFreeStyleCropEnabled(true);
        //标题
        options.setToolbarTitle("可移动,旋转和缩放");
        // Free-style cropping is enabled above, and here the crop grid is drawn with thin lines
        // while the frame is hidden.
        options.setCropGridStrokeWidth(1);
        options.setCropFrameStrokeWidth(10);
        options.setHideBottomControls(false);
        options.setShowCropGrid(true);
        options.setShowCropFrame(false);
        options.setMaxScaleMultiplier(8);
        options.setImageToCropBoundsAnimDuration(333);

        // 设置ToolBar 内部控件颜色
        options.setToolbarWidgetColor(ActivityCompat.getColor(this, R.color.MainThemeColor));
        //设置背景颜色
        options.setDimmedLayerColor(Color.parseColor("#AA000000"));
        //设置ToolBar颜色
        options.setToolbarColor(Color.parseColor("#ffffff"));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.MainThemeColor));
        //设置网格颜色
        options.setCropGridColor(Color.parseColor("#ffffff"));
        //设置边框颜色
        options.setCropFrameColor(Color.parseColor("#ffffff"));
        //设置图片最大
        options.setMaxBitmapSize(90000);
        // UCrop's result comes back to onActivityResult under UCrop.REQUEST_CROP, carrying either
        // the output URI or an error.
        UCrop.of(imageUri, destinationUri)
                .withOptions(options)
                .start(this);
    }

    private void handleCropError(@Nullable Throwable crapError) {
        // Removes the camera's temp file whenever a crop fails, even when the crop source was a
        // gallery image.
        deleteTempPhotoFile();
        if (crapError != null) {
            Toast.makeText(this, crapError.getMessage(), Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(this, "无法剪切选择图片", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 删除暂存图片
     */
    private void deleteTempPhotoFile() {
        // Same directory and name that gotoCamera uses for tempFile, so this removes the last
        // capture.
        File tempFile = new File(FileUtils.getDiskCacheDir(getApplicationContext()), "output_temp.jpg");
        if (tempFile.exists() && tempFile.isFile()) {
            tempFile.delete();
        }
    }

    // 启动Camera
    private void gotoCamera() {
        // The camera starts only when external storage is mounted; otherwise the tap does nothing.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            tempFile = new File(checkDirPath(FileUtils.getDiskCacheDir(getApplicationContext())), "output_temp.jpg");
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            //系统常量， 启动相机的关键
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //如果大于或等于 Android 7.0
                intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                Uri uri = FileProvider.getUriForFile(UpdateHeadIconActivity.this,
                        "sample.com.wisdomhealth.fileProvider", tempFile);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            } else { //如果低于 Android 7.0
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
            }
            intent.putExtra("orientation", 0);
            startActivityForResult(intent, REQUEST_CAPTURE);
        }
    }

    /**
     * 判断图片存储路劲是否存在
     */
    private static String checkDirPath(String dirPath) {
        // An empty directory string is returned as "" without touching the file system.
        if (TextUtils.isEmpty(dirPath)) {
            return "";
        }
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            // The mkdirs result is ignored; the path is returned whether or not the directory
            // could be created.
            boolean mkdirs = fileDir.mkdirs();
        }
        return dirPath;
    }


    /**
     * True only if every listed permission is granted; called with no arguments it returns true.
     */
    public boolean hasPermission(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermission(int code, String... permissions) {
        // Below Android 6.0 no request is made, since permissions there are granted at install
        // time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(permissions, code);
        }
    }

    protected String[] needPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.REQUEST_INSTALL_PACKAGES,
            Manifest.permission.CAMERA
    };

    private boolean isNeedCheck = true;

    @SuppressLint("NewApi")
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request codes 2 and 1 go back to the camera and gallery loading paths when the first
            // permission is granted; any other code only reaches the superclass.
            case 2://拍照
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    gotoCamera();
                }
                break;
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    loadImageForSDCard();
                }
                break;
        }
    }

}
