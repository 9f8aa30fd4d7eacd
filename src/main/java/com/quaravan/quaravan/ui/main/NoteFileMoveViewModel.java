package com.quaravan.quaravan.ui.main;

import com.quaravan.quaravan.base.BaseViewModel;

/**
 * View model of the move screen; the screen reads the folders from the repository and reports
 * through the base toast.
 */
public final class NoteFileMoveViewModel extends BaseViewModel {
}
