/*
 * Tests DialogColorPicker on a plain AppCompatActivity: a preset is picked by calling the
 * adapter's item-click listener directly, then the confirm or close view is tapped, and the
 * outcome is read back from UserSession. Confirm saves the picked preset as the scene colour and
 * sets the colour flag. Close must leave the colour, or the scene, that was in use before, even
 * after a preset has been previewed. The second test builds a new dialog for its second case.
 */
package com.torvadex.lingqiwallpaper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.torvadex.lingqiwallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.UserSession;

/**
 * The scene colour picker: a preset previewed and saved with ✓; closed with ✕, the colour or the
 * scene in use before stays.
 */
@RunWith(RobolectricTestRunner.class)
public class DialogColorPickerTest {
    private AppCompatActivity activity;
    private DialogColorPicker dialog;

    @Before
    public void setUp() {
        // The dialog needs a live activity context, and setup() takes the activity to resumed so
        // that show() can attach its window.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        dialog = new DialogColorPicker(activity, R.style.DialogStyle);
    }

    /**
     * Goes through the adapter's own listener rather than a row view, so no list layout is needed;
     * the View passed in is a throwaway.
     */
    private void pickPreset(int position) {
        dialog.colorPickerAdapter.getOnItemClickListener()
                .onItemClick(dialog.colorPickerAdapter, new View(dialog.getContext()), position);
    }

    @Test
    public void aPickedPresetIsSavedAsTheSceneColour() {
        UserSession.instance.setCurrentUseSceneColor(false);
        UserSession.instance.setCurrentUseSceneNameColor("");
        dialog.show();
        // The preset at position 5 is expected to be saved as #2196F3 once confirmed.
        pickPreset(5);
        dialog.findViewById(R.id.tvSure).performClick();
        assertEquals("#2196F3", UserSession.instance.getCurrentUseSceneNameColor());
        assertTrue(UserSession.instance.isCurrentUseSceneColor());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void closingKeepsTheColourOrSceneInUse() {
        UserSession.instance.setCurrentUseSceneColor(true);
        // A colour is already in use, so the check after closing shows that previewing position 9
        // did not overwrite it.
        UserSession.instance.setCurrentUseSceneNameColor("#F44336");
        dialog.show();
        pickPreset(9);
        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals("#F44336", UserSession.instance.getCurrentUseSceneNameColor());
        assertFalse(dialog.isShowing());

        // Second case: a scene, not a colour, is in use, with wallpaper type 1.
        UserSession.instance.setCurrentUseSceneColor(false);
        UserSession.instance.setCurrentUseSceneName("forest");
        UserSession.instance.setCurrentUseSceneId(5);
        UserSession.instance.setCurrentUseWallpaperType(1);
        // A new dialog, so this case does not carry over the first dialog's preview.
        dialog = new DialogColorPicker(activity, R.style.DialogStyle);
        dialog.show();
        pickPreset(2);
        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals("forest", UserSession.instance.getCurrentUseSceneName());
        assertEquals(5, UserSession.instance.getCurrentUseSceneId());
        // Closing sets the wallpaper type from 1 back to 0, while the scene name and id stay as
        // they were.
        assertEquals(0, UserSession.instance.getCurrentUseWallpaperType());
        assertFalse(UserSession.instance.isCurrentUseSceneColor());
    }
}
