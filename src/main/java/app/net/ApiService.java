/*
 * Declares the backend endpoints as Retrofit methods. Each method only builds a Call, which sends
 * nothing until the caller runs execute or enqueue and then hands back the raw ResponseBody for
 * the caller to parse. Paths carry no leading slash, so Retrofit resolves them against its base
 * URL. Retrofit leaves out any @Query whose value is null, so nullable Integer and String
 * parameters act as optional, while int parameters are always sent. Several methods share a path
 * and parameter list, so they send identical requests under different names.
 */
package app.net;

import com.torvadex.lingqiwallpaper.bean.CrumbleRecord;
import com.torvadex.lingqiwallpaper.bean.UserFeedBackBean;
import com.torvadex.lingqiwallpaper.bean.UserSettingBean;

import java.math.BigDecimal;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

/**
 * The backend's calls. Every answer is NetHelper's {success, message, data} envelope; reads are
 * GET, changes are POST, values go as query parameters (beans as a JSON body, files as multipart).
 */
public interface ApiService {

    // user and session
    @POST("api/sms/login")
    Call<ResponseBody> getSmsCode(@Query("phone") String phone);

    /**
     * Code and password travel in the same request. Either one, like inviteCode, is left out of
     * the URL when null.
     */
    @POST("api/user/login")
    Call<ResponseBody> loginByPhone(@Query("phone") String phone, @Query("code") String code, @Query("password") String password,
                                    @Query("inviteCode") String inviteCode, @Query("type") int type);

    /**
     * Nothing here compares the two passwords; both go out exactly as given.
     */
    @POST("api/user/register")
    Call<ResponseBody> register(@Query("account") String account, @Query("password") String password, @Query("passwordAgain") String passwordAgain);

    @POST("api/user/logout")
    Call<ResponseBody> logout();

    @GET("api/user/info")
    Call<ResponseBody> getUserInfo();

    @POST("api/user/update")
    Call<ResponseBody> updateUserInfo(@Query("name") String name, @Query("img") String img);

    /**
     * Builds exactly the same request as updateUserInfo.
     */
    @POST("api/user/update")
    Call<ResponseBody> updateUserImage(@Query("name") String name, @Query("img") String img);

    /**
     * The setting bean becomes the request body through whichever Retrofit converter is installed.
     */
    @POST("api/user/setting")
    Call<ResponseBody> saveUserSetting(@Body UserSettingBean setting);

    /**
     * ids goes out as one string value that the caller has already built.
     */
    @POST("api/user/hobby")
    Call<ResponseBody> updateHobbyLabels(@Query("ids") String ids);

    @GET("api/user/contract")
    Call<ResponseBody> getUserContractInfo();

    @POST("api/sms/bind")
    Call<ResponseBody> sendBindCode(@Query("phone") String phone);

    @POST("api/user/bind")
    Call<ResponseBody> bindPhone(@Query("phone") String phone, @Query("code") String code);

    @POST("api/sms/change")
    Call<ResponseBody> sendVerifyCode(@Query("phone") String phone);

    /**
     * A single request carries the old account with its code and the new account with its code.
     */
    @POST("api/user/change")
    Call<ResponseBody> changeAccount(@Query("oldAccount") String oldAccount, @Query("oldCode") String oldCode,
                                     @Query("newAccount") String newAccount, @Query("newCode") String newCode);

    @POST("api/user/password")
    Call<ResponseBody> changePassword(@Query("account") String account, @Query("oldPassword") String oldPassword,
                                      @Query("newPassword") String newPassword, @Query("newPasswordAgain") String newPasswordAgain);

    @POST("api/sms/cancel")
    Call<ResponseBody> sendCancelCode(@Query("phone") String phone);

    /**
     * The Java parameter codeOrPassword is sent under the query name code.
     */
    @POST("api/user/cancel")
    Call<ResponseBody> cancelAccount(@Query("code") String codeOrPassword);

    // follows and authors
    @POST("api/user/follow")
    Call<ResponseBody> follow(@Query("uuid") String uuid, @Query("status") int status);

    /**
     * Identical request to follow, with the same path, uuid and status.
     */
    @POST("api/user/follow")
    Call<ResponseBody> changeAttention(@Query("uuid") String uuid, @Query("status") int status);

    @GET("api/user/follows")
    Call<ResponseBody> getFollowList(@Query("uuid") String uuid, @Query("listType") int listType);

    @GET("api/author/info")
    Call<ResponseBody> getAuthorInfo(@Query("uuid") String uuid);

    /**
     * page, limit, uuid and listType are always in the URL. flag, label and label1 appear only
     * when non-null. For example, label 5 with flag and label1 null adds just label=5.
     */
    @GET("api/author/wallpapers")
    Call<ResponseBody> getAuthorWallpaperList(@Query("page") int page, @Query("limit") int limit, @Query("uuid") String uuid,
                                              @Query("listType") int listType, @Query("flag") Integer flag,
                                              @Query("label") Integer label, @Query("label1") Integer label1);

    @GET("api/creator/list")
    Call<ResponseBody> getCreatWallpaperList(@Query("type") int type);

    // labels
    @GET("api/label/list")
    Call<ResponseBody> getTabs(@Query("desktopType") int desktopType, @Query("parentId") int parentId);

    /**
     * getTabs, getTabList, getWallPaperTabs and getChildTabList all send the same request to
     * api/label/list.
     */
    @GET("api/label/list")
    Call<ResponseBody> getTabList(@Query("desktopType") int desktopType, @Query("parentId") int parentId);

    @GET("api/label/list")
    Call<ResponseBody> getWallPaperTabs(@Query("desktopType") int desktopType, @Query("parentId") int parentId);

    @GET("api/label/list")
    Call<ResponseBody> getChildTabList(@Query("desktopType") int desktopType, @Query("parentId") int parentId);

    // wallpapers
    @GET("api/wallpaper/mine")
    Call<ResponseBody> getWallPapers();

    /**
     * page, limit, type, desktopType, parentId and userAction are always sent. keyword, labelId,
     * order, uuid and userLabelIds are dropped when null.
     */
    @GET("api/wallpaper/list")
    Call<ResponseBody> listWallPapers(@Query("page") int page, @Query("limit") int limit, @Query("type") int type,
                                      @Query("desktopType") int desktopType, @Query("keyword") String keyword,
                                      @Query("parentId") int parentId, @Query("labelId") Integer labelId,
                                      @Query("order") Integer order, @Query("uuid") String uuid,
                                      @Query("userLabelIds") String userLabelIds, @Query("userAction") int userAction);

    @GET("api/wallpaper/detail")
    Call<ResponseBody> getWallpaperDetail(@Query("id") int id, @Query("flag") int flag);

    /**
     * ids is one string here, whereas queryWallPaperStates takes a list.
     */
    @GET("api/wallpaper/versions")
    Call<ResponseBody> getWallpaperVersions(@Query("ids") String ids);

    /**
     * A List query repeats the name for each element, so ids [3, 8] becomes ids=3&ids=8.
     */
    @GET("api/wallpaper/states")
    Call<ResponseBody> queryWallPaperStates(@Query("ids") List<Integer> ids);

    @POST("api/wallpaper/star")
    Call<ResponseBody> starWallpaper(@Query("id") int id, @Query("status") int status);

    @POST("api/wallpaper/download")
    Call<ResponseBody> getDownloadUrl(@Query("id") int id);

    @POST("api/wallpaper/complaint")
    Call<ResponseBody> complaint(@Query("id") int id, @Query("reason") String reason);

    // home and configuration
    @GET("api/config/base")
    Call<ResponseBody> getBaseConfig(@Query("type") int type);

    @GET("api/config/policy")
    Call<ResponseBody> privacyPolicy(@Query("type") int type);

    /**
     * Same request as privacyPolicy.
     */
    @GET("api/config/policy")
    Call<ResponseBody> getPrivacyPolicy(@Query("type") int type);

    @GET("api/app/version")
    Call<ResponseBody> checkVersion();

    /**
     * Same request as checkVersion.
     */
    @GET("api/app/version")
    Call<ResponseBody> getUpdateInfo();

    @GET("api/faq")
    Call<ResponseBody> getCommonProblems(@Query("type") int type);

    @GET("api/weather")
    Call<ResponseBody> getWeather();

    @GET("api/scene/videos")
    Call<ResponseBody> getVideoList(@Query("bundleName") String bundleName);

    // VIP, orders and balance
    @GET("api/vip/items")
    Call<ResponseBody> getVipItems();

    @POST("api/vip/pay")
    Call<ResponseBody> payVip(@Query("itemId") int itemId, @Query("payType") int payType, @Query("require") int require);

    /**
     * couponId is optional: null leaves it out, so the request names no coupon.
     */
    @POST("api/pay/wallpaper")
    Call<ResponseBody> getPayInfo(@Query("id") int wallpaperId, @Query("couponId") Integer couponId, @Query("payType") int payType);

    /**
     * The BigDecimal becomes text through Retrofit's string conversion, which by default is
     * toString, so 6.50 goes out as 6.50.
     */
    @POST("api/pay/reward")
    Call<ResponseBody> createPayCall(@Query("id") int wallpaperId, @Query("amount") BigDecimal amount);

    @GET("api/pay/order")
    Call<ResponseBody> queryOrder(@Query("orderNo") String orderNo);

    /**
     * All four paging and filter values are int, so every one is always sent.
     */
    @GET("api/user/balance")
    Call<ResponseBody> getBalance(@Query("page") int page, @Query("limit") int limit, @Query("type") int type, @Query("moneyType") int moneyType);

    @POST("api/user/contract/sign")
    Call<ResponseBody> signContract(@Query("name") String name, @Query("idCard") String idCard, @Query("phone") String phone,
                                    @Query("account") String account);

    /**
     * money is passed as text, so the caller decides its format.
     */
    @POST("api/user/withdraw")
    Call<ResponseBody> withdraw(@Query("money") String money);

    // feedback, uploads, reports
    @POST("api/feedback/submit")
    Call<ResponseBody> submitFeedBack(@Body UserFeedBackBean feedBack);

    @GET("api/feedback/list")
    Call<ResponseBody> getFeedBackList(@Query("page") int page, @Query("limit") int limit);

    @POST("api/feedback/delete")
    Call<ResponseBody> deleteFeedBack(@Query("id") int id);

    /**
     * The part carries the file in the multipart body, while folder still goes in the URL query.
     */
    @Multipart
    @POST("api/file/upload")
    Call<ResponseBody> uploadFile(@Part MultipartBody.Part file, @Query("folder") String folder);

    /**
     * Same request shape and path as uploadFile.
     */
    @Multipart
    @POST("api/file/upload")
    Call<ResponseBody> uploadImage(@Part MultipartBody.Part file, @Query("folder") String folder);

    /**
     * The crash record is sent as the body through the converter, like saveUserSetting.
     */
    @POST("api/crash")
    Call<ResponseBody> uploadCrash(@Body CrumbleRecord record);

    @POST("api/share/report")
    Call<ResponseBody> reportShare(@Query("type") int type);

    @GET("api/share/today")
    Call<ResponseBody> getShareCount(@Query("type") int type);
}
