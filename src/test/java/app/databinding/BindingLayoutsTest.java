/*
 * Finds every layout that has a data binding and checks that it inflates and binds all its views.
 * It reflects over R.layout, keeping a layout only when the generated mapper returns the same id
 * for the key "layout/<name>_0". Each kept layout is inflated through DataBindingUtil under the
 * app theme. The test then checks that the binding is the one registered on its root, and that
 * every non-static View field from the generated class up to ViewDataBinding is set. Finally it
 * requires that at least one layout was checked.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import dialog.AccountTesting;

import com.torvadex.lingqiwallpaper.DataBinderMapperImpl;
import com.torvadex.lingqiwallpaper.R;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Every layout the mapper knows, inflated through DataBindingUtil as the screens do, gives a binding
 * whose views are all found.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /** View models load from the backend as they are made: point them at the stand-in. */
    @BeforeClass
    public static void startBackend() {
        // Started once for the whole class, since view models load data from the backend while the
        // bindings are created.
        AccountTesting.start();
    }

    @AfterClass
    public static void stopBackend() {
        AccountTesting.stop();
    }

    @Test
    public void eachLayoutBindsAllItsViews() throws Exception {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // AppTheme is applied so that theme attributes in the layouts resolve during inflation.
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewGroup parent = new FrameLayout(inflater.getContext());
        int bound = 0;
        for (Field layout : R.layout.class.getFields()) {
            String name = layout.getName();
            int id = layout.getInt(null);
            // Plain layouts have no mapper entry, so the id check fails and they are skipped.
            if (mapper.getLayoutId("layout/" + name + "_0") != id) {
                continue;
            }
            // attachToRoot is false, so the FrameLayout only supplies layout params and keeps no
            // children between layouts.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, id, parent, false);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Walks up from the generated class to ViewDataBinding, so fields declared in the
            // generated base class are checked along with those in its subclass.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field f : c.getDeclaredFields()) {
                    if (View.class.isAssignableFrom(f.getType()) && !Modifier.isStatic(f.getModifiers())) {
                        f.setAccessible(true);
                        assertNotNull(name + "." + f.getName(), f.get(binding));
                    }
                }
            }
            bound++;
        }
        // Guards against a silent pass in which no layout matched the mapper at all.
        assertTrue(bound > 0);
    }
}
