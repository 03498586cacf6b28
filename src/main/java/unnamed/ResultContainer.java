/*
 * Groups a deprecated Play services Result type that exposes one string value.
 */
package unnamed;

public interface ResultContainer {

    @Deprecated
    public interface Result extends com.google.android.gms.common.api.Result {
        String getValue();
    }
}
