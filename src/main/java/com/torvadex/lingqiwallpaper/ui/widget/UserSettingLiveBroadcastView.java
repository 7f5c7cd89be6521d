/*
 * Keeps one live-stream link and one on/off flag for each of five platforms, and edits them
 * through a single shared platform label, URL field and switch. A platform picked in the dialog
 * becomes currentSelect, and its stored URL and flag are loaded into the shared widgets. The text
 * watcher and the switch listener then write edits back only into the fields of currentSelect, so
 * currentSelect must be set before the widgets are refilled. setLiveUrls loads the state from a
 * JSON list of LiveBean, and getLiveUrls writes it back in the same key format.
 */
package com.torvadex.lingqiwallpaper.ui.widget;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.torvadex.lingqiwallpaper.R;

import dialog.SelectLiveWayDialog;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.support.GsonHelper;

import app.support.WallPaperJsonParser;

/**
 * All per-platform state lives in plain fields, and the shared widgets show only the platform in
 * currentSelect. Code that changes currentSelect directly, without a select method, leaves the
 * widgets showing the previous platform's values.
 */
public final class UserSettingLiveBroadcastView extends ConstraintLayout {
    /**
     * Created once in initView, and its five option views get their click listeners there.
     * Replacing it through the setter drops those listeners, because initView does not run again.
     */
    public SelectLiveWayDialog dialogSelectLiveWay;
    /**
     * Raw map from an Integer view id to a View, filled lazily by findCachedView.
     */
    public HashMap viewCache;

    
    /**
     * Defaults to BILIBILI, so before any selection or load, URL edits and switch changes apply to
     * the bilibili fields.
     */
    public LiveType currentSelect = LiveType.BILIBILI;

    
    /**
     * Each URL field starts as "" rather than null, because getLiveUrls calls length() on all of
     * them without a null check.
     */
    public String bilibiliUrl = "";

    
    public String douYinUrl = "";

    
    public String weiboUrl = "";

    
    public String redBooknUrl = "";

    
    public String kuaishouUrl = "";

    
    /**
     * Each flag starts false. A platform with a non-empty URL is still written by getLiveUrls with
     * "c" set to false.
     */
    public boolean bilibiliSw;

    
    public boolean douYinUrlSw;

    
    public boolean weiboSw;

    
    public boolean redBooknSw;

    
    public boolean kuaishouSw;

    /**
     * One entry of the saved JSON list. name holds a LiveType constant name such as "BILIBILI",
     * url holds the link, and checked holds the switch flag.
     */
    public static final class LiveBean {
        // Serialized under the keys a, b and c
        @SerializedName("a")
        public String name;
        @SerializedName("b")
        public String url;
        @SerializedName("c")
        public boolean checked;

        /**
         * Leaves checked false. getLiveUrls uses the three-argument constructor instead.
         */
        public LiveBean(String name, String url) {
            this.name = name;
            this.url = url;
        }

        public final boolean isChecked() {
            return this.checked;
        }

        public final String getName() {
            return this.name;
        }

        public final String getUrl() {
            return this.url;
        }

        public final void setChecked(boolean checked) {
            this.checked = checked;
        }

        public final void setName(String name) {
            this.name = name;
        }

        public final void setUrl(String url) {
            this.url = url;
        }

        /**
         * Used by getLiveUrls so the entry carries the platform's current switch flag.
         */
        public LiveBean(String name, String url, boolean checked) {
            this.name = name;
            this.url = url;
            this.checked = checked;
        }
    }

    /**
     * setLiveUrls and getLiveUrls match entries by name(), so renaming a constant stops stored
     * entries with the old name from loading. Those entries are skipped silently.
     */
    public enum LiveType {
        BILIBILI,
        DOUYIN,
        WEIBO,
        REDBOOK,
        KUAISHOU
    }

    public UserSettingLiveBroadcastView(Context context) {
        super(context);
        initView(context);
    }

    public UserSettingLiveBroadcastView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(context);
    }

    public UserSettingLiveBroadcastView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initView(context);
    }

    /**
     * Every constructor runs this exactly once, so all listeners are attached at construction
     * time.
     */
    private final void initView(Context context) {
        // attachToRoot is true, so the layout's views become children of this view. That is what
        // lets findCachedView and findViewById on this view reach etLiveUrl, swLiveControl and
        // tvLivePlatform.
        View inflate = LayoutInflater.from(context).inflate(R.layout.include_userinfo_seting_live_broadcast, this, true);
        this.dialogSelectLiveWay = new SelectLiveWayDialog(context, R.style.DialogStyle);
        // Each of the five dialog options calls its select method first and then dismisses the
        // dialog. The select method refills the shared widgets with that platform's stored values.
        SelectLiveWayDialog selectLiveWayDialog = this.dialogSelectLiveWay;
        ((TextView) selectLiveWayDialog.findViewById(R.id.tvBiliBili)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectBiliBili();
                getDialogSelectLiveWay().dismiss();
            }
        });
        SelectLiveWayDialog selectLiveWayDialog2 = this.dialogSelectLiveWay;
        ((TextView) selectLiveWayDialog2.findViewById(R.id.tvDuoyin)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectDouYin();
                getDialogSelectLiveWay().dismiss();
            }
        });
        SelectLiveWayDialog selectLiveWayDialog3 = this.dialogSelectLiveWay;
        ((TextView) selectLiveWayDialog3.findViewById(R.id.tvWeiBo)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectWeiBo();
                getDialogSelectLiveWay().dismiss();
            }
        });
        SelectLiveWayDialog selectLiveWayDialog4 = this.dialogSelectLiveWay;
        ((TextView) selectLiveWayDialog4.findViewById(R.id.tvRedBook)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectRedBook();
                getDialogSelectLiveWay().dismiss();
            }
        });
        SelectLiveWayDialog selectLiveWayDialog5 = this.dialogSelectLiveWay;
        ((TextView) selectLiveWayDialog5.findViewById(R.id.tvKuaiShou)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectKuaiShou();
                getDialogSelectLiveWay().dismiss();
            }
        });
        ((Switch) findCachedView(R.id.swLiveControl)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // This also fires when a select method calls setChecked with a value that differs from
            // the switch's current state. Selecting a platform whose saved flag is on, while the
            // switch is off, therefore clears the other four flags. Android does not notify when
            // setChecked leaves the state unchanged, so in that case no flag is touched.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Switching off clears only the currently selected platform's flag.
                if (!isChecked) {
                    switch (getCurrentSelect()) {
                        case BILIBILI:
                            setBilibiliSw(false);
                            break;
                        case DOUYIN:
                            setDouYinUrlSw(false);
                            break;
                        case WEIBO:
                            setWeiboSw(false);
                            break;
                        case REDBOOK:
                            setRedBooknSw(false);
                            break;
                        case KUAISHOU:
                            setKuaishouSw(false);
                            break;
                        default:
                            break;
                    }
                    return;
                }
                // Only the currently selected platform stays switched on
                switch (getCurrentSelect()) {
                    case BILIBILI:
                        setBilibiliSw(true);
                        setDouYinUrlSw(false);
                        setWeiboSw(false);
                        setRedBooknSw(false);
                        setKuaishouSw(false);
                        break;
                    case DOUYIN:
                        setBilibiliSw(false);
                        setDouYinUrlSw(true);
                        setWeiboSw(false);
                        setRedBooknSw(false);
                        setKuaishouSw(false);
                        break;
                    case WEIBO:
                        setBilibiliSw(false);
                        setDouYinUrlSw(false);
                        setWeiboSw(true);
                        setRedBooknSw(false);
                        setKuaishouSw(false);
                        break;
                    case REDBOOK:
                        setBilibiliSw(false);
                        setDouYinUrlSw(false);
                        setWeiboSw(false);
                        setRedBooknSw(true);
                        setKuaishouSw(false);
                        break;
                    case KUAISHOU:
                        setBilibiliSw(false);
                        setDouYinUrlSw(false);
                        setWeiboSw(false);
                        setRedBooknSw(false);
                        setKuaishouSw(true);
                        break;
                    default:
                        break;
                }
            }
        });
        ((EditText) findCachedView(R.id.etLiveUrl)).addTextChangedListener(new TextWatcher() { 
            @Override 
            public void afterTextChanged(Editable editable) {
                // The watcher also runs when a select method or setLiveUrls calls setText. Because
                // currentSelect is already updated by then, the loaded URL is written back into
                // its own platform's field and not into the previous one's. For example, after
                // selectWeiBo the text equals weiboUrl, and weiboUrl is set to that same value
                // again.
                EditText etLiveUrl = (EditText) findCachedView(R.id.etLiveUrl);
                Editable text = etLiveUrl.getText();
                // An empty field is stored as an empty URL, so clearing the text removes the
                // platform's link.
                if (text != null) {
                    switch (getCurrentSelect()) {
                        case BILIBILI: {
                            UserSettingLiveBroadcastView userSettingLiveBroadcastView = UserSettingLiveBroadcastView.this;
                            EditText etLiveUrl2 = (EditText) findCachedView(R.id.etLiveUrl);
                            userSettingLiveBroadcastView.setBilibiliUrl(etLiveUrl2.getText().toString());
                            break;
                        }
                        case DOUYIN: {
                            UserSettingLiveBroadcastView userSettingLiveBroadcastView2 = UserSettingLiveBroadcastView.this;
                            EditText etLiveUrl3 = (EditText) findCachedView(R.id.etLiveUrl);
                            userSettingLiveBroadcastView2.setDouYinUrl(etLiveUrl3.getText().toString());
                            break;
                        }
                        case WEIBO: {
                            UserSettingLiveBroadcastView userSettingLiveBroadcastView3 = UserSettingLiveBroadcastView.this;
                            EditText etLiveUrl4 = (EditText) findCachedView(R.id.etLiveUrl);
                            userSettingLiveBroadcastView3.setWeiboUrl(etLiveUrl4.getText().toString());
                            break;
                        }
                        case REDBOOK: {
                            UserSettingLiveBroadcastView userSettingLiveBroadcastView4 = UserSettingLiveBroadcastView.this;
                            EditText etLiveUrl5 = (EditText) findCachedView(R.id.etLiveUrl);
                            userSettingLiveBroadcastView4.setRedBooknUrl(etLiveUrl5.getText().toString());
                            break;
                        }
                        case KUAISHOU: {
                            UserSettingLiveBroadcastView userSettingLiveBroadcastView5 = UserSettingLiveBroadcastView.this;
                            EditText etLiveUrl6 = (EditText) findCachedView(R.id.etLiveUrl);
                            userSettingLiveBroadcastView5.setKuaishouUrl(etLiveUrl6.getText().toString());
                            break;
                        }
                        default:
                            break;
                    }
                }
            }

            @Override 
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override 
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }
        });
        ((RelativeLayout) inflate.findViewById(R.id.rlSelect)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The isShowing check keeps repeated taps from calling show on a dialog that is
                // already open.
                if (!getDialogSelectLiveWay().isShowing()) {
                    getDialogSelectLiveWay().show();
                }
            }
        });
    }

    // Looks a view up once and caches it by id
    public View findCachedView(int i) {
        // The map is created on first use, so clearViewCache before any lookup is a no-op.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // get boxes the int id the same way put does, so the keys match. An id with no view stores
        // null, which fails the null check on the next call, so it is looked up again every time.
        View view = (View) this.viewCache.get(i);
        // A hit returns the stored view without a new findViewById. If the layout's views are ever
        // replaced, clearViewCache must run first, or stale views are returned.
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    /**
     * Empties the map but keeps it, so later lookups refill it one id at a time.
     */
    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    public final SelectLiveWayDialog getDialogSelectLiveWay() {
        return this.dialogSelectLiveWay;
    }

    public final void setDialogSelectLiveWay(SelectLiveWayDialog selectLiveWayDialog) {
        this.dialogSelectLiveWay = selectLiveWayDialog;
    }

    /**
     * Changes only the field. The label, URL field and switch are not refreshed, unlike the select
     * methods.
     */
    public final void setCurrentSelect(LiveType liveType) {
        this.currentSelect = liveType;
    }

    public final void setBilibiliUrl(String url) {
        this.bilibiliUrl = url;
    }

    public final void setDouYinUrl(String url) {
        this.douYinUrl = url;
    }

    public final void setWeiboUrl(String url) {
        this.weiboUrl = url;
    }

    public final void setRedBooknUrl(String url) {
        this.redBooknUrl = url;
    }

    public final void setKuaishouUrl(String url) {
        this.kuaishouUrl = url;
    }

    public final LiveType getCurrentSelect() {
        return this.currentSelect;
    }

    public final String getBilibiliUrl() {
        return this.bilibiliUrl;
    }

    public final String getDouYinUrl() {
        return this.douYinUrl;
    }

    public final String getWeiboUrl() {
        return this.weiboUrl;
    }

    public final String getRedBooknUrl() {
        return this.redBooknUrl;
    }

    public final String getKuaishouUrl() {
        return this.kuaishouUrl;
    }

    public final boolean getBilibiliSw() {
        return this.bilibiliSw;
    }

    public final void setBilibiliSw(boolean checked) {
        this.bilibiliSw = checked;
    }

    public final boolean getDouYinUrlSw() {
        return this.douYinUrlSw;
    }

    public final void setDouYinUrlSw(boolean checked) {
        this.douYinUrlSw = checked;
    }

    public final boolean getWeiboSw() {
        return this.weiboSw;
    }

    public final void setWeiboSw(boolean checked) {
        this.weiboSw = checked;
    }

    public final boolean getRedBooknSw() {
        return this.redBooknSw;
    }

    public final void setRedBooknSw(boolean checked) {
        this.redBooknSw = checked;
    }

    public final boolean getKuaishouSw() {
        return this.kuaishouSw;
    }

    public final void setKuaishouSw(boolean checked) {
        this.kuaishouSw = checked;
    }

    
    /**
     * Order matters here. currentSelect is set first so the text watcher stores the refilled text
     * as the bilibili URL. The switch is set last, after the URL, so the switch listener acts on
     * the new platform. The other four select methods follow the same steps.
     */
    public final void selectBiliBili() {
        this.currentSelect = LiveType.BILIBILI;
        TextView tvLivePlatform = (TextView) findCachedView(R.id.tvLivePlatform);
        // The label is a fixed literal in each select method and is not read from resources.
        tvLivePlatform.setText("bilibili");
        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.bilibiliUrl);
        Switch swLiveControl = (Switch) findCachedView(R.id.swLiveControl);
        // When bilibiliSw is true and the switch was off, the switch listener turns the other four
        // flags off.
        swLiveControl.setChecked(this.bilibiliSw);
    }

    
    public final void selectDouYin() {
        this.currentSelect = LiveType.DOUYIN;
        TextView tvLivePlatform = (TextView) findCachedView(R.id.tvLivePlatform);
        tvLivePlatform.setText("抖音");
        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.douYinUrl);
        Switch swLiveControl = (Switch) findCachedView(R.id.swLiveControl);
        swLiveControl.setChecked(this.douYinUrlSw);
    }

    
    public final void selectWeiBo() {
        this.currentSelect = LiveType.WEIBO;
        TextView tvLivePlatform = (TextView) findCachedView(R.id.tvLivePlatform);
        tvLivePlatform.setText("微博");
        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.weiboUrl);
        Switch swLiveControl = (Switch) findCachedView(R.id.swLiveControl);
        swLiveControl.setChecked(this.weiboSw);
    }

    
    public final void selectRedBook() {
        this.currentSelect = LiveType.REDBOOK;
        TextView tvLivePlatform = (TextView) findCachedView(R.id.tvLivePlatform);
        tvLivePlatform.setText("小红书");
        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.redBooknUrl);
        Switch swLiveControl = (Switch) findCachedView(R.id.swLiveControl);
        swLiveControl.setChecked(this.redBooknSw);
    }

    
    public final void selectKuaiShou() {
        this.currentSelect = LiveType.KUAISHOU;
        TextView tvLivePlatform = (TextView) findCachedView(R.id.tvLivePlatform);
        tvLivePlatform.setText("快手");
        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.kuaishouUrl);
        Switch swLiveControl = (Switch) findCachedView(R.id.swLiveControl);
        swLiveControl.setChecked(this.kuaishouSw);
    }

    
    /**
     * Only known platform entries are overwritten. Platforms missing from the JSON keep their
     * current URL and flag, and an empty json string changes nothing.
     */
    public final void setLiveUrls(String json) {
        // The whole load sits in a try that swallows every exception. Malformed JSON throws inside
        // fromJson before any field is assigned, so all fields keep their previous values.
        if (json.length() != 0) {
            try {
                // touches the parser holder; the value is not used
                WallPaperJsonParser parserHolder = WallPaperJsonParser.INSTANCE;
                // Parses the text as a list of LiveBean, using the "a", "b" and "c" keys. A JSON
                // null literal yields null, which the next check skips.
                Object fromJson = GsonHelper.instance.getGson().fromJson(json, WallPaperJsonParser.listTypeOf(LiveBean.class));
                List<LiveBean> list = (List) fromJson;
                if (list != null) {
                    // Entries are applied in order, so a platform listed twice ends with the later
                    // entry's URL and flag.
                    for (LiveBean liveBean : list) {
                        String name = liveBean.getName();
                        // Names are compared exactly against the enum constant names, so a
                        // lower-case or unknown name matches no branch and is ignored.
                        if (LiveType.BILIBILI.name().equals(name)) {
                            String url = liveBean.getUrl();
                            // A missing "b" key leaves url null. It is turned into "" so the URL
                            // fields keep their non-null rule.
                            if (url == null) {
                                url = "";
                            }
                            this.bilibiliUrl = url;
                            this.bilibiliSw = liveBean.isChecked();
                            // A checked entry becomes the displayed selection. When several
                            // entries are checked, the last one ends up selected. An earlier
                            // checked platform keeps its true flag if the switch was already on,
                            // because setChecked(true) then triggers no listener.
                            if (this.bilibiliSw) {
                                selectBiliBili();
                            }
                        } else if (LiveType.DOUYIN.name().equals(name)) {
                            String url2 = liveBean.getUrl();
                            if (url2 == null) {
                                url2 = "";
                            }
                            this.douYinUrl = url2;
                            this.douYinUrlSw = liveBean.isChecked();
                            if (this.douYinUrlSw) {
                                selectDouYin();
                            }
                        } else if (LiveType.WEIBO.name().equals(name)) {
                            String url3 = liveBean.getUrl();
                            if (url3 == null) {
                                url3 = "";
                            }
                            this.weiboUrl = url3;
                            this.weiboSw = liveBean.isChecked();
                            if (this.weiboSw) {
                                selectWeiBo();
                            }
                        } else if (LiveType.REDBOOK.name().equals(name)) {
                            String url4 = liveBean.getUrl();
                            if (url4 == null) {
                                url4 = "";
                            }
                            this.redBooknUrl = url4;
                            this.redBooknSw = liveBean.isChecked();
                            if (this.redBooknSw) {
                                selectRedBook();
                            }
                        } else if (LiveType.KUAISHOU.name().equals(name)) {
                            String url5 = liveBean.getUrl();
                            if (url5 == null) {
                                url5 = "";
                            }
                            this.kuaishouUrl = url5;
                            this.kuaishouSw = liveBean.isChecked();
                            if (this.kuaishouSw) {
                                selectKuaiShou();
                            }
                        }
                    }
                }
                // When no entry was checked, no select method ran, so this still shows the loaded
                // URL of the platform that was already selected, BILIBILI by default. The label
                // and switch are not refreshed here.
                switch (this.currentSelect) {
                    case BILIBILI:
                        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.bilibiliUrl);
                        break;
                    case DOUYIN:
                        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.douYinUrl);
                        break;
                    case WEIBO:
                        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.weiboUrl);
                        break;
                    case REDBOOK:
                        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.redBooknUrl);
                        break;
                    case KUAISHOU:
                        ((EditText) findCachedView(R.id.etLiveUrl)).setText(this.kuaishouUrl);
                        break;
                    default:
                        break;
                }
            } catch (Exception unused) {
            }
        }
    }

    
    /**
     * The key format matches what setLiveUrls reads. For example, bilibiliUrl "x" with bilibiliSw
     * true and every other URL empty gives [{"a":"BILIBILI","b":"x","c":true}].
     */
    public final String getLiveUrls() {
        ArrayList arrayList = new ArrayList();
        // A platform is written only when its URL is non-empty and also starts with the prefix
        // checked here.
        // Its switch flag goes into "c" whether it is on or off.
        if ((this.bilibiliUrl.length() > 0) && StringsKt.startsWith(this.bilibiliUrl, "", false)) {
            // Entries are added in the fixed order bilibili, douyin, weibo, redbook, kuaishou,
            // whatever the selection order was.
            arrayList.add(new LiveBean(LiveType.BILIBILI.name(), this.bilibiliUrl, this.bilibiliSw));
        }
        if ((this.douYinUrl.length() > 0) && StringsKt.startsWith(this.douYinUrl, "", false)) {
            arrayList.add(new LiveBean(LiveType.DOUYIN.name(), this.douYinUrl, this.douYinUrlSw));
        }
        if ((this.weiboUrl.length() > 0) && StringsKt.startsWith(this.weiboUrl, "", false)) {
            arrayList.add(new LiveBean(LiveType.WEIBO.name(), this.weiboUrl, this.weiboSw));
        }
        if ((this.redBooknUrl.length() > 0) && StringsKt.startsWith(this.redBooknUrl, "", false)) {
            arrayList.add(new LiveBean(LiveType.REDBOOK.name(), this.redBooknUrl, this.redBooknSw));
        }
        if ((this.kuaishouUrl.length() > 0) && StringsKt.startsWith(this.kuaishouUrl, "", false)) {
            arrayList.add(new LiveBean(LiveType.KUAISHOU.name(), this.kuaishouUrl, this.kuaishouSw));
        }
        // A new Gson is used here, while setLiveUrls parses through GsonHelper. Both rely on the
        // SerializedName keys of LiveBean.
        if (!arrayList.isEmpty()) {
            String json = new Gson().toJson(arrayList);
            return json;
        }
        // When no platform has a URL, the result is "" rather than "[]". Passing "" back to
        // setLiveUrls changes nothing.
        return "";
    }
}
