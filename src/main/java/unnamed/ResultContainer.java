package unnamed;

import com.google.android.gms.common.api.i;

public interface ResultContainer {

    /**
     * Result is kept deprecated. getValue is the only member it adds.
     */
    @Deprecated
    public interface Result extends i {
        String getValue();
    }
}
