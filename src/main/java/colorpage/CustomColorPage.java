/*
 * setup looks the views up in the dialog, so it must run after the dialog has its content view. It
 * must also run before setColor, setAlpha or the getters, which otherwise meet null fields. The
 * getters hand the views to the caller.
 */
package colorpage;

import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.ObservableSeekBar;
import com.torvadex.lingqiwallpaper.ui.widget.colorpicker.PreviewFrameView;

/**
 * 自定义颜色页的 View：预览框（含十六进制输入）与 ARGB 四个滑杆。
 */
public class CustomColorPage {
    private final Dialog dialog;
    private PreviewFrameView hexView;
    private View hexPanel;
    private View alphaLabel;
    private TextView alphaValue;
    private ObservableSeekBar alphaSeeker;
    private ObservableSeekBar redSeeker;
    private ObservableSeekBar greenSeeker;
    private ObservableSeekBar blueSeeker;

    public CustomColorPage(Dialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Returns this so that construction and lookup chain in one expression.
     */
    public CustomColorPage setup() {
        hexView = dialog.findViewById(R.id.preview_frame);
        hexPanel = dialog.findViewById(R.id.hex_panel);
        alphaLabel = dialog.findViewById(R.id.alpha_label);
        alphaValue = dialog.findViewById(R.id.alpha_value);
        alphaSeeker = dialog.findViewById(R.id.alpha_seeker);
        redSeeker = dialog.findViewById(R.id.red_seeker);
        greenSeeker = dialog.findViewById(R.id.green_seeker);
        blueSeeker = dialog.findViewById(R.id.blue_seeker);
        return this;
    }

    /**
     * Splits an ARGB int into channels: 0x80FF0000 sets alpha 128, red 255, green 0 and blue 0,
     * then shows the full colour in the preview.
     */
    public void setColor(int color) {
        // Alpha goes through setAlpha so its number label follows the seeker; the colour seekers
        // have no label here.
        setAlpha(Color.alpha(color));
        redSeeker.setProgress(Color.red(color));
        greenSeeker.setProgress(Color.green(color));
        blueSeeker.setProgress(Color.blue(color));
        hexView.setColor(color);
    }

    public void setAlpha(int alpha) {
        alphaSeeker.setProgress(alpha);
        alphaValue.setText(String.valueOf(alpha));
    }

    public PreviewFrameView hexView() {
        return hexView;
    }

    public View hexPanel() {
        return hexPanel;
    }

    public View alphaLabel() {
        return alphaLabel;
    }

    /**
     * Typed as View, though the field is a TextView.
     */
    public View alphaValue() {
        return alphaValue;
    }

    public ObservableSeekBar alphaSeeker() {
        return alphaSeeker;
    }

    public ObservableSeekBar redSeeker() {
        return redSeeker;
    }

    public ObservableSeekBar greenSeeker() {
        return greenSeeker;
    }

    public ObservableSeekBar blueSeeker() {
        return blueSeeker;
    }
}
