/*
 * Checks under Robolectric that the app icon is the icon drawable, and that each drawable and raw
 * id resolves to its own name and then decodes to a bitmap or yields a first byte.
 */
package com.garvitix;

import static org.junit.Assert.*;

import android.content.res.Resources;
import android.graphics.BitmapFactory;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Resources res = RuntimeEnvironment.getApplication().getResources();

    /**
     * Fails unless the id read from the static field names package:type/field, e.g.
     * com.garvitix:drawable/icon, so an id that points at another resource is caught.
     */
    private int id(Field f) throws Exception {
        int id = f.getInt(null);
        assertEquals("com.garvitix:" + f.getDeclaringClass().getSimpleName() + "/" + f.getName(), res.getResourceName(id));
        return id;
    }

    @Test
    public void appLoads() {
        assertEquals(R.drawable.icon, RuntimeEnvironment.getApplication().getApplicationInfo().icon);
    }

    @Test
    public void drawablesDecode() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(f.getName(), BitmapFactory.decodeResource(res, id(f)));
        }
    }

    @Test
    public void rawResourcesOpen() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            // read() gives -1 only at end of stream, so an empty raw file fails.
            assertNotEquals(f.getName(), -1, res.openRawResource(id(f)).read());
        }
    }
}
