/*
 * Parses a two-element JSON array into TabBean objects through the shared GsonHelper instance,
 * then checks the count and the second element's name.
 */
package app.support;

import static org.junit.Assert.assertEquals;

import com.torvadex.lingqiwallpaper.bean.TabBean;

import org.junit.Test;

import java.util.List;

public class GsonHelperTest {

    @Test
    public void aJsonArrayIsReadAsAListOfTheGivenType() {
        List<TabBean> tabs = GsonHelper.instance.parseList("[{\"name\":\"角色\"},{\"name\":\"场景\"}]", TabBean.class);
        assertEquals(2, tabs.size());
        // Index 1 is the second JSON object, so the array order is kept.
        assertEquals("场景", tabs.get(1).getName());
    }
}
