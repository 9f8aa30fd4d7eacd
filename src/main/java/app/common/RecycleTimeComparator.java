/*
 * Sorts ascending by getRecycleTime using Kotlin's compareValues, where a null time sorts before
 * any non-null one.
 */
package app.common;

import com.quaravan.quaravan.bean.NoteFileInfoBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders recycled notes by recycle time, oldest first.
 */
public final class RecycleTimeComparator implements Comparator<NoteFileInfoBean> {
    @Override
    public final int compare(NoteFileInfoBean noteFileInfoBean, NoteFileInfoBean noteFileInfoBean2) {
        return ComparisonsKt.compareValues(noteFileInfoBean.getRecycleTime(), noteFileInfoBean2.getRecycleTime());
    }
}
