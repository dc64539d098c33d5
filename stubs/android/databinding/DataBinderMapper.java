// Stand-in for the data-binding runtime's DataBinderMapper (com.android.databinding:library, not served): a mapper that
// names the mappers of the libraries it depends on.
package android.databinding;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
