/*
 * Runs Md5Utils under Robolectric. It checks hex decoding and control-character stripping, and
 * shows that a failed DES encryption returns null.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Md5UtilsTest {

    @Test
    public void hexAndControlCharacterRules() {
        // Each pair of hex digits becomes one byte, in order; "ff" becomes the signed byte -1.
        assertArrayEquals(new byte[]{0x0a, (byte) 0xff, 0x10}, Md5Utils.hexToBytes("0aff10"));
        // Upper-case hex digits decode the same as lower case.
        assertArrayEquals(new byte[]{(byte) 0xab}, Md5Utils.hexToBytes("AB"));
        // Tab, newline and DEL (0x7f) are removed, while the space and '~' are kept.
        assertEquals("ab c~", Md5Utils.stripControlChars("a\tb c\n~\u007f"));
    }

    @Test
    public void aFailedDesEncryptionGivesNoTextRatherThanTheClearText() {
        // the cipher's names are hidden here, so encrypting fails
        assertNull(Md5Utils.encryptDes("secret", "12345678", "12345678"));
    }
}
