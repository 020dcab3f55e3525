/*
 * Checks the server for a newer app version and, when one exists, shows an UpdateDialog that
 * downloads and then installs the package. initData reads the force flag and asks the presenter
 * for versions; the answer comes back through selectUpAbiAppVersion, which takes the first listed
 * version above the installed one. After a download, openAPKFile starts the system installer, or
 * opens the unknown-sources settings screen when install permission is missing. onResult is not a
 * lifecycle override, so the host must pass activity results to it; it then retries the install or
 * resets the dialog. apkPath and updateDialog carry state across these steps.
 */
package com.selmevan.study.ui.fragment.component;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.selmevan.baselibrary.widget.dailog.UpdateDialog;
import com.selmevan.study.R;
import com.selmevan.study.bean.response.VersionResponse;
import com.selmevan.study.injector.components.DaggerUpdateFragmentComponent;
import com.selmevan.study.injector.modules.UpdateFragmentModule;
import com.selmevan.study.net.kit.Kits;
import com.selmevan.study.presenter.impl.UpdateFragmentPresenterImpl;
import com.selmevan.study.ui.fragment.base.BaseFragment;
import com.selmevan.study.ui.view.UpdateFragmentView;

import java.io.File;
import java.util.List;

public class UpdateFragment extends BaseFragment<UpdateFragmentPresenterImpl> implements UpdateFragmentView {


    private static final String TAG = "UpdateFragment";
    /**
     * Request code that onResult matches to recognise the return from the unknown-sources settings
     * screen.
     */
    private static int CODE_UNKNOWN_APP_SOURCES = 0xC9;
    /**
     * True selects the branch that honours the server's force flag and skips onCheckListener; read
     * from arguments, defaulting to true when the key is absent.
     */
    private boolean flagForce;
    private OnCheckListener onCheckListener;
    private String apkPath;

    private UpdateDialog updateDialog;

    public void setOnCheckListener(OnCheckListener onCheckListener) {
        this.onCheckListener = onCheckListener;
    }

    @Override
    protected void initInjector() {
        DaggerUpdateFragmentComponent.builder()
                .applicationComponent(getAppComponent())
                .updateFragmentModule(new UpdateFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_update;
    }


    /**
     * Always creates a new fragment and replaces whatever the container holds, allowing state
     * loss.
     */
    public static UpdateFragment init(FragmentManager manager, int containViewId, boolean flagForce) {
        UpdateFragment updateFragment = new UpdateFragment();
        Bundle arguments = new Bundle();
        arguments.putBoolean("force", flagForce);
        updateFragment.setArguments(arguments);
        manager.beginTransaction().replace(containViewId, updateFragment).commitAllowingStateLoss();
        return updateFragment;
    }

    @Override
    public void initData(Bundle bundle) {
        flagForce = getArguments().getBoolean("force", true);
        // The version name with dots removed is sent as the current version, so "1.2.3" becomes
        // "123".
        getP().selectUpAbiAppVersion("android", Kits.Package.getVersionName(context).replace(".", ""));
    }

    @Override
    public void selectUpAbiAppVersion(List<VersionResponse> datas) {
        //获取当前的app版本号
        long version = Integer.parseInt(Kits.Package.getVersionName(context).replace(".", ""));
        //版本描述,逗号分隔的条目换行显示
        String versionContent = "";
        //是否强制更新 1是
        boolean updateFlag = false;
        boolean flagUpdate = false;
        // Stops at the first entry above the current version, so list order decides whose notes
        // and force flag are used; an empty list leaves both flags false and shows no dialog.
        for (int i = 0; i < datas.size(); i++) {
            if (datas.get(i).getVersionNum() > version) {
                //有更高版本
                flagUpdate = true;
                // Commas in the notes become line breaks, so "a,b" shows as two lines.
                if (datas.get(i).getContent().contains(",")) {
                    versionContent = datas.get(i).getContent().replace(",", "\n");
                } else {
                    versionContent = datas.get(i).getContent();
                }

                if ("1".equals(datas.get(i).getUpdateFlag())) {
                    updateFlag = true;
                }
                break;
            }
        }
        // With flagForce set, a forced update gets a dialog with no cancel button, an optional
        // update gets one with the button, and onCheckListener is not called; otherwise the server
        // force flag is ignored, any newer version gets a cancellable dialog, and the listener
        // learns whether one exists.
        if (flagForce) {
            if (updateFlag) {//强制更新
                updateDialog = new UpdateDialog(context, "https://cdn.example/app_release.apk", versionContent);
                updateDialog.setOnStateListener(new UpdateDialog.OnStateListener() {
                    @Override
                    public void downloadFinish(String apkPath) {//下载好之后自动安装
                        // The path is kept so onResult can retry the install after the permission
                        // screen.
                        UpdateFragment.this.apkPath = apkPath;
                        openAPKFile(getContext(), apkPath);
                    }
                });
                updateDialog.show();
            } else {//非强制更新
                if (flagUpdate) {
                    updateDialog = new UpdateDialog(context, "https://cdn.example/app_release.apk", versionContent);
                    updateDialog.showCancelBtn();
                    updateDialog.setOnStateListener(new UpdateDialog.OnStateListener() {
                        @Override
                        public void downloadFinish(String apkPath) {//下载好之后自动安装
                            UpdateFragment.this.apkPath = apkPath;
                            openAPKFile(getContext(), apkPath);
                        }
                    });
                    updateDialog.show();
                }
            }

        } else {
            if (flagUpdate) {//可更新
                updateDialog = new UpdateDialog(context, "https://cdn.example/app_release.apk", versionContent);
                updateDialog.showCancelBtn();
                updateDialog.setOnStateListener(new UpdateDialog.OnStateListener() {
                    @Override
                    public void downloadFinish(String apkPath) {//下载好之后自动安装
                        UpdateFragment.this.apkPath = apkPath;
                        openAPKFile(getContext(), apkPath);
                    }
                });
                updateDialog.show();
            }
            if (onCheckListener != null) {
                onCheckListener.onCheckVersion(flagUpdate);//回调检查结果
            }
        }
    }

    /**
     * 打开本地 apk 文件
     *
     * @param path 文件所在路径
     */
    public void openAPKFile(Context context, String path) {
        if (path != null) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                File file = new File(path);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //在N版本中使用系统Content provider的方法
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    Uri contentUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
                    intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                    // From Android O, installing needs the user's permission; without it the
                    // settings screen opens, and onResult retries the install.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !context.getPackageManager().canRequestPackageInstalls()) { //没有安装权限
                        startInstallPermissionSettingActivity();
                        return;
                    }
                } else {//普通的
                    intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                }
                // The intent starts only when some activity can handle it; when none can, nothing
                // happens and the dialog stays as it is.
                List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, 0);
                if (list.size() > 0) {//绑定可用，进行跳转
                    context.startActivity(intent);
                    if (updateDialog != null) {
                        updateDialog.resetUI();
                    }
                }
            } catch (Throwable e) {
                e.printStackTrace();
                if (updateDialog != null) {
                    updateDialog.resetUI();
                }
            }
        }
    }

    /**
     * 跳转到设置-允许安装未知来源-页面
     */
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:" + context.getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        context.startActivityForResult(intent, CODE_UNKNOWN_APP_SOURCES);
    }

    /**
     * 安装权限设置页返回结果
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    public void onResult(int requestCode, int resultCode, Intent data) {

        // Any result other than RESULT_OK, such as the user backing out without granting
        // permission, resets the dialog and does not retry.
        if (requestCode == CODE_UNKNOWN_APP_SOURCES) {
            if (resultCode == Activity.RESULT_OK) {
                if (apkPath != null) {
                    openAPKFile(getContext(), apkPath);
                }
            } else {
                if (updateDialog != null) {
                    updateDialog.resetUI();
                }
            }
        }
    }

    public interface OnCheckListener {
        void onCheckVersion(boolean flagUpdate);
    }
}
