/*
 * On ACTION_USER_PRESENT, reads the current wallpaper type and the unlock flags from the shared
 * UserSession. It then asks LocalWallPaperRepo to apply random replacements.
 */
package com.torvadex.lingqiwallpaper.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.torvadex.lingqiwallpaper.wallpaper.AbstractWallPaper;

import app.support.UserSession;
import app.viewmodel.LocalWallPaperRepo;

/**
 * 解锁屏幕时按设置随机换壁纸：视频壁纸换一个本地视频，互动壁纸换本地角色、场景
 */
public class UnlockReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any other action returns at once, so a stray intent changes nothing.
        if (!Intent.ACTION_USER_PRESENT.equals(intent.getAction())) return;
        UserSession session = UserSession.instance;
        // When the type equals the download-finish state, only the video flag is checked before
        // returning. In that case the role and scene flags never apply.
        if (session.getCurrentUseWallpaperType() == AbstractWallPaper.Companion.getDownloadFinishState()) {
            if (session.isUnlockChangeVideo()) LocalWallPaperRepo.INSTANCE.applyRandomVideo();
            return;
        }
        // The combined flag triggers both calls below. For example, with it on and the role-only
        // flag off, applyRandomRole runs first and then applyRandomScene.
        if (session.isUnlockChangeRoleAndScene() || session.isUnlockChangeRole()) {
            LocalWallPaperRepo.INSTANCE.applyRandomRole();
        }
        if (session.isUnlockChangeRoleAndScene() || session.isUnlockChangeScene()) {
            LocalWallPaperRepo.INSTANCE.applyRandomScene();
        }
    }
}
