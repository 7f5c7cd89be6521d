package com.torvadex.lingqiwallpaper.ui.widget.colorpicker;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.torvadex.lingqiwallpaper.R;

/**
 * 颜色预览框：背景为当前颜色，内含十六进制输入框 hexValueView。
 * 用户输入一个完整的颜色（6 位，支持透明度时 8 位）时回调 onHexChanged，回调返回 false 时不接受。
 */
public class PreviewFrameView extends FrameLayout {

    public interface OnHexChanged {
        boolean onHexChanged(int color);
    }

    private int color = Color.BLACK;
    private boolean supportCustomAlpha = true;
    private boolean settingText;
    private OnHexChanged onHexChanged;
    private ObservableEditText hexView;

    public PreviewFrameView(Context context) {
        super(context);
    }

    public PreviewFrameView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        hexView = findViewById(R.id.hexValueView);
        if (hexView == null) return;
        hexView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (settingText || onHexChanged == null) return;
                String hex = s.toString();
                if (hex.length() != (supportCustomAlpha ? 8 : 6)) return;
                int parsed;
                try {
                    parsed = Color.parseColor("#" + hex);
                } catch (IllegalArgumentException e) {
                    return;
                }
                if (onHexChanged.onHexChanged(parsed)) {
                    color = parsed;
                    setBackgroundColor(parsed);
                }
            }
        });
    }

    public void setOnHexChanged(OnHexChanged onHexChanged) {
        this.onHexChanged = onHexChanged;
    }

    public void setSupportCustomAlpha(boolean supportCustomAlpha) {
        this.supportCustomAlpha = supportCustomAlpha;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
        setBackgroundColor(color);
        if (hexView == null) return;
        String hex = String.format("%08X", color);
        settingText = true;
        hexView.setText(supportCustomAlpha ? hex : hex.substring(2));
        settingText = false;
    }
}
