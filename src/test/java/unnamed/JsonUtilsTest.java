/*
 * Robolectric tests fixing JsonUtils' fallbacks: getJsonString gives the value or an empty string,
 * and getJsonFloat gives a number or 0, instead of either one failing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonUtilsTest {

    @Test
    public void getJsonStringReadsAKeyOrGivesEmpty() {
        assertEquals("red", JsonUtils.getJsonString("{\"color\":\"red\"}", "color"));
        assertEquals("", JsonUtils.getJsonString("{\"color\":\"red\"}", "size"));
        assertEquals("", JsonUtils.getJsonString("not json", "color"));
    }

    @Test
    public void getJsonFloatReadsANumberOrGivesZero() {
        assertEquals(1.5f, JsonUtils.getJsonFloat("{\"zoom\":1.5}", "zoom"), 0);
        // A quoted numeric string is parsed as well, while a non-numeric string, a missing key and
        // malformed JSON all give 0.
        assertEquals(2.5f, JsonUtils.getJsonFloat("{\"zoom\":\"2.5\"}", "zoom"), 0);
        assertEquals(0f, JsonUtils.getJsonFloat("{\"zoom\":\"wide\"}", "zoom"), 0);
        assertEquals(0f, JsonUtils.getJsonFloat("{\"zoom\":1.5}", "size"), 0);
        assertEquals(0f, JsonUtils.getJsonFloat("{zoom", "zoom"), 0);
    }
}
