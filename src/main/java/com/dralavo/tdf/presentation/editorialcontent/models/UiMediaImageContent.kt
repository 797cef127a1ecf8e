/*
 * Holds one editorial image entry as a value that is both searchable and parcelable. Search gets
 * no titles from it and uses the categories as its tags. The parcel read must take fields in the
 * same order the write puts them in.
 */
package com.dralavo.tdf.presentation.editorialcontent.models

import android.os.Parcel
import android.os.Parcelable
import app.search.SearchableItem

data class UiMediaImageContent(
    val index: Int,
    val imageUrl: String? = null,
    val retrievedOrder: Int,
    val categories: List<String>,
    val legend: String,
    val copyright: String
) : SearchableItem(false), Parcelable {

    override fun getTitles(): List<CharSequence> = emptyList()

    override fun getTags(): List<String> = categories

    // Equality ignores retrievedOrder, legend and copyright.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiMediaImageContent

        if (index != other.index) return false
        if (imageUrl != other.imageUrl) return false
        if (categories != other.categories) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, so equal instances always get equal
        // hashes.
        var result = index
        result = 31 * result + (imageUrl?.hashCode() ?: 0)
        result = 31 * result + categories.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<UiMediaImageContent> {
        override fun createFromParcel(parcel: Parcel) = UiMediaImageContent(
            index = parcel.readInt(),
            imageUrl = parcel.readString(),
            retrievedOrder = parcel.readInt(),
            categories = parcel.createStringArrayList().orEmpty(),
            legend = parcel.readString().orEmpty(),
            copyright = parcel.readString().orEmpty()
        )

        override fun newArray(size: Int): Array<UiMediaImageContent?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    /**
     * Changing this field order requires the same change in createFromParcel, or later fields will
     * be read into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(index)
        writeString(imageUrl)
        writeInt(retrievedOrder)
        writeStringList(categories)
        writeString(legend)
        writeString(copyright)
    }
}
