// Stand-in for the Batch push SDK (com.batch.android), not the SDK's code: the user data editor.
// Changes are collected and applied to the in-memory state of Batch.User on save(). Collection
// names and tags are kept lowercase, as the app keeps its own copy of the tags.
package com.batch.android

import java.util.Locale

class BatchUserDataEditor internal constructor() {

    private val changes = mutableListOf<(MutableMap<String, MutableSet<String>>) -> Unit>()
    private var language: String? = null
    private var languageSet = false

    fun setLanguage(language: String?): BatchUserDataEditor {
        this.language = language
        languageSet = true
        return this
    }

    fun clearTags(): BatchUserDataEditor {
        changes += { it.clear() }
        return this
    }

    fun addTag(collection: String, tag: String): BatchUserDataEditor {
        val key = collection.lowercase(Locale.ROOT)
        val value = tag.lowercase(Locale.ROOT)
        changes += { it.getOrPut(key) { mutableSetOf() } += value }
        return this
    }

    fun removeTag(collection: String, tag: String): BatchUserDataEditor {
        val key = collection.lowercase(Locale.ROOT)
        val value = tag.lowercase(Locale.ROOT)
        changes += { collections ->
            collections[key]?.let { tags ->
                tags -= value
                if (tags.isEmpty()) collections.remove(key)
            }
        }
        return this
    }

    fun save() {
        if (languageSet) Batch.User.language = language
        Batch.User.edit(changes.toList())
        changes.clear()
    }
}
