/*
 * Carries the rankings screen's navigation arguments. fromBundle rebuilds them from a Bundle, and
 * each missing key falls back to the constructor's default: -1 for stageNumber and null for the
 * rest. equals, hashCode and toString all cover the same four values.
 */
package rankings

import android.os.Bundle
import androidx.navigation.NavArgs

class RankingsFragmentArgs(
    val stageNumber: Int = -1,
    val selectedType: String? = null,
    val stageReference: String? = null,
    val categorySelected: String? = null,
) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RankingsFragmentArgs) return false
        if (selectedType != other.selectedType) return false
        if (stageNumber != other.stageNumber) return false
        if (stageReference != other.stageReference) return false
        if (categorySelected != other.categorySelected) return false
        return true
    }

    /**
     * Follows the 31-multiplier scheme with null counted as 0. For example, a null type, stage 3
     * and null strings give 0, then 3, then 93, then 2883.
     */
    override fun hashCode(): Int {
        var result = selectedType?.hashCode() ?: 0
        result = result * 31 + stageNumber
        result = result * 31 + (stageReference?.hashCode() ?: 0)
        return result * 31 + (categorySelected?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "RankingsFragmentArgs(selectedType=$selectedType, stageNumber=$stageNumber, stageReference=$stageReference, categorySelected=$categorySelected)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RankingsFragmentArgs {
            // The class loader is set before any value is read from the bundle.
            bundle.classLoader = RankingsFragmentArgs::class.java.classLoader
            val selectedType = if (bundle.containsKey("selectedType")) bundle.getString("selectedType") else null
            // The containsKey check makes an absent stageNumber -1 rather than getInt's default of
            // 0.
            val stageNumber = if (bundle.containsKey("stageNumber")) bundle.getInt("stageNumber") else -1
            val stageReference = if (bundle.containsKey("stageReference")) bundle.getString("stageReference") else null
            val categorySelected = if (bundle.containsKey("categorySelected")) bundle.getString("categorySelected") else null
            return RankingsFragmentArgs(stageNumber, selectedType, stageReference, categorySelected)
        }
    }
}
