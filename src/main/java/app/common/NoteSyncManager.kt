package app.common

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.ApiService
import app.network.NetClient
import com.quaravan.quaravan.bean.BaseResponse
import com.quaravan.quaravan.bean.CloudNoteBean
import com.quaravan.quaravan.bean.CreateCloudNoteBody
import com.quaravan.quaravan.bean.NoteFileInfoBean
import com.quaravan.quaravan.widget.Callback
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Syncs the current user's notes and folders with the server. A sync first pulls (folders, then
 * notes) and then pushes (folders, notes with their assets, deletions). syncTime of an item is the
 * server's updateTime last agreed on, so a server item whose updateTime differs has changed there;
 * if the local item is dirty as well, the local side is kept as a conflict copy (copyNote) and the
 * server version takes the original id. Repository state is only touched on the main thread.
 * Logged out, nothing is sent.
 */
object NoteSyncManager {
    private const val TAG = "NoteSyncManager"
    private const val PAGE_SIZE = 100
    private val TEXT_TYPE = "text/markdown; charset=utf-8".toMediaType()
    private val IMAGE_TYPE = "image/*".toMediaType()
    private val ASSET_LINK = Regex("""]\((?:\./)?assets/([^)\s]+)\)""")

    /** The time (ms) of the last successful sync; MainActivity reloads its list on it. */
    @JvmField
    val lastSyncTime = MutableLiveData<Long>()

    val api: ApiService
        get() = NetClient.apiService

    private val mutex = Mutex()

    /** True while a sync without callback is queued and has not started yet; it covers later requests. */
    private val queued = AtomicBoolean(false)

    private val repo: NoteFileRepository
        get() = NoteFileRepository.INSTANCE

    /** The user the running sync is for: after a logout (or another login) it stops at the next reply. */
    private var syncUser: Int? = null

    private fun checkUser() {
        if (repo.currentUserId != syncUser) {
            throw IllegalStateException("the user changed during sync")
        }
    }

    /**
     * Runs one sync after any running one. The callback, if any, gets true on success and false on
     * failure or while logged out, on the main thread.
     */
    fun sync(callback: Callback<Boolean>?) {
        if (callback == null && !queued.compareAndSet(false, true)) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val success = mutex.withLock {
                if (callback == null) {
                    queued.set(false)
                }
                if (!UserManager.isLogined()) {
                    false
                } else {
                    syncUser = repo.currentUserId
                    try {
                        pull()
                        push()
                        true
                    } catch (e: CancellationException) {
                        throw e
                    } catch (e: Throwable) {
                        Log.w(TAG, "sync failed", e)
                        false
                    } finally {
                        repo.saveMajorStructure(false)
                    }
                }
            }
            if (success) {
                lastSyncTime.value = System.currentTimeMillis()
            }
            callback?.onResult(success)
        }
    }

    fun requestSync(callback: Callback<Boolean>?) = sync(callback)

    fun notifyChanged(callback: Callback<Boolean>?) = sync(callback)

    suspend fun pull() {
        pullFolders()
        pullNotes()
    }

    suspend fun push() {
        pushFolders()
        pushNotes()
        pushDeletions()
    }

    private fun <T : BaseResponse> T.checked(): T {
        checkUser()
        if (!isSuccess) {
            throw IllegalStateException("statusCode $statusCode: $message")
        }
        return this
    }

    private inline fun <T> fetchAll(fetch: (Int) -> List<T>?): List<T> {
        val all = ArrayList<T>()
        var page = 1
        while (true) {
            val items = fetch(page) ?: emptyList()
            all.addAll(items)
            if (items.size < PAGE_SIZE) {
                return all
            }
            page++
        }
    }

    /** A local item of the current user known under this server id, or a not yet linked one with this local id. */
    private fun findLocal(serverId: Int, localId: String, folder: Boolean): NoteFileInfoBean? {
        val infos = repo.userFileInfos.values.filter { it.isFolder() == folder }
        return infos.firstOrNull { it.serverId == serverId }
            ?: infos.firstOrNull { it.id == localId && it.serverId == null }
    }

    /** The server's local id, unless another item (of any user) holds it already. */
    private fun freeId(localId: String): String =
        if (NoteFileRepository.majorStructure.noteFileInfo.containsKey(localId)) UUID.randomUUID().toString() else localId

    private suspend fun pullFolders() {
        val cloudFolders = fetchAll { page -> getAllCloudFolderCall(page, PAGE_SIZE).checked().data }
        val serverIds = HashSet<Int>()
        for (cloud in cloudFolders) {
            serverIds.add(cloud.id)
            val local = findLocal(cloud.id, cloud.folderId, true)
            if (local == null) {
                val id = freeId(cloud.folderId)
                repo.putNoteFileInfo(id, NoteFileInfoBean(id, cloud.id, repo.currentUserId, cloud.folderName,
                    NoteFileInfoBean.TYPE_FOLDER, cloud.createTime, cloud.updateTime, cloud.updateTime, null, null, false))
                repo.addRelation(id, null)
                repo.ensureNoteDir(id, null)
                continue
            }
            local.serverId = cloud.id
            // A local deletion wins; it is sent in push.
            if (local.deleteTime != null || local.syncTime == cloud.updateTime) {
                continue
            }
            // Changed on the server; a folder changed on both sides keeps the later rename.
            if (!local.dirty || compareValues(cloud.updateTime.toLongOrNull(), local.updateTime.toLongOrNull()) >= 0) {
                local.name = cloud.folderName
                local.updateTime = cloud.updateTime
                local.dirty = false
            }
            local.syncTime = cloud.updateTime
        }
        for (local in repo.folders) {
            if (local.serverId == null || local.serverId in serverIds) {
                continue
            }
            if (local.dirty && local.deleteTime == null) {
                // Deleted on the server but changed here: sent again as a new folder.
                local.serverId = null
                local.syncTime = null
            } else {
                // Deleted on the server: its children stay, at the top level.
                repo.getRelationNode(local.id)?.keys?.toList()?.forEach { repo.linkRelation(it, null) }
                repo.purgeNote(local.id)
            }
        }
        // Places: a folder moved on the server first goes to the top level, so that none is put
        // into its own subtree, then under its parent.
        val moves = cloudFolders.mapNotNull { cloud ->
            val local = findLocal(cloud.id, cloud.folderId, true)
            val parentId = cloud.parentId?.toIntOrNull()?.let { repo.findNoteIdByServerId(it) }
            if (local == null || local.dirty || local.deleteTime != null || repo.getParentId(local.id) == parentId) null else local.id to parentId
        }
        moves.forEach { repo.linkRelation(it.first, null) }
        for ((id, parentId) in moves) {
            if (parentId != null && repo.getRelationNode(id)?.let { repo.findRelation(it, parentId) } == null) {
                repo.linkRelation(id, parentId)
            }
        }
    }

    private suspend fun pullNotes() {
        val cloudNotes = fetchAll { page -> getAllCloudNoteCall(page, PAGE_SIZE).checked().data }
        val serverIds = HashSet<Int>()
        for (cloud in cloudNotes) {
            serverIds.add(cloud.id)
            val parentId = cloud.category.toIntOrNull()?.let { repo.findNoteIdByServerId(it) }
            val local = findLocal(cloud.id, cloud.localId, false)
            if (local == null) {
                downloadNote(freeId(cloud.localId), cloud, parentId)
                continue
            }
            local.serverId = cloud.id
            if (local.deleteTime != null || local.syncTime == cloud.updateTime) {
                continue
            }
            if (local.dirty) {
                if (localHash(local.id) == cloud.hash) {
                    // Same text on both sides: the local name and place are sent in push.
                    local.syncTime = cloud.updateTime
                    continue
                }
                // Changed on both sides: the local version moves to a conflict copy under a new id,
                // the server version takes this id.
                val id = local.id
                if (repo.copyNote(id)) {
                    downloadNote(id, cloud, parentId)
                    continue
                }
            }
            if (localHash(local.id) != cloud.hash) {
                writeText(local.id, downloadText(cloud.id))
            }
            local.name = cloud.name
            local.updateTime = cloud.updateTime
            local.syncTime = cloud.updateTime
            local.recycleTime = cloud.recycleTime
            local.dirty = false
            if (repo.getParentId(local.id) != parentId) {
                repo.linkRelation(local.id, parentId)
            }
        }
        for (local in repo.notes) {
            if (local.serverId == null || local.serverId in serverIds) {
                continue
            }
            if (local.dirty && local.deleteTime == null) {
                // Deleted on the server but changed here: sent again as a new note.
                local.serverId = null
                local.syncTime = null
            } else {
                repo.purgeNote(local.id)
            }
        }
    }

    private suspend fun downloadNote(id: String, cloud: CloudNoteBean, parentId: String?) {
        val text = downloadText(cloud.id)
        repo.putNoteFileInfo(id, NoteFileInfoBean(id, cloud.id, repo.currentUserId, cloud.name,
            NoteFileInfoBean.TYPE_NOTE, cloud.createTime, cloud.updateTime, cloud.updateTime, cloud.recycleTime, null, false))
        if (!repo.addRelation(id, parentId)) {
            repo.addRelation(id, null)
        }
        writeText(id, text)
    }

    private suspend fun downloadText(serverId: Int): String = api.downloadNoteText(serverId).string().also { checkUser() }

    /** Writes the note's text.md after downloading every asset it links to that is not here yet. */
    private suspend fun writeText(id: String, text: String) {
        repo.ensureNoteDir(id, null)
        val assetsDir = repo.getAssetsDir(id)
        for (match in ASSET_LINK.findAll(text)) {
            val name = match.groupValues[1]
            val file = File(assetsDir, name)
            if (!file.exists()) {
                val bytes = api.downloadNoteAsset(name).bytes()
                withContext(Dispatchers.IO) { file.writeBytes(bytes) }
            }
        }
        checkUser()
        repo.getNoteTextFile(id).writeText(text)
    }

    /** The server id of the item's folder as a string, "" at the top level or before the folder is sent. */
    private fun parentServerId(id: String) = repo.getParentId(id)?.let { repo.getNoteFileInfo(it)?.serverId }?.toString() ?: ""

    private fun localHash(id: String): String {
        val file = repo.getNoteTextFile(id)
        return if (file.exists()) FileMd5Util.computeMd5(file.absolutePath) else ""
    }

    /** What a push sends of an item besides its text; a change while it is sent keeps it dirty. */
    private fun stateOf(info: NoteFileInfoBean) = listOf(info.name, info.updateTime, info.recycleTime, repo.getParentId(info.id))

    /** False (and the server copy deleted) when the item was removed here while it was sent. */
    private suspend fun stillHere(info: NoteFileInfoBean, serverId: Int): Boolean {
        if (NoteFileRepository.majorStructure.noteFileInfo[info.id] === info) {
            return true
        }
        if (info.isFolder()) deleteCloudFolderCall(serverId).checked() else deleteCloudNoteCall(serverId).checked()
        return false
    }

    private suspend fun pushFolders() {
        // Parents before their subfolders, so that each parent has its server id.
        for (info in repo.folders.sortedBy { generateSequence(it.id) { id -> repo.getParentId(id) }.count() }) {
            if (!info.dirty || info.deleteTime != null) {
                continue
            }
            val stamp = stateOf(info)
            val parent = parentServerId(info.id)
            val cloud = updateCloudFolderCall(info.id, info.name, info.createTime, info.updateTime, parent).checked().data
            if (!stillHere(info, cloud.id)) {
                continue
            }
            info.serverId = cloud.id
            info.syncTime = cloud.updateTime
            if (stateOf(info) == stamp) {
                info.dirty = false
            }
        }
    }

    private suspend fun pushNotes() {
        for (info in repo.notes) {
            if (!info.dirty || info.deleteTime != null) {
                continue
            }
            val stamp = stateOf(info)
            repo.ensureNoteDir(info.id, null)
            // Read before anything is sent: the note may be removed meanwhile.
            val text = repo.getNoteTextFile(info.id).readText()
            val hash = localHash(info.id)
            pushAssets(info.id)
            val category = parentServerId(info.id)
            val cloud = api.createNote(CreateCloudNoteBody(info.id, hash, info.name, category, info.recycleTime)).checked().data
            api.uploadNoteText(cloud.id, text.toRequestBody(TEXT_TYPE)).checked()
            if (!stillHere(info, cloud.id)) {
                continue
            }
            info.serverId = cloud.id
            info.syncTime = cloud.updateTime
            if (stateOf(info) == stamp) {
                info.dirty = false
            }
        }
    }

    /** Uploads each image of the note's assets folder that the server does not hold with the same MD5. */
    private suspend fun pushAssets(id: String) {
        val files = repo.getAssetsDir(id).listFiles() ?: return
        for (file in files) {
            if (!file.isFile) {
                continue
            }
            val md5 = FileMd5Util.computeMd5(file.absolutePath)
            if (!checkNoteAssetsCall(file.name, md5).checked().data.exists) {
                api.uploadNoteAsset(file.name, md5, file.asRequestBody(IMAGE_TYPE)).checked()
            }
        }
    }

    /** Sends each tombstone to the server, then removes it here. */
    private suspend fun pushDeletions() {
        for (info in repo.userFileInfos.values.toList()) {
            if (info.deleteTime == null) {
                continue
            }
            val serverId = info.serverId
            if (serverId != null) {
                try {
                    if (info.isFolder()) deleteCloudFolderCall(serverId).checked() else deleteCloudNoteCall(serverId).checked()
                } catch (e: HttpException) {
                    // Already gone on the server.
                    if (e.code() != 404) {
                        throw e
                    }
                }
            }
            repo.purgeNote(info.id)
        }
    }
}
