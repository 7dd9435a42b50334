/*
 * Checks R's id layout by reflection: outside styleable, every id has 0x7f as its top byte, each
 * nested class owns one distinct type byte and ids never repeat; styleable arrays must ascend and
 * each index must select its attr's id.
 */
package obnoDor.puzzlegames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsCarryPackageAndTypeBytesAndAreUnique() throws Exception {
        Map<Integer, String> typeOfByte = new HashMap<>();
        Map<Integer, String> nameOfId = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // Styleable holds arrays and indices rather than ids, so the second test covers it.
            if (type == R.styleable.class) {
                continue;
            }
            Field[] fields = type.getFields();
            // Bits 16 to 23, e.g. 0x7f0b0012 gives 0x0b, which every field of this class must then
            // match.
            int typeByte = (fields[0].getInt(null) >> 16) & 0xff;
            String before = typeOfByte.put(typeByte, type.getSimpleName());
            assertNull(type.getSimpleName() + " shares its type byte with " + before, before);
            for (Field field : fields) {
                String name = type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                assertEquals(name + " type byte", typeByte, (id >> 16) & 0xff);
                // This map spans all classes, so a repeated id is caught across types too.
                String twin = nameOfId.put(id, name);
                assertNull(name + " has the id of " + twin, twin);
            }
        }
    }

    @Test
    public void styleableIndicesPointAtTheirAttrsInAscendingSets() throws Exception {
        for (Field field : R.styleable.class.getFields()) {
            if (field.getType() == int[].class) {
                int[] set = (int[]) field.get(null);
                for (int i = 1; i < set.length; i++) {
                    assertTrue(field.getName() + " not ascending at " + i, set[i - 1] < set[i]);
                }
                continue;
            }
            // Limit 2 splits only at the first underscore, so Foo_bar_baz maps to set Foo and attr
            // bar_baz.
            String[] parts = field.getName().split("_", 2);
            int[] set = (int[]) R.styleable.class.getField(parts[0]).get(null);
            int attr = R.attr.class.getField(parts[1]).getInt(null);
            // The index field's value is a position in its set, and that slot must hold the attr's
            // id.
            assertEquals(field.getName(), attr, set[field.getInt(null)]);
        }
    }
}
