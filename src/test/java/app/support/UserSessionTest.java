package app.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import com.torvadex.lingqiwallpaper.bean.TabBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    @Test
    public void storedBeansReadBackAndBadDataFallsBack() {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserSession session = UserSession.instance;

        session.setHobbyLabels(Arrays.asList(new TabBean("a"), new TabBean("b")));
        List<TabBean> labels = session.getHobbyLabels();
        assertEquals("b", labels.get(1).getName());

        session.getStore().encode("HobbyLabe", "not json");
        assertTrue(session.getHobbyLabels().isEmpty());
        session.getStore().encode(UserSession.loginCallbackKey, "not json");
        assertNull(session.getUserInfo());
    }
}
