/*
 * Builds the binding object for each data-bound layout of the app. The static block fills LAYOUTS
 * with layout id to file name and derives LAYOUT_IDS, the reverse map from expected root tag to
 * id. getDataBinder looks the id up, checks the root view's tag, then picks the binding class
 * through a switch. getLayoutId answers the reverse question from a tag, and convertBrIdToString
 * turns BR ids back into names through BR_NAMES.
 */
package com.torvadex.lingqiwallpaper;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;
import java.util.Map;

import app.databinding.ActivityLoginBindingImpl;
import app.databinding.ActivityAgreementBindingImpl;
import app.databinding.AboutUsBindingImpl;
import app.databinding.ActivityMainNewBinding;
import app.databinding.DialogSelectLocalWallpaperBindingImpl;
import app.databinding.DownloadButtonBinding;
import app.databinding.AccountInfoBinding;
import app.databinding.ActivityBanlanceBindingImpl;
import app.databinding.ActivityVipBindingImpl;
import app.databinding.DialogInviteBindingImpl;
import app.databinding.IdVerifyBindingImpl;
import app.databinding.DialogSelectMoneyTypeBindingImpl;
import app.databinding.DownloadItemBinding;
import app.databinding.HeadDialogBindingImpl;
import app.databinding.FragmentMineBindingImpl;
import app.databinding.ManageWallpaperBindingImpl;
import app.databinding.SettingBindingImpl;
import app.databinding.VideoViewBinding;
import app.databinding.VideoPreviewBindingImpl;
import app.databinding.SelectHobbyLabelBindingImpl;
import app.databinding.SurfaceViewerBinding;
import app.databinding.SearchPageBinding;
import app.databinding.RefreshListBinding;
import app.databinding.UserInfoDetailBindingImpl;
import app.databinding.RefreshListBinding2;
import app.databinding.TitleBindingImpl;
import app.databinding.WallpaperDetailBindingImpl;
import app.databinding.WallpaperDetailOldBindingImpl;
import app.databinding.FeedbackBindingImpl;
import app.databinding.ActivityCommonProblemBindingImpl;
import app.databinding.ItemIconBinding;
import app.databinding.HeadRecyclerBindingImpl;
import app.databinding.ChangeUserImgBindingImpl;
import app.databinding.DialogCommonBindingImpl;
import app.databinding.FoundSelectLabelDialogBindingImpl;
import app.databinding.SelectLinkBindingImpl;
import app.databinding.DialogSelectLiveWayBindingImpl;
import app.databinding.ExampleBindingImpl;
import app.databinding.EditContentBindingImpl;
import app.databinding.UserPainterSettingWideBindingImpl;
import app.databinding.UserPainterSettingBindingImpl;
import app.databinding.VideoWallpaperDetailBindingImpl;
import app.databinding.ViewPagerLayoutBinding;
import app.databinding.ConstraintImageBindingImpl;

/**
 * Makes the binding for each of the app's layouts; a layout's root view carries the tag
 * layout/<name>_0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id. A SparseArray iterates in ascending key order, not insertion
   * order, which is harmless here since the loop below only copies pairs.
   */
  private static final SparseArray<String> LAYOUTS = new SparseArray<>();

  /**
   * Filled only by the loop at the end of the static block, so it holds exactly the layouts in
   * LAYOUTS.
   */
  private static final Map<String, Integer> LAYOUT_IDS = new HashMap<>();

  /**
   * Position equals BR id: BR_NAMES[21] is "vm" because BR.vm is 21. The array has 23 entries, 0
   * through 22.
   */
  private static final String[] BR_NAMES = {"_all", "agreementState", "clickHandler", "data", "detailInfo", "detailUser", "detailWallpaper", "dialogSelection", "extraModel", "info", "item", "labelData", "labelState", "mainModel", "model", "publishData", "showModel", "splashState", "userInfoModel", "videoData", "viewModel", "vm", "wallpaperData"};

  static {
    // Each name must spell the layout file exactly as its root tag does, including spellings such
    // as activity_seting. A layout left out of this map gets null from getDataBinder.
    LAYOUTS.put(R.layout.activity_login, "activity_login");
    LAYOUTS.put(R.layout.activity_agreement, "activity_agreement");
    LAYOUTS.put(R.layout.activity_about_us, "activity_about_us");
    LAYOUTS.put(R.layout.activity_seting, "activity_seting");
    LAYOUTS.put(R.layout.activity_video, "activity_video");
    LAYOUTS.put(R.layout.activity_main_new, "activity_main_new");
    LAYOUTS.put(R.layout.activity_select_hobby_lable, "activity_select_hobby_lable");
    LAYOUTS.put(R.layout.activity_splash, "activity_splash");
    LAYOUTS.put(R.layout.activity_wallpaper_manage_new, "activity_wallpaper_manage_new");
    LAYOUTS.put(R.layout.dialog_new_update, "dialog_new_update");
    LAYOUTS.put(R.layout.fragment_mine, "fragment_mine");
    LAYOUTS.put(R.layout.dialog_download, "dialog_download");
    LAYOUTS.put(R.layout.dialog_select_local_wallpaper, "dialog_select_local_wallpaper");
    LAYOUTS.put(R.layout.dialog_sure_and_close, "dialog_sure_and_close");
    LAYOUTS.put(R.layout.fragment_found_new, "fragment_found_new");
    LAYOUTS.put(R.layout.activity_follow_list, "activity_follow_list");
    LAYOUTS.put(R.layout.activity_userinfo_detail, "activity_userinfo_detail");
    LAYOUTS.put(R.layout.activity_wallpaper_creat_new, "activity_wallpaper_creat_new");
    LAYOUTS.put(R.layout.activity_download_history, "activity_download_history");
    LAYOUTS.put(R.layout.activity_vip, "activity_vip");
    LAYOUTS.put(R.layout.activity_banlance, "activity_banlance");
    LAYOUTS.put(R.layout.dialog_select_money_type, "dialog_select_money_type");
    LAYOUTS.put(R.layout.dialog_invite, "dialog_invite");
    LAYOUTS.put(R.layout.activity_gongmao_real_name_authentication_one, "activity_gongmao_real_name_authentication_one");
    LAYOUTS.put(R.layout.activity_gongmao_real_name_authentication_two, "activity_gongmao_real_name_authentication_two");
    LAYOUTS.put(R.layout.activity_wellpaper_detail, "activity_wellpaper_detail");
    LAYOUTS.put(R.layout.activity_wellpaper_detail_old, "activity_wellpaper_detail_old");
    LAYOUTS.put(R.layout.activity_feedback, "activity_feedback");
    LAYOUTS.put(R.layout.activity_common_problem, "activity_common_problem");
    LAYOUTS.put(R.layout.adapter_item_label, "adapter_item_label");
    LAYOUTS.put(R.layout.dialog_bottom_type_select, "dialog_bottom_type_select");
    LAYOUTS.put(R.layout.dialog_change_account_by_password, "dialog_change_account_by_password");
    LAYOUTS.put(R.layout.dialog_common, "dialog_common");
    LAYOUTS.put(R.layout.dialog_found_select_label, "dialog_found_select_label");
    LAYOUTS.put(R.layout.dialog_select_link, "dialog_select_link");
    LAYOUTS.put(R.layout.dialog_select_live_way, "dialog_select_live_way");
    LAYOUTS.put(R.layout.example, "example");
    LAYOUTS.put(R.layout.activity_user_ad_setting, "activity_user_ad_setting");
    LAYOUTS.put(R.layout.activity_user_company_setting, "activity_user_company_setting");
    LAYOUTS.put(R.layout.activity_user_painter_setting, "activity_user_painter_setting");
    LAYOUTS.put(R.layout.activity_video_wallpaper_detail, "activity_video_wallpaper_detail");
    LAYOUTS.put(R.layout.dialog_feedback_list, "dialog_feedback_list");
    LAYOUTS.put(R.layout.activity_show_image, "activity_show_image");
    LAYOUTS.put(R.layout.activity_inter_active_publish, "activity_inter_active_publish");
    // Runs after every put, so a layout added below this loop would be missing from LAYOUT_IDS.
    // For example, "activity_login" becomes the key "layout/activity_login_0".
    for (int i = 0; i < LAYOUTS.size(); i++) {
      LAYOUT_IDS.put("layout/" + LAYOUTS.valueAt(i) + "_0", LAYOUTS.keyAt(i));
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids return null before the view is inspected.
    String name = LAYOUTS.get(layoutId);
    if (name == null) {
      return null;
    }
    // getTag returns whatever object the view holds, so a non-String tag also fails the check
    // below.
    Object tag = view.getTag();
    // Calling equals on the built string lets a null tag reach the exception instead of causing a
    // NullPointerException. A view tagged "layout/activity_vip_1" or left untagged fails the same
    // way, with the tag it had shown in the message.
    if (!("layout/" + name + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
    }
    // Binding class names are not derived from layout names, so this switch is the only place that
    // links them. For example, activity_splash builds SurfaceViewerBinding and
    // activity_wallpaper_creat_new builds RefreshListBinding2. Adding a layout needs both a put
    // above and a case here.
    switch (layoutId) {
      case R.layout.activity_login:
        return new ActivityLoginBindingImpl(component, view);
      case R.layout.activity_agreement:
        return new ActivityAgreementBindingImpl(component, view);
      case R.layout.activity_about_us:
        return new AboutUsBindingImpl(component, view);
      case R.layout.activity_seting:
        return new SettingBindingImpl(component, view);
      case R.layout.activity_video:
        // Some classes here lack the Impl suffix, such as VideoViewBinding and
        // ActivityMainNewBinding; they are constructed the same way, from the component and the
        // root view.
        return new VideoViewBinding(component, view);
      case R.layout.activity_main_new:
        return new ActivityMainNewBinding(component, view);
      case R.layout.activity_select_hobby_lable:
        return new SelectHobbyLabelBindingImpl(component, view);
      case R.layout.activity_splash:
        return new SurfaceViewerBinding(component, view);
      case R.layout.dialog_new_update:
        return new DownloadButtonBinding(component, view);
      case R.layout.fragment_mine:
        return new FragmentMineBindingImpl(component, view);
      case R.layout.activity_wallpaper_manage_new:
        return new ManageWallpaperBindingImpl(component, view);
      case R.layout.dialog_download:
        return new DownloadItemBinding(component, view);
      case R.layout.dialog_select_local_wallpaper:
        return new DialogSelectLocalWallpaperBindingImpl(component, view);
      case R.layout.dialog_sure_and_close:
        return new HeadDialogBindingImpl(component, view);
      case R.layout.fragment_found_new:
        return new SearchPageBinding(component, view);
      // Two list layouts get separate classes: this one uses RefreshListBinding, and
      // activity_wallpaper_creat_new below uses RefreshListBinding2.
      case R.layout.activity_follow_list:
        return new RefreshListBinding(component, view);
      case R.layout.activity_userinfo_detail:
        return new UserInfoDetailBindingImpl(component, view);
      case R.layout.activity_wallpaper_creat_new:
        return new RefreshListBinding2(component, view);
      case R.layout.activity_download_history:
        return new TitleBindingImpl(component, view);
      case R.layout.activity_vip:
        return new ActivityVipBindingImpl(component, view);
      case R.layout.activity_banlance:
        return new ActivityBanlanceBindingImpl(component, view);
      case R.layout.dialog_select_money_type:
        return new DialogSelectMoneyTypeBindingImpl(component, view);
      case R.layout.dialog_invite:
        return new DialogInviteBindingImpl(component, view);
      // The two gongmao authentication layouts map to unrelated class names: AccountInfoBinding
      // for the _one layout and IdVerifyBindingImpl for the _two layout.
      case R.layout.activity_gongmao_real_name_authentication_one:
        return new AccountInfoBinding(component, view);
      case R.layout.activity_gongmao_real_name_authentication_two:
        return new IdVerifyBindingImpl(component, view);
      case R.layout.activity_wellpaper_detail:
        return new WallpaperDetailBindingImpl(component, view);
      case R.layout.activity_wellpaper_detail_old:
        return new WallpaperDetailOldBindingImpl(component, view);
      case R.layout.activity_feedback:
        return new FeedbackBindingImpl(component, view);
      case R.layout.activity_common_problem:
        return new ActivityCommonProblemBindingImpl(component, view);
      case R.layout.adapter_item_label:
        return new ItemIconBinding(component, view);
      case R.layout.dialog_bottom_type_select:
        return new HeadRecyclerBindingImpl(component, view);
      case R.layout.dialog_change_account_by_password:
        return new ChangeUserImgBindingImpl(component, view);
      case R.layout.dialog_common:
        return new DialogCommonBindingImpl(component, view);
      case R.layout.dialog_found_select_label:
        return new FoundSelectLabelDialogBindingImpl(component, view);
      case R.layout.dialog_select_link:
        return new SelectLinkBindingImpl(component, view);
      case R.layout.dialog_select_live_way:
        return new DialogSelectLiveWayBindingImpl(component, view);
      case R.layout.example:
        return new ExampleBindingImpl(component, view);
      case R.layout.activity_user_ad_setting:
        return new EditContentBindingImpl(component, view);
      // The company setting layout builds the Wide variant of the painter setting binding, and the
      // painter layout builds the plain one.
      case R.layout.activity_user_company_setting:
        return new UserPainterSettingWideBindingImpl(component, view);
      case R.layout.activity_user_painter_setting:
        return new UserPainterSettingBindingImpl(component, view);
      case R.layout.activity_video_wallpaper_detail:
        return new VideoWallpaperDetailBindingImpl(component, view);
      case R.layout.dialog_feedback_list:
        return new ViewPagerLayoutBinding(component, view);
      case R.layout.activity_show_image:
        return new ConstraintImageBindingImpl(component, view);
      case R.layout.activity_inter_active_publish:
        return new VideoPreviewBindingImpl(component, view);
    }
    // Reached only for an id that is in LAYOUTS but has no case, after its tag has already passed
    // the check.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form, used when a layout is bound from several root views, returns null for every
    // layout.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null or unregistered tag maps to 0, which is not a valid resource id;
    // "layout/activity_login_0" maps to R.layout.activity_login.
    Integer id = tag == null ? null : LAYOUT_IDS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 22, including negatives, give null; 21 gives "vm".
    return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
  }
}
