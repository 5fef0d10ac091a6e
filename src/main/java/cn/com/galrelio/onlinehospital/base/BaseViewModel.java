/*
 * Shared helpers for view models: one turns a picked media path into a file path, and the others
 * ask the ConsultRepository singleton to reload user status, consult settings and answer service.
 */
package cn.com.galrelio.onlinehospital.base;

import app.doctor.repo.ConsultRepository;

import android.net.Uri;

import androidx.lifecycle.ViewModel;

import util.FileUtils;

import java.io.File;

/**
 * Desc 与业务相关的 公共方法
 */
public abstract class BaseViewModel extends ViewModel {

    /**
     * 兼容富媒体回调 content://
     */
    public String getFilePath(String filePath) {
        String path = filePath;
        // Any string containing content: is treated as a content Uri and resolved through
        // FileUtils; filePath must not be null.
        if (filePath.contains("content:")) {
            Uri uri = Uri.parse(filePath);
            path = FileUtils.getPathFromUri(uri);
        } else {
            // Otherwise File normalises the path, for example /sdcard//a.jpg/ becomes
            // /sdcard/a.jpg.
            File file = new File(filePath);
            path = file.getPath();
        }
        return path;
    }

    public void refreshUserStatus() {
        ConsultRepository.getInstance().refreshUserStatus();
    }

    public void refreshConsultSetting() {
        ConsultRepository.getInstance().loadConsultSettings();
    }

    public void refreshUserService() {
        // Passes null as the callback, so the result is not reported back here.
        ConsultRepository.getInstance().loadAnswerService(null);
    }

}
