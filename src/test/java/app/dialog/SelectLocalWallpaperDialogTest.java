/*
 * Checks how picking a role in the local-wallpaper dialog interacts with the user session. setUp
 * makes "girl" (id 3) the role in use, shows the dialog, calls restoreSettings, and then loads a
 * one-item list with "boy" (id 7). Picking writes the role into the session at once. Closing the
 * dialog brings back "girl"/3 and dismisses it. Tapping "use", and calling applySelection again,
 * both leave "boy" in place.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.torvadex.lingqiwallpaper.R;
import com.torvadex.lingqiwallpaper.bean.WallPaperListBean;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.support.UserSession;

/**
 * The local-wallpaper dialog: a picked role goes on the wallpaper at once (its preview); closing
 * puts back the role in use when the dialog opened, "use" keeps the picked one.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectLocalWallpaperDialogTest {
    private SelectLocalWallpaperDialog dialog;

    @Before
    public void setUp() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // These values describe the role in use when the dialog opens, which closing is expected
        // to put back.
        UserSession.instance.setCurrentUseWallpaperType(0);
        UserSession.instance.setCurrentUseRoleName("girl");
        UserSession.instance.setCurrentUseRoleId(3);
        dialog = new SelectLocalWallpaperDialog(activity, R.style.DialogStyle);
        dialog.show();
        // Called after the session already holds "girl"/3; the list is only filled afterwards.
        dialog.restoreSettings();
        List<WallPaperListBean> roles = new ArrayList<>();
        WallPaperListBean boy = new WallPaperListBean();
        boy.setId(7);
        boy.setName("Boy");
        boy.setBundleName("boy");
        boy.setWellPaperType(0);
        roles.add(boy);
        dialog.getInteractiveAdapter().setList(roles);
    }

    @Test
    public void aPickedRoleIsPreviewedAndClosingRestoresTheOneInUse() {
        // Picking alone already changes the session; nothing has been confirmed yet at this point.
        dialog.getInteractiveAdapter().pick(0);
        assertEquals("boy", UserSession.instance.getCurrentUseRoleName());
        assertEquals(7, UserSession.instance.getCurrentUseRoleId());
        assertTrue(dialog.getInteractiveAdapter().getData().get(0).isSelect());

        dialog.findViewById(R.id.ivClose).performClick();
        assertEquals("girl", UserSession.instance.getCurrentUseRoleName());
        assertEquals(3, UserSession.instance.getCurrentUseRoleId());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void usingThePickedRoleKeepsIt() {
        dialog.getInteractiveAdapter().pick(0);
        dialog.findViewById(R.id.tvUse).performClick();
        assertEquals("boy", UserSession.instance.getCurrentUseRoleName());
        // A second apply after "use" changes nothing, so applying twice keeps the same role.
        dialog.applySelection();
        assertEquals("boy", UserSession.instance.getCurrentUseRoleName());
    }
}
