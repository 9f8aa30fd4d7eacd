package app.common;

import com.quaravan.quaravan.bean.NoteFileInfoBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class UpdateTimeComparator<T> implements Comparator {
   @Override
   public final int compare(Object file1, Object file2) {
      String t1 = ((NoteFileInfoBean) file1).getUpdateTime();
      String t2 = ((NoteFileInfoBean) file2).getUpdateTime();
      // The second bean's time goes first, as in UpdateTimeDescComparator.
      return ComparisonsKt.compareValues(t2, t1);
   }
}
