/*
 * Checks that the session falls back when stored values are not valid JSON. After MMKV is set up
 * and unparseable text is written straight into the store, the hobby labels come back empty and
 * the user info comes back null.
 */
package app.support;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.tencent.mmkv.MMKV;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserSessionTest {

    @Test
    public void badStoredDataFallsBack() {
        // MMKV must be initialized with a context before the session's store can be read or
        // written.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        UserSession session = UserSession.instance;

        // "HobbyLabe" is the raw key getHobbyLabels reads here; the value is written directly so
        // the session's own parsing meets bad text.
        session.getStore().encode("HobbyLabe", "not json");
        assertTrue(session.getHobbyLabels().isEmpty());
        session.getStore().encode(UserSession.loginCallbackKey, "not json");
        assertNull(session.getUserInfo());
    }
}
