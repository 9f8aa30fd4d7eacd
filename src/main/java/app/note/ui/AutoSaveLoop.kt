package app.note.ui

import com.quaravan.quaravan.ui.note.NoteViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

// Posts an auto-save signal every 10 seconds for as long as the scope stays active.
internal suspend fun CoroutineScope.AutoSaveLoop(viewModel: NoteViewModel) {
    // A context without a Job counts as active; cancellation ends the loop by making delay throw.
    while (coroutineContext[Job]?.isActive != false) {
        delay(10000); viewModel.autoSaveTrigger.postValue(null)
    }
}
