/*
 * Checks by reflection that every static int in each class nested in R shares one high 16-bit type
 * per class, that each type's top byte is 0x7f and each type is unique, and that all ids are
 * distinct across exactly eight classes.
 */
package com.ralnerex.science11308;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void everyIdIsAUniqueAppIdOfItsKindsType() throws Exception {
        Set<Integer> types = new HashSet<>();
        Set<Integer> ids = new HashSet<>();
        for (Class<?> kind : R.class.getDeclaredClasses()) {
            Field[] fields = kind.getDeclaredFields();
            // The first field sets the expected type, so an empty nested class fails here; e.g.
            // 0x7f030001 gives type 0x7f03.
            int type = fields[0].getInt(null) >>> 16;
            assertEquals(kind.getName(), 0x7f, type >>> 8);
            assertTrue(kind.getName(), types.add(type));
            for (Field field : fields) {
                int id = field.getInt(null);
                // Each id's high half must match, e.g. 0x7f030005 >>> 16 = 0x7f03.
                assertEquals(field.getName(), type, id >>> 16);
                // The set spans all classes, so equal ids in different classes also fail.
                assertTrue(field.getName(), ids.add(id));
            }
        }
        assertEquals(8, types.size());
    }
}
