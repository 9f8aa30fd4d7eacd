package app.common;

import com.quaravan.quaravan.bean.NoteFileInfoBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Passes recycle times in argument order, the reverse of the update-time comparators.
 */
public final class RecycleTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object noteFileInfoBean, Object noteFileInfoBean2) {
        return ComparisonsKt.compareValues(((NoteFileInfoBean) noteFileInfoBean).getRecycleTime(), ((NoteFileInfoBean) noteFileInfoBean2).getRecycleTime());
    }
}
