package app.common;

import com.quaravan.quaravan.bean.NoteFileInfoBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Same comparison as UpdateTimeDescComparatorAlt; both pass the second bean's time first.
 */
public final class UpdateTimeDescComparator<T> implements Comparator {
   @Override
   public final int compare(Object file1, Object file2) {
      String t1 = ((NoteFileInfoBean) file1).getUpdateTime();
      String t2 = ((NoteFileInfoBean) file2).getUpdateTime();
      // Newest update time first.
      return ComparisonsKt.compareValues(t2, t1);
   }
}
