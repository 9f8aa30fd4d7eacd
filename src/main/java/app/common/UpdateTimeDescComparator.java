package app.common;

import com.quaravan.quaravan.bean.NoteFileInfoBean;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

/**
 * Orders notes and folders by update time, newest first.
 */
public final class UpdateTimeDescComparator implements Comparator<NoteFileInfoBean> {
   @Override
   public final int compare(NoteFileInfoBean file1, NoteFileInfoBean file2) {
      return ComparisonsKt.compareValues(file2.getUpdateTime(), file1.getUpdateTime());
   }
}
