/*
 * Forwards a cloud note id to the sync API's note deletion.
 */
package app.common

suspend fun deleteCloudNoteCall(
    noteId: Int
) = NoteSyncManager.api.deleteNote(
    noteId
)
