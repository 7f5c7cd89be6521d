/*
 * Base type for wallpaper kinds: each instance carries a wallpaper id (-1 until set) and a bundle
 * name, and subclasses supply the base path, the download path per type, and DownLoadBean
 * instances built from a detail or list bean. The integer codes for download state, charge type
 * and on/off mode are exposed three ways: as fields, as static getters, and as methods on the
 * shared Companion instance. Callers use either form of updateStateView. It reads the current user
 * session to decide VIP status, then sets the button text or hides a view from the bean's active
 * flag, the use state and the charge type.
 */
package com.torvadex.lingqiwallpaper.wallpaper;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.base.BaseViewModel;

import app.support.UserSession;
import app.support.ViewExtensionsKt;

import com.torvadex.lingqiwallpaper.bean.UserInfoBean;
import com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;
import com.torvadex.lingqiwallpaper.viewmode.DownLoadViewMode;

/**
 * 壁纸基类
 */
public abstract class AbstractWallPaper {
    /**
     * 壁纸Id
     */
    public int wallpaperId = -1;

    /**
     * 壁纸包名
     */
    public String bundleName = "";

    /**
     * 壁纸使用中
     */
    public static final int STATE_USE_ING = 2;

    /**
     * 壁纸下载完成
     */
    public static final int STATE_DOWNLOAD_FINISH = 1;

    /**
     * 壁纸未下载
     */
    public static final int STATE_UN_DOWNLOAD = 0;

    //壁纸使用状态
    public enum WallPaperUseState{
        /**
         * Declared in the same order as the STATE_ constants, so each ordinal (0, 1, 2) equals the
         * matching int code.
         */
        UN_DOWNLOAD,
        DOWNLOAD_FINISH,
        USE_ING
    }

    /**
     * 壁纸收费方式：VIP
     */
    public static final int TYPE_VIP = 1;

    /**
     * 壁纸收费方式：免费
     */
    public static final int TYPE_FREE = 0;

    /**
     * 壁纸收费方式：积分
     */
    public static final int TYPE_INTEGRAL = 2;

    /**
     * 壁纸收费方式：付费
     */
    public static final int TYPE_PAY = 3;

    /**
     * The off and on codes, 0 and 1, are also readable as offMode and onMode or through getOffMode
     * and getOnMode.
     */
    public static final int MODE_OFF = 0;

    public static final int MODE_ON = 1;

    // Kotlin 调用方按伴生对象的写法读取这些常量
    public static final int offMode = MODE_OFF;
    public static final int onMode = MODE_ON;
    public static final int unDownloadState = STATE_UN_DOWNLOAD;
    public static final int downloadFinishState = STATE_DOWNLOAD_FINISH;
    public static final int useIngState = STATE_USE_ING;

    /**
     * 发布页标签的桌面类型：视频壁纸
     */
    public static final int defaultType = 1;

    public abstract String getBasePath();

    /**
     * Two overloads let a subclass build the same download description from either a detail bean
     * or a list bean.
     */
    public abstract DownLoadViewMode.DownLoadBean getDownLoadBean(com.torvadex.lingqiwallpaper.bean.WallPaperDetailBean wallPaperDetailBean);

    public abstract DownLoadViewMode.DownLoadBean getDownLoadBean(WallPaperListBean wallPaperListBean);

    /**
     * 获取壁纸缓存地址
     */
    public abstract String getWallPaperDownloadPath(int type);

    /**
     * 使用壁纸，子类按需覆盖实现
     */
    public void useWallPaper(Context context, BaseViewModel baseViewMode, int wallpaperId) {

    }

    public final int getWallpaperId() {
        return wallpaperId;
    }

    public final void setWallpaperId(int wallpaperId) {
        this.wallpaperId = wallpaperId;
    }


    public final String getBundleName() {
        return bundleName;
    }

    public final void setBundleName(String bundleName) {
        this.bundleName = bundleName;
    }

    /**
     * These static getters return the same constants as the Companion methods of the same names,
     * so either access style gives equal values.
     */
    public static final int getOffMode() {
        return MODE_OFF;
    }

    public static final int getOnMode() {
        return MODE_ON;
    }

    public static final int getVipType() {
        return TYPE_VIP;
    }

    public static final int getFreeType() {
        return TYPE_FREE;
    }

    public static final int getIntegralType() {
        return TYPE_INTEGRAL;
    }

    public static final int getPayType() {
        return TYPE_PAY;
    }

    public static final int getUnDownloadState() {
        return STATE_UN_DOWNLOAD;
    }

    public static final int getDownloadFinishState() {
        return STATE_DOWNLOAD_FINISH;
    }

    public static final int getUseIngState() {
        return STATE_USE_ING;
    }

    /**
     * Holds no state, so the single instance created below is shared by every caller.
     */
    public static final class Companion {

        /**
         * 壁纸使用中
         */
        public final int getUseIngState() {
            return STATE_USE_ING;
        }

        /**
         * 壁纸下载完成
         */
        public final int getDownloadFinishState() {
            return STATE_DOWNLOAD_FINISH;
        }

        /**
         * 壁纸未下载
         */
        public final int getUnDownloadState() {
            return STATE_UN_DOWNLOAD;
        }

        /**
         * 壁纸类型：VIP, 积分, 免费, 付费
         */
        public final int getVipType() {
            return AbstractWallPaper.TYPE_VIP;
        }

        public final int getFreeType() {
            return AbstractWallPaper.TYPE_FREE;
        }

        public final int getIntegralType() {
            return AbstractWallPaper.TYPE_INTEGRAL;
        }

        public final int getPayType() {
            return AbstractWallPaper.TYPE_PAY;
        }

        public final int getOffMode() {
            return AbstractWallPaper.MODE_OFF;
        }

        public final int getOnMode() {
            return AbstractWallPaper.MODE_ON;
        }

        /**
         * 根据壁纸状态，切换按钮的显示
         *
         * @param textView 显示按钮
         * @param wallpaperUseState 壁纸状态
         */
        public final void updateStateView(View view, TextView textView, WallPaperUseState wallpaperUseState, WallPaperDetailBean wallPaperDetailBean) {
            // The user counts as VIP only when the session has user info and remainDay is non-null
            // and above zero. For example, remainDay 0 or null gives false.
            boolean vip = false;
            if (UserSession.instance.getUserInfo() != null) {
                UserInfoBean userInfo = UserSession.instance.getUserInfo();
                Integer remainDay = userInfo.getRemainDay();
                if (remainDay != null && remainDay > 0) {
                    vip = true;
                }
            }

            // The bean is read before any branch, so wallPaperDetailBean must be non-null. When
            // isActive returns 0, only the UN_DOWNLOAD state changes anything. DOWNLOAD_FINISH and
            // USE_ING leave the views untouched.
            if (wallPaperDetailBean.isActive() == 0) {
                if (wallpaperUseState == WallPaperUseState.UN_DOWNLOAD) {
                    // Checked against the charge-type codes 0 to 3. Any other value leaves both
                    // views unchanged.
                    int downloadType = wallPaperDetailBean.getDownloadType();
                    if (downloadType == getFreeType()) {
                        if (vip) {
                            textView.setText("");
                        } else {
                            textView.setText("");
                        }
                    } else if (downloadType == getVipType()) {
                        if (vip) {
                            textView.setText("");
                        } else {
                            textView.setText("");
                        }
                    } else if (downloadType == getIntegralType()) {
                        if (vip) {
                            textView.setText("");
                        } else {
                            // A non-VIP user sees the integral value as text. For example, a value
                            // of 50 becomes "50".
                            textView.setText(wallPaperDetailBean.getIntegralValue() + "");
                        }
                    } else if (downloadType == getPayType()) {
                        // The pay type ignores VIP status. If isPay is non-zero, the view is
                        // hidden and the text is left as it was. Otherwise the integral value is
                        // shown, the same as for non-VIP users of the integral type.
                        if (wallPaperDetailBean.isPay() != 0) {
                            // The view is optional. With a null view, only the text view is
                            // affected.
                            if (view != null) {
                                ViewExtensionsKt.gone(view);
                            }
                        } else {
                            textView.setText(wallPaperDetailBean.getIntegralValue() + "");
                        }
                    }
                }
            } else {
                // For a non-zero active flag, UN_DOWNLOAD sets the text and hides the view,
                // DOWNLOAD_FINISH only hides the view, and USE_ING changes nothing.
                if (wallpaperUseState == WallPaperUseState.UN_DOWNLOAD) {
                    textView.setText("");
                    if (view != null) {
                        ViewExtensionsKt.gone(view);
                    }
                } else if (wallpaperUseState == WallPaperUseState.DOWNLOAD_FINISH) {
                    if (view != null) {
                        ViewExtensionsKt.gone(view);
                    }
                }
            }
        }
    }

    /**
     * The one shared instance through which the Companion methods are reached.
     */
    public static final AbstractWallPaper.Companion Companion = new AbstractWallPaper.Companion();

    /**
     * Static entry point that passes all four arguments unchanged to the Companion method.
     */
    public static void updateStateView(View view, TextView textView, WallPaperUseState wallpaperUseState, WallPaperDetailBean wallPaperDetailBean) {
        Companion.updateStateView(view, textView, wallpaperUseState, wallPaperDetailBean);
    }

}
