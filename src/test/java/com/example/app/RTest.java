/*
 * Checks that the int fields of every nested class are distinct and that each class owns its own
 * upper 16-bit prefix.
 */
package com.example.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
  @Test
  public void idsAreUniqueWithOnePrefixPerType() throws Exception {
    Set<Integer> ids = new HashSet<>();
    Set<Integer> prefixes = new HashSet<>();
    for (Class<?> type : R.class.getDeclaredClasses()) {
      Field[] fields = type.getDeclaredFields();
      // The first field sets the class's prefix; the unsigned shift keeps it positive, so
      // 0x7f010003 gives 0x7f01. A class with no fields throws here.
      int prefix = fields[0].getInt(null) >>> 16;
      assertTrue("prefix shared: " + type.getSimpleName(), prefixes.add(prefix));
      for (Field field : fields) {
        int id = field.getInt(null);
        assertEquals(field.getName(), prefix, id >>> 16);
        // The ids set spans all classes, so a value repeated in two classes also fails.
        assertTrue("id repeats: " + field.getName(), ids.add(id));
      }
    }
  }
}
