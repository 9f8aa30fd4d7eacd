package handler

import kotlinx.coroutines.MainCoroutineDispatcher

/** A main-thread dispatcher backed by an Android Handler. */
abstract class MainDispatcher : MainCoroutineDispatcher() {
    abstract override val immediate: MainDispatcher
}
